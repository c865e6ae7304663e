package com.cmcm.user.account;

/**
 * Receives an asynchronous action's result code and an untyped payload.
 */
public interface AsyncActionCallback {

    /**
     * 异步操作结果回调
     */
    void onActionResult(int result,Object o);
}
