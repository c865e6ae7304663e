/*
 * Handles the two callbacks of the paid-message price dialog on the privacy settings screen. A
 * price change sends a signed request, and the activity's paidBusy flag lets only one such request
 * run at a time. If the result is authorised, it reopens the payment-amount dialog. Switching off
 * sends a second signed request and, on result code 1, flips and caches the activity's
 * paidLetterOn. Both network callbacks are re-posted to the activity's handler before any field or
 * view is touched.
 */
package com.app.live.activity.privacy;

import android.view.View;

import com.app.common.http.HttpClient;
import com.app.crash.CrashPrefs;
import com.app.paidmessage.ChangePaidMessageCoinDialog;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.ActionReporter;

import app.bubbles.MultiTypeHttpMessage;
import com.app.paidmessage.message.CheckPaidAuthMessage$Result;

class PrivacyPriceListener implements ChangePaidMessageCoinDialog.OnChangePriceListener {
    final PrivacySettingAct act;

    PrivacyPriceListener(PrivacySettingAct act) {
        this.act = act;
    }

    @Override
    public void onChangePrice() {
        ActionReporter.reportCode(17005);
        // A second tap while a price request is pending returns here; priceResult clears the flag
        // first thing once the reply arrives.
        if (!this.act.paidBusy.compareAndSet(false, true)) {
            return;
        }
        this.act.showLoading();
        SessionManager$BaseSessionHttpMsg2 msg = new MultiTypeHttpMessage(true, 23);
        msg.setCallback((code, data) -> pricePosted(code, data));
        msg.addSignature();
        HttpClient.getInstance().append(msg);
    }

    private void pricePosted(int resultCode, Object data) {
        this.act.handler.post(() -> priceResult(resultCode, data));
    }

    void priceResult(int resultCode, Object data) {
        this.act.paidBusy.set(false);
        this.act.hideLoading();
        // Only result code 1 with a CheckPaidAuthMessage$Result payload goes on; any other reply
        // just ends the loading state.
        if (resultCode != 1 || !(data instanceof CheckPaidAuthMessage$Result)) {
            return;
        }
        CheckPaidAuthMessage$Result result = (CheckPaidAuthMessage$Result) data;
        if (result.isAuth()) {
            this.act.showPaymentAmountDialog(result, true);
        }
    }

    @Override
    public void onChangeOffSwitch() {
        ActionReporter.reportCode(17006);
        SessionManager$BaseSessionHttpMsg2 msg = new MultiTypeHttpMessage(true, 24);
        msg.setCallback((code, data) -> offSwitchPosted(code, data));
        msg.addSignature();
        HttpClient.getInstance().append(msg);
    }

    private void offSwitchPosted(int resultCode, Object data) {
        this.act.handler.post(() -> offSwitchResult(resultCode));
    }

    /**
     * 有偿私信开关请求成功后更新状态
     */
    private void offSwitchResult(int resultCode) {
        if (resultCode != 1) {
            return;
        }
        this.act.paidLetterOn = !this.act.paidLetterOn;
        AccountManager2 accountManager = AccountManager2.INSTANCE;
        CrashPrefs.getInstance(this.act).putPaidLetterOn(accountManager.getUserId(), this.act.paidLetterOn);
        // The cached coin amount is cleared along with the new switch state, and the coin tips
        // group is hidden at the end.
        CrashPrefs.getInstance(this.act).putPaidLetterCoin(accountManager.getUserId(), "");
        this.act.refreshPaidLetterSwitch();
        this.act.showFreeChatLetterDialog();
        this.act.letterSwitchGroup.setVisibility(View.GONE);
    }
}
