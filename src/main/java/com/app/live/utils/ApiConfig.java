/*
 * Holds the app's request parameter names, request paths and URL strings, each made by passing
 * embedded values through StringDecryptor.decrypt and StringDecoder.decode. Most values are public
 * static finals computed once, in source order, when the class first initialises. The field
 * initialisers run first, then the static block, which reads BASE_URL from CrashPrefs and builds
 * the remaining URL fields. The build methods instead assemble a string on a new StringBuilder at
 * every call, so their results are not cached and no builder state is shared between calls.
 * getBaseUrl and getAltUrl choose between values by the DEBUG constant.
 */
package com.app.live.utils;

import app.AppContext;
import com.app.KeyedValueHelpers;
import com.app.crash.CrashPrefs;
import com.app.http.check.CheckConstants;
import com.app.http.check.CheckPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * Only static members are declared here. The first use of any member other than the constant DEBUG
 * runs every field initialiser and the static block, so AppContext.context must already be usable
 * by then.
 */
public final class ApiConfig {

    /**
     * Java evaluates arguments left to right, so com.vk.sdk.api.model.b.m receives the new builder
     * before appendAndBuild is called. appendAndBuild then gets that call's result together with
     * the same builder, and its return value is the answer.
     */
    public static String buildFirst() {
        StringBuilder builder = new StringBuilder();
        return KeyedValueHelpers.appendAndBuild("", "",
                com.vk.sdk.api.model.b.m(builder, "", ""), builder);
    }

