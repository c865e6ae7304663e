/*
 * Holds a display label and color index for a tag. It also builds per-category list keys by
 * passing an int and one of two prefixes, resolved at class load, to a formatting helper.
 */
package com.app.record.game;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class GameTag {
    public static final String PRIMARY_PREFIX = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SECONDARY_PREFIX = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public int colorIndex;
    public String label;

    public GameTag() {
    }

    public GameTag(String tag) {
        colorIndex = 0;
        this.label = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality looks only at colorIndex and ignores label. The String constructor always sets
        // index 0, so all tags built that way compare equal.
        return obj instanceof GameTag && ((GameTag) obj).colorIndex == colorIndex;
    }

    public static String formatPrimaryKey(int i) {
        return androidx.core.content.e_2.o(new StringBuilder(), PRIMARY_PREFIX, i);
    }

    public static String formatSecondaryKey(int i) {
        return androidx.core.content.e_2.o(new StringBuilder(), SECONDARY_PREFIX, i);
    }
}
