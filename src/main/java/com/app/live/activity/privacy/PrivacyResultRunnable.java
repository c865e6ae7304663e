/*
 * Runs one of three result handlers on the thread that executes it, chosen by type. Type 0
 * finishes a paid-message authorization check on PrivacySettingAct. Type 1 applies a map of switch
 * settings to its toggles. Any other type forwards the result to a PrivacyPriceListener. Types 0
 * and 1 act only on result code 1.
 */
package com.app.live.activity.privacy;

import android.os.Bundle;
import android.view.View;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.StringDecoder;
import com.app.paidmessage.NotSupportPaidMessageDialog;
import com.app.paidmessage.message.CheckPaidAuthMessage$Result;
import com.app.user.switchsetting.SwitchSettingRequest;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class PrivacyResultRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int resultCode;
    public final Object data;

    public PrivacyResultRunnable(Object target, int resultCode, Object data, int type) {
        this.type = type;
        this.target = target;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                PrivacySettingAct privacySettingAct = (PrivacySettingAct) this.target;
                // The busy flag and loading indicator are cleared before the result is checked, so
                // a failed or malformed reply still releases the screen.
                privacySettingAct.paidBusy.set(false);
                privacySettingAct.dismissLoading();
                if (this.resultCode == 1 && (this.data instanceof CheckPaidAuthMessage$Result)) {
                    CheckPaidAuthMessage$Result result = (CheckPaidAuthMessage$Result) this.data;
                    // Authorized users go straight to the amount dialog. Others see
                    // NotSupportPaidMessageDialog, whose content argument is the getFollowNum
                    // value.
                    if (result.isAuth()) {
                        privacySettingAct.showPaymentAmountDialog(result, false);
                        return;
                    }
                    LMDialogFragmentProxy notSupportPaidMessageDialog = new NotSupportPaidMessageDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString(NotSupportPaidMessageDialog.KEY_CONTENT, result.getFollowNum());
                    notSupportPaidMessageDialog.putSavedArguments(bundle);
                    notSupportPaidMessageDialog.showDialog(privacySettingAct.getSupportFragmentManager(), NotSupportPaidMessageDialog.TAG);
                    return;
                }
                return;
            case 1:
                PrivacySettingAct settingAct = (PrivacySettingAct) this.target;
                // Only a success code with a HashMap payload is applied.
                if (this.resultCode != 1 || !(this.data instanceof HashMap)) {
                    return;
                }
                try {
                    HashMap hashMap = (HashMap) this.data;
                    // Each entry maps a SwitchSettingRequest key to a value. A switch counts as on
                    // when the value equals the decoded string, and unrecognised keys are ignored.
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                        String key = (String) entry.getKey();
                        boolean equals = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(entry.getValue());
                        if (SwitchSettingRequest.STRANGER_VIP.equals(key)) {
                            // The stranger VIP switch row is made visible only when its key is
                            // present in the map.
                            settingAct.findViewById(R$id.s_n_vip_switch_root).setVisibility(View.VISIBLE);
                            settingAct.setStrangerLetterChecked(equals);
                        } else if (SwitchSettingRequest.ONE_ON_ONE_RECOMMEND.equals(key)) {
                            // postValue hands the value to the main thread asynchronously, so
                            // observers see the change after this method returns.
                            settingAct.oneOnOneRecommendData.postValue(Boolean.valueOf(equals));
                        } else if (SwitchSettingRequest.SMART_GREET.equals(key)) {
                            settingAct.smartGreetData.postValue(Boolean.valueOf(equals));
                        } else if (SwitchSettingRequest.STREAMING_RECOMMEND.equals(key)) {
                            settingAct.reservedData.postValue(Boolean.valueOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(entry.getValue())));
                        }
                    }
                    return;
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                ((PrivacyPriceListener) this.target).priceResult(this.resultCode, this.data);
                return;
        }
    }
}
