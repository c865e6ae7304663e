/*
 * Countdown used while the preview plays: each tick shows the remaining whole seconds. When it
 * expires, it hides the countdown layout and opens the pay dialog. The dialog gets the gift, jump
 * URL, gear info, free count and subscribe flag held by the enclosing player listener.
 */
package com.torrovex.video.chat.privatepaylive;

import android.view.View;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.CountDownTimeFormatter;
import com.component.view.textview.LMTextView;

class PrivatePayLiveWatcherController$4$1 extends CountDownTimeFormatter {
    final /* synthetic */ PrivatePayLiveWatcherController$4 parentListener;
    final /* synthetic */ LMTextView timeView;

    public PrivatePayLiveWatcherController$4$1(PrivatePayLiveWatcherController$4 parentListener, long millisInFuture, long countDownInterval, LMTextView timeView) {
        super(millisInFuture, countDownInterval);
        this.parentListener = parentListener;
        this.timeView = timeView;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.parentListener.watcherController.countDownLayout.setVisibility(View.GONE);
        PrivatePayLiveWatcherController$4 listener = this.parentListener;
        // Takes every dialog argument from the parent listener, so the dialog matches the one the
        // skip button opens.
        listener.watcherController.showPayDialog(listener.fragmentManager, listener.gift, listener.isBlockSendGift, listener.jumpUrl, listener.gearInfo, listener.freeCount, listener.isSubscribe);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        super.onTick(millisUntilFinished);
        // timeView is null when the layout has no time view, and the tick then runs only the base
        // logic.
        if (this.timeView != null) {
            this.timeView.setText((millisUntilFinished / 1000) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }
}
