/*
 * Converts login-related values into numeric codes and sends login analytics events. genderToCode
 * and loginTypeToCode are pure lookups. Each report method builds its own sensors-only
 * DualTracerImpl, adds fields with LiveStringUtils.putLoginInfo, putInt or putString, and calls
 * report() last. The class has no fields, so calls share nothing except what they read from the
 * AccountManager2.instance singleton.
 */
package com.app.live.login.util;

import android.text.TextUtils;

import com.app.live.activity.LiveStringUtils;
import com.app.live.login.LoginStrings;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import com.app.user.login.presenter.ILoginRunner;
import com.app.util.base.DualTracerImpl;

public final class LoginUtil {
    /**
     * TextUtils.equals is null-safe, so a null gender is compared rather than throwing. MALE gives
     * 1, FAMALE gives 2, SECRET gives -1, and any string matching none of them gives 3.
     */
    public static int genderToCode(String gender) {
        if (TextUtils.equals(gender, AccountManager$GENDER_DEFINE.MALE)) {
            return 1;
        }
        if (TextUtils.equals(gender, AccountManager$GENDER_DEFINE.FAMALE)) {
            return 2;
        }
        return TextUtils.equals(gender, AccountManager$GENDER_DEFINE.SECRET) ? -1 : 3;
    }

    /**
     * This reads type.value, so a null type throws NullPointerException. Unlisted values such as
     * 110 or 112 keep the initial 0. The codes do not follow value order: 102 gives 3 while 103
     * gives 2, and 104, 106 and 107 all collapse to 5.
     */
    public static int loginTypeToCode(ILoginRunner.LOGIN_TYPE type) {
        int kkguid = 0;
        switch (type.value) {
            case 101:
                kkguid = 1;
                break;
            case 102:
                kkguid = 3;
                break;
            case 103:
                kkguid = 2;
                break;
            case 104:
            case 106:
            case 107:
                kkguid = 5;
                break;
            case 105:
                kkguid = 4;
                break;
            case 108:
            case 109:
                kkguid = 6;
                break;
        }
        return kkguid;
    }

    /**
     * The field name for uid is not a fixed key. It is whatever com.vk.sdk.api.model.b.g returns
     * when given the account singleton, this tracer and the resolved key, so that call has to
     * happen before uid is added.
     */
    public static void reportLoginResult(int uid, int result) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        String key = LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        String name = com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer, key, "", "");
        LiveStringUtils.putLoginInfo("", "", name, tracer, uid);
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, result);
        // A constant 0 is written under this key on every call, whatever the inputs are.
        tracer.putInt(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), 0);
        tracer.report();
    }

    public static void reportLoginCodes(int code, int gender, int loginType) {
        // Delegates with an empty message so that both entry points go through the same
        // event-building code.
        reportLoginCodesWithMessage(code, gender, loginType, "");
    }

    /**
     * The three ints are added through putLoginInfo in argument order, and msg is added through
     * putString.
     */
    public static void reportLoginCodesWithMessage(int code, int gender, int loginType, String msg) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, code);
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, gender);
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, loginType);
        tracer.putString(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), msg);
        tracer.report();
    }

    /**
     * Uses the same layout as reportLoginStatus: code goes in through putLoginInfo and value
     * through putInt.
     */
    public static void reportLoginValue(int code, int value) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, code);
        tracer.putInt(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), value);
        tracer.report();
    }

    /**
     * A null info sends nothing. This table differs from loginTypeToCode: 104 and 106 give 7, but
     * 107 falls to the default 6. 105 gives 5 rather than 4, and 110, 112 and 301 have codes of
     * their own. For example, loginType 108 yields 9, which is sent together with info.userId.
     */
    public static void reportAccountLogin(AccountInfo info) {
        if (info != null) {
            int code;
            switch (info.loginType.value) {
                case 101:
                    code = 1;
                    break;
                case 102:
                    code = 3;
                    break;
                case 103:
                    code = 2;
                    break;
                case 104:
                case 106:
                    code = 7;
                    break;
                case 105:
                    code = 5;
                    break;
                case 108:
                case 109:
                    code = 9;
                    break;
                case 110:
                    code = 11;
                    break;
                case 112:
                    code = 12;
                    break;
                case 301:
                    code = 20;
                    break;
                // Every unlisted value, including 107, ends up as 6, so code is always assigned
                // before it is used.
                default:
                    code = 6;
                    break;
            }
            DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, code);
            tracer.putString(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), info.userId);
            tracer.report();
        }
    }

    public static void reportLoginStatus(int code, int result) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, code);
        tracer.putInt(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), result);
        tracer.report();
    }

    /**
     * Both ints go through putLoginInfo here, unlike reportLoginStatus, where the second int uses
     * putInt.
     */
    public static void reportLoginMessage(int code, int result, String msg) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, code);
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, result);
        tracer.putString(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), msg);
        tracer.report();
    }

    /**
     * Eight ints are added in argument order under eight separate keys. The current user id is
     * then read from AccountManager2.instance when the event is built, rather than being passed
     * in.
     */
    public static void reportLoginDetails(int code0, int code1, int code2, int code3, int code4, int code5, int code6, int code7) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, code0);
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, code1);
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, code2);
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, code3);
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, code4);
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, code5);
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, code6);
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, code7);
        tracer.putString(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId());
        tracer.report();
    }

    /**
     * Built the same way as reportLoginStatus: code is added through putLoginInfo, count through
     * putInt, and then report() is called.
     */
    public static void reportLoginCount(int code, int count) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, code);
        tracer.putInt(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), count);
        tracer.report();
    }

    /**
     * Unlike reportLoginCount, count goes through putLoginInfo, and the current user id from
     * AccountManager2.instance is appended before report().
     */
    public static void reportLoginUser(int code, int count) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, code);
        LiveStringUtils.putLoginInfo("", "", com.app.live.StringDecryptor.decrypt("", ""), tracer, count);
        tracer.putString(LoginStrings.resolve(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId());
        tracer.report();
    }
}
