/*
 * ResultReceiver for the recording service's start-up result. Code 1 attaches the running
 * ScreenRecordService instance, and its shared handler when there is one, to the current record
 * session, then starts polling. Code 2 and all other codes neither bind nor poll. Binding is done
 * before startPolling is called, so the session is set up by the time polling begins.
 */
package com.torrovex.video.chat.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class AutoGiftRecorder$4 extends ResultReceiver {
    final AutoGiftRecorder recorder;

    public AutoGiftRecorder$4(AutoGiftRecorder recorder, Handler handler) {
        // Passing the handler to ResultReceiver makes onReceiveResult run on that handler's
        // thread.
        super(handler);
        this.recorder = recorder;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        if (resultCode == 1) {
            StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            ScreenRecorder session = this.recorder.recordSession;
            // Without a session there is nothing to bind, but polling still starts below.
            if (session != null) {
                try {
                    ScreenRecordService service = ScreenRecordService.instance;
                    Handler serviceHandler = ScreenRecordService.sharedHandler;
                    // Both static fields are read once into locals, so the check and the
                    // assignments use the same values.
                    if (service != null && serviceHandler != null) {
                        session.hostContext = service;
                        session.callbackHandler = serviceHandler;
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    } else {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // Service is up but its handler is not; bind the service alone
                        if (service != null) {
                            ScreenRecorder currentSession = this.recorder.recordSession;
                            currentSession.hostContext = service;
                            // callbackHandler is set to null explicitly, so a handler from an
                            // earlier binding is not kept with the new service.
                            currentSession.callbackHandler = null;
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        }
                    }
                } catch (Exception e) {
                    StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                }
            }

            this.recorder.startPolling();
        } else if (resultCode == 2) {
            StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        }
    }
}
