/*
 * Yes handler of the confirmation for removing a seated user. It clears the stored dialog, resets
 * that user's slot locally and redraws it. It then sends two requests whose replies are ignored:
 * one ends the user's session, and one posts the updated slot list with the room, guest and target
 * position. If the slot state or host is missing, all of this is skipped, but the click is still
 * passed to tracking.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.content.DialogInterface;

import text.TextJoiner;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import sessionhttp.SessionHttpMessage;
import app.vcall.request.SetTqavUserHttpMsg;

import java.util.ArrayList;
import java.util.Objects;

class NineVcallAudienceControl$7 implements DialogInterface.OnClickListener {
    final NineVcallAudienceControl control;
    final VcallSessionState user;

    public NineVcallAudienceControl$7(NineVcallAudienceControl control, VcallSessionState user) {
        this.control = control;
        this.user = user;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialogInterface, int i) {
        // Cleared first so that a new confirmation can be built after this one closes.
        this.control.securityHelper = null;
        if (this.user != null) {
            VcallUserInfo vcallUserInfo = this.user.host;
            if (vcallUserInfo != null) {
                String str = vcallUserInfo.userId;
                StringDecoder.decode(TextJoiner.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                Objects.toString(this.user);
                // The reset comes first so that both the redraw and the slot list sent below show
                // the freed seat.
                this.control.resetSlot(this.user);
                ArrayList slotList = this.control.slotList;
                this.control.itemAdapter.notifyItemChanged(slotList.indexOf(this.user));
                // The boolean argument is true when the video line type reports 4.
                SessionHttpMessage sessionHttpMessage = new SessionHttpMessage(this.control.roomId, "", str, this.control.videoInfo.getisTCLine() == 4, false, new NineVcallAudienceControl$10(this.control));
                HttpClient.getInstance().getClass();
                HttpClient.send(sessionHttpMessage);
                SetTqavUserHttpMsg setTqavUserHttpMsg = new SetTqavUserHttpMsg(this.control.roomId, slotList, this.control.roomInfo, this.control.guestId, this.control.targetPosition, new NineVcallAudienceControl$11(this.control), this.control.isVoiceMode);
                HttpClient.getInstance().getClass();
                HttpClient.send(setTqavUserHttpMsg);
            }
        }
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }
}
