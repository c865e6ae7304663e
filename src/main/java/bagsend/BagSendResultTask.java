/*
 * run() takes one answer through fixed steps: it stops for a destroyed controller, turns code and
 * result into a GiftSendEvent, reports it, tells the keyed callback, sends the room message on
 * success and clears the item's sending flag. The event is published last, so observers see every
 * earlier change.
 */
package bagsend;

import app.gift.GiftDisplayItem;
import app.gift.GiftInfo;
import app.gift.LiveGiftState;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.gift_v2.SendGiftMessageV2$Result;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.gift_v2.panel.send.GiftSendHelper;
import com.torrovex.video.chat.gift_v2.panel.send.bag.LMRoomBagSendController;

import giftevent.GiftSendEvent;

/**
 * Handles the answer to a bag gift send on the bag controller's handler, as the gift send controller handles
 * its own: the send is logged, the keyed send callback hears the status, a sent gift goes out as a room message,
 * and the answer is published to the panel and the fragment as a GiftSendEvent.
 */
public final class BagSendResultTask implements Runnable {
    public final LMRoomBagSendController controller;
    public final LiveGiftState state;
    public final GiftDisplayItem item;
    public final int code;
    public final Object result;
    public final GiftInfo giftInfo;
    public final SendGiftTargetInfo targetInfo;
    public final SendGiftTargetInfo curTargetInfo;

    public BagSendResultTask(LMRoomBagSendController controller, LiveGiftState state, GiftDisplayItem item,
                             int code, Object result, GiftInfo giftInfo, SendGiftTargetInfo targetInfo,
                             SendGiftTargetInfo curTargetInfo) {
        this.controller = controller;
        this.state = state;
        this.item = item;
        this.code = code;
        this.result = result;
        this.giftInfo = giftInfo;
        this.targetInfo = targetInfo;
        this.curTargetInfo = curTargetInfo;
    }

    @Override
    public void run() {
        // A destroyed controller gets nothing: no report, no callback and no published event.
        if (controller.destroyed) {
            return;
        }
        GiftSendEvent event = new GiftSendEvent();
        event.giftParam = state;
        event.item = item;
        String path = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Only code 1 with a SendGiftMessageV2$Result counts as the server's answer. Any other
        // pair gets a new result with status 2, reports the text only when result is a String, and
        // has its risk status reported.
        if (code == 1 && result instanceof SendGiftMessageV2$Result) {
            event.result = (SendGiftMessageV2$Result) result;
            LMRoomBagSendController.reportBagGift(path, code, event.result.toString(), state);
        } else {
            event.result = new SendGiftMessageV2$Result();
            event.result.status = 2;
            LMRoomBagSendController.reportBagGift(path, code, result instanceof String ? (String) result : "", state);
            GiftSendHelper.reportRiskStatus(result);
        }
        // The callback is found by the state's title in the controller's callbacks and hears the
        // status, the gift and the state's tag; a missing title or callback skips it.
        if (state != null && state.title != null) {
            ChatGiftFragmentV2.SendGiftResultCallback callback =
                    (ChatGiftFragmentV2.SendGiftResultCallback) controller.callbacks.get(state.title);
            if (callback != null) {
                callback.onResult(event.result.status, giftInfo, state.tag);
            }
        }
        // The room message goes out only with a known gift; the target falls back to curTargetInfo
        // when targetInfo is null.
        if (event.isSuccess() && giftInfo != null) {
            GiftSendHelper.sendGiftMessage(giftInfo, event, targetInfo != null ? targetInfo : curTargetInfo);
        }
        if (item != null) {
            item.sending = false;
        }
        // setValue must be called on the main thread, so this task has to run there.
        controller.resultLiveData.setValue(event);
    }
}
