/*
 * Queues audio URLs and plays them one after another on a background worker thread, which the
 * first enqueue starts. The lock guards the URL list and the paused flag, and enqueue and
 * setPaused notify it to wake the worker. onDestroy sets playState to -1, wakes the worker so that
 * it exits, and releases the player. Results go to the main thread through a handler bound to the
 * main looper.
 */
package com.zaltemex.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.crypto9.StringCrypto;
import com.zaltemex.room.AiCallLogger;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

public class AICallAudioPlayer implements IAICallAudioPlayer {

    public static final String TAG = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public Context context;
    public MediaPlayer mediaPlayer;
    public final ArrayList<String> pendingUrls = new ArrayList<>();
    public final ArrayList<IAICallAudioPlayerListener> listeners = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Object lock = new Object();

    /**
     * 0 means no worker has started, 1 means the worker runs, and -1 means destroyed. Both fields
     * are volatile because the worker also reads them outside the lock.
     */
    public volatile int playState = 0;
    public volatile boolean paused = false;

    public boolean started = false;
    /** Replies play through the earpiece instead of the speaker. */
    public boolean useEarpiece = false;

    public interface IAICallAudioPlayerListener {
        void onStart(@NonNull Object url);
        void onStop();
        void onComplete(int code,@NonNull Object url);
    }

    public final void enqueue(String url) {
        AiCallLogger.logIf(TAG, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
        synchronized (lock) {
            pendingUrls.add(url);
            // Only the first enqueue starts a worker. After onDestroy, playState stays -1, so no
            // new worker starts.
            if (playState == 0) {
                playState = 1;
                new Thread(new AICallAudioPlayer$1(this), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).start();
            }
            lock.notifyAll();
        }
    }

    /** Tells the listeners that playing was stopped. */
    public final void notifyStop() {
        for (IAICallAudioPlayerListener listener : listeners) {
            listener.onStop();
        }
    }

    public final void addListener(IAICallAudioPlayerListener listener) {
        listeners.add(listener);
    }

    public final void setPaused(boolean paused) {
        synchronized (lock) {
            this.paused = paused;
            // Only unpausing wakes the worker, since pausing gives it nothing new to do.
            if (!paused) {
                lock.notifyAll();
            }
        }
    }

    @Override
    public final void onDestroy() {
        playState = -1;
        synchronized (lock) {
            lock.notifyAll();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
