/*
 * Drives the countdown overlay while its animation repeats. Each repeat lowers the outer
 * fragment's maxRetryCount and swaps in that digit's image. When the animation ends, the view is
 * hidden and a daily task event is recorded.
 */
package com.torrovex.video.chat.activity;

import android.animation.Animator;
import android.view.View;

import com.app.crash.CrashPrefs;
import com.app.livesdk.R$drawable;
import com.app.util.DailyTaskTracker;

import app.AppGlobals;

class ChatFraAudioUplive$8 implements Animator.AnimatorListener {
    final ChatFraAudioUplive this$0;

    public ChatFraAudioUplive$8(ChatFraAudioUplive this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The overlay is hidden when the animation ends, and the countdown event is then recorded
        // under CrashPrefs.COUNTDOWN_KEY.
        this.this$0.countDownView.setVisibility(View.GONE);
        AppGlobals.application.getApplicationContext();
        DailyTaskTracker.getInstance().recordEvent(CrashPrefs.COUNTDOWN_KEY, DailyTaskTracker.keyTaskEventA);
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // each repeat counts the countdown down by one and shows the matching digit
        this.this$0.maxRetryCount--;
        // The value is decremented before the switch, so a count of 3 becomes 2 and shows the icon
        // for 2. Only 1, 2 and 3 have images. Any other value leaves the current image in place.
        switch (this.this$0.maxRetryCount) {
            case 1:
                this.this$0.countDownView.setImageResource(R$drawable.icon_uplive_count_1);
                return;
            case 2:
                this.this$0.countDownView.setImageResource(R$drawable.icon_uplive_count_2);
                return;
            case 3:
                this.this$0.countDownView.setImageResource(R$drawable.icon_uplive_count_3);
                return;
            default:
                return;
        }
    }
}
