/*
 * Takes the first-recharge status result and, only when errcode is 1 and the result is a
 * FirstRechargeStatusMessage$Result, posts a FirstRechargeRunnable to the fragment's mainHandler
 * so the update runs on that handler's thread.
 */
package com.torrovex.money.view;

import com.app.common.common.ResultCallback;
import com.app.user.firstrecharge.FirstRechargeStatusMessage$Result;

/**
 * 首充状态返回结果回调
 */
class FirstRechargeResultCallback implements ResultCallback {

    final RechargeFragment fragment;

    public FirstRechargeResultCallback(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int errcode, Object result) {
        if (errcode == 1 && result != null && result instanceof FirstRechargeStatusMessage$Result) {
            fragment.mainHandler.post(new FirstRechargeRunnable(this, result));
        }
    }
}
