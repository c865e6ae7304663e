/*
 * Drives the countdown image of ChatFraGoldGameUpLive: each animation repeat decrements the
 * fragment's shared maxRetryCount and swaps in the matching digit drawable, and when the animation
 * ends the image is hidden and a daily-task event is recorded.
 */
package com.torrovex.video.chat.activity;

import android.animation.Animator;
import android.view.View;

import com.app.crash.CrashPrefs;
import com.app.livesdk.R;
import com.app.util.DailyTaskTracker;

import app.AppGlobals;

class ChatFraGoldGameUpLiveAnimListener implements Animator.AnimatorListener {
    final ChatFraGoldGameUpLive fragment;

    public ChatFraGoldGameUpLiveAnimListener(ChatFraGoldGameUpLive chatFraGoldGameUpLive) {
        this.fragment = chatFraGoldGameUpLive;
    }

    public void onAnimationStart(Animator animator) {
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        DailyTaskTracker instance;
        // The countdown is finished here, so the image is removed from layout rather than left
        // showing its last digit.
        this.fragment.countDownImageView.setVisibility(View.GONE);
        AppGlobals.application.getApplicationContext();
        instance = DailyTaskTracker.getInstance();
        String key = CrashPrefs.crashTaskKey;
        String value = DailyTaskTracker.keyTaskEvent;
        instance.getClass();
        // Records the event under the crash-task key with the task-event value through the static
        // tracker method.
        DailyTaskTracker.recordEvent(key, value);
    }

    public void onAnimationRepeat(Animator animator) {
        // The count is decremented before the switch, so a count of 4 shows digit 3 on the first
        // repeat; any value outside 1 to 3 leaves the current image unchanged.
        this.fragment.maxRetryCount--;
        switch (this.fragment.maxRetryCount) {
            case 1:
                this.fragment.countDownImageView.setImageResource(R.drawable.icon_uplive_count_1);
                return;
            case 2:
                this.fragment.countDownImageView.setImageResource(R.drawable.icon_uplive_count_2);
                return;
            case 3:
                this.fragment.countDownImageView.setImageResource(R.drawable.icon_uplive_count_3);
                return;
            default:
                return;
        }
    }
}
