/*
 * Sends one analytics event per call to reportLoginPair: it creates a sensors-only DualTracerImpl,
 * adds three ints through LiveStringUtils.putLoginInfo and two strings through putString, then
 * calls report().
 */
package com.app.live.login.util;

import com.app.live.activity.LiveStringUtils;
import com.app.live.login.LoginStrings;
import com.app.util.base.DualTracerImpl;

public final class LoginReportUtil {
    /**
     * The field keys come from StringDecryptor through LoginStrings.resolve, while rid and phone
     * are handed to putString exactly as the caller passed them, with no null or empty check here.
     */
    public static void reportLoginPair(int uid, int code, int result, String rid, String phone) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, uid);
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, code);
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, result);
        tracer.putString(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), rid);
        tracer.putString(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), phone);
        tracer.report();
    }
}
