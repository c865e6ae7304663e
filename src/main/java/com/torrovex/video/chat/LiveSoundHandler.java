/*
 * Runs sound work for LiveSoundManager on a looper. Message 1 builds a two-stream sound pool with
 * legacy stream type 3, the music stream, and loads the sound from the given path. Message 2 plays
 * it. Message 3 removes the manager's pending handler messages, releases the pool and quits the
 * manager's thread. The pool and the loaded id live on the manager, so message 2 has an effect
 * only after 1 has set both.
 */
package com.torrovex.video.chat;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

class LiveSoundHandler extends Handler {
    final LiveSoundManager soundManager;
    final String playSoundUrl;

    public LiveSoundHandler(LiveSoundManager liveSoundManager, Looper looper, String str) {
        super(looper);
        soundManager = liveSoundManager;
        this.playSoundUrl = str;
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        super.handleMessage(message);
        int i = message.what;
        if (i == 1) {
            final SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(2);
            final AudioAttributes.Builder builder2 = new AudioAttributes.Builder();
            builder2.setLegacyStreamType(3);
            final AudioAttributes build = builder2.build();
            builder.setAudioAttributes(build);
            soundManager.soundPool = builder.build();
            try {
                final LiveSoundManager liveSoundManager = soundManager;
                // A load failure is printed and leaves streamId unchanged, while the new pool
                // stays set on the manager.
                liveSoundManager.streamId = liveSoundManager.soundPool.load(playSoundUrl, 1);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (i != 2) {
            if (i == 3) {
                if (soundManager.handler != null) {
                    soundManager.handler.removeCallbacksAndMessages((Object) null);
                }
                if (soundManager.soundPool != null) {
                    soundManager.soundPool.unload(soundManager.streamId);
                    soundManager.soundPool.stop(soundManager.streamId);
                    soundManager.soundPool.release();
                    soundManager.soundPool = null;
                }
                soundManager.streamId = -1;
                soundManager.thread.quit();
            }
        } else if (soundManager.soundPool != null && soundManager.streamId != -1) {
            soundManager.soundPool.play(soundManager.streamId, 1.0f, 1.0f, 1, 0, 1.0f);
        }
    }
}
