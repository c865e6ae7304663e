/*
 * Carries the state of one gift send: the panel state, optional upgrade info, a pending flag and
 * the server result, where success means the result's status equals 1.
 */
package com.torrovex.video.chat.gift_v2.panel.send;

import com.torrovex.video.chat.gift_v2.SendGiftMessageV2$Result;
import com.torrovex.video.gift.LMUpGradeGiftMsgContentInfo;

import app.gift.LiveGiftState;

public abstract class GiftSendContext {
    public final boolean isSuccess() {
        int status = result.status;
        return status == 1;
    }

    public LiveGiftState giftParam;
    public LMUpGradeGiftMsgContentInfo upgradeInfo;
    public boolean isPending;
    public SendGiftMessageV2$Result result;
}
