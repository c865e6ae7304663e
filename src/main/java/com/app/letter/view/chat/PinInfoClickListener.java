/*
 * Starts a pin info request when a pin view is clicked. It picks the pin info from the shared
 * LMPinInfoAct field or this listener's own copy, checks the legion info and pin owner, shows
 * loading on the activity and sends a GetPinInfoMessage whose result goes to
 * PinInfoResultListener.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;
import android.view.View;

import com.app.common.http.HttpClient;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.PinInfoModel;
import com.app.letter.message.GetPinInfoMessage;
import com.app.live.StringDecryptor;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import crypto.StringCipher;

public final class PinInfoClickListener implements View.OnClickListener {

    public final LMPinInfoAct activity;

    public final LegionBasicInfo basicInfo;

    /**
     * Fallback pin info, used only while LMPinInfoAct.pinInfo is null.
     */
    public final PinInfoModel pinModel;

    public PinInfoClickListener(LMPinInfoAct activity, LegionBasicInfo basicInfo, PinInfoModel pinModel) {
        this.activity = activity;
        this.basicInfo = basicInfo;
        this.pinModel = pinModel;
    }

    @Override
    public final void onClick(View v) {
        String tag = LMPinInfoAct.EXTRA_FROM_LEGION;
        LMPinInfoAct activity = this.activity;

        // Prefer the shared pin info, falling back to the one this listener was created with
        PinInfoModel pinInfo = LMPinInfoAct.pinInfo;
        if (pinInfo == null) {
            pinInfo = pinModel;
        }

        LegionBasicInfo basicInfo = this.basicInfo;
        // The request needs legion info, pin info and an owner with a non-empty uid; if any is
        // missing, no loading is shown and nothing is sent.
        if (basicInfo != null && pinInfo != null) {
            PinInfoModel.User owner = pinInfo.owner;
            if (owner != null && !TextUtils.isEmpty(owner.getUid())) {
                activity.showLoading();
                GetPinInfoMessage message = new GetPinInfoMessage(StringCipher.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), basicInfo.legionId,
                        pinInfo.id, pinInfo.name, owner.getUid(), new PinInfoResultListener(activity, 0));
                HttpClient.getInstance().execute(message);
            }
        }
        // Tracking runs whether or not a request was sent.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
