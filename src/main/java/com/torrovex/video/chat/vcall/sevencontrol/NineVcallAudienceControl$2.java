/*
 * Listener for the apply list dialog that forwards its events to the owning control. Card taps and
 * show or dismiss events go straight to the callback when one is set. Cancel closes through the
 * control and doApply starts a new apply, and each of these sends a stat.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;

class NineVcallAudienceControl$2 implements SevenGroupLiveApplyListDialog.OnDialogListener {
    final NineVcallAudienceControl control;

    public NineVcallAudienceControl$2(NineVcallAudienceControl control) {
        this.control = control;
    }

    @Override
    public void onShowUserCard(HeadIcon headIcon, boolean z) {
        if (this.control.callBack != null) {
            this.control.callBack.onVcallUnionClickImageList(headIcon, z);
        }
    }

    @Override
    public void cancelApply() {
        this.control.onClose();
        // Stat 23 is sent after onClose has run.
        NineVcallAudienceControl.sendStat(this.control.roomId, 23, this.control.nineType == BaseVcallControl.VCALL_NINE_TYPE.VOICE ? 4 : 3, false, this.control.isOwnerMode());
    }

    @Override
    public void doApply() {
        // The pending flag is cleared before enterApply, as in the slot tap path, and stat 22
        // follows.
        this.control.applyPending = false;
        this.control.enterApply();
        NineVcallAudienceControl.sendStat(this.control.roomId, 22, this.control.nineType == BaseVcallControl.VCALL_NINE_TYPE.VOICE ? 4 : 3, false, this.control.isOwnerMode());
    }

    @Override
    public void onShow() {
        if (this.control.callBack != null) {
            this.control.callBack.onApplyDialogShowOrCanel(true);
        }
    }

    @Override
    public void onDismiss() {
        if (this.control.callBack != null) {
            this.control.callBack.onApplyDialogShowOrCanel(false);
        }
    }
}
