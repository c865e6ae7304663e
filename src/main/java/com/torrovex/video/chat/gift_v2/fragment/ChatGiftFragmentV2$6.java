/*
 * Handles combo-send events for the owning fragment. A click with a positive trigger count sends a
 * GiftInfo through the send helper. A click start vibrates and creates a session key if none
 * exists, and each tick hides the send button. Finish restores the button and progress, empties
 * the session key, may notify the chat callback, and tears down the combo controller.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import android.text.TextUtils;

import com.app.beam.data.BeamDataUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.util.AppConfig;
import com.torrovex.video.chat.gift.GiftSendUtils$SEND_BUTTON_STATE;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;
import com.torrovex.video.chat.gift_v2.combo.ComboController;
import com.torrovex.video.chat.gift_v2.combo.ComboManagerV2$OnOperationListener;
import app.AppGlobals;
import app.gift.GiftInfo;

class ChatGiftFragmentV2$6 implements ComboManagerV2$OnOperationListener {
    final /* synthetic */ ChatGiftFragmentV2 this$0;

    public ChatGiftFragmentV2$6(ChatGiftFragmentV2 this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onComboClicked(GiftDisplayObservable$IGiftDisplay gift, int triggeredCount) {
        // Non-GiftInfo displays and counts of zero or less send nothing; source 1 is set before
        // each send.
        if (triggeredCount > 0 && (gift instanceof GiftInfo)) {
            this.this$0.sendGiftHelper.sendSource = 1;
            this.this$0.sendGiftHelper.sendGiftWithoutExtra(gift, 4);
        }
    }

    @Override
    public void onComboTick() {
        if (this.this$0.giftPanelDialog != null) {
            this.this$0.giftPanelDialog.setSendButtonState(GiftSendUtils$SEND_BUTTON_STATE.GONE);
        }
    }

    @Override
    public void onComboClickStart() {
        this.this$0.vibrate();
        if (TextUtils.isEmpty(this.this$0.sendGiftHelper.sessionKey)) {
            // The key is the current time in milliseconds, so a clock of 1234567 ms gives
            // "1234567". It stays set until onComboFinish empties it, so all clicks in one combo
            // share the same key.
            this.this$0.sendGiftHelper.sessionKey = String.valueOf(System.currentTimeMillis());
        }
    }

    @Override
    public void onComboFinish(GiftDisplayObservable$IGiftDisplay gift) {
        if (this.this$0.giftPanelDialog != null) {
            this.this$0.giftPanelDialog.updateSendButtonForGift(gift, true);
            this.this$0.giftPanelDialog.updateExpProgress();
        }
        this.this$0.sendGiftHelper.sessionKey = "";
        boolean isFreeGift;
        // In debug builds a stored config flag decides whether the chat callback is notified;
        // otherwise it is notified only when the fragment's gift is not free.
        if (AppConfig.isDebugMode()) {
            CrashPrefs crashPrefs = CrashPrefs.getInstance(AppGlobals.application);
            isFreeGift = BeamDataUtils.getConfigBoolean("", "",
                    StringDecryptor.decrypt("", ""), crashPrefs, true);
        } else {
            isFreeGift = !this.this$0.isFreeGift;
        }
        if (this.this$0.chatFragmentCallback != null && isFreeGift) {
            this.this$0.chatFragmentCallback.onComboFinish();
        }
        if (this.this$0.comboController != null) {
            // The controller's gift, session, animations and pending reset task are cleared before
            // the fragment drops its reference, so the scheduled reset cannot run against a
            // finished combo.
            ComboController comboController = this.this$0.comboController;
            comboController.currentGift = null;
            comboController.currentSession = null;
            comboController.stopAnimations();
            comboController.bounceSet = null;
            comboController.timerAnimator = null;
            com.obleno.recordlib.service.recoder.TimerHandler.getInstance().cancel(comboController.resetTask);
            this.this$0.comboController = null;
        }
    }

    @Override
    public void showGiftFra() {
        if (this.this$0.chatFragmentCallback != null) {
            this.this$0.chatFragmentCallback.onShowChatGiftFra();
        }
    }
}
