/*
 * Completion listener for one queued clip. When playback ends, it unpauses the owner so the worker
 * loop takes the next URL, then posts code 1 with this clip's URL to the main thread.
 */
package com.zaltemex.manager;

import android.media.MediaPlayer;

import androidx.media3.common.util.c_2;

import app.crypto9.StringCrypto;
import com.zaltemex.room.AiCallLogger;
import com.app.live.StringDecryptor;

class AICallAudioPlayer$2 implements MediaPlayer.OnCompletionListener {
    final AICallAudioPlayer owner;

    final String url;

    public AICallAudioPlayer$2(AICallAudioPlayer owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        owner.setPaused(false);
        owner.mainHandler.post(new c_2(owner, 1, url, 3));
        AiCallLogger.logIf(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
    }
}
