/*
 * Plain result of an area gift list query; the handler reads area and dataList and copies
 * danmakuGold, star_to_exp, panelImage and videoGiftHardware into the manager.
 */
package com.torrovex.video.chat.gift_v2;

import java.util.List;

import app.gift.GiftGroup;
import app.gift.GiftInfo;

public class QueryAreaGiftListMessageV2$Result {
    public String area;
    public String countryCode;
    public int danmakuGold;
    public List<GiftGroup> dataList;
    public String defaultTip;
    public List<GiftInfo> giftList;
    public String panelImage;
    public double star_to_exp;
    public int videoGiftHardware;
}
