/*
 * A Runnable that GiftResultDispatcher posts to the main thread, so that
 * GiftSendHelper.reportGiftSend runs there with the two targets and the gift state captured at
 * construction.
 */
package com.torrovex.video.chat.gift_v2.panel.send.gift;

import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.gift_v2.panel.send.GiftSendHelper;

import app.gift.LiveGiftState;

public final class GiftDispatchTask implements Runnable {
    public final SendGiftTargetInfo curTarget;

    public final LiveGiftState extBean;

    public final int mode;

    public final SendGiftTargetInfo target;

    public GiftDispatchTask(SendGiftTargetInfo target, SendGiftTargetInfo curTarget, LiveGiftState extBean, int mode) {
        this.mode = mode;
        this.target = target;
        this.curTarget = curTarget;
        this.extBean = extBean;
    }

    @Override
    public final void run() {
        // All three branches make the same call with the same arguments, so mode, whether 0, 1 or
        // anything else, does not change what run does; the fields are only read.
        switch (this.mode) {
            case 0:
                SendGiftTargetInfo target = this.target;
                SendGiftTargetInfo curTarget = this.curTarget;
                LiveGiftState extBean = this.extBean;
                GiftSendHelper.reportGiftSend(target, curTarget, extBean);
                return;
            case 1:
                target = this.target;
                curTarget = this.curTarget;
                extBean = this.extBean;
                GiftSendHelper.reportGiftSend(target, curTarget, extBean);
                return;
            default:
                target = this.target;
                curTarget = this.curTarget;
                extBean = this.extBean;
                GiftSendHelper.reportGiftSend(target, curTarget, extBean);
                return;
        }
    }
}
