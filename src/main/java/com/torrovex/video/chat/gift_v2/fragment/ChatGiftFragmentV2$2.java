/*
 * Listener for the new-user send-gift guide: it finishes the guide when the second stage starts or
 * the guide ends, and clears the fragment's sending flag when the first stage ends or the second
 * starts.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import com.torrovex.video.chat.guide.NewUserSendGiftGuideObserver2;

class ChatGiftFragmentV2$2 extends NewUserSendGiftGuideObserver2 {
    final /* synthetic */ ChatGiftFragmentV2 this$0;

    public ChatGiftFragmentV2$2(ChatGiftFragmentV2 this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSecondStageGuideAnimationStart(boolean animating) {
        ChatGiftFragmentV2.finishSendGiftGuide(this.this$0);
        // compareAndSet changes only a true flag to false, so an already clear flag stays clear.
        this.this$0.sending.compareAndSet(true, false);
    }

    @Override
    public void onFirstStageGuideAnimationEnd(int panelMode) {
        this.this$0.sending.compareAndSet(true, false);
    }

    @Override
    public void onNewUserSendGiftGuideEnd(int panelMode) {
        ChatGiftFragmentV2.finishSendGiftGuide(this.this$0);
    }
}
