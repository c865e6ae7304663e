/*
 * Streams the player's input file into its AudioTrack in chunks of bufferSize bytes. It then calls
 * onWavPlayStop, if a listener is set, with -1 when the player was not ready and 0 otherwise, even
 * if reading or writing threw.
 */
package com.torrovex.video.chat.util;

import android.media.AudioTrack;

import java.io.FileInputStream;

class WavPlayer$1 implements Runnable {
    final WavPlayer this$0;

    public WavPlayer$1(WavPlayer wavPlayer) {
        this.this$0 = wavPlayer;
    }

    @Override
    public void run() {
        int playWavData = -1;
        if (!this.this$0.isNotReady()) {
            playWavData = 0;
            try {
                // Both fields are re-read for every chunk, so setting audioTrack or inputStream to
                // null ends playback after the current chunk. A read of 0 bytes just loops again.
                while (true) {
                    AudioTrack audioTrack = this.this$0.audioTrack;
                    if (audioTrack == null) {
                        break;
                    }
                    FileInputStream inputStream = this.this$0.inputStream;
                    if (inputStream == null) {
                        break;
                    }
                    byte[] buf = new byte[this.this$0.bufferSize];
                    int read = inputStream.read(buf);
                    if (read < 0) {
                        break;
                    } else if (read != 0) {
                        audioTrack.write(buf, 0, read);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        WavPlayer$WavPlayerListener listener = this.this$0.listener;
        if (listener != null) {
            listener.onWavPlayStop(this.this$0, playWavData);
        }
    }
}
