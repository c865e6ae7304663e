/*
 * Base connection state: a Messenger whose main-looper handler records the result code, sets the
 * connected flag and calls the listener.
 */
package com.zenrotro.opensdk.common;

import android.net.Uri;
import android.os.Looper;
import android.os.Messenger;

import com.app.live.StringDecryptor;

public abstract class OpenAPI {
    public static final Uri uri = Uri.parse(StringDecryptor.decrypt("", ""));

    public ConnectionListener listener;
    public boolean enabled = true;
    public boolean connected = false;
    /**
     * Stays -2 until a reply that carries data arrives.
     */
    public int resultCode = -2;
    public final Messenger messenger = new Messenger(new OpenAPI$1(this, Looper.getMainLooper()));
}
