/*
 * Value holder for one image reference. Its toString fills a StringBuilder through helper calls,
 * then passes the image and a closing "'}" to a helper whose text it returns.
 */
package com.torrovex.video.chat.gift_v2.bean;

import android.support.v4.media.MediaStringHelper;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

public class MagicInfo$RareInfo{
    public MagicInfo$RareInfo() {
    }

    public String giftImage;

    @Override
    public String toString() {
        StringBuilder mysb = new StringBuilder();
        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), mysb);
        return MediaStringHelper.appendAndGet(mysb, this.giftImage, "'}");
    }
}
