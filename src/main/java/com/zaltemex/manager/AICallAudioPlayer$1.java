/*
 * Runs the player's one worker thread, which plays queued URLs one at a time in the order they
 * were added. It waits on the owner's lock until a URL is queued and the owner is not paused, then
 * hands the URL to the shared MediaPlayer for asynchronous preparation. It sets paused right after
 * prepareAsync, so the next clip waits until the completion or error listener, or a failed setup,
 * clears it. The thread exits once playState leaves 1.
 */
package com.zaltemex.manager;

import android.media.MediaPlayer;
import android.util.Log;

import androidx.browser.trusted.c_2;

import app.crypto9.StringCrypto;
import com.zaltemex.room.AiCallLogger;
import com.app.live.StringDecryptor;

class AICallAudioPlayer$1 implements Runnable {
    final AICallAudioPlayer owner;

    public AICallAudioPlayer$1(AICallAudioPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        while (this.owner.playState == 1) {
            String str = "";
            synchronized (owner.lock) {
                // Waiting in a loop covers spurious wake-ups as well as both reasons to wait: an
                // empty queue and a clip still playing.
                while (owner.playState == 1 && (owner.pendingUrls.isEmpty() || owner.paused)) {
                    try {
                        owner.lock.wait();
                    } catch (InterruptedException e) {
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        int logLevel = AiCallLogger.DEFAULT_LEVEL;
                        Log.getStackTraceString(e);
                    }
                }
                // Reached when onDestroy has set playState to -1 and notified the lock; breaking
                // here keeps the thread away from the released player.
                if (owner.playState != 1) {
                    AiCallLogger.logIf(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + owner.playState, true);
                    break;
                }
                if (!owner.pendingUrls.isEmpty()) {
                    // Removing index 0 plays URLs first in, first out.
                    str = owner.pendingUrls.remove(0);
                }
            }

            AICallAudioPlayer player = owner;
            String tag = AICallAudioPlayer.TAG;
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
            AiCallLogger.logIf(tag, builder.append(player.playState).toString(), true);
            // Checked again outside the lock because onDestroy sets playState before it takes the
            // lock.
            if (player.playState != 1) {
                continue;
            }
            MediaPlayer mediaPlayer = player.mediaPlayer;
            try {
                // The player is created lazily and reused for later clips; it is null at first and
                // after a failed setup or onDestroy.
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                    player.mediaPlayer = mediaPlayer;
                }
                // Each clip gets new listeners so that the callbacks report this clip's URL.
                mediaPlayer.setOnCompletionListener(new AICallAudioPlayer$2(owner, str));
                mediaPlayer.setOnErrorListener(new AICallAudioPlayer$3(owner, str));
                mediaPlayer.setOnPreparedListener(new AICallAudioPlayer$4(owner, mediaPlayer));
                // reset returns a reused player to the idle state that setDataSource needs.
                mediaPlayer.reset();
                AiCallLogger.logIf(AICallAudioPlayer.TAG, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                mediaPlayer.setDataSource(str);
                mediaPlayer.setLooping(false);
                mediaPlayer.prepareAsync();
                player.setPaused(true);
                player.mainHandler.post(new c_2(18, owner, str));
                AiCallLogger.logIf(AICallAudioPlayer.TAG, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
            } catch (Exception e2) {
                // On a failed setup, the player is released and dropped so the next clip gets a
                // new one, and the listeners get code -1 on the main thread. Unpausing lets the
                // loop take the next URL.
                com.ralviria.recordlib.service.util.ModuleLog.warn(AICallAudioPlayer.TAG, Log.getStackTraceString(e2));
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                player.mediaPlayer = null;
                player.mainHandler.post(new androidx.media3.common.util.c_2(owner, -1, str, 3));
                player.setPaused(false);
            }
        }
    }
}
