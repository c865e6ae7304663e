/*
 * Keeps the group audio-call controller, plus two dialog fields, behind a shared instance.
 * initGroupVcall must run first: it releases any earlier controller and builds the seats.
 * onAdminManageMsg then applies admin media changes to seated users, and does nothing until the
 * controller has joined.
 */
package com.app.letter.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.app.immsg.msg.AdminManageMsgContent;
import com.app.letter.vcall.GroupAudioVcallControl;
import com.app.letter.vcall.GroupAudioVcallInfo;
import com.app.letter.view.dialog.LetterGroupLiveMembersDialog;
import com.app.live.audio.AudioLiveVcallControl;
import com.app.live.audio.AudioLiveVcallListener;
import com.app.live.uicommon.StringDecoder;
import com.app.live.StringDecryptor;
import com.torrovex.video.chat.bonus.BonusReceiveTaskDialog;

import java.util.ArrayList;

public final class VCallManager {
    /**
     * The instance comes from LetterSplitUtil$InstanceHolder, so all callers share the same
     * fields.
     */
    public static VCallManager getInstance() {
        return LetterSplitUtil$InstanceHolder.getInstance();
    }

    public BonusReceiveTaskDialog bonusReceiveTaskDialog;
    public LetterGroupLiveMembersDialog membersDialog;
    public GroupAudioVcallControl groupVcallControl;

    public final void initGroupVcall(
            Activity activity,
            String roomId,
            int callType,
            ViewGroup seatContainer,
            boolean isOutgoing,
            AudioLiveVcallListener listener) {
        if (this.groupVcallControl != null) {
            // one room at a time: the one an earlier group chat opened is left first
            this.groupVcallControl.release();
        }
        GroupAudioVcallControl vCallControl;
        // An outgoing call starts connected and an incoming one starts ringing. This status goes
        // into operate, while callType goes into opinion.
        int audio_live_vcall_option = isOutgoing ? AudioLiveVcallControl.STATUS_CONNECTED : AudioLiveVcallControl.STATUS_RINGING;
        vCallControl = new GroupAudioVcallControl();
        vCallControl.activity = activity;
        vCallControl.roomId = roomId;
        vCallControl.opinion = callType;
        vCallControl.operate = audio_live_vcall_option;
        vCallControl.maxUsers = 8;
        // vcallConfig is static, so this write is shared by every GroupAudioVcallControl.
        GroupAudioVcallControl.vcallConfig = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // The new controller is stored before its seats are built, and the listener is attached
        // only after initSeats returns.
        this.groupVcallControl = vCallControl;
        vCallControl.initSeats(seatContainer);
        this.groupVcallControl.listener = listener;
    }

    public final void onAdminManageMsg(AdminManageMsgContent msg) {
        GroupAudioVcallControl vCallControl = this.groupVcallControl;
        if (vCallControl == null || !vCallControl.joined) {
            return;
        }
        if (msg != null) {
            ArrayList<GroupAudioVcallInfo> arrayList = vCallControl.userList;
            if (arrayList == null || arrayList.isEmpty()) {
                return;
            }
            // The media state is 1 only when the message's opinion is 1; any other opinion, such
            // as 0 or 3, maps to 2.
            int i = 2;
            if (msg.opinion == 1) {
                i = 1;
            }
            msg.toString();
            // For another user, only the first seat whose userId matches is updated, and then the
            // method returns; if no seat matches, nothing changes. State 1 triggers
            // updateMediaState only while the controller's own opinion is non-zero.
            if (!msg.isMyself()) {
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    if (TextUtils.equals(msg.uid, arrayList.get(i2).userId)) {
                        arrayList.get(i2).mediaState = i;
                        vCallControl.onSeatUpdated(i2, arrayList.get(i2));
                        if (i == 1 && vCallControl.opinion != 0) {
                            vCallControl.updateMediaState();
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            // For this account, the state also becomes the controller's opinion. updateMediaState
            // runs only for state 2, whether or not this account holds a seat.
            vCallControl.opinion = i;
            if (vCallControl.isMeOnSeat()) {
                GroupAudioVcallInfo groupAudioVcallInfo = arrayList.get(vCallControl.mySeat);
                groupAudioVcallInfo.mediaState = i;
                vCallControl.onSeatUpdated(vCallControl.mySeat, groupAudioVcallInfo);
            }
            if (i == 2) {
                vCallControl.updateMediaState();
            }
        }
    }
}
