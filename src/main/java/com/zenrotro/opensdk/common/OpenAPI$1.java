/*
 * Handles replies that reach OpenAPI's Messenger on the main looper. It reads an integer result
 * code from the message data and, only when the code equals 1001, marks the API connected and
 * notifies the listener.
 */
package com.zenrotro.opensdk.common;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.live.StringDecryptor;

class OpenAPI$1 extends Handler {
    final OpenAPI openAPI;

    public OpenAPI$1(OpenAPI openAPI, Looper looper) {
        super(looper);
        this.openAPI = openAPI;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBundle dt = msg.getData();
        // Without data there is no result code, so no state changes.
        if (dt == null) {
            Uri uri = OpenAPI.uri;
            StringDecryptor.decrypt("", "");
            return;
        }
        OpenAPI openAPI = this.openAPI;
        openAPI.resultCode = dt.getInt(StringDecryptor.decrypt("", ""));
        // Any other code is stored in resultCode, but connected and the listener are left
        // untouched.
        if (openAPI.resultCode != 1001) {
            openAPI.getClass();
            return;
        }
        openAPI.connected = true;
        ConnectionListener listener = openAPI.listener;
        if (listener != null) {
            listener.onConnectionSucceed();
        }
    }
}
