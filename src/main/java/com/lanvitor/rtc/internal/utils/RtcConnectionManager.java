package com.lanvitor.rtc.internal.utils;

import android.content.Context;
import android.media.AudioManager;

import org.webrtc.Logging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The call's audio route: speaker or earpiece and the audio mode, applied on one background thread. */
public final class RtcConnectionManager {
    public static final String TAG = "RtcConnectionManager";

    private static volatile RtcConnectionManager instance;

    public final AudioManager audioManager;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public volatile boolean speakerphoneOn = true;

    private RtcConnectionManager(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static RtcConnectionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RtcConnectionManager.class) {
                if (instance == null) {
                    instance = new RtcConnectionManager(context);
                }
            }
        }
        return instance;
    }

    /** Routes the call to the speaker or the earpiece as {@link #speakerphoneOn} says. */
    public void applySpeakerphone() {
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(speakerphoneOn);
        }
    }

    /** Sets the audio mode the engine asks for (AudioManager.MODE_NORMAL, MODE_IN_COMMUNICATION...). */
    public void applyAudioMode(int mode) {
        if (audioManager == null) {
            return;
        }
        Logging.d(TAG, "audio mode " + mode);
        audioManager.setMode(mode);
        audioManager.setSpeakerphoneOn(speakerphoneOn);
    }
}
