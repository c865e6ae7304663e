/*
 * Builds one analytics event and sends it. A sensors-only tracer tagged with reportTag gets the
 * caller's three ints and string, some fixed values and the current time in milliseconds, in a set
 * order, and is then sent. getInstance returns a singleton held by another class.
 */
package com.app.util;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;

public final class ChatTagHolder {
    /**
     * Decoded once, when the class is loaded, and shared by every event this class sends.
     */
    public static final String reportTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static ChatTagHolder getInstance() {
        return GamePostSensorDataUtils$InnnerGameSingleton.instance();
    }

    public static void reportEvent(int i, int i2, int i3, String str) {
        DualTracerImpl createSensorsOnly = DualTracerImpl.createSensorsOnly(reportTag);
        // The caller's values reach the tracer in this order: i, str, i2, i3. The fixed 0 and 1
        // come after them.
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), createSensorsOnly, i);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), createSensorsOnly, str);
        com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), createSensorsOnly, "");
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), createSensorsOnly, i2);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), createSensorsOnly, i3);
        com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), createSensorsOnly, "");
        String timeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Milliseconds since the epoch. addLong takes the value first and the key second.
        createSensorsOnly.addLong(System.currentTimeMillis(), timeKey);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), createSensorsOnly, 0);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), createSensorsOnly, 1);
        createSensorsOnly.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        // send is called last, so every field written above is on the tracer before it goes out.
        createSensorsOnly.send();
    }
}
