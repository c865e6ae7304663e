/*
 * One click listener that serves several privacy-screen buttons, with caseId choosing the
 * behaviour. Cases 0 to 5 act on a PrivacySettingAct; any other value finishes a PrivacyListAct.
 * Most cases show progress and send a request whose PrivacySettingResultCallback code decides how
 * the result is applied later. Case 0 handles the paid-message setting through a dialog, a VIP
 * guide or a guarded request. Every path ends by passing the view to the auto-track click helper.
 */
package com.app.live.activity.privacy;

import android.view.View;

import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.StringDecoder;
import com.app.paidmessage.ChangePaidMessageCoinDialog;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.switchsetting.SwitchSettingRequest;
import com.app.util.ActionReporter;
import com.app.util.base.DualTracerImpl;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.config3.ConfigKeys;
import app.AppGlobals;
import app.bubbles.MultiTypeHttpMessage;

public final class PrivacySettingClickListener implements View.OnClickListener {
    public final int caseId;
    public final BaseActivity activity;

    /**
     * The activity must be the type that caseId expects. Otherwise the cast in onClick throws a
     * ClassCastException when the button is clicked.
     */
    public PrivacySettingClickListener(BaseActivity baseActivity, int i) {
        this.caseId = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        switch (this.caseId) {
            case 0:
                PrivacySettingAct privacySettingAct6 = (PrivacySettingAct) baseActivity;
                // When paid letters are already on, the click opens the coin price dialog so the
                // price can be changed. A PrivacyPriceListener bound to the activity receives the
                // choice.
                if (privacySettingAct6.paidLetterOn) {
                    ChangePaidMessageCoinDialog changePaidMessageCoinDialog = new ChangePaidMessageCoinDialog();
                    changePaidMessageCoinDialog.listener = new PrivacyPriceListener(privacySettingAct6);
                    changePaidMessageCoinDialog.showDialog(privacySettingAct6.getSupportFragmentManager(), "ChangePaidMessageCoinDialog");
                } else if (privacySettingAct6.shouldShowVipGuide()) {
                    AppGlobals.commonInfo.openGoldCalvaTraSingleRightAct(privacySettingAct6, ConfigKeys.paidMessageKey, Boolean.FALSE, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    // compareAndSet lets only one paid-message request run at a time. A second
                    // click while paidBusy is true only records the click. paidBusy has to return
                    // to false after the request, or this path stays blocked.
                    if (privacySettingAct6.paidBusy.compareAndSet(false, true)) {
                        privacySettingAct6.showProgress();
                        // Result code 2 makes the callback post a PrivacyResultRunnable with code
                        // 0 and the response object. The message is signed before it is sent.
                        PrivacySettingResultCallback privacySettingResultCallback = new PrivacySettingResultCallback(privacySettingAct6, 2);
                        SessionManager$BaseSessionHttpMsg2 msg = new MultiTypeHttpMessage(true, 23);
                        msg.setCallback(privacySettingResultCallback);
                        msg.addSignature();
                        HttpClient.getInstance().send(msg);
                    } else {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                }
                // Reached from both the dialog path and the request path, but not after a guarded
                // repeat click.
                ActionReporter.reportAction(17003);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                PrivacySettingAct privacySettingAct = (PrivacySettingAct) baseActivity;
                // Case 1 only closes the settings screen.
                int i2 = PrivacySettingAct.DEFAULT_VALUE;
                privacySettingAct.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                PrivacySettingAct privacySettingAct2 = (PrivacySettingAct) baseActivity;
                int i3 = PrivacySettingAct.DEFAULT_VALUE;
                privacySettingAct2.showProgress();
                // Callback code 1 leads to update case 2, which flips the stranger-letter state
                // when the result is success.
                SwitchSettingRequest.sendSwitchSetting(SwitchSettingRequest.STRANGER_VIP, new PrivacySettingResultCallback(privacySettingAct2, 1));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 3:
                PrivacySettingAct privacySettingAct3 = (PrivacySettingAct) baseActivity;
                int i4 = PrivacySettingAct.DEFAULT_VALUE;
                privacySettingAct3.showProgress();
                // Callback code 4 leads to update case 0, which flips one-on-one recommend.
                SwitchSettingRequest.sendSwitchSetting(SwitchSettingRequest.ONE_ON_ONE_RECOMMEND, new PrivacySettingResultCallback(privacySettingAct3, 4));
                // The tracer event is built and reported right after the request is sent, without
                // waiting for its result.
                DualTracerImpl dualTracerImpl = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""));
                BeanHelper.addTracerParam("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                BeanHelper.addTracerParam("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                dualTracerImpl.putParam(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                dualTracerImpl.report();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 4:
                PrivacySettingAct privacySettingAct4 = (PrivacySettingAct) baseActivity;
                int i5 = PrivacySettingAct.DEFAULT_VALUE;
                privacySettingAct4.showProgress();
                // Callback code 5 has no case of its own in PrivacySettingResultCallback, so it
                // takes the default branch and becomes update case 1, which flips smart greet.
                SwitchSettingRequest.sendSwitchSetting(SwitchSettingRequest.SMART_GREET, new PrivacySettingResultCallback(privacySettingAct4, 5));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 5:
                PrivacySettingAct privacySettingAct5 = (PrivacySettingAct) baseActivity;
                int i6 = PrivacySettingAct.DEFAULT_VALUE;
                privacySettingAct5.showProgress();
                // Callback code 3 becomes update case 3. PrivacySettingUpdateTask has no case 3,
                // so its default branch flips reservedData.
                SwitchSettingRequest.sendSwitchSetting(SwitchSettingRequest.STREAMING_RECOMMEND, new PrivacySettingResultCallback(privacySettingAct5, 3));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            // Any caseId outside 0 to 5 closes a PrivacyListAct.
            default:
                PrivacyListAct privacyListAct = (PrivacyListAct) baseActivity;
                int i = PrivacyListAct.DEFAULT_TAB_INDEX;
                privacyListAct.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
