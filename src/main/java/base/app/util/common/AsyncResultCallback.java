package base.app.util.common;

import com.app.common.common.ResultCallback;

/**
 * Hears the end of an asynchronous job: a result code and, when there is one, what it gave. It is the
 * ResultCallback that the http messages take (setCallback), under the name its callers use.
 */
public interface AsyncResultCallback extends ResultCallback {

    void onResult(int code, Object data);
}
