/*
 * Decides from preferences and the ringer mode whether a scan beep may play, and reacts to media
 * player errors by finishing the activity or re-reading settings.
 */
package com.app.user.lib_zxing.camera;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;

import com.app.live.StringDecryptor;

import java.io.Closeable;

/**
 * 表示声音相关的策略
 */
public final class BeepManager implements MediaPlayer.OnErrorListener, Closeable {
    public final Activity activity;
    public boolean playBeep;

    public BeepManager(FragmentActivity activity) {
        this.activity = activity;
        updateBeepSettings();
    }

    public synchronized void updateBeepSettings() {
        SharedPreferences sPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
        Context localActivity = activity;
        boolean shouldPlayBeep = sPrefs.getBoolean(StringDecryptor.decrypt("", ""), true);
        if (shouldPlayBeep) {
            AudioManager audioService = (AudioManager) localActivity.getSystemService(StringDecryptor.decrypt("", ""));
            // Ringer mode 2 is AudioManager.RINGER_MODE_NORMAL, so silent or vibrate mode turns
            // the beep off even when the preference allows it.
            if (audioService.getRingerMode() != 2) {
                shouldPlayBeep = false;
            }
        }
        playBeep = shouldPlayBeep;
        sPrefs.getBoolean(StringDecryptor.decrypt("", ""), false);
        if (playBeep) {
            // Lets the hardware volume keys adjust the music stream while this activity is in
            // front.
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }

    @Override
    public synchronized void close() {
    }

    @Override
    public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        // A dead media server finishes the activity; any other error re-reads the beep settings.
        if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            activity.finish();
        } else {
            close();
            updateBeepSettings();
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
