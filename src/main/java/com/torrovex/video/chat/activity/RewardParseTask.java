/*
 * Turns one JSON object into one of three results, chosen by mode, and returns the result to the
 * chat fragment by posting a task to the fragment's main handler. Mode 0 builds a travel-gift
 * action record, with optional user, host and super reward sub-objects, and posts it with action
 * code 3. Mode 1 builds an anniversary cake record and posts it with action code 5. Any other mode
 * reads a single string and posts it as a text task of type 2. Each JSON key is produced at run
 * time by passing StringDecryptor.decrypt results through StringDecoder.decode. The task holds
 * only its three constructor arguments and changes none of them.
 */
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
    /**
     * Selects the branch in run: 0 for the travel reward, 1 for the cake, and any other value for
     * the single text field.
     */
    public final int mode;
    /**
     * Fragment whose mainHandler receives whatever this task produces.
     */
    public final ChatFraBase chatFra;
    /**
     * Source object; for modes 0 and 1 it may be null, and a null result is then posted.
     */
    public final JSONObject json;

    public RewardParseTask(ChatFraBase chatFra, JSONObject json, int mode) {
        this.mode = mode;
        this.chatFra = chatFra;
        this.json = json;
    }

    @Override
    public final void run() {
        ChatFraBase fra = chatFra;
        // Local alias used by run; parseCakeBean reads the json field directly instead.
        final JSONObject jsonData = json;
        // Each case returns after its work, so no branch falls through into another.
        switch (mode) {
            case 0: {
                // Stays null when jsonData is null, so the action task then receives null rather
                // than an empty record.
                GiftTravelActionInfo rewardInfo = null;
                if (jsonData != null) {
                    try {
                        // The record is allocated before any key is read, so an exception in a
                        // later read still leaves a non-null record for the post below.
                        rewardInfo = new GiftTravelActionInfo();
                        // optInt and optString do not throw on a missing key; they return their
                        // defaults, so absent fields leave default values and parsing continues.
                        // Int, string and nested-object reads are mixed, and each must match the
                        // kind of value the sender puts under that key.
                        rewardInfo.actionCode = jsonData.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.actionStep = jsonData.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.actionExtra1 = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.actionExtra3 = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.actionTitle = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.actionDesc = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.actionExtra7 = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.actionType = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.actionExtra2 = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.actionIcon = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.actionUnit = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.actionCount = jsonData.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.actionExtra6 = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.actionExtra5 = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.actionTag1 = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.actionTag2 = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.actionFlag = jsonData.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.actionLevel = jsonData.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.actionExtra4 = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rewardInfo.actionExtra8 = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // optJSONObject returns null when the key is missing or its value is not
                        // an object, so the user reward is attached only when present and is
                        // otherwise left unset on the record.
                        JSONObject userReward = jsonData.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (userReward != null) {
                            TravelUserRewardInfo rewardInfo1 = new TravelUserRewardInfo();
                            rewardInfo1.userName = userReward.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo1.userIcon = userReward.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo1.userRewardType = userReward.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo1.userContent = userReward.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo1.userImageUrl = userReward.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // The coin count is read as an int, while the other user reward fields
                            // except userRewardType are strings.
                            rewardInfo1.userCoinCount = userReward.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo.userReward = rewardInfo1;
                        }
                        // Same pattern for the host reward: rewardAmount is read as a string,
                        // while rewardType is an int.
                        JSONObject hostReward = jsonData.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (hostReward != null) {
                            TravelHostRewardInfo rewardInfo2 = new TravelHostRewardInfo();
                            rewardInfo2.rewardAmount = hostReward.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo2.imageUrl = hostReward.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo2.content = hostReward.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo2.rewardType = hostReward.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo.hostReward = rewardInfo2;
                        }
                        // The super reward carries only a title and content, and is attached only
                        // when the nested object exists.
                        JSONObject superReward = jsonData.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (superReward != null) {
                            TravelSuperRewardInfo superRewardInfo = new TravelSuperRewardInfo();
                            superRewardInfo.superTitle = superReward.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            superRewardInfo.superContent = superReward.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            rewardInfo.superReward = superRewardInfo;
                        }
                    } catch (Exception e) {
                        // keep whatever was parsed before the failure
                    }
                }
                // The post always happens in this branch: with null when jsonData is null,
                // otherwise with the full or partly filled record, tagged with action code 3.
                fra.mainHandler.post(new ChatFraBaseActionTask(3, fra, rewardInfo));
                return;
            }
            case 1:
                // The cake branch does its own parsing and its own post in a separate method.
                parseCakeBean();
                return;
            default: {
                try {
                    // When jsonData is null, this call throws a NullPointerException; the catch
                    // below prints it and nothing is posted for this mode.
                    String sensitiveWords = jsonData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // The decoded string is handed to the text task together with the fragment and
                    // type 2.
                    fra.mainHandler.post(new ChatFraTextTask(fra, sensitiveWords, 2));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * Builds an anniversary cake record from the json field and posts it to the fragment's main
     * handler with action code 5. As in mode 0, a null json leads to a posted null.
     */
    private final void parseCakeBean() {
        ChatFraBase fra = chatFra;
        AnniversaryCakeBean cakeInfo = null;
        if (json != null) {
            try {
                // Unlike mode 0, a failure here is printed, but the bean created here is still
                // posted, holding whatever fields were set before the exception.
                cakeInfo = new AnniversaryCakeBean();
                cakeInfo.name = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.status = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.type = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.title = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.bonusText = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The time-like values expireTime, serverTime, beginTime and endTime are read with
                // optLong, so a missing key yields 0.
                cakeInfo.expireTime = json.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // updateTime is not read from the JSON; it is stamped with the local uptime clock
                // at parse time. That clock does not advance during deep sleep, so differences
                // against later SystemClock.uptimeMillis readings measure awake time only.
                cakeInfo.updateTime = SystemClock.uptimeMillis();
                cakeInfo.bonusUrl = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.tip = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.description = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.serverTime = json.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.level = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.count = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.iconUrl = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.beginTime = json.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.endTime = json.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.beginTime = json.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cakeInfo.endTime = json.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Posted whether or not parsing succeeded, so the action task may receive null when json
        // is null.
        fra.mainHandler.post(new ChatFraBaseActionTask(5, fra, cakeInfo));
    }

}
