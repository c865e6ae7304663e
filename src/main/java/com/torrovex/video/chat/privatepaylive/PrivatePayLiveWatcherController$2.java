/*
 * Countdown formatter for the controller's countdown layout. Each tick writes the remaining whole
 * seconds into a text view. On finish it hides the countdown, shows the cover image and asks an
 * extended listener to mute.
 */
package com.torrovex.video.chat.privatepaylive;

import android.view.View;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.CountDownTimeFormatter;
import com.component.view.textview.LMTextView;

class PrivatePayLiveWatcherController$2 extends CountDownTimeFormatter {
    final /* synthetic */ PrivatePayLiveWatcherController watcherController;
    /**
     * May be null, and onTick then skips the text update.
     */
    final /* synthetic */ LMTextView timeView;

    public PrivatePayLiveWatcherController$2(PrivatePayLiveWatcherController watcherController, long millisInFuture, long countDownInterval, LMTextView timeView) {
        super(millisInFuture, countDownInterval);
        this.watcherController = watcherController;
        this.timeView = timeView;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.watcherController.countDownLayout.setVisibility(View.GONE);
        this.watcherController.coverImageView.setVisibility(View.VISIBLE);
        // Only listeners that implement the extended interface get a mute call; plain listeners
        // are left as they are.
        if (this.watcherController.processListener instanceof PrivatePayLiveWatcherController.ProcessExListener) {
            ((PrivatePayLiveWatcherController.ProcessExListener) this.watcherController.processListener).mute();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        super.onTick(millisUntilFinished);
        if (this.timeView != null) {
            // Integer division truncates, so 9999 ms remaining shows as 9 followed by the decoded
            // suffix.
            this.timeView.setText((millisUntilFinished / 1000) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }
}
