/*
 * Handles messages on whatever Looper it is built with, and acts only on what values 1 and 2 whose
 * obj is a MultipleImageCall. Both cases log a decrypted tag and message and choose the Cancel
 * status. Any other what value is ignored.
 */
package com.app.animation.bravator.scheduler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.crypto.StringFogHelper;

import com.app.animation.AnimationLog;
import com.app.live.StringDecryptor;

import org.jetbrains.annotations.NotNull;

class MultipleImageRequestSchedulerImpl$InnerHandler extends Handler {
    public MultipleImageRequestSchedulerImpl$InnerHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(@NotNull Message message) {
        super.handleMessage(message);
        // Case 1 checks obj before logging, so a message without a call logs nothing and breaks.
        // Case 2 logs first and checks afterwards, so it logs even when obj is not a call.
        switch (message.what) {
            case 1:
                if (message.obj instanceof MultipleImageCall) {
                    AnimationLog.info(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                    MultipleImageCall call = (MultipleImageCall) message.obj;
                    MultipleImageResponseStatus status = MultipleImageResponseStatus.Cancel;
                    throw null;
                }
                break;
            case 2:
                AnimationLog.info(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                if (message.obj instanceof MultipleImageCall) {
                    MultipleImageCall call = (MultipleImageCall) message.obj;
                    MultipleImageResponseStatus status = MultipleImageResponseStatus.Cancel;
                    throw null;
                }
        }

    }
}
