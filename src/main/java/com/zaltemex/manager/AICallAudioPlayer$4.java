/*
 * Prepared listener for one clip. When the asynchronous preparation started by the worker loop
 * finishes, it starts playback on the player it was built with.
 */
package com.zaltemex.manager;

import android.media.MediaPlayer;

import app.crypto9.StringCrypto;
import com.zaltemex.room.AiCallLogger;
import com.app.live.StringDecryptor;

class AICallAudioPlayer$4 implements MediaPlayer.OnPreparedListener {
    final AICallAudioPlayer owner;

    final MediaPlayer mediaPlayer;

    public AICallAudioPlayer$4(AICallAudioPlayer owner, MediaPlayer mediaPlayer) {
        this.owner = owner;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        AiCallLogger.logIf(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
        mediaPlayer.start();
    }
}
