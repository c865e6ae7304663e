package util;

import com.app.common.common.ResultCallback;

/** The answer of an HTTP request: its result code (1 done) and the object it read. */
public interface HttpCallback extends ResultCallback {
}
