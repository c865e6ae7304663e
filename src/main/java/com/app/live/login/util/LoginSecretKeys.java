/*
 * Holds login-provider identifiers as public static final strings, fixed once when the class is
 * first loaded. Two constants come from StringDecryptor.decrypt applied to nested
 * LiveStringUtils.concat results, with a StringParts.join value as the second argument. Five more
 * are copied from LoginConfigConstants in the static initializer. Field initializers and the
 * static block run in textual order, so the decrypted constants exist before the copies are made.
 */
package com.app.live.login.util;

import com.app.live.StringParts;
import com.app.live.activity.LiveStringUtils;
import com.app.live.login.StringDecryptor;
import com.app.sdk.loginsdkjar.LoginConfigConstants;

public final class LoginSecretKeys {

    /**
     * The innermost StringParts.join result is wrapped by each enclosing concat in turn, and the
     * final string goes to decrypt with a separately joined second argument; this runs once during
     * class initialization.
     */
    public static final String decodedKeyNames = StringDecryptor.decrypt(LiveStringUtils.concat("", "",
            LiveStringUtils.concat("", "",
            LiveStringUtils.concat("", "",
            LiveStringUtils.concat("", "",
            LiveStringUtils.concat("", "",
            LiveStringUtils.concat("", "",
            LiveStringUtils.concat("", "",
            LiveStringUtils.concat("", "",
            LiveStringUtils.concat("", "",
            LiveStringUtils.concat("", "",
            LiveStringUtils.concat("", "",
            LiveStringUtils.concat("", "",
            LiveStringUtils.concat("", "",
            LiveStringUtils.concat("", "",
            LiveStringUtils.concat("", "",
            LiveStringUtils.concat("", "",
            LiveStringUtils.concat("", "",
            LiveStringUtils.concat("", "",
            LiveStringUtils.concat("", "",
            StringParts.join("", ""),
            "", ""), "",
            ""), "", ""),
            "", ""), "", ""),
            "", ""), "",
            ""), "", ""),
            "", ""), "",
            ""), "", ""),
            "", ""), "", ""),
            "", ""), "", ""),
            "", ""),
            "",
            ""), "", ""), "", ""),
            StringParts.join("", ""));
    /**
     * Built the same way as decodedKeyNames, but with a single concat around one join, so it is
     * also set before the static block runs.
     */
    public static final String decodedKeyNameSuffix = StringDecryptor.decrypt(LiveStringUtils.concat("", "",
            StringParts.join("", ""), "", ""),
            StringParts.join("", ""));

    /**
     * These five are blank finals, so Java requires each to be assigned exactly once in the static
     * block; dropping an assignment there fails compilation.
     */
    public static final String instagramAppId;
    public static final String instagramAppSecret;
    public static final String instagramCallbackUrl;
    public static final String lineChannelId;
    public static final String gplusAppId;

    static {
        StringDecryptor.decrypt(LiveStringUtils.concat("", "",
                LiveStringUtils.concat("", "",
                LiveStringUtils.concat("", "",
                LiveStringUtils.concat("", "",
                LiveStringUtils.concat("", "",
                LiveStringUtils.concat("", "",
                LiveStringUtils.concat("", "",
                LiveStringUtils.concat("", "",
                LiveStringUtils.concat("", "",
                LiveStringUtils.concat("", "",
                LiveStringUtils.concat("", "",
                LiveStringUtils.concat("", "",
                LiveStringUtils.concat("", "",
                LiveStringUtils.concat("", "",
                LiveStringUtils.concat("", "",
                StringParts.join("", ""), "", ""),
                "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""),
                "", ""), "", ""), "", ""),
                "", ""), "", ""),
                StringParts.join("", ""));
        // Each blank final gets its value here; none of these assignments reads another, so their
        // order does not matter.
        instagramAppId = LoginConfigConstants.INSTAGRAM_APP_ID;
        instagramAppSecret = LoginConfigConstants.INSTAGRAM_APP_SECRET;
        instagramCallbackUrl = LoginConfigConstants.INSTAGRAM_APP_CALLBACK_URL;
        lineChannelId = LoginConfigConstants.LINE_CHANNEL_ID;
        gplusAppId = LoginConfigConstants.GPLUS_APP_ID;
    }

}
