/*
 * Answers the gift panel's questions about the audience grid and carries out its per-user actions.
 * User lookups go through the control's slot index by uid, where -1 means the uid has no seat.
 * Beam host, big view, big position and game are all reported as off. Mute requests are sent for
 * the signed-in user or for another seated user. The quit action asks for confirmation in an alert
 * whose buttons and dismiss each clear the stored dialog.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;
import sessionhttp.SessionHttpMessage;

class NineVcallAudienceControl$4 implements BaseVcallControl.GiftVcallHostCallback {
    final NineVcallAudienceControl control;

    public NineVcallAudienceControl$4(NineVcallAudienceControl control) {
        this.control = control;
    }

    @Override
    public boolean isShowBeamHost() {
        return false;
    }

    @Override
    public BaseVcallControl.GiftVcallHostCallback.UserListBean getUserList() {
        // The list wraps the control's slot list and is tagged as the audience nine-grid type.
        return new BaseVcallControl.GiftVcallHostCallback.UserListBean(this.control.slotList, BaseVcallControl.GiftVcallHostCallback.UserListBean.UserGiftTopType.GIFTTOP_NINEBEAM_AUDIENCE);
    }

    @Override
    public boolean onShowSwitchBigView() {
        return false;
    }

    @Override
    public boolean isGameStart() {
        return false;
    }

    @Override
    public void onSelectUser(String str) {
        this.control.selectSlotByUid(str);
    }

    @Override
    public boolean isMuteEnable(String str) {
        int index = this.control.indexOfSlotByUid(str);
        // A uid without a seat cannot be muted; for a seated uid the slot's visible flag decides.
        return index != -1 ? this.control.slotList.get(index).isVisible : false;
    }

    @Override
    public boolean giftIsBigPosition(String str) {
        return false;
    }

    @Override
    public void onClickSwitchBigView(String str) {
    }

    @Override
    public void onClickBigPosition(String str) {
    }

    @Override
    public boolean giftIsMute(String str) {
        boolean z = true;
        int index = this.control.indexOfSlotByUid(str);
        // A uid without a seat is reported as not muted. A seated uid counts as muted unless it is
        // visible with video disabled. For example, visible with videoEnabled true gives true, and
        // not visible gives true.
        if (index == -1) {
            return false;
        }
        VcallSessionState vcallSessionState = this.control.slotList.get(index);
        if (vcallSessionState.isVisible && !vcallSessionState.videoEnabled) {
            z = false;
        }
        return z;
    }

    @Override
    public void giftMuteOther(String str, boolean z) {
        VcallSessionState vcallSessionState;
        SessionHttpMessage sessionHttpMessage;
        // str is dereferenced here. For the signed-in user the uid is used as it is, with true as
        // the fifth argument, and the reply updates the local slot.
        if (str.equals(AccountManager2.instance.getUserId())) {
            sessionHttpMessage = new SessionHttpMessage(z, this.control.roomId, str, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true, new NineVcallAudienceControl$5(this.control, str, z));
        } else {
            // For anyone else the request targets the seated host's id, with false, and its reply
            // is ignored. A uid without a seat sends nothing.
            int index = this.control.indexOfSlotByUid(str);
            if (index == -1) {
                return;
            }
            vcallSessionState = this.control.slotList.get(index);
            sessionHttpMessage = new SessionHttpMessage(z, this.control.roomId, vcallSessionState.host.userId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false, new NineVcallAudienceControl$6(this.control));
        }
        HttpClient.getInstance().getClass();
        HttpClient.send(sessionHttpMessage);
    }

    @Override
    public void giftQuitOther(String str) {
        int index = this.control.indexOfSlotByUid(str);
        if (index != -1) {
            VcallSessionState vcallSessionState = this.control.slotList.get(index);
            // A dialog is built only when none is stored, so only one confirmation shows at a
            // time. It also needs a context and a host, whose nickname fills the message.
            if (this.control.securityHelper == null && this.control.context != null && vcallSessionState != null && vcallSessionState.host != null) {
                MyAlertDialog$Builder builder = new MyAlertDialog$Builder(this.control.context);
                builder.setMessage(ResourceManager.getInstance().formatString(R$string.co_broadcast_finish_by_broadcaster_new, vcallSessionState.host.nickname));
                builder.setPositiveButton(R$string.yes, new NineVcallAudienceControl$7(this.control, vcallSessionState));
                builder.setNegativeButton(R$string.no, new NineVcallAudienceControl$8(this.control));
                this.control.securityHelper = builder.create();
                // Yes, No and dismiss each clear securityHelper, so a new confirmation can be
                // built later.
                this.control.securityHelper.setOnDismissListener(new NineVcallAudienceControl$9(this.control));
                this.control.securityHelper.setCanceledOnTouchOutside(true);
                this.control.securityHelper.show();
            }
            // The slot dialog is dismissed whether or not the confirmation was shown.
            if (this.control.audioDialogHelper != null) {
                this.control.audioDialogHelper.dismissDialog();
            }
        }
    }

    @Override
    public void onDidlogShow(boolean z) {
        // Hiding the panel clears the selected slot by passing null.
        if (!z) {
            this.control.selectSlotByUid(null);
        }
    }
}
