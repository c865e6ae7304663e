/*
 * Maps share types 1 to 6 to preference keys, reads stored share values back, and starts the
 * request that refreshes them. requestShareConfig sends an AnchorLevelHttpMsg2 built with type 12
 * and a CMSShareConfig$1 callback. That callback writes values under getShareTitle keys, which
 * getShareValue then reads from CrashPrefs. Until a reply has been stored, a read gives "" or
 * whatever an earlier reply wrote.
 */
package com.app.user.share;

import com.app.common.http.HttpClient;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;

import app.AppGlobals;

public final class ShareConfigHelper {
    /**
     * Type 0 matches no case in getShareTitle, so it maps to the empty key.
     */
    public static final int defaultType;

    static {
        defaultType = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    // Preference key under which the value of the given share type is stored
    public static String getShareTitle(int resType) {

        // Any type outside 1 to 6 returns "", and the callback's blanking loop walks exactly these
        // six cases.
        switch (resType) {
            case 1:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            case 2:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            case 3:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            case 4:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            case 5:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            case 6:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            default:
                return "";
        }
    }

    /**
     * This reads from the same CrashPrefs instance the callback writes to, and returns "" when
     * nothing is stored under the type's key.
     */
    public static String getShareValue(int shareType) {
        String shareTitle = getShareTitle(shareType);
        return CrashPrefs.getInstance(AppGlobals.application).getString(shareTitle, "");
    }

    /**
     * Returns nothing, because the results arrive only through the callback, which stores them in
     * preferences.
     */
    public static void requestShareConfig() {
        CMSShareConfig$1 callback = new CMSShareConfig$1();
        SessionManager$BaseSessionHttpMsg2 msg = new AnchorLevelHttpMsg2(true, 12);
        msg.setCallback(callback);
        msg.build();
        HttpClient.getInstance().getClass();
        HttpClient.send(msg);
    }
}
