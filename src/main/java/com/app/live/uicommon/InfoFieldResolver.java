package com.app.live.uicommon;

import com.app.livesdk.StringDecoder;

/** Resolves hidden pairs through the project's string decoder; like it, it decodes nothing. */
public final class InfoFieldResolver {
    private InfoFieldResolver() {
    }

    public static String resolveNameAfterData(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
