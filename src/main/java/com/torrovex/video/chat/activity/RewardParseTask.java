package com.torrovex.video.chat.activity;

import android.os.SystemClock;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.gift_v2.travelgift.GiftTravelActionInfo;
import com.torrovex.video.chat.gift_v2.travelgift.TravelHostRewardInfo;
import com.torrovex.video.chat.gift_v2.travelgift.TravelSuperRewardInfo;
import com.torrovex.video.chat.gift_v2.travelgift.TravelUserRewardInfo;
import com.torrovex.video.chat.presenter.anniversarycake.bean.AnniversaryCakeBean;

import org.json.JSONObject;

/**
 * Parse reward related JSON data, then post the result to the chat fragment's handler.
 */
public final class RewardParseTask implements Runnable {
    public final int mode;
    public final ChatFraBase chatFra;
    public final JSONObject json;

    public RewardParseTask(ChatFraBase chatFra, JSONObject json, int mode) {
        this.mode = mode;
        this.chatFra = chatFra;
        this.json = json;
    }

    @Override
    public final void run() {
        ChatFraBase fra = chatFra;
        final JSONObject jsonData = json;
        switch (mode) {
            case 0: {
                GiftTravelActionInfo rewardInfo = null;
                if (jsonData != null) {
                    try {
                        rewardInfo = new GiftTravelActionInfo();
                        rewardInfo.actionType = jsonData.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.stage = jsonData.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.animUrl = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.bgUrl = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.title = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.content = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.senderName = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.actionId = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.giftId = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.giftIcon = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.giftName = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.giftCount = jsonData.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.senderUid = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.senderAvatar = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.receiverUid = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.receiverName = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.duration = jsonData.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.level = jsonData.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.jumpUrl = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.extra = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        JSONObject userReward = jsonData.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (userReward != null) {
                            TravelUserRewardInfo rewardInfo1 = new TravelUserRewardInfo();
                            rewardInfo1.rewardName = userReward.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo1.rewardIcon = userReward.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo1.rewardType = userReward.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo1.rewardDesc = userReward.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo1.rewardUrl = userReward.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo1.rewardCount = userReward.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo.userReward = rewardInfo1;
                        }
                        JSONObject hostReward = jsonData.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (hostReward != null) {
                            TravelHostRewardInfo rewardInfo2 = new TravelHostRewardInfo();
                            rewardInfo2.rewardName = hostReward.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo2.rewardIcon = hostReward.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo2.rewardDesc = hostReward.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo2.rewardCount = hostReward.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo.hostReward = rewardInfo2;
                        }
                        JSONObject superReward = jsonData.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (superReward != null) {
                            TravelSuperRewardInfo superRewardInfo = new TravelSuperRewardInfo();
                            superRewardInfo.rewardName = superReward.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            superRewardInfo.rewardIcon = superReward.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo.superReward = superRewardInfo;
                        }
                    } catch (Exception e) {
                        // keep whatever was parsed before the failure
                    }
                }
                fra.mainHandler.post(new ChatFraResultTask(3, fra, rewardInfo));
                return;
            }
            case 1:
                parseCakeBean();
                return;
            default: {
                try {
                    String sensitiveWords = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    fra.mainHandler.post(new ChatFraTextTask(fra, sensitiveWords, 2));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    private final void parseCakeBean() {
        ChatFraBase fra = chatFra;
        AnniversaryCakeBean cakeInfo = null;
        if (json != null) {
            try {
                cakeInfo = new AnniversaryCakeBean();
                cakeInfo.cakeId = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.showMode = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.cakeType = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.senderUid = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.senderName = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.duration = json.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.receiveUptime = SystemClock.uptimeMillis();
                cakeInfo.senderAvatar = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.receiverUid = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.receiverName = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.capacity = json.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.level = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.maxLevel = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.cakeIcon = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.startTime = json.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.endTime = json.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.startTime = json.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.endTime = json.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fra.mainHandler.post(new ChatFraResultTask(5, fra, cakeInfo));
    }

}
