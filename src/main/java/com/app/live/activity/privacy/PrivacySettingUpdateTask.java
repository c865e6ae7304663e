/*
 * Applies a switch-setting result on the activity's handler thread. The result code 1 counts as
 * success; any other code calls onRequestFailed and changes nothing. On success, progress is
 * hidden and caseId picks the setting to flip: case 0 one-on-one recommend, 1 smart greet, 2
 * stranger letter, anything else reservedData. Each setting is inverted from its stored value, not
 * set from the response, so the stored value has to match the state before the request.
 */
package com.app.live.activity.privacy;

import androidx.lifecycle.MutableLiveData;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.report.ReportConstants;
import com.app.util.base.DualTracerImpl;
import de.greenrobot.event.EventBus;
import event.PrivacySettingEvent;

public final class PrivacySettingUpdateTask implements Runnable {
    public final int caseId;
    public final PrivacySettingAct activity;
    public final int value;

    /**
     * The result code comes second and the case selector third.
     */
    public PrivacySettingUpdateTask(PrivacySettingAct privacySettingAct, int i, int i2) {
        this.caseId = i2;
        this.activity = privacySettingAct;
        this.value = i;
    }

    @Override
    public final void run() {
        boolean z;
        int i = this.value;
        PrivacySettingAct privacySettingAct = this.activity;
        switch (this.caseId) {
            case 0:
                if (i != 1) {
                    int i2 = PrivacySettingAct.DEFAULT_VALUE;
                    privacySettingAct.onRequestFailed();
                    return;
                }
                int i3 = PrivacySettingAct.DEFAULT_VALUE;
                privacySettingAct.hideProgress();
                MutableLiveData mutableLiveData = privacySettingAct.oneOnOneRecommendData;
                // A null value counts as false, so the first successful toggle posts true.
                boolean booleanValue = mutableLiveData.getValue() != null ? ((Boolean) mutableLiveData.getValue()).booleanValue() : false;
                // postValue is delivered later, and getValue would still return the old value at
                // this point. So the old state stays in booleanValue for the checks and tracer
                // below.
                mutableLiveData.postValue(!booleanValue);
                // Switching one-on-one recommend off also switches smart greet off if it was on.
                // Switching it on leaves smart greet alone.
                if (booleanValue) {
                    MutableLiveData mutableLiveData2 = privacySettingAct.smartGreetData;
                    if (mutableLiveData2.getValue() != null && ((Boolean) mutableLiveData2.getValue()).booleanValue()) {
                        mutableLiveData2.postValue(Boolean.FALSE);
                    }
                }
                DualTracerImpl dualTracerImpl = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""));
                BeanHelper.addTracerParam("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The parameter value is chosen from the new state, the inverse of booleanValue.
                dualTracerImpl.putParam(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(!booleanValue ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                dualTracerImpl.putParam(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                dualTracerImpl.report();
                // Announces the change on the default EventBus for any subscribers.
                EventBus.getDefault().post(new PrivacySettingEvent());
                return;
            case 1:
                if (i != 1) {
                    int i4 = PrivacySettingAct.DEFAULT_VALUE;
                    privacySettingAct.onRequestFailed();
                    return;
                }
                int i5 = PrivacySettingAct.DEFAULT_VALUE;
                privacySettingAct.hideProgress();
                MutableLiveData mutableLiveData3 = privacySettingAct.smartGreetData;
                // A null value counts as off.
                if (mutableLiveData3.getValue() != null) {
                    z = ((Boolean) mutableLiveData3.getValue()).booleanValue();
                } else {
                    z = false;
                }
                // z is the state before the change. If it was on, the toast reports a successful
                // close; otherwise it reports a successful open, matching the value posted below.
                if (z) {
                    ReportConstants.reportChatCall(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                    ToastUtils.showToast(privacySettingAct, 0, ResourceManager.getInstance().getString(R$string.smart_close_sus));
                } else {
                    ReportConstants.reportChatCall(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                    ToastUtils.showToast(privacySettingAct, 0, ResourceManager.getInstance().getString(R$string.smart_open_sus));
                }
                mutableLiveData3.postValue(!z);
                return;
            case 2:
                if (i != 1) {
                    int i6 = PrivacySettingAct.DEFAULT_VALUE;
                    privacySettingAct.onRequestFailed();
                    return;
                }
                int i7 = PrivacySettingAct.DEFAULT_VALUE;
                privacySettingAct.hideProgress();
                // The new checked state is the inverse of the current strangerLetterState value.
                privacySettingAct.setStrangerLetterChecked(!privacySettingAct.strangerLetterState.get());
                return;
            default:
                if (i != 1) {
                    int i8 = PrivacySettingAct.DEFAULT_VALUE;
                    privacySettingAct.onRequestFailed();
                    return;
                }
                int i9 = PrivacySettingAct.DEFAULT_VALUE;
                privacySettingAct.hideProgress();
                MutableLiveData mutableLiveData4 = privacySettingAct.reservedData;
                // Reached for update case 3 and any other unlisted case. reservedData is flipped,
                // with null counting as false, so the first success posts true.
                mutableLiveData4.postValue(!(mutableLiveData4.getValue() != null ? ((Boolean) mutableLiveData4.getValue()).booleanValue() : false));
                return;
        }
    }
}
