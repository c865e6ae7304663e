/*
 * Turns an AI configuration response into a JSON string. toJson writes code, isProVersion and
 * proSwitch at the top level. It then nests a basic object and a pro object, each only when that
 * reference is not null. Inside each one it adds a child object for every feature block that is
 * itself not null. Every key is computed at call time from StringDecoder and StringDecryptor
 * calls. Any exception while building drops the partial result and returns a fixed fallback
 * string.
 */
package com.torrovex.video.chat.model;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class AIConfigMessage$Result {

    /**
     * Always written by toJson, even when basic and pro are both null.
     */
    public int code;

    /**
     * Both flags are written at the top level on every successful call; neither decides whether
     * basic or pro is serialized, since only null checks do that.
     */
    public boolean isProVersion;
    public boolean proSwitch;
    /**
     * 基础版
     */
    public AIConfigMessage$BasicConfig basic;
    /**
     * Pro-tier settings, left out of the JSON completely while null.
     */
    public AIConfigMessage$ProConfig pro;


    /**
     * Builds a new JSONObject on each call and only reads the fields. For example, code 0 with
     * both flags false and basic and pro null gives an object holding only the three top-level
     * values.
     */
    public String toJson() {
        // Every key lookup and put is inside one try, so a failure at any depth throws away
        // everything built so far.
        try {
            JSONObject json = new JSONObject();
            // Each key comes from passing two StringDecryptor.decrypt results to
            // StringDecoder.decode, so changing a key means changing these call arguments.
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), code);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isProVersion);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), proSwitch);
            // A null basic leaves out the whole basic key, while a non-null basic whose children
            // are all null still writes an empty object.
            if (basic != null) {
                JSONObject jsonBasic = new JSONObject();
                // Each child block is checked on its own, so one missing block never hides the
                // others.
                if (basic.roomAnnouncement != null) {
                    JSONObject jsonNoticeMessage = new JSONObject();
                    jsonNoticeMessage.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), basic.roomAnnouncement.switch_on);
                    // Null text becomes an empty string, because org.json's put with a null value
                    // removes the key instead of storing it.
                    jsonNoticeMessage.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), basic.roomAnnouncement.value != null ? basic.roomAnnouncement.value : "");
                    jsonBasic.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonNoticeMessage);
                }
                // Same switch-then-text shape as the announcement block above.
                if (basic.newcomerWelcome != null) {
                    JSONObject jsonWelcome = new JSONObject();
                    jsonWelcome.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), basic.newcomerWelcome.switch_on);
                    jsonWelcome.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), basic.newcomerWelcome.value != null ? basic.newcomerWelcome.value : "");
                    jsonBasic.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonWelcome);
                }
                if (basic.giftThankMessage != null) {
                    JSONObject jsonGift = new JSONObject();
                    jsonGift.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), basic.giftThankMessage.switch_on);
                    jsonGift.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), basic.giftThankMessage.value != null ? basic.giftThankMessage.value : "");
                    jsonBasic.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonGift);
                }
                // Written even when no child block was added, which gives an empty object.
                json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonBasic);
            }
            // The six scalar pro values below have no null checks and are always written once pro
            // exists, for example assistant_id 1 and false switches from the defaults.
            if (pro != null) {
                JSONObject jsonPro = new JSONObject();

                jsonPro.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.aiSpeechLearnSwitch);
                jsonPro.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.autoLearnSwitch);
                jsonPro.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.aiStreamAssistantSwitch);
                jsonPro.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.assistant_id);
                // A null assistantName becomes empty text, so the key stays in the output.
                jsonPro.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.assistantName != null ? pro.assistantName : "");
                jsonPro.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.vipEntryAlert);
                // A null list and an empty list are handled the same way: no array key is written,
                // so the output cannot tell them apart.
                if (pro.assistant != null && !pro.assistant.isEmpty()) {
                    JSONArray jsonArray = new JSONArray();
                    // Items are written in list order. A null element makes item.id throw
                    // NullPointerException, and the outer catch turns that into the fallback
                    // string.
                    for (AIConfigMessage$Assistant item : pro.assistant) {
                        JSONObject jsonItem = new JSONObject();
                        jsonItem.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), item.id);
                        // Each string field of an item gets its own null guard, so one missing
                        // field does not blank the others.
                        jsonItem.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), item.name != null ? item.name : "");
                        jsonItem.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), item.avatar != null ? item.avatar : "");
                        jsonItem.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), item.introduction != null ? item.introduction : "");
                        jsonArray.put(jsonItem);
                    }
                    jsonPro.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonArray);
                }
                if (pro.roomAnnouncement != null) {
                    JSONObject jsonRoom = new JSONObject();
                    jsonRoom.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.roomAnnouncement.switch_on);
                    jsonRoom.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.roomAnnouncement.value != null ? pro.roomAnnouncement.value : "");
                    jsonPro.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonRoom);
                }
                // All four broadcast values are primitives, so they need no null guard, and they
                // are copied as they are with no range check.
                if (pro.scheduledBroadcasts != null) {
                    JSONObject jsonBroadcasts = new JSONObject();
                    jsonBroadcasts.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.scheduledBroadcasts.switch_on);
                    jsonBroadcasts.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.scheduledBroadcasts.scheduleSecond);
                    jsonBroadcasts.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.scheduledBroadcasts.viewsTriggerCond);
                    jsonBroadcasts.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.scheduledBroadcasts.broadcastsCondition);
                    jsonPro.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonBroadcasts);
                }
                // Same null handling as the basic newcomer block, but stored under the pro object.
                if (pro.newcomerWelcome != null) {
                    JSONObject jsonWelcome = new JSONObject();
                    jsonWelcome.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.newcomerWelcome.switch_on);
                    jsonWelcome.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.newcomerWelcome.value != null ? pro.newcomerWelcome.value : "");
                    jsonPro.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonWelcome);
                }
                // The top-fans block follows the same switch-plus-text pattern.
                if (pro.topFansWelcome != null) {
                    JSONObject jsonFans = new JSONObject();
                    jsonFans.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.topFansWelcome.switch_on);
                    jsonFans.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.topFansWelcome.value != null ? pro.topFansWelcome.value : "");
                    jsonPro.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonFans);
                }
                if (pro.giftThankMessage != null) {
                    JSONObject jsonGift = new JSONObject();
                    jsonGift.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.giftThankMessage.switch_on);
                    jsonPro.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonGift);
                }
                // triggerCond is copied as a plain int with no validation of its value.
                if (pro.highGiftThankMessage != null) {
                    JSONObject jsonHighGift = new JSONObject();
                    jsonHighGift.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.highGiftThankMessage.switch_on);
                    jsonHighGift.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.highGiftThankMessage.triggerCond);
                    jsonHighGift.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.highGiftThankMessage.value);
                    jsonPro.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonHighGift);
                }
                // vipLevelCond is written as a plain int next to the switch and the greeting text.
                if (pro.vipViewGreet != null) {
                    JSONObject jsonVip = new JSONObject();
                    jsonVip.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.vipViewGreet.switch_on);
                    jsonVip.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.vipViewGreet.value != null ? pro.vipViewGreet.value : "");
                    jsonVip.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pro.vipViewGreet.vipLevelCond);
                    jsonPro.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonVip);
                }
                json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonPro);
            }
            // toString gives compact JSON with no indentation.
            return json.toString();
        } catch (Exception e) {
            // Prints the stack trace and returns the decoded fallback instead of rethrowing, so
            // callers always get a String.
            e.printStackTrace();
            return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }
}
