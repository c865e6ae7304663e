/*
 * Builds the v1 and v2 user API base URLs. TextUtils.isEmpty(null) is true, so both always start
 * from the api.sobot.com default host.
 */
package app.sobot.chat;

import android.text.TextUtils;

public final class SobotUrls {
    public static String getUserV1BaseUrl() {
        return android.support.v4.media.a_2.q(new StringBuilder(), TextUtils.isEmpty(null) ? "https://api.sobot.com/" : null, "chat-sdk/sdk/user/v1/");
    }

    public static String getUserV2BaseUrl() {
        return android.support.v4.media.a_2.q(new StringBuilder(), TextUtils.isEmpty(null) ? "https://api.sobot.com/" : null, "chat-sdk/sdk/user/v2/");
    }
}
