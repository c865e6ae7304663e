/*
 * Routes taps and touches from the grid of audience slots to the owning control. Each handler
 * looks up the tapped slot by position in the control's slotList. It checks that the slot has a
 * host, and is enabled where needed, before it opens a dialog or forwards the event through the
 * control's callBack. The slot-closing handler is the main way into applying for a seat. It clears
 * voice flags, asks the callback to hide pop-ups, and then shows a login guide, refuses, reshows
 * the apply dialog or starts an apply, and reports a stat.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.AppContext;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.util.StatReporter;
import com.torrovex.video.chat.vcall.VcallDialog;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallPanel;
import com.torrovex.video.chat.vcall.basebeam.BaseSevenInformationAudienceGroupView;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import com.app.user.login.view.dialog.LoginGuideDialog;

import java.util.ArrayList;

class NineVcallAudienceControl$12 implements BaseSevenInformationAudienceGroupView.OnModelClickListener {
    final NineVcallAudienceControl control;

    public NineVcallAudienceControl$12(NineVcallAudienceControl control) {
        this.control = control;
    }

    @Override
    public void onDialogshow(View view, int i) {
        // The index must lie within slotList, because get throws otherwise.
        VcallSessionState vcallSessionState = this.control.slotList.get(i);
        if (vcallSessionState.host != null) {
            // Only one slot dialog is kept, so any open one is dismissed before it is replaced.
            if (this.control.audioDialogHelper != null) {
                this.control.audioDialogHelper.dismissDialog();
            }
            // Mode 3 and the current nine type are passed to the dialog, and its actions come back
            // through a callback bound to this slot's state.
            this.control.audioDialogHelper = new VcallDialog(this.control.context, vcallSessionState, 3, this.control.nineType, new NineVcallAudienceControl$13(this.control, vcallSessionState));
            this.control.audioDialogHelper.showDialog();
        }
    }

    @Override
    public void onContributionClick(View view, int i) {
        BaseVcallPanel.logMessage(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        VcallSessionState vcallSessionState = this.control.slotList.get(i);
        // A gift is offered only for a host still found in the slot list who is not the signed-in
        // user; the id comparison ignores case.
        if (vcallSessionState.host != null && this.control.indexOfSlotByUid(vcallSessionState.host.userId) != -1 && !AccountManager2.instance.getUserId().equalsIgnoreCase(vcallSessionState.host.userId)) {
            VcallUserInfo vcallUserInfo = vcallSessionState.host;
            if (this.control.callBack != null && vcallUserInfo != null) {
                // The tapped host is stored on the control before the gift panel is requested
                // through the callback.
                this.control.selfHostInfo = vcallUserInfo;
                this.control.callBack.onVcallUnionGiftClicked(this.control.selfHostData, this.control.giftHostCallback);
            }
        }
    }

    @Override
    public void onShareScreenStopClick() {
    }

    @Override
    public void onDiamondClick(View view, int i) {
        BaseVcallPanel.logMessage(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        VcallSessionState vcallSessionState = this.control.slotList.get(i);
        // Unlike the contribution path, this needs the slot to be enabled, and it does not compare
        // the host with the signed-in user.
        if (vcallSessionState.isEnabled && vcallSessionState.host != null && this.control.callBack != null) {
            this.control.callBack.onVcallUnionShowContributionListDialog(vcallSessionState.host.userId, vcallSessionState.host.nickname);
        }
    }

    @Override
    public void onNameClick(View view, int i) {
        BaseVcallPanel.logMessage(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        VcallSessionState vcallSessionState = this.control.slotList.get(i);
        if (vcallSessionState.isEnabled && vcallSessionState.host != null) {
            HeadIcon headIcon = new HeadIcon(vcallSessionState.host.userId, vcallSessionState.host.nickname, vcallSessionState.host.avatarUrl, null, 2, 0);
            // The flag tells the receiver whether the card belongs to the signed-in user.
            boolean equals = TextUtils.equals(vcallSessionState.host.userId, AccountManager2.instance.getUserId());
            if (this.control.callBack != null) {
                this.control.callBack.onVcallUnionClickImageList(headIcon, equals);
            }
        }
    }

    @Override
    public boolean onTouchRootView(View view, MotionEvent motionEvent, int i) {
        // With no callback the touch is reported as not consumed.
        if (this.control.callBack == null) {
            return false;
        }
        return this.control.callBack.onVcallUnionFullOnTouch(view, motionEvent);
    }

    @Override
    public void onDialogClose(int i) {
        ArrayList slotList = this.control.slotList;
        if (slotList != null && !slotList.isEmpty()) {
            // A slot is redrawn at its index only when updateFlag(false) reports a change; null
            // slots are skipped.
            for (int index = 0; index < slotList.size(); index++) {
                VcallSessionState vcallSessionState = (VcallSessionState) slotList.get(index);
                if (vcallSessionState != null && this.control.itemAdapter != null && vcallSessionState.updateFlag(false)) {
                    this.control.itemAdapter.notifyVoiceChanged(index);
                }
            }
        }
        // If the callback exists but declines to hide all pop-ups, the handler stops here. With no
        // callback the flow carries on.
        if (this.control.callBack != null && !this.control.callBack.onVcallUnionKeyHideAllPopUp()) {
            return;
        }
        // When isActive is true the user gets a login guide instead of an apply, and the guide is
        // shown only if the context is an Activity.
        if (AccountManager2.instance.isActive()) {
            if (this.control.context instanceof Activity) {
                LoginGuideDialog.showGuide((Activity) this.control.context, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            return;
        } else if (this.control.isOwnerMode() && this.control.hasJoined) {
            ToastUtils.showToast(AppContext.application, 0, ResourceManager.getInstance().getString(R$string.nine_free_audience_apply_other));
            return;
        } else if (this.control.isMicMuted(i) || this.control.hasJoined) {
            return;
        }
        // The chosen slot is stored before either branch so that the apply targets it.
        this.control.applyIndex = i;
        // An apply manager with an apply in progress, outside owner mode, just reshows its dialog.
        // Otherwise the pending flag is cleared and a new apply starts.
        if (this.control.applyManager != null && this.control.isApplying && !this.control.isOwnerMode()) {
            this.control.applyManager.showDialog();
        } else {
            this.control.applyPending = false;
            this.control.enterApply();
        }
        // Stat 35 is sent with 4 for the voice type and 3 otherwise, the same split used by the
        // other handlers.
        NineVcallAudienceControl.sendStat(this.control.roomId, 35, this.control.nineType == BaseVcallControl.VCALL_NINE_TYPE.VOICE ? 4 : 3, false, this.control.isOwnerMode());
        if (this.control.isOwnerMode()) {
            StatReporter.sendEvent(33, 1, 1, this.control.roomId);
        }
    }

    @Override
    public void adminDialogClose(int i) {
        // The position dialog opens only for an unmuted slot in owner mode, while the call is not
        // closing, and only when the callback reports a super manager.
        if (!this.control.isMicMuted(i) && this.control.isOwnerMode() && !this.control.isVcallClosing && this.control.slotList.size() >= i && this.control.callBack != null && this.control.callBack.isSuperManager()) {
            this.control.showPositionDialog(i, this.control.mainHandler, this.control.callBack.isSuperManager());
        }
    }
}
