/*
 * Runs on the main thread with the reply code of a camera open or close request, and applies the
 * outcome to the slot and the callback.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import app.AppContext;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;

class NineVcallAudienceControl$14$1 implements Runnable {
    final NineVcallAudienceControl$14 parent;
    final int result;

    public NineVcallAudienceControl$14$1(NineVcallAudienceControl$14 parent, int result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public void run() {
        // Any code other than 1 counts as failure: a toast is shown and the slot is left
        // unchanged.
        if (this.result != 1) {
            ToastUtils.showToast(AppContext.application, 0, ResourceManager.getInstance().getString(R$string.switch_camera_failed));
            return;
        }
        if (this.parent.data != null && this.parent.control.itemAdapter != null) {
            // Opening the camera clears audio-only and closing sets it. The slot is then redrawn
            // at its current list index.
            this.parent.data.isAudioOnly = !this.parent.isOpen;
            this.parent.control.itemAdapter.notifyItemChanged(this.parent.control.slotList.indexOf(this.parent.data));
        }
        if (this.parent.control.callBack != null) {
            this.parent.control.callBack.closeOrOpenCamera(!this.parent.isOpen);
        }
        // Stat 17 is sent for open and 16 for close.
        NineVcallAudienceControl.sendStat(this.parent.control.roomId, this.parent.isOpen ? 17 : 16, this.parent.control.nineType == BaseVcallControl.VCALL_NINE_TYPE.VOICE ? 4 : 3, false, this.parent.control.isOwnerMode());
    }
}
