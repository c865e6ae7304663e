/*
 * On the activity's handler, sets blocked when the fetched account's loginCountY equals 1, then
 * refreshes the block button's label.
 */
package com.app.letter.view.activity;

class MsgSetActivity$1$1 implements Runnable {
    final MsgSetActivity$1 outer;

    public MsgSetActivity$1$1(MsgSetActivity$1 msgSetActivity$1) {
        this.outer = msgSetActivity$1;
    }

    @Override
    public void run() {
        this.outer.owner.blocked = this.outer.owner.accountInfo.loginCountY == 1;
        MsgSetActivity.updateBlockText(this.outer.owner);
    }
}
