package com.torrovex.video.chat.giftitem3;

import io.rong.imlib.model.MessageContent;

/**
 * One gift-item animation of the room (a super lucky win or a lottery card): who won it, the gift and
 * reward pictures and names, the reward power (a power of 100 or more plays the panel effect too), the
 * gift tab and locked gift it opens when clicked, and the message it came from.
 */
public class GiftItemInfo {
    public String userName;
    public String avatar;
    public int verifiedType;
    public String rewardImage;
    public String giftImage;
    public String giftName;
    public int rewardPower;
    public String tabId;
    public String lockGiftId;
    public MessageContent message;

    /** The gift the item opens in the gift panel. */
    public String getGiftId() {
        return lockGiftId;
    }

    public String getName() {
        return giftName;
    }
}
