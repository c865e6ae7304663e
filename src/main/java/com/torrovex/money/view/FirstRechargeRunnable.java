/*
 * Applies a first-recharge status result on the handler thread: it stores the result's
 * FirstRechargeInfo in the session cache, redraws the recycler view's adapter, then refreshes the
 * page.
 */
package com.torrovex.money.view;

import com.app.user.account.AccountManager2;
import com.app.user.account.AccountStateHolder;
import com.app.user.account.FirstRechargeInfo;
import com.app.user.firstrecharge.FirstRechargeStatusMessage$Result;

/**
 * 首充状态更新Runnable
 */
class FirstRechargeRunnable implements Runnable {

    private final FirstRechargeResultCallback callback;
    private final Object resultObj;

    public FirstRechargeRunnable(FirstRechargeResultCallback callback, Object resultObj) {
        this.callback = callback;
        this.resultObj = resultObj;
    }

    @Override
    public void run() {
        // Does nothing once the fragment's activity is no longer alive, so no view is touched
        // afterwards.
        if (!callback.fragment.isActivityAlive()) return;

        FirstRechargeStatusMessage$Result result = (FirstRechargeStatusMessage$Result) resultObj;
        if (result != null) {
            AccountStateHolder stateHolder = AccountManager2.instance.getSessionCache();
            FirstRechargeInfo firstRechargeInfo = result.firstRechargeInfo;
            if (firstRechargeInfo != null) {
                // A null FirstRechargeInfo leaves the cached state as it was instead of clearing
                // it.
                stateHolder.state = firstRechargeInfo;
            }
            if (callback.fragment.recyclerView != null && callback.fragment.recyclerView.getAdapter() != null) {
                callback.fragment.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }

        // refreshPage runs even when the result is null, as long as the activity is alive.
        callback.fragment.refreshPage();
    }
}
