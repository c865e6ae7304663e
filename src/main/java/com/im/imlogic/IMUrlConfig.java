/*
 * Supplies the IM service base URLs and endpoint URLs built from them. Each base URL starts as a
 * decrypted constant that is computed at class load. On first request it is Base64-decoded to
 * UTF-8 and cached in a volatile field. The endpoint getters append a further decrypted suffix to
 * a base getter's result, so they share its caching.
 */
package com.im.imlogic;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.im.imlogic.utils.Base64Utils;

import java.nio.charset.StandardCharsets;

public final class IMUrlConfig {

    /**
     * Cached decoded URLs. A null or empty value means not yet decoded, so the matching getter
     * decodes again on every call until decoding succeeds.
     */
    private static volatile String LM_DEBUG_URL = null;
    private static volatile String LINKV_DEBUG_URL = null;
    private static volatile String LINKV_RELEASE_URL = null;
    private static volatile String LINKV_PUSH_URL = null;

    /**
     * Base64 input for the getters below; each of these four is decrypted once, when the class
     * loads.
     */
    private final static String ENCODED_LM_DEBUG_URL = StringDecryptor.decrypt(
            "",
            "");
    private final static String ENCODED_LINKV_DEBUG_URL = StringDecryptor.decrypt(
            "",
            "");
    private final static String ENCODED_LINKV_RELEASE_URL = StringDecryptor.decrypt(
            "",
            "");
    private final static String ENCODED_LINKV_PUSH_URL = StringDecryptor.decrypt(
            "",
            "");

    private IMUrlConfig() {

    }

    /**
     * While Base64Utils.decode returns null the cache stays empty and this returns null, and the
     * next call tries again. After the first successful decode, calls return the cached string
     * without decoding.
     */
    public static String getLMDebugUrl() {
        if (TextUtils.isEmpty(LM_DEBUG_URL)) {
            byte[] decodeResult = Base64Utils.decode(ENCODED_LM_DEBUG_URL);
            if (decodeResult != null) {
                LM_DEBUG_URL = new String(decodeResult, StandardCharsets.UTF_8);
            }
        }
        return LM_DEBUG_URL;
    }

    /**
     * Java string concatenation turns a null base into the text "null" followed by the suffix, so
     * callers get a non-null string here even when the base getter returned null.
     */
    public static String getLinkVDebugRequestTokenUrl() {
        return getLinkVDebugUrl() +
                StringDecryptor.decrypt("", "");
    }

    public static String getLinkVDebugUrl() {
        if (TextUtils.isEmpty(LINKV_DEBUG_URL)) {
            byte[] decodeResult = Base64Utils.decode(ENCODED_LINKV_DEBUG_URL);
            if (decodeResult != null) {
                LINKV_DEBUG_URL = new String(decodeResult, StandardCharsets.UTF_8);
            }
        }
        return LINKV_DEBUG_URL;
    }

    public static String getLinkVPushReportUrl() {
        return getLinkVPushUrl() +
                StringDecryptor.decrypt("", "");
    }

    public static String getLinkVPushUrl() {
        if (TextUtils.isEmpty(LINKV_PUSH_URL)) {
            byte[] decodeResult = Base64Utils.decode(ENCODED_LINKV_PUSH_URL);
            if (decodeResult != null) {
                LINKV_PUSH_URL = new String(decodeResult, StandardCharsets.UTF_8);
            }
        }
        return LINKV_PUSH_URL;
    }

    public static String getLinkVReleaseRequestTokenUrl() {
        return getLinkVReleaseUrl() +
                StringDecryptor.decrypt("", "");
    }

    public static String getLinkVReleaseUrl() {
        if (TextUtils.isEmpty(LINKV_RELEASE_URL)) {
            byte[] decodeResult = Base64Utils.decode(ENCODED_LINKV_RELEASE_URL);
            if (decodeResult != null) {
                LINKV_RELEASE_URL = new String(decodeResult, StandardCharsets.UTF_8);
            }
        }
        return LINKV_RELEASE_URL;
    }
}
