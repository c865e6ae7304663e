/*
 * Records microphone audio into an AMR file through one reusable MediaRecorder, muting the music
 * stream while recording and putting its level back afterward. createRecordFile picks a path,
 * startRecording configures and starts the recorder, and stopRecording or release ends it. The
 * savedVolume and volumeMuted fields that startRecording sets are read by restoreVolume.
 * restoreVolume is called by a successful stop, by release and by the failed-start path.
 * Completion and failures reach the caller through the listener field.
 */
package com.app.letter.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.chat.CipherHelper;
import com.app.common.common.MediaUtils;
import com.app.live.StringDecryptor;

import java.io.File;

public final class AmrRecorder {
    public final AudioManager audioManager;
    /**
     * Wall-clock millis taken right after start(); stopRecording subtracts it to report the
     * recorded length.
     */
    public long startTime;
    public MediaRecorder recorder;
    public AmrAudioEngine$OnAmrAudioListener listener;
    /**
     * Music stream level read before muting; it is only meaningful while volumeMuted is true.
     */
    public int savedVolume = 0;
    /**
     * True only between muting in startRecording and the next restoreVolume, so the level is never
     * written back when it was not changed.
     */
    public boolean volumeMuted = false;

    public AmrRecorder() {
        // Looked up once per recorder from the application context; startRecording and
        // restoreVolume use it to read and set stream volume.
        this.audioManager = (AudioManager) AppGlobals.application.getSystemService(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    /**
     * Appends the platform separator only when it is missing: "/data/app" becomes "/data/app/",
     * while "/data/app/" comes back unchanged. Null or empty input yields the separator alone.
     */
    public static String withTrailingSeparator(String str) {
        if (TextUtils.isEmpty(str)) {
            return File.separator;
        }
        char charAt = str.charAt(str.length() - 1);
        char c = File.separatorChar;
        return charAt != c ? str + c : str;
    }

    /**
     * Builds the File object without creating anything on disk. The name is a fixed prefix, then
     * the current time in millis, then a fixed suffix, so two calls in the same millisecond get
     * the same name. Returns null if anything in the build throws.
     */
    public static File createRecordFile() {
        File file = null;
        try {
            String sb;
            Context context = AppGlobals.application;
            // With no application context the directory stays null, and new File(null, name) then
            // treats the name alone as a relative path.
            if (context == null) {
                sb = null;
            } else {
                File storageFile = MediaUtils.getStorageFile(null);
                sb = storageFile != null ? withTrailingSeparator(storageFile.getPath()) : null;
                // Falls back to the app's private data directory when MediaUtils gives no storage
                // location.
                if (sb == null) {
                    sb = withTrailingSeparator(context.getApplicationInfo().dataDir);
                }
            }
            file = new File(sb, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.currentTimeMillis() + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            e.getMessage();
        }
        return file;
    }

    /**
     * On any exception it restores volume, reports onError(-1), deletes the partial file and
     * releases the recorder, so a failed start leaves no recorder behind.
     */
    public final void startRecording(File file) {
        try {
            // A leftover file at the target path is removed so the recorder writes a fresh one.
            if (file.exists() && file.isFile()) {
                file.delete();
            }
            // Created once and reused across takes; release() clears it so the next call builds a
            // new one.
            if (this.recorder == null) {
                this.recorder = new MediaRecorder();
            }
            // mute music playback while recording, restored in restoreVolume()
            if (this.audioManager.isMusicActive()) {
                this.volumeMuted = true;
                // Stream 3 is the music stream; its level is saved before being set to 0 so
                // restoreVolume can put it back.
                this.savedVolume = this.audioManager.getStreamVolume(3);
                this.audioManager.setStreamVolume(3, 0, 4);
            }
            // reset returns a reused recorder to its initial state. MediaRecorder then needs the
            // source before the output format, and the encoder and output file after it, all
            // before prepare, or it throws.
            this.recorder.reset();
            // Microphone source with MediaRecorder's AMR narrowband format and encoder, mono at
            // 8000 Hz, the rate that codec uses.
            this.recorder.setAudioSource(1);
            this.recorder.setOutputFormat(3);
            this.recorder.setAudioChannels(1);
            this.recorder.setAudioSamplingRate(8000);
            this.recorder.setAudioEncoder(1);
            this.recorder.setOutputFile(file.getPath());
            // Caps a take at 60500 ms, just over a minute; reaching the cap is reported through
            // the info listener set below.
            this.recorder.setMaxDuration(60500);
            this.recorder.prepare();
            this.recorder.setOnInfoListener(new AmrAudioEngine$1(this));
            this.recorder.setOnErrorListener(new AmrAudioEngine$2(this));
            this.recorder.start();
            // Taken after start() so the reported length leaves out setup time.
            this.startTime = System.currentTimeMillis();
        } catch (Exception e) {
            restoreVolume();
            AmrAudioEngine$OnAmrAudioListener audioListener = this.listener;
            if (audioListener != null) {
                audioListener.onError(-1);
            }
            if (file.exists()) {
                file.delete();
            }
            this.release();
        }
    }

    /**
     * Listeners are detached before stop() so no info or error callback arrives during shutdown.
     * The listener gets the elapsed millis only when notifyListener is true. On success the
     * recorder is kept for reuse; if anything throws, the reference is dropped so the next start
     * builds a fresh one.
     */
    public final void stopRecording(boolean notifyListener) {
        try {
            if (this.recorder != null) {
                this.recorder.setOnInfoListener(null);
                this.recorder.setOnErrorListener(null);
                this.recorder.stop();
                if (this.listener != null && notifyListener) {
                    this.listener.onRecordCompletion(System.currentTimeMillis() - this.startTime);
                }
            }
            restoreVolume();
        } catch (Exception e) {
            e.printStackTrace();
            this.recorder = null;
        }
    }

    /**
     * Frees the native recorder and clears the field before restoring volume; when no recorder
     * exists only the volume step runs.
     */
    public final void release() {
        try {
            if (this.recorder != null) {
                this.recorder.release();
                this.recorder = null;
            }
            restoreVolume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the flag first makes any later call do nothing, so a stop followed by release
     * writes the level back only once.
     */
    public final void restoreVolume() {
        try {
            if (this.volumeMuted) {
                this.volumeMuted = false;
                this.audioManager.setStreamVolume(3, this.savedVolume, 4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
