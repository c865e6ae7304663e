/*
 * Receives the outcome of BlockadeDialog.removeBlock. Only toBlockade and
 * unblockReloadRoomDataCallback act, and each flips blocked and redraws the label; cancel and the
 * room callbacks do nothing.
 */
package com.app.letter.view.activity;

import com.app.letter.util.BlockadeCallback;

class MsgSetActivity$7 implements BlockadeCallback {
    final MsgSetActivity owner;

    public MsgSetActivity$7(MsgSetActivity msgSetActivity) {
        this.owner = msgSetActivity;
    }

    @Override
    public void toCancel() {
    }

    @Override
    public void toBlockade() {
        this.owner.blocked = !this.owner.blocked;
        MsgSetActivity.updateBlockText(this.owner);
    }

    /** The unblock (BlockadeDialog.removeBlock) went through: the page shows the user as not blocked. */
    @Override
    public void unblockReloadRoomDataCallback() {
        // Delegates so both success paths share one toggle; if both fired for one unblock, blocked
        // would flip twice and end unchanged.
        toBlockade();
    }

    @Override
    public void toRoomBlockade() {
    }

    @Override
    public void toRoomBlockCancel() {
    }

    @Override
    public String getVid() {
        return "";
    }
}
