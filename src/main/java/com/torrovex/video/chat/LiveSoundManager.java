/*
 * Plays one sound effect from a file path on its own background thread. The constructor creates a
 * HandlerThread and names it by appending the given suffix to a decoded prefix. loadSound starts
 * that thread and binds a Handler to its looper. If the downloader reports the resource as
 * present, it posts message 1 so the sound is loaded and played off the caller's thread. Otherwise
 * it requests a download and returns without playing.
 */
package com.torrovex.video.chat;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.app.common.util.StringUtils2;
import com.app.download.ResourceDownloader;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * 直播间音效
 */
public final class LiveSoundManager {

    public final HandlerThread thread;

    public SoundPool soundPool;

    /**
     * Holds the id of the last started stream; it stays -1 until the first play, and after that it
     * holds whatever play returned.
     */
    public int streamId = -1;

    public Handler handler = null;

    public LiveSoundManager(final String src) {
        thread = new HandlerThread(
                StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")).concat(src));
    }

    /**
     * 加载音效资源，资源未下载时先触发下载
     *
     * @param path 音效路径
     */
    public void loadSound(String path) {
        if (thread == null) return;
        if (StringUtils2.isEmpty(path)) return;
        // The thread must be running before getLooper, which blocks until the looper exists.
        thread.start();

        handler = new Handler(thread.getLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // 创建音效池并播放音效
                        soundPool = new SoundPool(3,
                                AudioManager.STREAM_MUSIC, 0);
                        int soundId = soundPool.load(path, 0);
                        // Stops the earlier stream, if any, before the new one starts.
                        if (streamId != -1) {
                            soundPool.stop(streamId);
                        }
                        // Plays at full left and right volume, with priority 0, no loop and normal
                        // rate.
                        streamId = soundPool.play(soundId, 1, 1, 0, 0, 1);
                        break;
                }
            }
        };
        ResourceDownloader downloader = ResourceDownloader.instance;
        String sourceUrl = StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // If the resource is not downloaded yet, only the download starts and no message is sent,
        // so nothing plays on this call.
        if (!ResourceDownloader.isDownloaded(sourceUrl)) {
            downloader.startDownload(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            return;
        }
        // Message 1 is the only case the handler acts on.
        handler.sendEmptyMessage(1);
    }
}
