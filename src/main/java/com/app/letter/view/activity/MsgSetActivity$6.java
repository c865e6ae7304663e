/*
 * BlockadeDialog calls this after a block goes through; it flips blocked rather than setting it to
 * true, then redraws the block label.
 */
package com.app.letter.view.activity;

import com.app.letter.util.BlockadeExitCallback;

class MsgSetActivity$6 implements BlockadeExitCallback {
    final MsgSetActivity owner;

    public MsgSetActivity$6(MsgSetActivity msgSetActivity) {
        this.owner = msgSetActivity;
    }

    @Override
    public void exit() {
        this.owner.blocked = !this.owner.blocked;
        MsgSetActivity.updateBlockText(this.owner);
    }
}
