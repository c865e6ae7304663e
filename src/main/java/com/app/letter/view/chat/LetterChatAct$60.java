/*
 * Handles the outcome of sending a gift in the letter chat. Success and failure both first finish
 * the adapter's pending message and then post custom chat message 42; the last argument is 1 for
 * success and 2 for failure. On failure it then picks a toast. Code 4101 gives the visitor
 * message. Any object that is not a Result goes to the shared risk check. Otherwise the Result's
 * status chooses between insufficient balance (which also opens the buy-gold flow), two block
 * messages, and a generic failure.
 */
package com.app.letter.view.chat;

import app.AppGlobals;
import app.chatcallback.GiftSendCallback;

import com.app.chatview.R$string;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.torrovex.video.chat.gift_v2.SendGiftMessageV2$Result;

class LetterChatAct$60 implements GiftSendCallback {
    final /* synthetic */ LetterChatAct activity;

    public LetterChatAct$60(LetterChatAct activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object obj) {
        if (this.activity.adapter != null) {
            this.activity.adapter.finishPendingMessage();
            this.activity.adapter.sendCustomChatMessage(42, 2, 1);
        }
    }

    @Override
    public void fail(Object obj, int code) {
        // Once the activity is destroyed, failure handling is skipped as a whole, so no adapter
        // update, toast or buy-gold dialog is started against it.
        if (!this.activity.isDestroyed()) {
            if (this.activity.adapter != null) {
                this.activity.adapter.finishPendingMessage();
                this.activity.adapter.sendCustomChatMessage(42, 2, 2);
            }
            if (code == 4101) {
                ToastUtils.showToast(this.activity, 1000, ResourceManager.getInstance().getString(R$string.visitor_cant_receive_gift));
            } else if (obj == null || !(obj instanceof SendGiftMessageV2$Result)) {
                AppGlobals.commonInfo.checkRiskAndFailToast(obj);
            } else {
                switch (((SendGiftMessageV2$Result) obj).status) {
                    case 0:
                        ToastUtils.showToast(this.activity, 1000, ResourceManager.getInstance().getString(R$string.gift_no_souch_money));
                        // The handle returned by buyGold is kept in the activity's buyGoldHandle,
                        // and LetterChatAct$61 goes along as the dismiss listener.
                        this.activity.buyGoldHandle = AppGlobals.commonInfo.buyGold(this.activity, this.activity.getSupportFragmentManager(), new LetterChatAct$61(this.activity));
                        return;
                    case 50005:
                        ToastUtils.showToast(this.activity, 1000, ResourceManager.getInstance().getString(R$string.letter_chat_send_fail_block_self));
                        return;
                    // Statuses 50006 and 50007 both show the same block-by-others message.
                    case 50006:
                        ToastUtils.showToast(this.activity, 1000, ResourceManager.getInstance().getString(R$string.letter_chat_send_fail_block_others));
                        return;
                    case 50007:
                        ToastUtils.showToast(this.activity, 1000, ResourceManager.getInstance().getString(R$string.letter_chat_send_fail_block_others));
                        return;
                    default:
                        ToastUtils.showToast(this.activity, 1000, ResourceManager.getInstance().getString(R$string.chat_gift_send_failure));
                        return;
                }
            }
        }
    }
}
