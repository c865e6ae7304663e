/*
 * Reacts to player events for one NoteAudioPlayView and updates that view's timer, icon, text and
 * progress. On ready it restarts the countdown from the clip length; on end it resets the display
 * and tells the view's listener that playback stopped. Errors are handed to the view's handler,
 * and handlePlayerError shows a network error toast.
 */
package com.app.stranger;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;
import com.app.util.CountDownTimeFormatter;

class NoteAudioPlayViewPlayerListener implements Player.Listener {
    final NoteAudioPlayView playView;

    @Override
    public void onPlayerError(PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
        // The error work is posted to the view's handler and is not run inside the callback.
        this.playView.handler.post(new ForwardingRunnable(this, 0));
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Player.STATE_READY: the pending runnable is removed first so it cannot fire once
        // playback is ready.
        if(playbackState == 3) {
            NoteAudioPlayView view = this.playView;
            view.handler.removeCallbacks(view.pendingRunnable);
            view = this.playView;
            // Seconds become rounded milliseconds, e.g. 12.34f gives 12340.
            view.durationMs = Math.round(view.durationSeconds * 1000.0f);
            view = this.playView;
            long duration = Math.round(view.durationSeconds * 1000.0f);
            // The old countdown is stopped before a new one starts, so only one timer, ticking
            // every 100 ms, drives the view.
            view.stopCountDown();
            view.countDownTimer = new CountDownTimeFormatter(duration, 100);
            view.countDownTimer.setCountDownListener(view.countDownListener);
            view.countDownTimer.start();
        } else if(playbackState == 4) {
            NoteAudioPlayView view = this.playView;
            int state = NoteAudioPlayView.DEFAULT_STATE;
            view.stopCountDown();
            view = this.playView;
            view.statusIcon.setImageResource(view.idleIcon);
            view = this.playView;
            // The shown length is capped at 60 seconds: 75400 ms rounds to 75 and is shown as 60.
            view.durationText.setAppText(CountDownTimeFormatter.formatStringMMss(Math.min(Math.round(view.durationMs / 1000.0f), 60)));
            this.playView.progressBar.setProgress(0);
            this.playView.getClass();
            view = this.playView;
            view.isPlaying = false;
            // Both flags are set before the listener is called, so it already sees the view as
            // stopped and completed.
            view.playCompleted = true;
            NoteAudioPlayView.NoteAudioPlayViewListener listener = view.listener;
            if(listener != null) {
                listener.onAudioPlayStop(view.audioItem);
            }
        }
    }

    public NoteAudioPlayViewPlayerListener(NoteAudioPlayView playView) {
        this.playView = playView;
    }

    public static void handlePlayerError(NoteAudioPlayViewPlayerListener listener) {
        listener.showNetError();
    }

    private void showNetError() {
        ToastUtils.showToast(this.playView.context, 0, ResourceManager.getInstance().getString(R$string.net_err));
    }
}
