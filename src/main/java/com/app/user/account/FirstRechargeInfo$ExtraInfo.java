/*
 * Holds display strings for one first-recharge offer (anchor, avatar, gift and price images, gift
 * name, count and price) and renders them as text in toString. Every field is public, so callers
 * fill it directly and no value is checked.
 */
package com.app.user.account;

import android.support.v4.media.a_2;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

public class FirstRechargeInfo$ExtraInfo {
    public String anchorName;
    public String avatar;
    public String giftImg;
    public String giftMaxCnt;
    public String giftName;
    public String giftPrice;
    public String priceImg;

    @Override
    public String toString() {
        // All pieces are appended to this one builder in a fixed order (anchorName, avatar,
        // giftName, giftMaxCnt, giftImg, giftPrice, then priceImg), which is not the order the
        // fields are declared in, so reordering these calls changes the output.
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.anchorName, '\'', "", ""), builder);
        KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.avatar, '\'', "", ""), builder);
        KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.giftName, '\'', "", ""), builder);
        KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.giftMaxCnt, '\'', "", ""), builder);
        KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.giftImg, '\'', "", ""), builder);
        KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.giftPrice, '\'', "", ""), builder);
        // priceImg goes last and is followed by the closing text "'}", which ends the rendered
        // block.
        return a_2.q(builder, this.priceImg, "'}");
    }
}
