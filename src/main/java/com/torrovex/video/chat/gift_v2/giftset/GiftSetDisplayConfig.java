/*
 * Holds one skin's display settings for a gift set, with a text form of its scalar fields.
 */
package com.torrovex.video.chat.gift_v2.giftset;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

/**
 * 礼物套装配置
 */
public final class GiftSetDisplayConfig {
    public int version;
    public String skinId;
    public String skinName;
    public int skinType;
    public GiftSetSkinConfigBean skinConfig;

    /**
     * The text covers skinId and skinName, each wrapped in single quotes, plus skinType;
     * skinConfig is left out.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendStrings("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendStrings("", "",
                KeyedValueHelpers.appendStringCharAndResolve(builder, skinId, '\'', "", ""), builder);
        KeyedValueHelpers.appendStrings("", "",
                KeyedValueHelpers.appendStringCharAndResolve(builder, skinName, '\'', "", ""), builder);
        builder.append(skinType);
        KeyedValueHelpers.appendStrings("", "", StringDecryptor.decrypt("", ""), builder);
        return androidx.core.content.e_2.n(builder, version, '}');
    }
}
