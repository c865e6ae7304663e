// Stand-in for the Sobot customer-service SDK: the visitor's id, made once on the device and kept in its preferences.
package com.sobot.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class d_2 {
    public static synchronized String d(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("sobot_visitor", Context.MODE_PRIVATE);
        String id = prefs.getString("partner_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("partner_id", id).apply();
        }
        return id;
    }
}
