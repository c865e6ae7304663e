package com.app.letter.view.ui;

import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;

/**
 * The web pages of a family (group) that its info page opens: help and care, the family's own page (its group id
 * after the prefix) and the family rank.
 */
public final class GroupUrls {
    public static final String helpAndCare = ObfuscatedStrings.getH5BaseUrl()
            + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String familyPagePrefix = ObfuscatedStrings.getH5BaseUrl()
            + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String groupRankUrl = ObfuscatedStrings.getH5BaseUrl()
            + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    private GroupUrls() {
    }

    /** The family's own page: the prefix and the group id. */
    public static String formatWithPrefix(String groupId) {
        return familyPagePrefix + groupId;
    }
}
