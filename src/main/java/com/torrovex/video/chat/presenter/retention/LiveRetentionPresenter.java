/*
 * Decides whether a viewer may leave a live room at once or must first see a retention dialog.
 * startCountdown stores the room callback and starts a 15-second timer whose finish sets
 * countdownFinished. canLeave returns true unless that flag, wasPaused or wasMuted is set. In that
 * case it reports an action code, shows the dialog and returns false, so the exit only happens
 * through the dialog's listener. destroy detaches and cancels the timer.
 */
package com.torrovex.video.chat.presenter.retention;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.live.StringDecryptor;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.retention.dialog.LiveRetentionDialog;

import app.live.ui.LiveRoomCallback;

public class LiveRetentionPresenter implements ILiveRetentionPresenter {

    public LiveRoomCallback fragment;
    public CountDownTimeFormatter countDownTimer;

    /**
     * Volatile so that writes from the timer or other callbacks are visible to canLeave on any
     * thread.
     */
    public volatile boolean countdownFinished;
    public volatile boolean wasPaused;
    public volatile boolean wasMuted;

    public final boolean startCountdown(View view, LiveRoomCallback fragment) {
        this.fragment = fragment;
        // Total and interval are both 15000 ms, so what matters is onFinish after 15 seconds.
        countDownTimer = new CountDownTimeFormatter(15 * 1000, 15 * 1000);
        countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
            @Override
            public void onTick(long millisUntilFinished) {}

            @Override
            public void onFinish() {
                countdownFinished = true;
            }
        });
        countDownTimer.start();
        return true;
    }

    @Override
    public final void destroy() {
        if (countDownTimer != null) {
            // Removing the listener before cancelling keeps a late finish from setting
            // countdownFinished.
            countDownTimer.setCountDownListener(null);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public final boolean canLeave() {
        // The non-short-circuit OR reads all three flags; any one of them being set shows the
        // dialog instead of leaving.
        boolean needRetention = countdownFinished | wasPaused | wasMuted;
        if (needRetention) {
            ActionReporter.reportCode(170501);
            final LiveRetentionDialog dlg = new LiveRetentionDialog();
            final Bundle args = new Bundle();
            // Passes the room's isFollowed value, read from ChatFraBase, to the dialog under a
            // decoded key.
            args.putBoolean(StringDecoder.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            ), ((ChatFraBase) fragment).isFollowed);
            dlg.putSavedArguments(args);
            dlg.listener = new LiveRetentionDialog.RetentionListener() {
                @Override
                public void followAndLeave() {
                    // Follows first, then exits through the same path as leave.
                    fragment.onFollowClicked();
                    leave();
                }

                @Override
                public void leave() {
                    FragmentActivity activity = fragment.getActivity();
                    // Exits only when the host activity is a LiveVideoPlayerActivity with a player
                    // fragment; otherwise nothing happens.
                    if (activity instanceof LiveVideoPlayerActivity) {
                        LiveVideoPlayerFragment playerFragment = ((LiveVideoPlayerActivity) activity).playerFragment;
                        if (playerFragment != null) {
                            playerFragment.finishWithResult();
                        }
                    }
                }
            };
            dlg.showDialog(fragment.getChildFragmentManager(), StringDecoder.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            ));
            // False tells the caller to stay, and leaving is left to the dialog's listener.
            return false;
        }
        return true;
    }
}
