/*
 * Abstract base for processors that act as MediaRecorder error and info listeners, and that pass
 * FLAGS to the base processor constructor.
 */
package com.obleno.recordlib.service.model.processor;

import android.media.MediaRecorder;

import crypto.StringPairDecryptor;
import com.app.live.StringDecryptor;

/**
 * Base for processors that receive MediaRecorder error and info callbacks.
 */
public abstract class RecorderProcessor extends BaseProcessor implements MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener {
    /**
     * Zero; this is the only value the constructor passes to BaseProcessor.
     */
    public static final int FLAGS = 0;

    static {
        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    protected RecorderProcessor() {
        super(FLAGS);
    }
}
