/*
 * Plain result of a bonus gift query, holding area, country code, gift sources and danmakuGold,
 * which defaults to 0.
 */
package com.torrovex.video.chat.gift_v2;

import java.util.ArrayList;

import app.gift.GiftSource;

public class QueryBonusGiftListMessageV2$Result {
    public String area;
    public String countryCode;
    public int danmakuGold = 0;
    public ArrayList<GiftSource> giftList;
}
