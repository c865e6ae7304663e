/*
 * Plain holder for a countdown config result, with its CoachellaConfig created up front so that
 * field starts out non-null.
 */
package com.torrovex.video.chat.gift_v2.giftset;

public class GiftCountDownConfigMessage$Result {
    public int cycleDuration;
    public int lockType;
    public String btnImgUrl;
    public GiftCountDownConfigMessage$CoachellaConfig mCoachellaConfig = new GiftCountDownConfigMessage$CoachellaConfig();

    public GiftCountDownConfigMessage$Result() {
    }
}
