package com.cmcm.user.account;

import com.app.common.common.ResultCallback;

/**
 * Receives an asynchronous action's result code and an untyped payload. Its callers and implementers
 * know the result under two names, onActionResult and the onResult of the request callbacks (the
 * requests take it as their ResultCallback); an implementer overrides one and a call to either reaches it.
 */
public interface AsyncActionCallback extends ResultCallback {

    /**
     * 异步操作结果回调
     */
    default void onActionResult(int result, Object o) {
        onResult(result, o);
    }

    @Override
    default void onResult(int code, Object object) {
        onActionResult(code, object);
    }
}
