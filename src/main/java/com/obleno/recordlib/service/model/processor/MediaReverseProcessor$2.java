/*
 * Handler on the given Looper that acts only on messages whose what is 5 and ignores all others.
 * It reads ProcessorBase.DEFAULT_VALUE inside a single try with an Exception catch.
 */
package com.obleno.recordlib.service.model.processor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.live.StringDecryptor;
import com.app.live.activity.CardInfo;
import app.crypto6.StringFogDecryptor;

class MediaReverseProcessor$2 extends Handler {
    ProcessorBase processor;

    public MediaReverseProcessor$2(ProcessorBase processorBase, Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 5) {
            StringFogDecryptor.decrypt(CardInfo.join("", "", StringDecryptor.decode("", ""), "", ""), StringDecryptor.decode("", ""));
            try {
                int value = ProcessorBase.DEFAULT_VALUE;
                throw null;
            } catch (Exception e) {
                // The exception is printed to standard error, and both the decrypt result and the
                // toString text are discarded.
                e.printStackTrace();
                StringFogDecryptor.decrypt(CardInfo.join("", "", StringDecryptor.decode("", ""), "", ""), StringDecryptor.decode("", ""));
                e.toString();
                int value = ProcessorBase.DEFAULT_VALUE;
                throw null;
            }
        }
    }
}
