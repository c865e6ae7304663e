/*
 * Forwards a result to a wrapped callback in one of three ways, by mode. Mode 0 posts a
 * ResultRunnable in its mode 1 to the main thread. Mode 1 posts one in its mode 0, which first
 * stores legion info. Any other mode calls the callback directly when it is non-null.
 */
package com.app.legion;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

public final class ResultDispatcher implements ResultCallback {

    public final int mode;
    public final ResultCallback callback;

    public ResultDispatcher(ResultCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onResult(int code, Object object) {
        switch (mode) {
            case 0:
                MainThreadHandler.post(new ResultRunnable(
                        callback, code, object, 1
                ));
                break;
            case 1:
                MainThreadHandler.post(new ResultRunnable(
                        callback, code, object
                ));
                break;
            default:
                if (callback != null) {
                    callback.onResult(code, object);
                }
                break;
        }

    }


}
