/*
 * Fills a shared static map with three entries once, when the class is first loaded. Each key is
 * decoded at that point. Each key is passed to AnchorSubJsonUtils.putLookupValue with a decrypted
 * value and the map.
 */
package com.app.user;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;

public final class SubscriptionConfig {
    /**
     * A raw, mutable HashMap shared by every caller, and populated only by the static block below.
     */
    public static final HashMap subscriptions = new HashMap<>();

    static {
        String firstKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), subscriptions, firstKey);
        String secondKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), subscriptions, secondKey);
        String thirdKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), subscriptions, thirdKey);
    }
}
