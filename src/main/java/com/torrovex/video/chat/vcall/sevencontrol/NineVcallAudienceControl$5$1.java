/*
 * Applies a finished self-mute on the main thread. It toggles the mute control of the open slot
 * dialog, sets the user's slot video flag to the opposite of the requested state, and redraws that
 * slot's voice view.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.util.Pair;

class NineVcallAudienceControl$5$1 implements Runnable {
    final NineVcallAudienceControl$5 parent;

    public NineVcallAudienceControl$5$1(NineVcallAudienceControl$5 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (this.parent.control.audioDialogHelper != null) {
            this.parent.control.audioDialogHelper.toggleMute();
        }
        Pair findSlotPairByUid = this.parent.control.findSlotPairByUid(this.parent.uid);
        // The grid is not updated if the user no longer has a seat.
        if (findSlotPairByUid != null) {
            this.parent.control.slotList.get((Integer) findSlotPairByUid.first).setVideoEnabled(!this.parent.isOpen);
            this.parent.control.itemAdapter.notifyVoiceChanged((Integer) findSlotPairByUid.first);
        }
    }
}
