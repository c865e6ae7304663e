/*
 * Builds and parses many different HTTP requests through one message class, chosen by the integer
 * messageType that is fixed in the constructor. getBaseUrl, getPostTextParam, getGetTextParam and
 * onRawResultContent each switch on that same type, so one type's URL, its request parameters and
 * its response parser stay in step. The single value field carries the caller's one input into
 * whichever parameter map the type builds. Responses are read as JSON, and most are first checked
 * for a status code of 200. The parsed object is handed to setResultObject, and the parser returns
 * 1 or 2. Public static helpers turn JSON objects into result beans and can be called without an
 * instance.
 */
package com.app.user.h5;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.homepage.FondStringCipher;
import com.app.immsg.bean.MessageStyle;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.safe.SafeJsonObject;
import com.app.show.pages.photo.camera.face.StickerManager;
import com.app.sticker.view.StickersItem;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.AccountManager2;
import com.torrovex.money.util.SpendDanmakuMessage$Result;
import com.torrovex.video.chat.bonus.SendThansgivingDayPacketMessage$Result;
import com.torrovex.video.chat.bonus.TaskBonusStatusMessage$Result;
import com.torrovex.video.chat.gift_v2.QueryBonusGiftListMessageV2$Result;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.keyblock.KeyBlockInfo;
import com.torrovex.video.chat.keyblock.KeyBlockItem;
import com.torrovex.video.chat.msgcontent.AnchorStickerListMessage$Result;
import com.torrovex.video.chat.request.result.ChatHistorySegmentResult$ChatHistorySegment;
import com.torrovex.video.chat.request.result.ChatHistorySegmentResult$Result;
import com.torrovex.video.chat.vcall.host.QueryVCallSetNullTqavUserMessage$Result;
import com.live.lmaimode.aiiamge.AIModelItem;
import com.live.lmaimode.aiiamge.AIPickDialogInfoMessage$Result;
import com.live.lmaimode.aiiamge.AIPromptInfoMessage$Result;
import com.live.lmaimode.aiiamge.AIShortcutMsgData;
import com.misatec.net.ChatCallAcceptAnswerMessage$Result;
import com.misatec.net.ChatCallEndMessage$Result;
import com.misatec.net.ChatCallRankListMessage$Result;
import com.misatec.net.QuickGreetMessage$ResponseData;
import com.misatec.net.VirtualCallMessage$VirtualCallResult;

import info.ConfigInfo;
import info.LabelInfo;
import app.AppContext;
import app.crypto8.CipherHelper;
import app.crypto9.StringCrypto;
import app.gift.GiftInfo;
import app.gift.JsonInfo;
import app.log2.DebugLog;
import app.model9.IntQuad;
import app.model9.OfficialChannelInfo;
import app.model9.Payload;
import live.guide.response.GuideConfigResponse;
import app.account.RoomInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Final subclass whose four overrides are getBaseUrl, getPostTextParam, getGetTextParam and
 * onRawResultContent, and each of them switches on messageType. A new type needs a branch in all
 * four methods. Without one it falls into every default branch, which posts value under one key,
 * sends an empty query map and accepts any non-empty body.
 */
