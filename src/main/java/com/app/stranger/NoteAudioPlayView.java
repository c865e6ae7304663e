package com.app.stranger;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

/**
 * The voice row of a note or a stranger bubble: a play/stop icon, a progress bar and the remaining
 * seconds. A tap plays the audio at its URL (ExoPlayer) or stops it; the progress and the seconds
 * count down while it plays (NoteAudioPlayViewPlayerListener starts the count when the player is
 * ready and resets the row when it ends). The listener hears start, stop and long press with the
 * row's position. The screen that shows it observes its lifecycle: the voice stops when the screen
 * pauses and the player is released when it is destroyed.
 */
public class NoteAudioPlayView extends LinearLayout implements View.OnClickListener, DefaultLifecycleObserver {
    public static final int DEFAULT_STATE = 0;
    /** Longest voice the row counts down, in seconds. */
    private static final int MAX_SECONDS = 60;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ImageView statusIcon;
    public final ProgressBar progressBar;
    public final LMTextView durationText;
    public final int idleIcon = android.R.drawable.ic_media_play;
    public final int playingIcon = android.R.drawable.ic_media_pause;
    public NoteAudioPlayViewListener listener;
    public int audioItem;
    public String audioUrl;
    public float durationSeconds;
    public int durationMs;
    public boolean isPlaying;
    public boolean playCompleted;
    public ExoPlayer player;
    public CountDownTimeFormatter countDownTimer;
    /** Shown as "net error" when the player does not become ready in time. */
    public final Runnable pendingRunnable = new Runnable() {
        @Override
        public void run() {
            NoteAudioPlayViewPlayerListener.handlePlayerError(playerListener);
            stopPlayback();
        }
    };
    public final NoteAudioPlayViewPlayerListener playerListener = new NoteAudioPlayViewPlayerListener(this);
    public final MyCountDownTimer.CountDownLitener countDownListener = new MyCountDownTimer.CountDownLitener() {
        @Override
        public void onFinish() {
            progressBar.setProgress(progressBar.getMax());
        }

        @Override
        public void onTick(long leftMs) {
            if (durationMs > 0) {
                progressBar.setProgress((int) ((durationMs - leftMs) * progressBar.getMax() / durationMs));
            }
            durationText.setAppText(CountDownTimeFormatter.formatStringMMss(Math.min(Math.round(leftMs / 1000.0f), MAX_SECONDS)));
        }
    };

    public NoteAudioPlayView(Context context) {
        this(context, null);
    }

    public NoteAudioPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        statusIcon = new ImageView(context);
        statusIcon.setImageResource(idleIcon);
        addView(statusIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(1000);
        addView(progressBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        durationText = new LMTextView(context);
        addView(durationText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
        setOnLongClickListener(new NoteAudioPlayViewLongClickListener(this));
    }

    public void setListener(NoteAudioPlayViewListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.audioItem = position;
    }

    public void setBackGroundDrawable(Drawable drawable) {
        setBackground(drawable);
    }

    /** The voice to play: its length in seconds and its URL; the row shows the length. */
    public void setAudio(float seconds, String url) {
        this.durationSeconds = seconds;
        this.durationMs = Math.round(seconds * 1000.0f);
        this.audioUrl = url;
        if (!isPlaying) {
            durationText.setAppText(CountDownTimeFormatter.formatStringMMss(Math.min(Math.round(seconds), MAX_SECONDS)));
            progressBar.setProgress(0);
        }
    }

    @Override
    public void onClick(View v) {
        if (isPlaying) {
            stopPlayback();
        } else {
            startPlayback();
        }
    }

    public void startPlayback() {
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        if (player == null) {
            player = new ExoPlayer.Builder(context).build();
            player.addListener(playerListener);
        }
        playCompleted = false;
        isPlaying = true;
        statusIcon.setImageResource(playingIcon);
        player.setMediaItem(MediaItem.fromUri(audioUrl));
        player.prepare();
        player.setPlayWhenReady(true);
        // No ready state within ten seconds counts as a network error.
        handler.postDelayed(pendingRunnable, 10000L);
        if (listener != null) {
            listener.onAudioPlayStart(audioItem);
        }
    }

    public void stopPlayback() {
        boolean wasPlaying = isPlaying;
        resetPlayer();
        if (wasPlaying && listener != null) {
            listener.onAudioPlayStop(audioItem);
        }
    }

    /** Stops and releases the player and shows the row at rest with the voice's length. */
    public void resetPlayer() {
        handler.removeCallbacks(pendingRunnable);
        stopCountDown();
        if (player != null) {
            player.removeListener(playerListener);
            player.release();
            player = null;
        }
        isPlaying = false;
        statusIcon.setImageResource(idleIcon);
        progressBar.setProgress(0);
        durationText.setAppText(CountDownTimeFormatter.formatStringMMss(Math.min(Math.round(durationSeconds), MAX_SECONDS)));
    }

    public void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stopPlayback();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        resetPlayer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlayback();
    }

    public interface NoteAudioPlayViewListener {
        void onAudioPlayStart(int position);

        void onAudioPlayStop(int position);

        void onLongClick(View view, int position);
    }
}
