/*
 * Starts playback setup. It stamps lastFrameTime, logs the paths and loads track info if no video
 * format is known. It then sets state.priority and picks at most one audio source. Certain
 * maxLevel values skip audio. Otherwise a separate audio file is decoded first, and failing that
 * the source's own audio track. If neither exists there is no audio. The video decoder starts
 * afterwards whenever a video format exists. Any exception is reported to mInfoListener with code
 * -1 and logged.
 */
package com.obleno.recordlib.service.model.processor;

import android.text.TextUtils;
import android.util.Log;

import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.LogHelper;

import crypto.TextDecryptor;

class Mp4InputProcessor$5 implements Runnable {
    final Mp4InputProcessor this$0;

    public Mp4InputProcessor$5(Mp4InputProcessor processor) {
        this$0 = processor;
    }

    @Override
    public void run() {
        try {
            System.currentTimeMillis();
            // lastFrameTime is set when setup begins; the handler cases read it later.
            this$0.lastFrameTime = System.currentTimeMillis();
            LogHelper.logInfo(TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this$0.audioPath);
            LogHelper.logInfo(TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this$0.sourceUri);

            // Loading is skipped when videoFormat is already set; a source without video leaves it
            // null, so loadMediaInfo runs again on every run.
            if (this$0.trackInfo.videoFormat == null) {
                this$0.trackInfo.loadMediaInfo(this$0.sourceUri);
            }

            boolean hasVideo = (this$0.trackInfo.videoFormat != null);

            // Priority is 2 only with no video format and an audioPath that isExistingFile
            // rejects; any source with a video format gives 1.
            if (!hasVideo && !Mp4InputProcessor.isExistingFile(this$0.audioPath)) {
                this$0.state.priority = 2;
            } else {
                this$0.state.priority = 1;
            }

            // For maxLevel 12, 64 or 132 no audio is started; videoPaused and ready are set at
            // once.
            if (this$0.state.maxLevel == 12 || this$0.state.maxLevel == 64 || this$0.state.maxLevel == 132) {
                LogHelper.logInfo(TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this$0.videoPaused = true;
                this$0.ready = true;
            } else if (!TextUtils.isEmpty(this$0.audioPath)) {
                Mp4InputProcessor.startAudioDecoding(this$0);
            } else if (this$0.trackInfo.hasAudio()) {
                // With no separate audio path, the source's own audio, if hasAudio reports one, is
                // started via startVideoReader.
                Mp4InputProcessor.startVideoReader(this$0);
            } else {
                // With no audio at all, the same two flags are set as for the special maxLevel
                // values.
                this$0.videoPaused = true;
                this$0.ready = true;
                LogHelper.logInfo(TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }

            // The video decoder starts after whichever audio branch ran, and only when a video
            // format was found.
            if (hasVideo) {
                Mp4InputProcessor.startVideoDecoder(this$0);
            }
            TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            System.currentTimeMillis();
        } catch (Exception e) {
            // The error code -1 goes to the listener only when one is set, while the log line with
            // the stack trace is always written.
            if (this$0.mInfoListener != null) {
                this$0.mInfoListener.onProcessorError(-1,
                        TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage());
            }
            LogHelper.logInfo(TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage()
                            + Log.getStackTraceString(e));
        }
    }
}
