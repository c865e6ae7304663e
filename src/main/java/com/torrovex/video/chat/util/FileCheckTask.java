/*
 * Polls for a recorded video file on disk and passes it on once it has content. Mode 0 checks the
 * file: if it exists with a positive length, it posts a mode-1 RecordResultTask through
 * ThreadHandlers.postToFirst. Otherwise it schedules a mode-1 FileCheckTask on the recorder's
 * handler after 200 ms. Mode 1, and any other nonzero mode, only raises the retry count and posts
 * a new mode-0 check, so the two modes alternate until the file is ready or the count reaches 10.
 * At that point recorder.notifyRecordFailed ends the attempt.
 */
package com.torrovex.video.chat.util;

import com.app.KeyedValueHelpers;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.io.File;

public final class FileCheckTask implements Runnable {
    /**
     * Mode 0 runs the file check; every other value runs the step that reposts a check with a
     * higher count.
     */
    public final int mode;
    public final AutoGiftRecorder recorder;
    public final String path;
    /**
     * Number of delayed retries already made. A failed check with a value of 10 or more stops
     * polling.
     */
    public final int retryCount;

    public FileCheckTask(AutoGiftRecorder recorder, String path, int retryCount, int mode) {
        this.mode = mode;
        this.recorder = recorder;
        this.path = path;
        this.retryCount = retryCount;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Wait until the recorded file is written, retrying a limited number of times
                AutoGiftRecorder recorder = this.recorder;
                String path = this.path;
                File file = new File(path);
                // Null when the path has no parent, e.g. a bare "clip.mp4", which is why each use
                // of parentFile is guarded.
                File parentFile = file.getParentFile();
                StringDecoder.decode(KeyedValueHelpers.combine("", "",
                        StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                if (parentFile != null) {
                    parentFile.exists();
                }
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                if (parentFile != null) {
                    parentFile.canWrite();
                }
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                file.exists();
                if (file.exists()) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    file.length();
                    StringDecoder.decode(KeyedValueHelpers.combine("", "",
                            StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    file.canRead();
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    file.canWrite();
                }
                // A file that exists but is still empty counts as not ready, so a file that is
                // being created but has no bytes yet is retried rather than reported.
                if (file.exists() && file.length() > 0L) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    file.length();
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // Mode 1 of RecordResultTask checks storage permission below API 29 before
                    // saving to the gallery.
                    ThreadHandlers.postToFirst(new RecordResultTask(recorder, path, 1));
                } else {
                    int retryCount = this.retryCount;
                    // Trace from 0: checks at counts 0 through 9 each fail into a retry, and the
                    // check at count 10 gives up. That is 11 checks separated by 10 waits of 200
                    // ms, about 2 s plus handler latency.
                    if (retryCount < 10) {
                        StringDecoder.decode(KeyedValueHelpers.combine("", "",
                                KeyedValueHelpers.combine("", "",
                                StringDecryptor.decrypt("", ""), "", ""), "", ""),
                                StringDecryptor.decrypt("", ""));
                        if (file.exists()) {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            file.length();
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        } else {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        }
                        // The count is passed on unchanged because only the mode-1 step increments
                        // it. Posting a mode-0 task here instead would keep the same count and
                        // never reach the limit.
                        recorder.handler.postDelayed(new FileCheckTask(recorder, path, retryCount, 1), 200L);
                    } else {
                        StringDecoder.decode(KeyedValueHelpers.combine("", "",
                                KeyedValueHelpers.combine("", "",
                                StringDecryptor.decrypt("", ""), "", ""), "", ""),
                                StringDecryptor.decrypt("", ""));
                        file.exists();
                        if (file.exists()) {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            file.length();
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        }
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        if (parentFile != null) {
                            parentFile.exists();
                        }
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        if (parentFile != null) {
                            parentFile.canWrite();
                        }
                        StringDecoder.decode(KeyedValueHelpers.combine("", "",
                                KeyedValueHelpers.combine("", "",
                                KeyedValueHelpers.combine("", "",
                                KeyedValueHelpers.combine("", "",
                                StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""),
                                StringDecryptor.decrypt("", ""));
                        // Failure path. No further task is posted, so polling for this path ends
                        // here.
                        recorder.notifyRecordFailed();
                    }
                }
                return;
            }
            default: {
                // Delayed retry: check again with an increased retry count
                int nextRetryCount = retryCount + 1;
                AutoGiftRecorder recorder = this.recorder;
                // Goes through ThreadHandlers.postToFirst, the same route as the success task,
                // while the 200 ms wait itself uses recorder.handler.
                ThreadHandlers.postToFirst(new FileCheckTask(recorder, this.path, nextRetryCount, 0));
                return;
            }
        }
    }
}
