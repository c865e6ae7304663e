/*
 * Carries out the actions chosen in the per-slot dialog opened from the grid. Each action first
 * dismisses that dialog. It then sends a mute request or a camera request, switches the camera
 * locally, or forwards quit and card requests through the control's callback. Mute and switch also
 * report a stat. The camera request's reply goes to a separate callback that holds this slot's
 * state and the requested camera state.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.vcall.VcallDialog$VcallDialogCallBack;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;
import app.live.request.LiveRequestMessage;
import sessionhttp.SessionHttpMessage;

class NineVcallAudienceControl$13 implements VcallDialog$VcallDialogCallBack {
    final NineVcallAudienceControl control;
    final VcallSessionState data;

    public NineVcallAudienceControl$13(NineVcallAudienceControl control, VcallSessionState data) {
        this.control = control;
        this.data = data;
    }

    @Override
    public void mute(String uid, boolean muteState) {
        if (this.control.audioDialogHelper != null) {
            this.control.audioDialogHelper.dismissDialog();
        }
        // The mute request carries the wanted state, the room and the target uid, and its reply is
        // ignored.
        SessionHttpMessage message = new SessionHttpMessage(muteState, this.control.roomId, uid, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true, new NineVcallAudienceControl$13$1(this));
        // The instance returned here is discarded, and sending goes through the static send.
        HttpClient.getInstance().getClass();
        HttpClient.send(message);
        // Stat 19 is sent when muting and 18 when unmuting.
        NineVcallAudienceControl.sendStat(this.control.roomId, muteState ? 19 : 18, this.control.nineType == BaseVcallControl.VCALL_NINE_TYPE.VOICE ? 4 : 3, false, this.control.isOwnerMode());
    }

    @Override
    public void closeCamera(boolean isOpen) {
        if (this.control.audioDialogHelper != null) {
            this.control.audioDialogHelper.dismissDialog();
        }
        // Request type 7 carries the open flag. Its reply is handled by the next callback, which
        // holds this slot and the flag.
        LiveRequestMessage message = new LiveRequestMessage(this.control.roomId, 7, isOpen, new NineVcallAudienceControl$14(this.control, this.data, isOpen));
        HttpClient.getInstance().getClass();
        HttpClient.send(message);
    }

    @Override
    public void switchCamera() {
        if (this.control.audioDialogHelper != null) {
            this.control.audioDialogHelper.dismissDialog();
        }
        if (this.control.callBack != null) {
            this.control.callBack.switchCamera();
        }
        NineVcallAudienceControl.sendStat(this.control.roomId, 24, this.control.nineType == BaseVcallControl.VCALL_NINE_TYPE.VOICE ? 4 : 3, false, this.control.isOwnerMode());
    }

    @Override
    public void quit(String uid) {
        // Quit acts only for a uid still present in the slot list; otherwise the dialog stays
        // open.
        if (this.control.indexOfSlotByUid(uid) != -1) {
            if (this.control.callBack != null) {
                this.control.callBack.onVcallUnionClickClose();
            }
            if (this.control.audioDialogHelper != null) {
                this.control.audioDialogHelper.dismissDialog();
            }
        }
    }

    @Override
    public void showCard(String uid) {
        int index = this.control.indexOfSlotByUid(uid);
        if (index != -1) {
            this.control.audioDialogHelper.dismissDialog();
            VcallSessionState session = this.control.slotList.get(index);
            // The card is always flagged as belonging to the signed-in user, whichever slot was
            // chosen.
            HeadIcon headIcon = new HeadIcon(session.host.userId, session.host.nickname, session.host.avatarUrl, null, 2, 0);
            if (this.control.callBack != null) {
                this.control.callBack.onVcallUnionClickImageList(headIcon, true);
            }
        }
    }
}