public final class UserApiMessage extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Fixed at construction and read by every override. Types 0 through 28 have their own
     * branches, and any other number takes the default branch of each switch.
     */
    public final int messageType;
    /**
     * The caller's one input for a request, which each parameter builder puts under a key that
     * depends on the type. The boolean-only constructor leaves it null. Because the field is
     * public, it can be set afterwards, before the parameters are built.
     */
    public String value;

    /**
     * Sets only the base flag and the type. No value or callback is stored, and neither build()
     * nor addSignature() is called here.
     */
    public UserApiMessage(boolean enableLog, int messageType) {
        super(enableLog);
        this.messageType = messageType;
    }

    /**
     * Stores value and callback before calling build(), so build already sees both. Types 25 and
     * 26 are the only ones here that skip build(). Types 6 and 9 take the same steps as the
     * default branch.
     */
    public UserApiMessage(String value, com.app.common.common.ResultCallback resultCallback, int messageType) {
        // The base receives false only for type 6 and true for every other type. It is the same
        // constructor flag that the first constructor passes through as enableLog.
        super(messageType != 6);
        this.messageType = messageType;
        switch (messageType) {
            case 6:
                this.value = value;
                setCallback(resultCallback);
                build();
                break;
            case 9:
                this.value = value;
                setCallback(resultCallback);
                build();
                break;
            case 25:
                this.value = value;
                setCallback(resultCallback);
                break;
            case 26:
                this.value = value;
                setCallback(resultCallback);
                break;
            default:
                this.value = value;
                setCallback(resultCallback);
                build();
                break;
        }
    }

    /**
     * Registers no callback and never calls build(). Type 19 skips addSignature(). Every other
     * type calls it before value is stored, so addSignature cannot see the new value.
     */
    public UserApiMessage(String value, int messageType) {
        super(true);
        this.messageType = messageType;
        switch (messageType) {
            case 19:
                this.value = value;
                break;
            default:
                addSignature();
                this.value = value;
                break;
        }
    }

    /**
     * Used by type 27. The body must be non-empty, have status code 200 and carry a data member
     * that is a JSON object; RoomInfo.parse turns that object into the result. Empty text, another
     * code or a missing data object give 2, and so does malformed JSON, which also prints a stack
     * trace.
     */
    private final int parseResultObject(String responseText) {
        if (TextUtils.isEmpty(responseText)) {
            return 2;
        }
        try {
            JSONObject response = new JSONObject(responseText);
            // optInt returns 0 when the key is absent or not numeric, so a body without a status
            // code fails the 200 test instead of throwing.
            int code = response.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (code == 200) {
                JSONObject data = response.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (data == null) {
                    return 2;
                }
                RoomInfo roomInfo = RoomInfo.parse(data);
                setResultObject(roomInfo);
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Used by type 28. The member is read with getString, which throws when the key is missing,
     * and then parsed with Integer.valueOf. Both exceptions are swallowed. Example: a string "42"
     * gives 42 and 1, while "4.2" or "abc" throw NumberFormatException, leave the result null and
     * give 2.
     */
    private final int parseIntegerResult(String responseText) {
        Integer value = null;
        if (!TextUtils.isEmpty(responseText)) {
            try {
                JSONObject json = new JSONObject(responseText);
                String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String stringValue = json.getString(key);
                value = Integer.valueOf(stringValue);
            } catch (JSONException e) {
            } catch (NumberFormatException e2) {
            }
        }
        // Also called on failure, with null, so the result object becomes null rather than keeping
        // an earlier value.
        setResultObject(value);
        return value != null ? 1 : 2;
    }

    /**
     * Reads the status code with getInt, so a missing or non-numeric code throws JSONException and
     * the method returns null. For code 1, pre_gold and remain_gold are also read with getInt, so
     * a missing one likewise yields null. Any other code returns a result with status 0, pre_gold
     * 0 and remain_gold -1.
     */
    public static SpendDanmakuMessage$Result parseSpendDanmaku(JSONObject result) {
        try {
            SpendDanmakuMessage$Result spendDanmakuResult = new SpendDanmakuMessage$Result();
            int code = result.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (code == 1) {
                spendDanmakuResult.status = 1;
                spendDanmakuResult.pre_gold = result.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                spendDanmakuResult.remain_gold = result.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The has() check stops an absent style key from making getInt throw. Such a
                // response gets style 0 instead of failing the whole parse.
                if (result.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    spendDanmakuResult.danmukuStyle = result.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } else {
                    spendDanmakuResult.danmukuStyle = 0;
                }
                // freeCnt is -1 on both branches; this parser never reads a free count from the
                // response.
                spendDanmakuResult.freeCnt = -1;
            } else {
                spendDanmakuResult.status = 0;
                spendDanmakuResult.pre_gold = 0;
                spendDanmakuResult.danmukuStyle = 0;
                spendDanmakuResult.remain_gold = -1;
                spendDanmakuResult.freeCnt = -1;
            }
            // A code other than 1 still produces a non-null result, so type 1 returns 1 for it.
            // Callers must check status to tell success from refusal.
            return spendDanmakuResult;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null only for null input. Otherwise every field is filled through the
     * KeyedValueHelpers opt readers, which do not throw, so the result is never null. Keys missing
     * from the JSON leave whatever default those helpers return.
     */
    public static TaskBonusStatusMessage$Result parseTaskBonusStatus(JSONObject dataJson) {
        if (dataJson == null) {
            return null;
        }
        TaskBonusStatusMessage$Result taskBonusStatusResult = new TaskBonusStatusMessage$Result();
        taskBonusStatusResult.uid = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), dataJson);
        taskBonusStatusResult.name = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), dataJson);
        taskBonusStatusResult.logo = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), dataJson);
        taskBonusStatusResult.gift = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), dataJson);
        taskBonusStatusResult.taskType = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), dataJson);
        taskBonusStatusResult.gold = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), dataJson);
        taskBonusStatusResult.totalNumber = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), dataJson);
        taskBonusStatusResult.completedNumber = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), dataJson);
        taskBonusStatusResult.verified = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), dataJson);
        taskBonusStatusResult.giftId = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), dataJson);
        // The inner user fields come from a nested object. When that object is missing, innerLink,
        // innerName and innerAvator keep their defaults, while outLink is still read from the
        // outer object.
        JSONObject innerUserJson = KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), dataJson);
        if (innerUserJson != null) {
            taskBonusStatusResult.innerLink = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), innerUserJson);
            taskBonusStatusResult.innerName = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), innerUserJson);
            taskBonusStatusResult.innerAvator = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), innerUserJson);
        }
        taskBonusStatusResult.outLink = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), dataJson);
        return taskBonusStatusResult;
    }

    /**
     * Copies title, timestamp and count, then builds one OfficialChannelInfo for each object entry
     * of the items array. flags ends as the array position of the last item whose endTime is
     * earlier than the payload timestamp, or 0 if there is none. When the array is missing or
     * empty, neither items nor flags is assigned.
     */
    public static Payload parseSubscriptionInfo(JSONObject info) {
        if (info == null) {
            return null;
        }
        Payload subscriptionInfo = new Payload();
        subscriptionInfo.title = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), info);
        subscriptionInfo.timestamp = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), info);
        subscriptionInfo.count = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), info);
        JSONArray itemsArray = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), info);
        if (itemsArray != null && itemsArray.length() > 0) {
            ArrayList<OfficialChannelInfo> items = new ArrayList<>();
            int firstIndex = 0;
            for (int i = 0; i < itemsArray.length(); i++) {
                // optJSONObject returns null for entries that are not objects. Such entries are
                // left out of items, but the loop index still advances.
                JSONObject itemJson = itemsArray.optJSONObject(i);
                OfficialChannelInfo oneItemInfo = null;
                if (itemJson != null) {
                    oneItemInfo = new OfficialChannelInfo();
                    oneItemInfo.id = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), itemJson);
                    oneItemInfo.title = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), itemJson);
                    oneItemInfo.imageUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), itemJson);
                    oneItemInfo.linkUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), itemJson);
                    oneItemInfo.description = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), itemJson);
                    oneItemInfo.tag = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), itemJson);
                    oneItemInfo.startTime = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), itemJson);
                    oneItemInfo.endTime = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), itemJson);
                    oneItemInfo.status = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), itemJson);
                }
                if (oneItemInfo != null) {
                    items.add(oneItemInfo);
                    // The comparison is strict, so an item ending exactly at the timestamp does
                    // not move firstIndex. Example: timestamp 100 with endTimes 50, 80 and 120
                    // sets firstIndex to 0, then 1, and leaves it at 1.
                    if (subscriptionInfo.timestamp > oneItemInfo.endTime) {
                        // i is the position in the JSON array, not in items, so the two differ
                        // once an earlier non-object entry has been skipped. Example: entries [5,
                        // {endTime 50}] with timestamp 100 give flags 1, while items holds one
                        // element at index 0.
                        firstIndex = i;
                    }
                }
                // Written on every iteration, so the stored value is whatever firstIndex held
                // after the last entry.
                subscriptionInfo.flags = firstIndex;
            }
            subscriptionInfo.items = items;
        }
        return subscriptionInfo;
    }

    /** The four stats counters in app.model9.IntQuad: first = status, second = count, third = total, fourth = limit. */
    public static IntQuad parseStatsCounters(JSONObject data) {
        // Null input, such as a missing stats member in the type 10 response, yields null, and
        // type 10 then returns 2. An object that is present but empty still yields a result filled
        // with the helpers' defaults.
        if (data == null) {
            return null;
        }
        IntQuad columnDef = new IntQuad();
        columnDef.first = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), data);
        columnDef.second = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), data);
        columnDef.third = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), data);
        columnDef.fourth = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), data);
        return columnDef;
    }

    /**
     * Null input gives null, which the type 13 loop skips. Otherwise a segment is always returned,
     * with a timestamp read as a long and a url string.
     */
    public static ChatHistorySegmentResult$ChatHistorySegment parseChatHistorySegment(JSONObject data) {
        if (data == null) {
            return null;
        }
        ChatHistorySegmentResult$ChatHistorySegment chatHistorySegment = new ChatHistorySegmentResult$ChatHistorySegment();
        chatHistorySegment.timeStamp = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), data);
        chatHistorySegment.url = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), data);
        return chatHistorySegment;
    }

    /**
     * Null or empty input returns null, which type 9 treats as failure. Otherwise a list comes
     * back, possibly empty. It holds only stickers whose id is non-empty and whose type passes the
     * keyed comparison, and each kept sticker has type1 set to StickerManager.ANCHOR_STICKER_TYPE.
     */
    public static ArrayList parseStickersList(JSONArray stickersJsonArray) {
        if (stickersJsonArray == null || stickersJsonArray.length() <= 0) {
            return null;
        }
        ArrayList list = new ArrayList();
        list.clear();
        for (int docs = 0; docs < stickersJsonArray.length(); docs++) {
            JSONObject one = stickersJsonArray.optJSONObject(docs);
            StickersItem sticker = new StickersItem();
            sticker.id = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), one);
            sticker.name = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), one);
            sticker.setBitmapPath(one.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            sticker.url = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), one);
            // The level falls back to 0 when the key is absent, a default passed explicitly to
            // optKeyedIntOrDefault.
            sticker.setAnchorLevel(KeyedValueHelpers.optKeyedIntOrDefault("", "", StringDecryptor.decrypt("", ""), one, 0));
            String type_1 = StickerManager.ANCHOR_STICKER_TYPE;
            sticker.type1 = type_1;
            String type = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), one);
            sticker.type = type;
            // Each sticker is fully built before these checks, which only decide whether the
            // finished object is kept. A dropped entry has no other effect.
            if (!TextUtils.isEmpty(sticker.id)) {
                String imgNamesStr = sticker.type;
                // keyedJsonTextEquals compares the sticker's type with a keyed value. A type that
                // does not match drops the sticker even when its id is present.
                if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), imgNamesStr)) {
                    list.add(sticker);
                }
            }
        }
        return list;
    }

    /**
     * Used by type 16. Any body with status 200 yields a result and 1, even when the data member
     * is missing. With data present, it copies in order the model list, the self mode, two sound
     * lists, two theme lists, the selectable time and the duration. Empty text, another code or a
     * JSONException give 2 with no result set.
     */
    private final int parseAiPickDialog(String responseText) {
        if (TextUtils.isEmpty(responseText)) {
            return 2;
        }
        try {
            JSONObject result = new JSONObject(responseText);
            int code = result.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (code == 200) {
                String key;
                String key2;
                String key3;
                JSONObject data = result.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Created before the data check, so a 200 response without data still publishes an
                // empty result instead of failing.
                AIPickDialogInfoMessage$Result aiPickDialogResult = new AIPickDialogInfoMessage$Result();
                if (data != null) {
                    JSONObject modelObj;
                    JSONArray modeList = data.optJSONArray(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    int e;
                    int k;
                    // A null or empty model array leaves mRandomModelList untouched.
                    if (modeList != null) {
                        if (modeList.length() > 0) {
                            JSONArray tagList;
                            String tag;
                            for (e = 0; e < modeList.length(); e++) {
                                modelObj = modeList.optJSONObject(e);
                                key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                String model_id = modelObj.optString(key);
                                ArrayList<String> tags = new ArrayList<>();
                                key2 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                tagList = modelObj.optJSONArray(key2);
                                // Tag entries are read with optString, so a non-string entry
                                // becomes its text form and a missing one becomes an empty string.
                                for (k = 0; k < tagList.length(); k++) {
                                    tag = tagList.optString(k);
                                    tags.add(tag);
                                }
                                key3 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                String model_name = modelObj.optString(key3);
                                key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                String desc = modelObj.optString(key);
                                key2 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                int sort = modelObj.optInt(key2);
                                AIModelItem item = new AIModelItem(model_id);
                                item.name = model_name;
                                item.description = desc;
                                // Every model from the server list is stamped with type 1,
                                // category 2 and status 2. Only the self mode below takes its type
                                // from the response, and it gets category 1, which keeps the two
                                // kinds apart in the result.
                                item.type = 1;
                                item.tags = tags;
                                item.category = 2;
                                item.status = 2;
                                item.sortOrder = sort;
                                // Models are appended in array order. sortOrder is stored, but the
                                // list is not sorted here.
                                aiPickDialogResult.mRandomModelList.add(item);
                            }
                        }
                    }
                    key3 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    JSONObject self_mode = data.optJSONObject(key3);
                    // When the self mode object is absent, mSelfMode is never assigned and keeps
                    // the result's default.
                    if (self_mode != null) {
                        String tag_id;
                        JSONArray mTags;
                        String model_id2;
                        int model_type;
                        String model_name2;
                        key3 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        model_id2 = self_mode.optString(key3);
                        key2 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        model_name2 = self_mode.optString(key2);
                        key2 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        model_type = self_mode.optInt(key2);
                        key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        mTags = self_mode.optJSONArray(key);
                        key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        int modelSort = self_mode.optInt(key);
                        ArrayList<String> tagTexts = new ArrayList<>();
                        // A missing tag array leaves tagTexts empty rather than null, so
                        // selfMode.tags is always a list.
                        if (mTags != null) {
                            e = 0;
                            while (e < mTags.length()) {
                                tag_id = mTags.optString(e);
                                tagTexts.add(tag_id);
                                e++;
                            }
                        }
                        AIModelItem selfMode = new AIModelItem(model_id2);
                        selfMode.name = model_name2;
                        selfMode.type = model_type;
                        selfMode.category = 1;
                        selfMode.tags = tagTexts;
                        selfMode.sortOrder = modelSort;
                        aiPickDialogResult.mSelfMode = selfMode;
                    }
                    // The sound object holds two arrays. The first fills modeSoundDataArrayList
                    // and the second fills womenSoundDataArrayList.
                    key2 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    JSONObject sound = data.optJSONObject(key2);
                    key2 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    JSONArray boys = sound.optJSONArray(key2);
                    String key4;
                    if (boys != null) {
                        e = 0;
                        while (e < boys.length()) {
                            modelObj = boys.optJSONObject(e);
                            LabelInfo bean = new LabelInfo();
                            // Every sound label starts unselected, and nothing in the response
                            // sets enabled.
                            bean.enabled = false;
                            key4 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            bean.title = modelObj.optString(key4);
                            key4 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            bean.url = modelObj.optString(key4);
                            key4 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            bean.iconUrl = modelObj.optString(key4);
                            aiPickDialogResult.modeSoundDataArrayList.add(bean);
                            e++;
                        }
                    }
                    key4 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    JSONArray girls = sound.optJSONArray(key4);
                    if (girls != null) {
                        e = 0;
                        while (e < girls.length()) {
                            modelObj = girls.optJSONObject(e);
                            LabelInfo Femalebean = new LabelInfo();
                            Femalebean.enabled = false;
                            key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Femalebean.title = modelObj.optString(key);
                            key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Femalebean.url = modelObj.optString(key);
                            key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Femalebean.iconUrl = modelObj.optString(key);
                            aiPickDialogResult.womenSoundDataArrayList.add(Femalebean);
                            e++;
                        }
                    }
                    // The theme object also holds two arrays, which fill aiModeThemeArrayList and
                    // wowenAIModeThemeArrayList in that order.
                    key2 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    JSONObject theme = data.optJSONObject(key2);
                    key4 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    JSONArray boysThemel = theme.optJSONArray(key4);
                    if (boysThemel != null) {
                        e = 0;
                        while (e < boysThemel.length()) {
                            modelObj = boysThemel.optJSONObject(e);
                            ConfigInfo bean2 = new ConfigInfo();
                            key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            bean2.iconUrl = modelObj.optString(key);
                            key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            bean2.name = modelObj.optString(key);
                            key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            bean2.url = modelObj.optString(key);
                            key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            bean2.summary = modelObj.optString(key);
                            aiPickDialogResult.aiModeThemeArrayList.add(bean2);
                            e++;
                        }
                    }
                    key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    JSONArray girlsthemel = theme.optJSONArray(key);
                    if (girlsthemel != null) {
                        e = 0;
                        while (e < girlsthemel.length()) {
                            modelObj = girlsthemel.optJSONObject(e);
                            ConfigInfo bean3 = new ConfigInfo();
                            key4 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            bean3.iconUrl = modelObj.optString(key4);
                            key4 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            bean3.name = modelObj.optString(key4);
                            key4 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            bean3.url = modelObj.optString(key4);
                            key4 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            bean3.summary = modelObj.optString(key4);
                            aiPickDialogResult.wowenAIModeThemeArrayList.add(bean3);
                            e++;
                        }
                    }
                    key4 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // optDouble returns NaN for a missing or non-numeric value, so both
                    // mMaxCanSelectTime and mDuration can be NaN. Test them with Double.isNaN
                    // rather than ==.
                    aiPickDialogResult.mMaxCanSelectTime = data.optDouble(key4);
                    key4 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    aiPickDialogResult.mDuration = data.optDouble(key4);
                }
                setResultObject(aiPickDialogResult);
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            return 2;
        }
    }

    /**
     * Used by type 17. Any body with status 200 yields a result and 1, even without data. With
     * data present, it copies the quick speech strings, the clothing shortcuts, the style
     * shortcuts and freeTimes. Missing arrays leave their lists untouched. Empty text, another
     * code or a JSONException give 2 with no result.
     */
    private final int parseAiPrompt(String responseText) {
        if (TextUtils.isEmpty(responseText)) {
            return 2;
        }
        try {
            JSONObject result = new JSONObject(responseText);
            String decrypt = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int anInt = result.optInt(decrypt);
            if (anInt == 200) {
                String decrypt2;
                decrypt = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                JSONObject data = result.optJSONObject(decrypt);
                AIPromptInfoMessage$Result resultObject = new AIPromptInfoMessage$Result();
                if (data != null) {
                    int i;
                    JSONObject dataItem;
                    decrypt2 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    JSONArray quickSpeechList = data.optJSONArray(decrypt2);
                    if (quickSpeechList != null) {
                        for (i = 0; i < quickSpeechList.length(); i++) {
                            String message = quickSpeechList.optString(i);
                            resultObject.quickSpeechList.add(message);
                        }
                    }
                    decrypt2 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    JSONArray clothingList = data.optJSONArray(decrypt2);
                    if (clothingList != null) {
                        for (i = 0; i < clothingList.length(); i++) {
                            dataItem = clothingList.optJSONObject(i);
                            // Clothing and style entries share one shape: name, type, id and a
                            // selected flag. Identical steps read them into separate lists.
                            AIShortcutMsgData abean = new AIShortcutMsgData();
                            decrypt = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            abean.name = dataItem.optString(decrypt);
                            decrypt = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            abean.type = dataItem.optInt(decrypt);
                            decrypt = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            abean.id = dataItem.optString(decrypt);
                            decrypt = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            // Only the exact value 1 selects an entry; 0, 2 or an absent key all
                            // give false.
                            abean.selected = dataItem.optInt(decrypt) == 1;
                            resultObject.clothingList.add(abean);
                        }
                    }
                    decrypt2 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    JSONArray styleList = data.optJSONArray(decrypt2);
                    if (styleList != null) {
                        for (i = 0; i < styleList.length(); i++) {
                            dataItem = styleList.optJSONObject(i);
                            AIShortcutMsgData abean = new AIShortcutMsgData();
                            decrypt = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            abean.name = dataItem.optString(decrypt);
                            decrypt = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            abean.type = dataItem.optInt(decrypt);
                            decrypt = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            abean.id = dataItem.optString(decrypt);
                            decrypt = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            abean.selected = dataItem.optInt(decrypt) == 1;
                            resultObject.styleList.add(abean);
                        }
                    }
                    decrypt2 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // optInt returns 0 when the count is absent.
                    resultObject.freeTimes = data.optInt(decrypt2);
                }
                setResultObject(resultObject);
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            return 2;
        }
    }

    /**
     * Used by type 21, and it checks two status levels. The outer code must be 200 before any
     * result is made, and the inner code from data is then stored in chatCallEndResult.code. The
     * result is published with 1 whenever the outer code is 200, even if data is missing or the
     * inner code is non-zero, so callers must check code. Call details are copied only when the
     * inner code is 0 and a nested result object exists.
     */
    private final int parseChatCallEnd(String info) {
        int resultCode = 2;
        if (TextUtils.isEmpty(info)) {
            return 2;
        }
        try {
            int code;
            String key;
            JSONObject jsonObject = new JSONObject(info);
            String key_code = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String key_msg = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String key_data = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            code = jsonObject.optInt(key_code);
            // The message is read but not kept.
            jsonObject.optString(key_msg);
            ChatCallEndMessage$Result chatCallEndResult = new ChatCallEndMessage$Result();
            if (code == 200) {
                JSONObject data = jsonObject.optJSONObject(key_data);
                if (data != null) {
                    // The variable code is reused: from here on it holds the inner code, not the
                    // outer 200.
                    code = data.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    chatCallEndResult.code = code;
                    if (code == 0) {
                        JSONObject result = data.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (result != null) {
                            String key_freeType;
                            String key_payer;
                            String key_callDuration;
                            String key_billingPartyTotalIncome;
                            String key_billingPartyGiftIncome;
                            String key_billingPartyCallIncome;
                            String key_callingPartyTotalConsume;
                            String key_callingPartyGiftConsume;
                            // The ids and the free type are strings. The payer, the duration and
                            // the six income and consume amounts are ints that fall back to 0
                            // through optInt.
                            chatCallEndResult.roomid = result.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            chatCallEndResult.vid = result.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            key_freeType = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            chatCallEndResult.freeType = result.optString(key_freeType);
                            key_payer = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            chatCallEndResult.payer = result.optInt(key_payer);
                            key_callDuration = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            chatCallEndResult.callDuration = result.optInt(key_callDuration);
                            key_billingPartyTotalIncome = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            chatCallEndResult.billingPartyTotalIncome = result.optInt(key_billingPartyTotalIncome);
                            key_billingPartyGiftIncome = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            chatCallEndResult.billingPartyGiftIncome = result.optInt(key_billingPartyGiftIncome);
                            key_billingPartyCallIncome = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            chatCallEndResult.billingPartyCallIncome = result.optInt(key_billingPartyCallIncome);
                            key_callingPartyTotalConsume = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            chatCallEndResult.callingPartyTotalConsume = result.optInt(key_callingPartyTotalConsume);
                            key_callingPartyGiftConsume = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            chatCallEndResult.callingPartyGiftConsume = result.optInt(key_callingPartyGiftConsume);
                            key = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            chatCallEndResult.callingPartyCallConsume = result.optInt(key);
                        }
                    }
                }
                setResultObject(chatCallEndResult);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached for any outer code other than 200 and after a JSONException, and both give 2.
        return resultCode;
    }

    /**
     * Used by type 22. It reads nothing beyond the status code and sets no result object. Empty
     * text, malformed JSON or any code other than 200 give 2.
     */
    private final int checkSuccessCode(String responseText) {
        if (TextUtils.isEmpty(responseText)) {
            return 2;
        }
        try {
            JSONObject jsonObject = new JSONObject(responseText);
            String key_code = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int code = jsonObject.optInt(key_code);
            return code == 200 ? 1 : 2;
        } catch (JSONException e) {
            return 2;
        }
    }

    /**
     * Used by type 23, and it needs four things. The top-level status must be 200 and a second
     * top-level code must equal 0. There must also be a nested object under data that
     * GuideConfigResponse.fromJson turns into a non-null value, which then becomes the result. Any
     * other outcome, or a JSONException, gives 2.
     */
    private final int parseChatCallRankList(String response) {
        if (TextUtils.isEmpty(response)) {
            return 2;
        }
        try {
            JSONObject result = new JSONObject(response);
            int code = result.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ChatCallRankListMessage$Result rankListResult = new ChatCallRankListMessage$Result();
            if (code == 200) {
                // The second code is read from the top-level object under its own key, not from
                // data, and replaces the first code in the local variable.
                code = result.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONObject data = result.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                rankListResult.code = code;
                if (code == 0) {
                    GuideConfigResponse list = GuideConfigResponse.fromJson(data.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    if (list != null) {
                        setResultObject(list);
                        return 1;
                    }
                    return 2;
                }
                return 2;
            }
            return 2;
        } catch (JSONException e) {
            return 2;
        }
    }

    /**
     * Used by type 24. If data is present, a QuickGreetMessage$ResponseData is published, with its
     * code taken from data and its status taken from the top-level status text. The return value
     * depends only on that top-level status: 1 for 200, 2 otherwise. A result can therefore be set
     * even when 2 is returned.
     */
    private final int parseQuickGreet(String response) {
        int code;
        int resultCode = 2;
        try {
            JSONObject responseMap = new JSONObject(response);
            String dataMap = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            JSONObject data = responseMap.optJSONObject(dataMap);
            if (data != null) {
                QuickGreetMessage$ResponseData quickGreetResponse = new QuickGreetMessage$ResponseData();
                String keyCode = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                quickGreetResponse.setCode(data.optInt(keyCode));
                keyCode = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // optString turns a numeric JSON value into its text, so 200 becomes "200" and
                // parses back to 200.
                quickGreetResponse.setStatus(Integer.parseInt(responseMap.optString(keyCode)));
                setResultObject(quickGreetResponse);
            }
            String statusKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            code = Integer.parseInt(responseMap.optString(statusKey));
        } catch (JSONException e) {
            e.printStackTrace();
            // -2 only marks the parse failure; any value other than 200 leads to 2.
            code = -2;
        }
        if (code == 200) {
            return 1;
        }
        return resultCode;
    }

    /**
     * Used by type 25. It mirrors parseQuickGreet step for step and publishes the same response
     * type, so the same reading of data, status and return value applies.
     */
    private final int parseSetLanguage(String response) {
        int code;
        int resultCode = 2;
        try {
            JSONObject responseMap = new JSONObject(response);
            String dataMap = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            JSONObject data = responseMap.optJSONObject(dataMap);
            if (data != null) {
                QuickGreetMessage$ResponseData quickGreetResponse = new QuickGreetMessage$ResponseData();
                String keyCode = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                quickGreetResponse.setCode(data.optInt(keyCode));
                keyCode = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                quickGreetResponse.setStatus(Integer.parseInt(responseMap.optString(keyCode)));
                setResultObject(quickGreetResponse);
            }
            String statusKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            code = Integer.parseInt(responseMap.optString(statusKey));
        } catch (JSONException e) {
            e.printStackTrace();
            code = -2;
        }
        if (code == 200) {
            return 1;
        }
        return resultCode;
    }

    /**
     * Used by type 26. The top-level status member, read as text, must equal a decoded expected
     * string. body and its data are read with getJSONObject, so a missing one throws and is caught
     * as 2. A body code of 0 publishes a VirtualCallMessage$VirtualCallResult and returns 1; any
     * other body code gives 2.
     */
    private final int parseVirtualCall(String response) {
        try {
            JSONObject resultSignalUrl = new JSONObject(response);
            String key = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String status = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // Because the status is compared as text with equals, a numeric status and a string
            // status with the same digits both match, since optString renders numbers as text.
            if (key.equals(resultSignalUrl.optString(status))) {
                JSONObject body = resultSignalUrl.getJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                int code = body.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (code == 0) {
                    JSONObject data = body.getJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    String key_signalUrl = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String key_vid = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String key_roomid = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String key_price = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String key_mode = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String key_virtualSignUrl = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String key_playId = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // The local names do not follow the keys. virtualSignUrl holds the value under
                    // key_signalUrl and is passed first. virtualSignalUrl holds the value under
                    // key_virtualSignUrl and is passed sixth.
                    String virtualSignUrl = data.optString(key_signalUrl);
                    String vid = data.optString(key_vid);
                    String roomid = data.optString(key_roomid);
                    int price = data.optInt(key_price);
                    // mode defaults to 0 explicitly, and price and playId also fall back to 0
                    // through optInt.
                    int mode = data.optInt(key_mode, 0);
                    String virtualSignalUrl = data.optString(key_virtualSignUrl);
                    int playId = data.optInt(key_playId);
                    setResultObject(new VirtualCallMessage$VirtualCallResult(virtualSignUrl, vid, roomid, price, mode, virtualSignalUrl, playId));
                    return 1;
                }
                return 2;
            }
            return 2;
        } catch (JSONException e2) {
            e2.printStackTrace();
            return 2;
        }
    }

    // Returns 1 when the response was accepted, 2 otherwise.
    @Override
    public final int onRawResultContent(String responseText) {
        // Types 16, 17 and 21 through 28 hand off to the private parsers above, and the other
        // cases parse inline. Types 1, 2, 3, 6, 9, 10, 11, 13 and 14, and the default branch,
        // never check a top-level status code. Most other branches require 200 before setting a
        // result.
        switch (messageType) {
            case 0:
                if (!TextUtils.isEmpty(responseText)) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseText);
                        // Status 200 is required before the data object and its path are read.
                        if (jsonObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            String key_data = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            JSONObject data = jsonObject.optJSONObject(key_data);
                            if (data != null) {
                                String path = data.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // An empty or missing path fails the type with 2 rather than
                                // publishing an empty URL.
                                if (!TextUtils.isEmpty(path)) {
                                    // Relative paths get the H5 URL prefix.
                                    if (!(path.startsWith(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) || path.startsWith(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) ))) {
                                        // Example: a path "page/index" that starts with neither
                                        // prefix becomes getUrlPrefix() followed by "page/index".
                                        // A path starting with either prefix is kept unchanged.
                                        path = new StringBuilder().append(ObfuscatedStrings.getUrlPrefix()).append(path).toString();
                                    }
                                    // HomeH5Message$Result is not imported, so the name resolves
                                    // within this package. url is the only field set on it.
                                    HomeH5Message$Result result = new HomeH5Message$Result();
                                    result.url = path;
                                    setResultObject(result);
                                    return 1;
                                }
                            }
                        }
                    } catch (JSONException je) {
                        // Malformed JSON is logged through DebugLog.logException with a decoded
                        // tag and ends in 2.
                        DebugLog.logException(je, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                }
                return 2;
            case 1:
                if (!TextUtils.isEmpty(responseText)) {
                    try {
                        JSONObject response = new JSONObject(responseText);
                        String key_data = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // getJSONObject throws when the data member is missing or is not an
                        // object. Such responses therefore end in 2 through the catch and never
                        // reach parseSpendDanmaku.
                        JSONObject spendDanmakuResult = response.getJSONObject(key_data);
                        SpendDanmakuMessage$Result resultInfo = parseSpendDanmaku(spendDanmakuResult);
                        // parseSpendDanmaku returns null only when one of its getInt reads fails.
                        // A refused spend still arrives here as a non-null result with status 0.
                        if (resultInfo != null) {
                            setResultObject(resultInfo);
                            return 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return 2;
            case 2:
                if (!TextUtils.isEmpty(responseText)) {
                    try {
                        String key_data = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // Only a missing or non-object data member fails this type, and it fails
                        // because getJSONObject throws. status and count fall back to 0 through
                        // optInt.
                        JSONObject result = new JSONObject(responseText).getJSONObject(key_data);
                        if (result != null) {
                            SendThansgivingDayPacketMessage$Result resultInfo = new SendThansgivingDayPacketMessage$Result();
                            String status = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            resultInfo.status = result.optInt(status);
                            status = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            resultInfo.count = result.optInt(status);
                            setResultObject(resultInfo);
                            return 1;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return 2;
            case 3:
                if (!TextUtils.isEmpty(responseText)) {
                    try {
                        String key_data = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // getJSONObject either returns an object or throws, and
                        // parseTaskBonusStatus returns non-null for non-null input. Type 3
                        // therefore succeeds whenever a data object is present.
                        JSONObject TaskBonusStatusResult = new JSONObject(responseText).getJSONObject(key_data);
                        TaskBonusStatusMessage$Result resultInfo = parseTaskBonusStatus(TaskBonusStatusResult);
                        if (resultInfo != null) {
                            setResultObject(resultInfo);
                            return 1;
                        }
                    } catch (JSONException e3) {
                        e3.printStackTrace();
                    }
                }
                return 2;
            case 4:
                // There is no empty check here. An empty body makes the JSONObject constructor
                // throw JSONException, which still ends in 2. No result object is set for this
                // type.
                try {
                    int code = new JSONObject(responseText).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    return code == 200 ? 1 : 2;
                } catch (JSONException e4) {
                    e4.printStackTrace();
                    return 2;
                }
            case 5:
                if (TextUtils.isEmpty(responseText)) {
                    return 2;
                }
                try {
                    JSONObject configAllJsonObj = new JSONObject(responseText);
                    String resultCode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    if (configAllJsonObj.optInt(resultCode) != 200) {
                        return 2;
                    }
                    // The whole response object, not just its data, is wrapped in JsonInfo and
                    // published.
                    setResultObject(new JsonInfo(configAllJsonObj));
                    return 1;
                } catch (JSONException e5) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    e5.toString();
                    return 2;
                }
            case 6:
                if (TextUtils.isEmpty(responseText)) {
                    return 2;
                }
                try {
                    // giftList is created before parsing, so a published result always has a list,
                    // possibly empty.
                    QueryBonusGiftListMessageV2$Result resultV2 = new QueryBonusGiftListMessageV2$Result();
                    resultV2.giftList = new ArrayList();
                    JSONObject root = new JSONObject(responseText);
                    String result_data = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // getString returns the member's text, and for an object member that text is
                    // its JSON form. The data member therefore parses the same way whether it
                    // arrives as an embedded object or as a JSON string.
                    JSONObject dResult = new JSONObject(root.getString(result_data));
                    String Gold = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    resultV2.danmakuGold = dResult.optInt(Gold, 0);
                    String key_country_code = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    resultV2.countryCode = dResult.optString(key_country_code);
                    String key_area = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    resultV2.area = dResult.optString(key_area);
                    String key_gifts = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // getJSONArray throws when the gift array is missing, so the whole type fails
                    // with 2 rather than publishing gold and country without gifts. A non-object
                    // gift entry likewise makes getJSONObject throw.
                    JSONArray giftArray = dResult.getJSONArray(key_gifts);
                    if (giftArray != null) {
                        for (int i = 0; i < giftArray.length(); i++) {
                            // Gifts keep their array order, and GiftInfo.fromJson builds each one.
                            GiftInfo giftInfo = GiftInfo.fromJson(giftArray.getJSONObject(i));
                            resultV2.giftList.add(giftInfo);
                        }
                    }
                    setResultObject(resultV2);
                    return 1;
                } catch (JSONException e6) {
                    e6.printStackTrace();
                    return 2;
                }
            case 7:
                try {
                    JSONObject response = new JSONObject(responseText);
                    String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    int code = response.optInt(key);
                    // Status 200 alone decides the return value, so a 200 body without a data
                    // object returns 1 with no result set.
                    if (code == 200) {
                        String key_data = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        JSONObject data = response.optJSONObject(key_data);
                        if (data != null) {
                            String key_api_version;
                            KeyBlockInfo keyBlockInfo = new KeyBlockInfo();
                            key_api_version = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            keyBlockInfo.maxCount = data.optInt(key_api_version);
                            key_api_version = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            keyBlockInfo.listId = data.optInt(key_api_version);
                            key_api_version = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            JSONArray array = data.optJSONArray(key_api_version);
                            // items is assigned only when the array is present. Callers therefore
                            // see null for a missing array and a list, possibly empty, otherwise.
                            // Entries that are not objects are skipped.
                            if (array != null) {
                                ArrayList<KeyBlockItem> list = new ArrayList<>();
                                keyBlockInfo.items = list;
                                String key_user_id;
                                String key_reason_text;
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject itemObject = array.optJSONObject(i);
                                    if (itemObject != null) {
                                        KeyBlockItem item = new KeyBlockItem();
                                        key_user_id = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        item.keyId = itemObject.optString(key_user_id);
                                        key_reason_text = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        item.title = itemObject.optString(key_reason_text);
                                        list.add(item);
                                    }
                                }
                            }
                            setResultObject(keyBlockInfo);
                        }
                        return 1;
                    }
                    return 2;
                } catch (JSONException e7) {
                    e7.printStackTrace();
                    return 2;
                }
            case 8:
                try {
                    // Same status-only check as type 4, and no result object is set.
                    int code = new JSONObject(responseText).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    return code == 200 ? 1 : 2;
                } catch (JSONException e8) {
                    e8.printStackTrace();
                    return 2;
                }
            case 9:
                if (!TextUtils.isEmpty(responseText)) {
                    try {
                        String stickers = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // optJSONArray gives null for a missing member; parseStickersList turns
                        // that into a null list and type 9 into 2. A non-null list, even one left
                        // empty by filtering, is published with 1.
                        JSONArray jsonList = new JSONObject(responseText).optJSONArray(stickers);
                        AnchorStickerListMessage$Result stickerListResult = new AnchorStickerListMessage$Result();
                        stickerListResult.stickersList = parseStickersList(jsonList);
                        if (stickerListResult.stickersList != null) {
                            setResultObject(stickerListResult);
                            return 1;
                        }
                    } catch (JSONException e9) {
                        e9.printStackTrace();
                    }
                }
                return 2;
            case 10:
                if (!TextUtils.isEmpty(responseText)) {
                    try {
                        String stats = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // A missing stats member reaches parseStatsCounters as null, which returns
                        // null, so type 10 gives 2.
                        JSONObject data = new JSONObject(responseText).optJSONObject(stats);
                        IntQuad columnDef = parseStatsCounters(data);
                        if (columnDef != null) {
                            setResultObject(columnDef);
                            return 1;
                        }
                    } catch (JSONException e10) {
                        e10.printStackTrace();
                    }
                }
                return 2;
            case 11:
                if (!TextUtils.isEmpty(responseText)) {
                    try {
                        String info = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        JSONObject data = new JSONObject(responseText).optJSONObject(info);
                        // Same pattern as type 10. Only a missing info object fails, because
                        // parseSubscriptionInfo returns non-null for any non-null object.
                        Payload payload = parseSubscriptionInfo(data);
                        if (payload != null) {
                            setResultObject(payload);
                            return 1;
                        }
                    } catch (JSONException exception11) {
                        exception11.printStackTrace();
                    }
                }
                return 2;
            case 12:
                if (!TextUtils.isEmpty(responseText)) {
                    try {
                        JSONObject response = new JSONObject(responseText);
                        String codeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        int code = response.optInt(codeKey);
                        // A non-200 code returns 2 at once. A 200 code without a data object falls
                        // through the if and also ends in 2.
                        if (code == 200) {
                            // This lookup uses the DATA_KEY constant rather than a decoded key.
                            JSONObject jsonObject = response.optJSONObject(ObfuscatedStrings.DATA_KEY);
                            if (jsonObject != null) {
                                // MessageStyle.parse takes text, so the data object is turned back
                                // into a string before parsing.
                                MessageStyle messageStyle = MessageStyle.parse(jsonObject.toString());
                                setResultObject(messageStyle);
                                return 1;
                            }
                        } else {
                            return 2;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return 2;
            case 13:
                if (!TextUtils.isEmpty(responseText)) {
                    try {
                        // For this type the body is a top-level JSON array, not an object. Text
                        // that starts with an object throws and gives 2.
                        JSONArray resultJsonArray = new JSONArray(responseText);
                        ChatHistorySegmentResult$Result result = new ChatHistorySegmentResult$Result();
                        result.segments = new ArrayList();
                        int len = resultJsonArray.length();
                        // Non-object entries become null through optJSONObject and are dropped by
                        // the null check. An empty array still publishes an empty segment list
                        // with 1.
                        for (int i = 0; i < len; i++) {
                            JSONObject json = resultJsonArray.optJSONObject(i);
                            ChatHistorySegmentResult$ChatHistorySegment segment = parseChatHistorySegment(json);
                            if (segment != null) {
                                result.segments.add(segment);
                            }
                        }
                        setResultObject(result);
                        return 1;
                    } catch (JSONException e11) {
                        e11.printStackTrace();
                    }
                }
                return 2;
            case 14:
                if (!TextUtils.isEmpty(responseText)) {
                    try {
                        QueryVCallSetNullTqavUserMessage$Result queryVCallowTqavUserResult = new QueryVCallSetNullTqavUserMessage$Result();
                        // The body is parsed only to confirm that it is valid JSON. Nothing from
                        // it reaches the result, which is published with its default fields.
                        new JSONObject(responseText);
                        setResultObject(queryVCallowTqavUserResult);
                        return 1;
                    } catch (JSONException e22) {
                        e22.printStackTrace();
                    }
                }
                return 2;
            case 15:
                if (!TextUtils.isEmpty(responseText)) {
                    try {
                        // The status key here is the RESULT_CODE_KEY constant instead of a decoded
                        // key, and no result object is set.
                        int code = new JSONObject(responseText).optInt(ObfuscatedStrings.RESULT_CODE_KEY);
                        return code == 200 ? 1 : 2;
                    } catch (JSONException e12) {
                        e12.printStackTrace();
                    }
                }
                return 2;
            case 16:
                return parseAiPickDialog(responseText);
            case 17:
                return parseAiPrompt(responseText);
            case 18:
                if (!TextUtils.isEmpty(responseText)) {
                    try {
                        JSONObject json = new JSONObject(responseText);
                        String key_code_31030 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        int code = json.optInt(key_code_31030);
                        // A non-200 code returns 2 at once. A 200 code without the nested object
                        // falls through to 2.
                        if (code == 200) {
                            JSONObject info = json.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (info != null) {
                                ChatCallAcceptAnswerMessage$Result result = new ChatCallAcceptAnswerMessage$Result();
                                key_code_31030 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                // The nested code is copied as is. The return value 1 only means
                                // the outer status was 200, so callers must still check
                                // result.code.
                                result.code = info.optInt(key_code_31030);
                                key_code_31030 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                result.sigTencent = info.optString(key_code_31030);
                                setResultObject(result);
                                return 1;
                            }
                        } else {
                            return 2;
                        }
                    } catch (JSONException e23) {
                    }
                }
                // Reached for empty text, for a 200 body without the nested object, or for a
                // JSONException, which is dropped without logging.
                return 2;
            case 19:
                if (TextUtils.isEmpty(responseText)) {
                    return 2;
                }
                // No try block is needed because the SafeJsonObject constructor declares no
                // checked JSONException. Empty text has already been rejected just above.
                JSONObject root = new SafeJsonObject(responseText);
                String code_19 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                if (root.optInt(code_19) == 200) {
                    String data_key = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    JSONObject data = root.optJSONObject(data_key);
                    if (data != null) {
                        String result_key = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        JSONObject result = data.optJSONObject(result_key);
                        if (result != null) {
                            // The raw nested JSONObject is published without being turned into a
                            // bean.
                            setResultObject(result);
                            return 1;
                        }
                    }
                }
                return 2;
            case 20:
                if (!TextUtils.isEmpty(responseText)) {
                    try {
                        JSONObject json = new JSONObject(responseText);
                        String code_key_31076 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        int code = json.optInt(code_key_31076);
                        if (code == 200) {
                            String result_key = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            JSONObject result = json.optJSONObject(result_key);
                            // Success needs status 200 and a result object that is present. That
                            // object is only checked for presence and never published.
                            if (result != null) {
                                return 1;
                            }
                        }
                    } catch (JSONException e24) {
                    }
                }
                // Reached for empty text, another code, a missing result object or a swallowed
                // JSONException.
                return 2;
            case 21:
                return parseChatCallEnd(responseText);
            case 22:
                return checkSuccessCode(responseText);
            case 23:
                return parseChatCallRankList(responseText);
            case 24:
                return parseQuickGreet(responseText);
            case 25:
                return parseSetLanguage(responseText);
            case 26:
                return parseVirtualCall(responseText);
            case 27:
                return parseResultObject(responseText);
            case 28:
                return parseIntegerResult(responseText);
            // Accepts any non-empty text with 1 and publishes the parsed object. Malformed JSON
            // prints a stack trace and still returns 1 with no result set, so only an empty body
            // gives 2.
            default:
                if (TextUtils.isEmpty(responseText)) {
                    return 2;
                }
                try {
                    setResultObject(new JSONObject(responseText));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return 1;
        }
    }

    @Override
    public final String getBaseUrl() {
        // Every branch creates a fresh StringBuilder. It passes that builder both into the nested
        // a_2.m call and, as the last argument, to an outer helper, whose return value becomes the
        // URL. Only the outer helper differs between groups of types, so changing a type's
        // endpoint means editing its branch here and keeping the other three switches in step.
        switch (messageType) {
            // Type 0 is the only one that uses BeamDataUtils.appendResolvedLookup as the outer
            // helper.
            case 0:
                StringBuilder sb = new StringBuilder();
                return BeamDataUtils.appendResolvedLookup("", "",
                        androidx.work.impl.workers.a_2.m(sb, "", ""),
                        sb);
            // Types 1 through 14, 27 and 28, and the default branch, share the outer helper C.
            case 1:
                StringBuilder sb1 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(sb1, "", ""),
                        sb1);
            case 2:
                StringBuilder sb2 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(sb2, "", ""),
                        sb2);
            case 3:
                StringBuilder sb3 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(sb3, "", ""),
                        sb3);
            case 4:
                StringBuilder SBdata_4 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(SBdata_4, "", ""),
                        SBdata_4);
            case 5:
                StringBuilder sb5 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(sb5, "", ""),
                        sb5);
            case 6:
                StringBuilder sb6 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(sb6, "", ""),
                        sb6);
            case 7:
                StringBuilder sb7 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(sb7, "", ""),
                        sb7);
            case 8:
                StringBuilder sb8 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(sb8, "", ""),
                        sb8);
            case 9:
                StringBuilder sb9 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(sb9, "", ""),
                        sb9);
            case 10:
                StringBuilder sb10 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(sb10, "", ""),
                        sb10);
            case 11:
                StringBuilder sb11 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(sb11, "", ""),
                        sb11);
            case 12:
                StringBuilder sb12 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(sb12, "", ""),
                        sb12);
            case 13:
                StringBuilder sb13 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(sb13, "", ""),
                        sb13);
            case 14:
                StringBuilder sb14 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(sb14, "", ""),
                        sb14);
            // Types 15 through 17 use o from the other a_2 class as the outer helper.
            case 15:
                StringBuilder sb15 = new StringBuilder();
                return com.google.android.datatransport.runtime.a_2.o("", "",
                        androidx.work.impl.workers.a_2.m(sb15, "", ""),
                        sb15);
            case 16:
                StringBuilder sb16 = new StringBuilder();
                return com.google.android.datatransport.runtime.a_2.o("", "",
                        androidx.work.impl.workers.a_2.m(sb16, "", ""),
                        sb16);
            case 17:
                StringBuilder sb17 = new StringBuilder();
                return com.google.android.datatransport.runtime.a_2.o("", "",
                        androidx.work.impl.workers.a_2.m(sb17, "", ""),
                        sb17);
            // Types 18 through 26 use the outer helper h.
            case 18:
                StringBuilder SBdata = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "",
                        androidx.work.impl.workers.a_2.m(SBdata, "", ""),
                        SBdata);
            case 19:
                StringBuilder sb192 = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "",
                        androidx.work.impl.workers.a_2.m(sb192, "", ""),
                        sb192);
            case 20:
                StringBuilder sb20 = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "",
                        androidx.work.impl.workers.a_2.m(sb20, "", ""),
                        sb20);
            case 21:
                StringBuilder sb21 = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "",
                        androidx.work.impl.workers.a_2.m(sb21, "", ""),
                        sb21);
            case 22:
                StringBuilder sb22 = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "",
                        androidx.work.impl.workers.a_2.m(sb22, "", ""),
                        sb22);
            case 23:
                StringBuilder sb23 = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "",
                        androidx.work.impl.workers.a_2.m(sb23, "", ""),
                        sb23);
            case 24:
                StringBuilder sb24 = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "",
                        androidx.work.impl.workers.a_2.m(sb24, "", ""),
                        sb24);
            case 25:
                StringBuilder sb25 = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "",
                        androidx.work.impl.workers.a_2.m(sb25, "", ""),
                        sb25);
            case 26:
                StringBuilder sb26 = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "",
                        androidx.work.impl.workers.a_2.m(sb26, "", ""),
                        sb26);
            case 27:
                StringBuilder sb27 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(sb27, "", ""),
                        sb27);
            case 28:
                StringBuilder sb28 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(sb28, "", ""),
                        sb28);
            default:
                StringBuilder sb29 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(sb29, "", ""),
                        sb29);
        }
    }

    @Override
    public final String getPostTextParam() {
        String nameCh;
        // Returns the form body produced by UrlQueryBuilder.buildQuery. Types 2, 3, 6, 9, 13, 14
        // and 28 return null here, and they are exactly the types whose getGetTextParam puts value
        // into the query map. Each of them therefore sends value only in the query.
        switch (messageType) {
            // Types 0, 4, 7, 8, 10, 11, 15 to 17, 19, 20, 22 and 24 to 27 each put value under one
            // decoded key and encode that single entry. Only the decoder and the key differ
            // between them.
            case 0:
                HashMap<String, String> values = new HashMap<>();
                String name = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                values.put(name, value);
                return UrlQueryBuilder.buildQuery(values);
            // Built as raw text rather than through buildQuery. appendSecondaryValue writes into
            // the builder first, and value is then appended as is, so a null value adds the text
            // "null".
            case 1:
                StringBuilder sb1110 = new StringBuilder();
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb1110);
                return sb1110.append(value).toString();
            case 2:

                return null;
            case 3:

                return null;
            case 4:
                HashMap<String, String> values1 = new HashMap<>();
                String name4 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                values1.put(name4, value);
                return UrlQueryBuilder.buildQuery(values1);
            // Types 5 and 12 hand the account manager instance, the map and a second decoded key
            // to putAccountAndEncode, and its return value is the body. The same map is passed in
            // two argument positions.
            case 5:
                HashMap<String, String> params = new HashMap<>();
                String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                params.put(key, value);
                key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.putAccountAndEncode(
                        AccountManager2.instance,
                        params,
                        key,
                        params
                );
            case 6:

                return null;
            case 7:
                HashMap<String, String> values3 = new HashMap<>();
                nameCh = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                values3.put(nameCh, value);
                return UrlQueryBuilder.buildQuery(values3);
            case 8:
                HashMap<String, String> values2 = new HashMap<>();
                nameCh = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                values2.put(nameCh, value);
                return UrlQueryBuilder.buildQuery(values2);
            case 9:

                return null;
            case 10:
                HashMap<String, String> values9 = new HashMap<>();
                nameCh = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                values9.put(nameCh, value);
                return UrlQueryBuilder.buildQuery(values9);
            case 11:
                HashMap<String, String> values10 = new HashMap<>();
                nameCh = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                values10.put(nameCh, value);
                return UrlQueryBuilder.buildQuery(values10);
            case 12:
                HashMap<String, String> params12 = new HashMap<>();
                nameCh = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                params12.put(nameCh, value);
                nameCh = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.putAccountAndEncode(
                        AccountManager2.instance,
                        params12,
                        nameCh,
                        params12
                );
            case 13:

                return null;
            case 14:

                return null;
            case 15:
                HashMap<String, String> postMapEncodeData = new HashMap<>();
                nameCh = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                postMapEncodeData.put(nameCh, value);
                return UrlQueryBuilder.buildQuery(postMapEncodeData);
            case 16:
                HashMap<String, String> postMapEncodeData16 = new HashMap<>();
                nameCh = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                postMapEncodeData16.put(nameCh, value);
                return UrlQueryBuilder.buildQuery(postMapEncodeData16);
            case 17:
                HashMap<String, String> postMapEncodeData17 = new HashMap<>();
                nameCh = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                postMapEncodeData17.put(nameCh, value);
                return UrlQueryBuilder.buildQuery(postMapEncodeData17);
            case 18:
                HashMap<String, String> postMapEncodeData18 = new HashMap<>();
                String nameCh18 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The lookup also puts the account values into the map.
                nameCh18 = StringCrypto.decryptString(
                        AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, postMapEncodeData18, nameCh18,
                                "", ""),
                        StringDecryptor.decrypt("", ""));
                postMapEncodeData18.put(nameCh18, value);
                return UrlQueryBuilder.buildQuery(postMapEncodeData18);
            case 19:
                HashMap<String, String> postMapEncodeData19 = new HashMap<>();

                String nameCh19 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                postMapEncodeData19.put(nameCh19, value);
                return UrlQueryBuilder.buildQuery(postMapEncodeData19);
            case 20:
                //Only one parameter
                HashMap<String, String> postMapEncodeData20 = new HashMap<>();

                String nameCh20 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                postMapEncodeData20.put(nameCh20, value);
                return UrlQueryBuilder.buildQuery(postMapEncodeData20);
            case 21:
                HashMap<String, String> postMapEncodeData21 = new HashMap<>();

                String nameCh21 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Derives the key the same way as type 18 before value is put under it.
                nameCh21 = StringCrypto.decryptString(
                        AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, postMapEncodeData21, nameCh21,
                                "", ""),
                        StringDecryptor.decrypt("", ""));
                postMapEncodeData21.put(nameCh21, value);
                return UrlQueryBuilder.buildQuery(postMapEncodeData21);

            case 22:
                HashMap<String, String> postMapEncodeData22 = new HashMap<>();

                String nameCh22 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                postMapEncodeData22.put(nameCh22, value);
                return UrlQueryBuilder.buildQuery(postMapEncodeData22);

            case 23:
                HashMap<String, String> postMapEncodeData23 = new HashMap<>();

                String nameCh23 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Type 23 adds two entries besides whatever the lookup adds. The locale tag goes
                // under the key derived here, and value goes under a separately decoded key.
                String nameCh2222 = StringCrypto.decryptString(
                        AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, postMapEncodeData23, nameCh23,
                                "", ""),
                        StringDecryptor.decrypt("", ""));
                // Current UI locale as a BCP 47 tag.
                String nameCh2224 = AppContext.application.getResources().getConfiguration().locale.toLanguageTag();
                // Example: a device set to United States English sends "en-US" under the derived
                // key.
                postMapEncodeData23.put(nameCh2222, nameCh2224);
                String nameCh232 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                postMapEncodeData23.put(nameCh232, value);
                return UrlQueryBuilder.buildQuery(postMapEncodeData23);
            case 24:
                HashMap<String, String> postMapEncodeData24 = new HashMap<>();
                String nameCh24 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                postMapEncodeData24.put(nameCh24, value);
                return UrlQueryBuilder.buildQuery(postMapEncodeData24);

            case 25:
                HashMap<String, String> postMapEncodeData25 = new HashMap<>();
                String nameCh25 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                postMapEncodeData25.put(nameCh25, value);
                return UrlQueryBuilder.buildQuery(postMapEncodeData25);


            case 26:


                HashMap<String, String> postMapEncodeData26 = new HashMap<>();

                String nameCh26 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                postMapEncodeData26.put(nameCh26,value);
                return UrlQueryBuilder.buildQuery(postMapEncodeData26);


            case 27:
                HashMap<String, String> postMapEncodeData27 = new HashMap<>();
                String nameCh27 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                postMapEncodeData27.put(nameCh27, value);
                return UrlQueryBuilder.buildQuery(postMapEncodeData27);
            case 28:


                return null;
            default:

                final HashMap<String, String> defaultParams = new HashMap<>();
                nameCh = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String valueCh = this.value;
                // TextUtils.isEmpty treats null and "" alike, so a null value is sent as an empty
                // string under the key rather than dropped or written as "null".
                if (TextUtils.isEmpty(valueCh)) {
                    valueCh = "";
                }
                defaultParams.put(nameCh, valueCh);
                return UrlQueryBuilder.buildQuery(defaultParams);
        }
    }

    @Override
    public final Map getGetTextParam() {
        HashMap<String, String> params;
        // Returns the query parameter map. null means this class adds no query parameters, while
        // an empty map means an explicitly empty set. Types 2, 3, 9, 13 and 14 put value under one
        // decoded key, and type 28 puts it under the PARAM_KEY constant.
        switch (messageType) {
            case 0:

                return null;
            case 1:

                return null;
            case 2:
                params = new HashMap<>();
                String keyCode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                params.put(keyCode, this.value);
                return params;
            case 3:
                params = new HashMap<>();
                String keyCode1 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                params.put(keyCode1, this.value);
                return params;
            case 4:

                return null;
            case 5:

                return null;
            case 6:

                // Type 6 puts value under one decoded key. putLookupValue then adds a second entry
                // under another decoded key to the same map.
                final HashMap<String, String> params1 = new HashMap<>();
                String keyCode2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                params1.put(keyCode2, this.value);
                String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), params1, key);
                return params1;
            case 7:

                return null;
            case 8:

                return null;
            case 9:
                final HashMap<String, String> params3 = new HashMap<>();
                String logKey3 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                params3.put(logKey3, this.value);
                return params3;
            case 10:

                return null;
            case 11:

                return null;
            case 12:

                return null;
            case 13:

                final HashMap<String, String> params13 = new HashMap<>();
                final String userAgentKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                params13.put(userAgentKey, this.value);
                return params13;
            case 14:

                final HashMap<String, String> params14 = new HashMap<>();
                String logKey14 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                params14.put(logKey14, this.value);
                return params14;
            case 15:

                return null;
            case 16:

                return null;
            case 17:

                return null;
            case 18:

                return null;
            case 19:

                return null;
            case 20:

                return null;
            case 21:

                return null;
            case 22:

                return null;
            case 23:

                return null;
            case 24:

                return null;
            case 25:

                return null;
            case 26:

                // Collections.emptyMap is immutable, so code that adds to this returned map throws
                // UnsupportedOperationException. The default branch returns a fresh mutable
                // HashMap instead.
                return Collections.emptyMap();
            case 27:

                return null;
            case 28:

                final HashMap<String, String> params28 = new HashMap<>();
                // Uses the PARAM_KEY constant directly instead of decoding a key, so this name
                // changes only with that constant.
                params28.put(ObfuscatedStrings.PARAM_KEY, value);
                return params28;

            default:

                return new HashMap<>();
        }
    }
}
