/*
 * Static helpers that read or change the speakerphone and audio mode through AudioManager; each
 * call returns quietly if the context or the manager is missing.
 */
package com.cmcm.cmrtc.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * 音频工具类
 */
public class CMBeamAudioUtils {

    /**
     * Sets the speaker phone mode.
     */
    @SuppressWarnings("deprecation")
    public static void setSpeakerphone(Context context, boolean on) {
        if (context == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }

        // Writes only when the requested state differs from the current one, so a call that
        // matches the current state changes nothing.
        if (on && !audioManager.isSpeakerphoneOn()) {
            audioManager.setSpeakerphoneOn(true);
        } else {
            if (!on && audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(false);
            }
        }
    }

    /**
     * Returns the speaker phone mode.
     */
    public static boolean isSpeakerphoneOn(Context context) {
        if (context == null) {
            // A missing context or manager reads as speaker off rather than failing.
            return false;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return false;
        }
        return audioManager.isSpeakerphoneOn();
    }

    public static void setAudioMode(Context context, int mode) {
        if (context == null) {
           return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }

        // The mode is passed straight through without a range check, so the caller must supply an
        // AudioManager mode constant.
        audioManager.setMode(mode);
    }

}
