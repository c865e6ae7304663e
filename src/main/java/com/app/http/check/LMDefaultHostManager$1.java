/*
 * Handler that runs the OkHttp Call carried in obj synchronously on its looper's thread when a
 * message with what 1 arrives.
 */
package com.app.http.check;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import okhttp3.Call;
import okhttp3.internal.connection.RealCall;

class LMDefaultHostManager$1 extends Handler {
    public LMDefaultHostManager$1(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        if (1 == message.what) {
            Call externalCall = (Call) message.obj;
            // obj is cleared before the call runs, so the message no longer holds the call.
            message.obj = null;
            if (null != externalCall) {
                // Any exception, including a failed cast to RealCall, is logged and dropped, so a
                // failing call does not end the looper thread.
                try {
                    ((RealCall) externalCall).execute();
                } catch (Exception e) {
                    HostCheckLogger.log(e.toString());
                }
            }
        }
    }
}
