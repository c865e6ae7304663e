package com.torrovex.money.util;

import android.text.TextUtils;

import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends one click of a coin gift from the old gift panel (ChatGiftFragment) to the target: the gift, the
 * combo's order stamp and running count, the room type and the panel's source. On success the result
 * object is a Result; the coins are paid from the sender's balance.
 */
public class SpendGiftMessage extends SessionManager$BaseSessionHttpMsg2 {
    protected final SendGiftTargetInfo targetInfo;
    protected final String giftId;
    protected final String orderStamp;
    protected final int count;
    protected final int roomType;
    protected final String sourceExtra;

    public SpendGiftMessage(SendGiftTargetInfo targetInfo, String giftId, String orderStamp, int count, int roomType,
            String sourceExtra, AsyncActionCallback callback) {
        super(false);
        this.targetInfo = targetInfo;
        this.giftId = giftId;
        this.orderStamp = orderStamp;
        this.count = count;
        this.roomType = roomType;
        this.sourceExtra = sourceExtra;
        setCallback(callback);
        build();
    }

    /**
     * The server's answer: status (1 sent, 2 short of balance, 3 VIP only, 4 game gift refused, 5 guard only,
     * 6 fans only), the balance left, how many were sent, the receiver's life value and the trans data back.
     */
    public static class Result {
        public int status;
        public int balance;
        public int sent;
        public int curLife;
        public String trans = "";
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getServerAddress() + "/gift/send";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("videoid", targetInfo.targetRoomId);
        params.put("rid", targetInfo.targetUid);
        params.put("gid", giftId);
        params.put("cnt", String.valueOf(count));
        params.put("order", orderStamp == null ? "" : orderStamp);
        params.put("roomtype", String.valueOf(roomType));
        params.put("extra", sourceExtra == null ? "" : sourceExtra);
        params.put("trans", targetInfo.giftType.transData);
        return params;
    }

    // its parameters go in the url (getGetTextParam)
    @Override
    public String getPostTextParam() {
        return null;
    }

    /** The balance key of the answer: coins here, stars for SpendStarMessage. */
    protected String balanceKey() {
        return "remain_gold";
    }

    protected Result newResult() {
        return new Result();
    }

    @Override
    public int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject data = new JSONObject(content).optJSONObject("data");
            if (data == null) {
                return 2;
            }
            Result result = newResult();
            result.status = data.optInt("status");
            result.balance = data.optInt(balanceKey());
            result.sent = data.optInt("send_cnt");
            result.curLife = data.optInt("curLife");
            result.trans = data.optString("trans", targetInfo.giftType.transData);
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }
}
