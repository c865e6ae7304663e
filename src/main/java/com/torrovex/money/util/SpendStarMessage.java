package com.torrovex.money.util;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;

/**
 * Sends one click of a star gift from the old gift panel (ChatGiftFragment), as SpendGiftMessage sends a coin
 * gift; the stars are paid from the sender's star balance, which the Result carries back.
 */
public class SpendStarMessage extends SpendGiftMessage {

    public SpendStarMessage(SendGiftTargetInfo targetInfo, String giftId, String orderStamp, int count, int roomType,
            String sourceExtra, AsyncActionCallback callback) {
        super(targetInfo, giftId, orderStamp, count, roomType, sourceExtra, callback);
    }

    /** The answer to a star gift; balance is the star balance left. */
    public static class Result extends SpendGiftMessage.Result {
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getServerAddress() + "/gift/sendStar";
    }

    @Override
    protected String balanceKey() {
        return "remain_star";
    }

    @Override
    protected SpendGiftMessage.Result newResult() {
        return new Result();
    }
}
