package com.torrovex.video.chat.gift_v2.giftset;

import java.util.List;

/**
 * A gift set as the set request (MultiTypeHttpMessage type 4) answers it: the set, its style and
 * its gifts, which the send-set dialog shows.
 */
public final class GiftSetInfoBean {
    public int id;
    public String name;
    public String icon;
    public String description;
    public String bgColor;
    public String startColor;
    public String endColor;
    public String textColor;
    public String titleColor;
    public String bgUrl;
    public String frameUrl;
    public List<GiftSetItemBean> items;
    public String sendButtonUrl;
    public String price;
    public long countDownTime;
}
