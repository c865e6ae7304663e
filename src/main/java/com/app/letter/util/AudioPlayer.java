/*
 * Plays one audio URL at a time through a single lazily built MediaPlayer held by a process-wide
 * instance. play resets and reuses the player, prepares it asynchronously and reports through the
 * listener given in the latest call. stop halts playback and reports onStop. The playingUrl and
 * listener fields are shared by both and refer to the most recent play request.
 */
package com.app.letter.util;

import android.media.MediaPlayer;

import com.app.chat.CipherHelper;
import com.app.live.StringDecryptor;

public final class AudioPlayer {
    public static AudioPlayer instance;
    public AudioPlyerUtil$AudioPlayListener listener;
    public MediaPlayer mediaPlayer;
    public String playingUrl;

    /**
     * Double-checked creation: the lock is taken only while no instance exists.
     */
    public static AudioPlayer getInstance() {
        if (instance == null)  {
            synchronized (AudioPlayer.class) {
                if (instance == null) instance = new AudioPlayer();
            }
        }
        return instance;
    }

    /**
     * Static check that returns false when no instance or player exists yet, without creating
     * either.
     */
    public static boolean isPlaying() {
        AudioPlayer audioPlayer;
        return (audioPlayer = instance) != null && audioPlayer.mediaPlayer != null && audioPlayer.mediaPlayer.isPlaying();
    }

    public final void play(String url, AudioPlyerUtil$AudioPlayListener audioPlyerUtil$AudioPlayListener) {
        // A repeated request for the URL that is already playing is ignored, so it does not
        // restart.
        if (url != null && url.equals(this.playingUrl) && this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            return;
        }
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.stop();
        }
        this.listener = audioPlyerUtil$AudioPlayListener;
        this.playingUrl = url;
        // Listeners are attached only when the player is first built; later calls reset the
        // existing player to idle so a new data source can be set.
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
            this.mediaPlayer.setOnErrorListener(new AudioPlyerUtil$1(this));
            this.mediaPlayer.setOnPreparedListener(new AudioPlyerUtil$2(this));
            this.mediaPlayer.setOnCompletionListener(new AudioPlyerUtil$3(this));
        }
        else {
            this.mediaPlayer.reset();
        }
        try {
            this.mediaPlayer.setAudioStreamType(3);
            this.mediaPlayer.setDataSource(url);
            // The outcome of preparation arrives later through the prepared and error listeners
            // set above, not in this method.
            this.mediaPlayer.prepareAsync();
        }
        catch (Exception e) {
            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            e.getMessage();
            if (this.listener != null) {
                this.listener.onError(url, this.mediaPlayer, 0, 0);
            }
        }
    }

    /**
     * Reports onStop only when something was actually playing; the player is stopped, not reset or
     * released.
     */
    public final void stop(){
        if (this.mediaPlayer != null) {
            if (this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.stop();
                if (this.listener != null) {
                    this.listener.onStop(this.playingUrl, this.mediaPlayer);
                }
            }
        }
    }
}
