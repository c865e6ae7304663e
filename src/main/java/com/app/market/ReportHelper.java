/*
 * Sends Sensors analytics events. Each method creates a sensors-only DualTracerImpl for one event
 * name, adds its fields through BeamDataUtils.addInt and the tracer's put calls, then sends it
 * once. Event names and field keys are computed at run time instead of being written as literals.
 */
package com.app.market;

import com.app.beam.data.BeamDataUtils;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

public final class ReportHelper {
    /**
     * Both event names are computed once, when the class loads.
     */
    public static final String USER_KEY = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EVENT_KEY = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Adds three int fields and one string field to a single EVENT_KEY event, and calls send()
     * only after all four are in.
     */
    public static void reportEvent(int first, int second, int third, String value) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(EVENT_KEY);
        BeamDataUtils.addInt("", "", StringDecryptor.decrypt("", ""), tracer, first);
        BeamDataUtils.addInt("", "", StringDecryptor.decrypt("", ""), tracer, second);
        BeamDataUtils.addInt("", "", StringDecryptor.decrypt("", ""), tracer, third);
        tracer.putString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), value);
        tracer.send();
    }

    /**
     * Adds type as an int, value as a long and a constant int 1 to one USER_KEY event, then sends
     * it.
     */
    public static void reportUserAction(int type, long value) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(USER_KEY);
        String key = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        BeamDataUtils.addInt("", "", com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer, key, "", ""), tracer, type);
        tracer.putLong(value, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
        tracer.send();
    }
}
