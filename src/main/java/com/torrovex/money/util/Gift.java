package com.torrovex.money.util;

import android.text.TextUtils;

import com.torrovex.cmvideo.chat.gift_v2.bean.IGiftComBo;

import app.gift.GiftSource;

import java.util.ArrayList;
import java.util.List;

/**
 * A gift of the gift panel and the gift bag: what it is, what it costs and who may send it.
 */
public class Gift implements IGiftComBo, GiftSource {

    /** Values of {@link #vip}: who may send the gift. */
    public static final int VIP_NONE = 0;
    public static final int VIP_MEMBER = 1;
    public static final int VIP_GUARD = 2;
    public static final int VIP_SUPER_GUARD = 3;
    public static final int VIP_SUBSCRIBER = 4;
    /** {@link #giftType} of star gifts, paid in stars instead of gold. */
    public static final int TYPE_STAR = 102;

    public String id;
    public String name;
    public String price;
    public String gold;
    public String iconUrl;
    public String img;
    public String imageUrl;
    public String giftImage;
    public String effectUrl;
    public String sticker;
    public String extraInfo;
    /** Set when the gift is sent, to tell the sends of one combo apart. */
    public String orderStamp;
    public int type;
    public int giftType;
    public int tab;
    public int tabType;
    public int category;
    public int effect;
    public int vip;
    public int limit;
    public int levelLimit;
    public int levelRequired;
    /** Pieces needed to put the gift together (bag gifts of type 18). */
    public int targetCount;
    /** True for gifts that open the link (multi-guest) panel. */
    public boolean link;
    /** True for gifts of a running campaign. */
    public boolean activity;
    public List<Gift> subGifts;

    public static Gift copy(Gift src) {
        if (src == null) {
            return null;
        }
        Gift gift = new Gift();
        gift.id = src.id;
        gift.name = src.name;
        gift.price = src.price;
        gift.gold = src.gold;
        gift.iconUrl = src.iconUrl;
        gift.img = src.img;
        gift.imageUrl = src.imageUrl;
        gift.giftImage = src.giftImage;
        gift.effectUrl = src.effectUrl;
        gift.sticker = src.sticker;
        gift.extraInfo = src.extraInfo;
        gift.orderStamp = src.orderStamp;
        gift.type = src.type;
        gift.giftType = src.giftType;
        gift.tab = src.tab;
        gift.tabType = src.tabType;
        gift.category = src.category;
        gift.effect = src.effect;
        gift.vip = src.vip;
        gift.limit = src.limit;
        gift.levelLimit = src.levelLimit;
        gift.levelRequired = src.levelRequired;
        gift.targetCount = src.targetCount;
        gift.link = src.link;
        gift.activity = src.activity;
        gift.subGifts = src.subGifts == null ? null : new ArrayList<>(src.subGifts);
        return gift;
    }

    @Override
    public String getGiftId() {
        return id;
    }

    @Override
    public String getGiftPrice() {
        return price;
    }

    @Override
    public String getGiftIcon() {
        return iconUrl;
    }

    // How a gift grid cell (GiftGridFragment) shows the gift: icon, name, price, required level, guard locks.

    @Override
    public String getDesc() {
        return iconUrl;
    }

    @Override
    public int getCount() {
        return giftType;
    }

    @Override
    public boolean isLocked() {
        return isGuardGift();
    }

    /** Paid in diamonds (gift type 103), as GiftInfo counts it. */
    @Override
    public boolean isNew() {
        return giftType == 103;
    }

    /** A free gift (gift type 0): the cell shows its name where the price stands. */
    @Override
    public boolean isRare() {
        return giftType == 0;
    }

    @Override
    public String getImage() {
        return price;
    }

    @Override
    public boolean isValid() {
        return isSuperGuardGift();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getType() {
        return levelRequired;
    }

    public boolean isStarGift() {
        return giftType == TYPE_STAR;
    }

    public boolean isVipGift() {
        return vip == VIP_MEMBER;
    }

    public boolean isGuardGift() {
        return vip == VIP_GUARD;
    }

    public boolean isSuperGuardGift() {
        return vip == VIP_SUPER_GUARD;
    }

    public boolean isSubscriberGift() {
        return vip == VIP_SUBSCRIBER;
    }

    public boolean isLinkGift() {
        return link;
    }

    public boolean isActivityGift() {
        return activity;
    }

    /** Gifts are the same when id, price, type and looks are. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Gift)) {
            return false;
        }
        Gift g = (Gift) o;
        return TextUtils.equals(id, g.id) && TextUtils.equals(price, g.price) && TextUtils.equals(name, g.name)
                && TextUtils.equals(iconUrl, g.iconUrl) && TextUtils.equals(effectUrl, g.effectUrl)
                && type == g.type && giftType == g.giftType && tabType == g.tabType && vip == g.vip
                && levelLimit == g.levelLimit;
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return "Gift{id=" + id + ", name=" + name + ", price=" + price + ", type=" + type
                + ", giftType=" + giftType + ", tabType=" + tabType + ", vip=" + vip
                + ", levelLimit=" + levelLimit + "}";
    }
}
