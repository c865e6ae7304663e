package com.torrovex.cmvideo.chat.gift.bag;

import com.torrovex.money.util.Gift;

/**
 * One entry of the gift bag as listed in the grid.
 */
public class GiftBag {

    public int count; // 礼物个数
    /**
     * -1 means permanent. Other values are counted down once a second by the grid and stop at 0.
     */
    public long minExpr; // 最小时间, 秒
    public String itemId;
    public int type; // 礼物类型
    public Gift gift;
    /** The game or danmaku item of bag types 13 and 50 (their gift stays null). */
    public GiftBagItemBean itemBean;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("cnt").append(": ").append(count).append(" ");
        builder.append("min_expr").append(": ").append(minExpr).append(" ");
        builder.append("item_id").append(": ").append(itemId).append(" ");
        builder.append("type").append(": ").append(type).append(" ");
        builder.append("").append(gift == null ? "" : gift.toString());
        return builder.toString();
    }
}