    /**
     * The builder starts with the output of a fresh buildFirst() call, so that text is already in
     * it when appendAndBuild receives the builder along with a decrypted value.
     */
    public static String buildSecond() {
        StringBuilder builder = new StringBuilder().append(buildFirst());
        return KeyedValueHelpers.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder);
    }

    /**
     * Unlike the other build methods, this one ignores the helper's return value and calls
     * toString on sb itself, so the answer is whatever appendAll and the line below leave in sb.
     */
    public static String buildWithOptional() {
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendAll("", "", com.vk.sdk.api.model.b.m(sb, "", ""), sb);
        // DEBUG is false, so an empty string is appended and neither decode nor the two decrypt
        // calls run. With DEBUG true, the decoded value would follow the earlier contents.
        sb.append(DEBUG ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : "");
        return sb.toString();
    }

    /**
     * Same steps as buildFirst with its own arguments. Like every build method here, it does the
     * work again on each call instead of being fixed at class load the way the static fields are.
     */
    public static String buildD() {
        StringBuilder builder = new StringBuilder();
        return KeyedValueHelpers.appendAndBuild("", "",
                com.vk.sdk.api.model.b.m(builder, "", ""), builder);
    }

    public static String buildE() {
        StringBuilder builder = new StringBuilder();
        return KeyedValueHelpers.appendAndBuild("", "",
                com.vk.sdk.api.model.b.m(builder, "", ""), builder);
    }

    public static String buildF() {
        StringBuilder builder = new StringBuilder();
        return KeyedValueHelpers.appendAndBuild("", "",
                com.vk.sdk.api.model.b.m(builder, "", ""), builder);
    }

    public static String buildG() {
        // The branch is decided by AppHelper.isProductType12() on every call, not once at class
        // initialisation.
        if (AppHelper.isProductType12()) {
            StringBuilder builder = new StringBuilder();
            return KeyedValueHelpers.appendAndBuild("", "",
                    com.vk.sdk.api.model.b.m(builder, "", ""), builder);
        }
        StringBuilder builder = new StringBuilder();
        return KeyedValueHelpers.appendAndBuild("", "",
                com.vk.sdk.api.model.b.m(builder, "", ""), builder);
    }

    public static String buildH() {
        StringBuilder builder = new StringBuilder();
        return KeyedValueHelpers.appendAndBuild("", "",
                com.vk.sdk.api.model.b.m(builder, "", ""), builder);
    }

    public static String buildI() {
        StringBuilder builder = new StringBuilder();
        return KeyedValueHelpers.appendAndBuild("", "",
                com.vk.sdk.api.model.b.m(builder, "", ""), builder);
    }

    public static String buildJ() {
        StringBuilder builder = new StringBuilder();
        return KeyedValueHelpers.appendAndBuild("", "",
                com.vk.sdk.api.model.b.m(builder, "", ""), builder);
    }

    public static String buildK() {
        StringBuilder builder = new StringBuilder();
        // This method passes the builder to androidx.work.impl.workers.a_2.m rather than b.m;
        // buildM and API_C0 do the same.
        return KeyedValueHelpers.appendAndBuild("", "",
                androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    public static String buildL() {
        StringBuilder builder = new StringBuilder();
        return KeyedValueHelpers.appendAndBuild("", "",
                com.vk.sdk.api.model.b.m(builder, "", ""), builder);
    }

    public static String buildM() {
        StringBuilder builder = new StringBuilder();
        return KeyedValueHelpers.appendAndBuild("", "",
                androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    /**
     * DEBUG is a constant variable, so reading it does not start class initialisation. Because it
     * is false, each check on it in this class takes the false side.
     */
    public static final boolean DEBUG = false;

    /** Request parameter and answer field names the requests share (hidden like the others). */
    public static final String UID_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String VID_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TARGET_UID_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String PAGE_INDEX_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String PAGE_COUNT_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String DATA_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String CODE_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String STATUS_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** The friend list paths (type 1 and 2) added to the API host. */
    public static final String FRIEND_PATH_1 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String FRIEND_PATH_2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** The following list paths (type 1 and 2) added to the API host (AccountActionUtil$QueryFollowingMessage). */
    public static final String FOLLOWING_PATH_1 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String FOLLOWING_PATH_2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** The help page path added to the API host (FeedbackActivity's chat entry for accounts it sends there). */
    public static final String helpPath = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** The sender, receiver and source ids of a location message (LocationSessionHttpMsg), the session and account keys of the multi-mode account request, and the user page path that scanned QR links carry. */
    public static final String PARAM_FROM_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String PARAM_TO_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String PARAM_SOURCE_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_SESSION = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_ACCOUNT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String userPagePath = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** The say-hi invite path (MultiTypeResponseMessage type 0) and the say-hi send path (type 1) added to the API host. */
    public static final String pathPrimary = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String pathSecondary = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * API_D through API_B0 are computed in declaration order before the static block runs. Each
     * one passes two decrypt results to decode, except API_P and API_W.
     */
    public static final String API_D = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_E = StringDecoder.decode(StringDecryptor.decrypt("", "" ), StringDecryptor.decrypt("", ""));

    public static final String API_F = StringDecoder.decode(StringDecryptor.decrypt("", "" ), StringDecryptor.decrypt("", ""));

    public static final String API_G = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_H = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_I = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_J = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_K = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_L = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_M = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_N = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_O = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Here the first argument to decode is the result of concat over five arguments, with the
     * decrypted value third, rather than a single decrypt result.
     */
    public static final String API_P = StringDecoder.decode(
            KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", ""));

    public static final String API_Q = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_R = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_S = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_T = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_V = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Built the same way as API_P, with concat of five arguments, the decrypted one third, as
     * decode's first input.
     */
    public static final String API_W = StringDecoder.decode(
            KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", ""));

    public static final String API_X = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_Y = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_Z = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_AU = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_BU = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_CU = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_DU = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_EU = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_FU = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_GU = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_HU = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_IU = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_JU = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_KU = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_LU = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_MU = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_NU = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_PU = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_QU = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_RU = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_SU = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_A0 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String API_B0 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * These blank finals get their values only in the static block below. Each must be assigned
     * there exactly once or the class will not compile, so any new blank final needs a matching
     * assignment in that block.
     */
    public static final String BASE_URL;
    public static final String API_C;
    public static final String API_U;
    public static final String API_OU;
    public static final String API_TU;
    public static final String API_UU;
    public static final String API_VU;
    public static final String API_WU;
    public static final String API_XU;
    public static final String API_YU;
    public static final String API_ZU;
    public static final String API_C0;
    public static final String[] API_D0;

    static {
        // This runs after every field initialiser above. If getInstance or any later step in the
        // block throws, class initialisation fails with ExceptionInInitializerError, and later
        // uses of the class fail with NoClassDefFoundError.
        CrashPrefs prefs = CrashPrefs.getInstance(AppContext.context);
        // The lookup key is made from two decrypt results, and the CheckPrefs value stored under
        // PREF_KEY is passed as the second argument. The result is read once per process, so later
        // changes to either store do not reach BASE_URL.
        BASE_URL = prefs.getString(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CheckPrefs.getString(CheckConstants.PREF_KEY));

        // API_C is the only URL field whose builder is made from BASE_URL, so it has to come after
        // the assignment above. Reading the blank final earlier by its simple name would not
        // compile.
        StringBuilder urlBuilder = android.support.v4.media.a_2.u(BASE_URL);
        API_C = KeyedValueHelpers.appendAndBuild("", "", StringDecryptor.decrypt("", ""), urlBuilder);

        // Unlike API_C, this builder and each builder below start empty instead of from BASE_URL.
        StringBuilder uBuilder = new StringBuilder();
        API_U = KeyedValueHelpers.appendAndBuild("", "",
                com.vk.sdk.api.model.b.m(uBuilder, "", ""), uBuilder);

        // results not used
        getAltUrl();
        // Because DEBUG is false, getAltUrl here reads CheckPrefs under ALT_KEY and does not touch
        // any field of this class, so it can run before the remaining finals are set.
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        StringBuilder ouBuilder = new StringBuilder();
        API_OU = KeyedValueHelpers.appendAndBuild("", "",
                com.vk.sdk.api.model.b.m(ouBuilder, "", ""), ouBuilder);
        StringBuilder tuBuilder = new StringBuilder();
        API_TU = KeyedValueHelpers.appendAndBuild("", "",
                com.vk.sdk.api.model.b.m(tuBuilder, "", ""), tuBuilder);
        StringBuilder uuBuilder = new StringBuilder();
        API_UU = KeyedValueHelpers.appendAndBuild("", "",
                com.vk.sdk.api.model.b.m(uuBuilder, "", ""), uuBuilder);
        StringBuilder vuBuilder = new StringBuilder();
        API_VU = KeyedValueHelpers.appendAndBuild("", "",
                com.vk.sdk.api.model.b.m(vuBuilder, "", ""), vuBuilder);

        // results not used
        getBaseUrl();
        // The getBaseUrl call just above does not read BASE_URL while DEBUG is false, so its place
        // in this block does not depend on field order.
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        StringBuilder wuBuilder = new StringBuilder();
        API_WU = KeyedValueHelpers.appendAndBuild("", "",
                com.vk.sdk.api.model.b.m(wuBuilder, "", ""), wuBuilder);
        StringBuilder xuBuilder = new StringBuilder();
        API_XU = KeyedValueHelpers.appendAndBuild("", "",
                com.vk.sdk.api.model.b.m(xuBuilder, "", ""), xuBuilder);
        StringBuilder yuBuilder = new StringBuilder();
        API_YU = KeyedValueHelpers.appendAndBuild("", "",
                com.vk.sdk.api.model.b.m(yuBuilder, "", ""), yuBuilder);
        StringBuilder zuBuilder = new StringBuilder();
        API_ZU = KeyedValueHelpers.appendAndBuild("", "",
                com.vk.sdk.api.model.b.m(zuBuilder, "", ""), zuBuilder);
        StringBuilder c0Builder = new StringBuilder();
        // The builder goes to a_2.m instead of b.m, matching buildK and buildM.
        API_C0 = KeyedValueHelpers.appendAndBuild("", "",
                androidx.work.impl.workers.a_2.m(c0Builder, "", ""), c0Builder);

        // This one-element array holds a second read of the same CheckPrefs entry that supplies
        // BASE_URL's second lookup argument, taken at class load.
        API_D0 = new String[] {
                CheckPrefs.getString(CheckConstants.PREF_KEY)
        };
    }

    /**
     * With DEBUG false, each call returns CheckConstants.defaultBaseUrl() and never the CrashPrefs
     * value held in BASE_URL. Callers that need the stored value must read BASE_URL directly.
     */
    public static String getBaseUrl() {
        if (DEBUG) return BASE_URL;
        return CheckConstants.defaultBaseUrl();
    }

    public static String getAltUrl() {
        // With DEBUG false, this calls CheckPrefs.getString under ALT_KEY on every call instead of
        // keeping a value from class load as the final fields do.
        return DEBUG ? CheckConstants.ALT_URL_KEY : CheckPrefs.getString(CheckConstants.ALT_KEY);
    }
}
