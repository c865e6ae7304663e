/*
 * Result listener for the recharge dialog. Failure, success and gold-refresh events all report
 * code 1 with a null payload to the same caller callback, so the caller cannot tell which outcome
 * occurred. The first-recharge and web-page hooks do nothing, and the time-gift query answers
 * false.
 */
package com.app.live.activity;

import com.app.common.common.ResultCallback;
import com.torrovex.money.RechargeBaseDialogFragment;

class UpLiveActivity$29$4 implements RechargeBaseDialogFragment.OnRechargeResunltListener
{

    public UpLiveActivity$29$4(UpLiveActivity$29 upLiveActivity$29, ResultCallback resultCallback) {
        outer = upLiveActivity$29;
        asyncActionCallback = resultCallback
        ;
    }

    @Override
    public void onRecharegeFaild(String s, String s1)
    {
        if(asyncActionCallback != null)
            asyncActionCallback.onResult(1, null);
    }

    @Override
    public void onRechargeSuccess(int i, int j)
    {
        // The recharged amounts in i and j are not passed on.
        if(asyncActionCallback != null)
            asyncActionCallback.onResult(1, null);
    }

    @Override
    public void onRefreshGoldSuccess(int i)
    {
        if(asyncActionCallback != null)
            asyncActionCallback.onResult(1, null);
    }

    @Override
    public void onOpenH5(String s, int i)
    {
    }

    @Override
    public boolean isShowFirstRechargeTimeGift()
    {
        return false;
    }

    @Override
    public void openFirstRecharge(String s)
    {
    }

    @Override
    public void openFirstRechargeTimeGift()
    {
    }

    final UpLiveActivity$29 outer;
    final ResultCallback asyncActionCallback;
}
