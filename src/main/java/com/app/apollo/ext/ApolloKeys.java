package com.app.apollo.ext;

import com.app.livesdk.StringDecoder;

/**
 * The hidden event names of the Apollo reports: resolved through the project's string decoder, as the other
 * decoder classes do (it decodes nothing).
 */
public final class ApolloKeys {

    public static String decode(String str, String key) {
        return StringDecoder.decode(str, key);
    }
}
