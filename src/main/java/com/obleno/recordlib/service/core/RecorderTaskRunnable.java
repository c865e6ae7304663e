/*
 * run only passes values from the string decryption helpers to one another and discards the
 * result; the stored recorder task is never read.
 */
package com.obleno.recordlib.service.core;

import com.app.live.StringDecryptor;
import app.crypto6.StringFogDecryptor;

class RecorderTaskRunnable implements Runnable {
    final RecorderTask recorder;

    public RecorderTaskRunnable(RecorderTask recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        String tag = StringDecryptor.decrypt("", "");
        StringFogDecryptor.decryptPair(tag, StringDecryptor.decrypt("", ""));
    }
}
