package com.misatec.component.chatcall;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.AppGlobals;

/**
 * The ring an outgoing call plays while its page waits for the other side: the device's ringtone,
 * looped while the page is in front, stopped when it goes to the back and released with it.
 */
public class InitiativeCallRingComponent implements DefaultLifecycleObserver {
    public MediaPlayer player;

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (player == null) {
            Context context = AppGlobals.application;
            Uri ring = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            if (context == null || ring == null) {
                return;
            }
            MediaPlayer mediaPlayer = null;
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
                mediaPlayer.setDataSource(context, ring);
                mediaPlayer.setLooping(true);
                mediaPlayer.prepare();
                player = mediaPlayer;
            } catch (Exception e) {
                // no ringtone to play: the call goes on silently
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                return;
            }
        }
        player.start();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
