/*
 * Declares a broadcast receiver that takes no action. Its onReceive has an empty body, so any
 * broadcast delivered to it is accepted and ignored.
 */
package com.torrovex.money.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;

public class IabBroadcastReceiver extends BroadcastReceiver {

    static {
        byte[] data = new byte[]{};
        byte[] key = new byte[]{-14, 93};
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
