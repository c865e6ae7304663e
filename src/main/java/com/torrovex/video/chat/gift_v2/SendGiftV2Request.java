/*
 * Builds the HTTP request that sends a gift and turns the server's JSON reply into result objects.
 * The constructor stores the GiftInfo, adds both signatures, attaches the callback and calls
 * build(). getBaseUrl, getGetTextParam and getPostTextParam are base-class hooks that read that
 * stored GiftInfo to choose the endpoint and fill the form body. onRawResultContent parses the
 * reply through the two static parse helpers, stores the outcome with setResultObject and returns
 * 1 for success or 2 for failure. The only state is the final params field, so each instance is
 * tied to the single send it was built for.
 */
package com.torrovex.video.chat.gift_v2;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import strings.KeyedStringAppender;
import com.app.immsg.msg.GiftMsgContent;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.work.impl.workers.a_2;
import app.crypto2.StringFogCrypto;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The source, scene and key constants below are produced once, at class load, through the same
 * StringFogCrypto.decrypt and StringDecryptor.decrypt calls that every request key in this class
 * goes through.
 */
public final class SendGiftV2Request extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * getPostTextParam sends this value as the source field whenever the gift's privilegeLevel is
     * above zero.
     */
    public static final String SOURCE_FLAGGED = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SOURCE_PANEL = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SOURCE_COMPOSITE = StringFogCrypto.decrypt(KeyedValueHelpers.resolvePairAfterTrack("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String SOURCE_BACKPACK = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SOURCE_COMBO = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SOURCE_LUCKY = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SOURCE_BLIND_BOX = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SOURCE_EGG = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SOURCE_NAMING = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * The source value sent when privilegeLevel is zero or negative.
     */
    public static final String SOURCE_DEFAULT = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SOURCE_MULTI_MIC = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SOURCE_WEB = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    // the sender key of a gift sent from a private letter, and the gift type of a gift from the bag
    public static final String defaultSenderKey = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String BAG_GIFT_TYPE = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** The scene and source that a room's own sends (task bonus box, paid private room) name themselves by. */
    public static final String SCENE_TYPE = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SOURCE_TYPE = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** The scene a gift sent in a one-to-one chat call (CallGiftManager) names itself by (hidden value, as above). */
    public static final String CALL_SCENE_TYPE = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * The one GiftInfo read by URL selection, body building and reply parsing, so alternateMode,
     * rUids and createId steer all three stages in step.
     */
    public final GiftInfo params;

    /**
     * params is assigned first, before the signature and build calls, so the GiftInfo is already
     * in place when those base-class steps run.
     */
    public SendGiftV2Request(GiftInfo giftInfo, ResultCallback resultCallback) {
        super(true);
        this.params = giftInfo;
        addSignature();
        addNewSignature();
        setCallback(resultCallback);
        build();
    }

    /**
     * Chooses the endpoint from the GiftInfo. Any non-empty rUids list, even one holding a single
     * id, takes the multi-receiver branch. A null or empty list falls through to the API host plus
     * one of two paths chosen by alternateMode.
     */
    @Override
    public final String getBaseUrl() {
        GiftInfo giftInfo = this.params;
        List<String> list = giftInfo.rUids;
        // Gifts to several receivers go to a separate endpoint
        if (list != null && list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            return KeyedStringAppender.appendAndBuild("", "", a_2.m(sb, "", ""), sb);
        }
        StringBuilder sb = new StringBuilder().append(ObfuscatedStrings.getApiHost());
        String path;
        String keyData;
        String keySeed;
        // The two branches differ only in the path they pick. The key material is the same empty
        // pair in both, and only the path string changes with alternateMode.
        if (!giftInfo.alternateMode) {
            path = StringDecryptor.decrypt("", "");
            keyData = "";
            keySeed = "";
        } else {
            path = StringDecryptor.decrypt("", "");
            keyData = "";
            keySeed = "";
        }
        // The chosen path is decrypted with a key that is itself decrypted from keyData and
        // keySeed, then appended to the API host.
        return sb.append(StringFogCrypto.decrypt(path, StringDecryptor.decrypt(keyData, keySeed))).toString();
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.params.resourceId);
        hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.params.giftId);
        hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.params.rid);
        hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.params.senderId);
        hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.params.finanType);
        hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.params.roomId);
        hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.params.trans);
        hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.params.location);
        hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.params.extra);
        String countKey = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The send count goes in through a_2.z rather than put. The same pattern is used further
        // down for optionIndex, comboTimes and createCount.
        a_2.z(new StringBuilder(), this.params.sendNumber, "", hashMap, countKey);
        GiftInfo giftInfo = this.params;
        // For example, a privilegeLevel of 3 sends SOURCE_FLAGGED, while 0 or -1 sends
        // SOURCE_DEFAULT.
        hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), giftInfo.privilegeLevel > 0 ? SOURCE_FLAGGED : SOURCE_DEFAULT);
        // The channel is sent only in normal mode. In alternate mode the key is left out of the
        // body entirely, which matches the alternate path chosen in getBaseUrl.
        if (!giftInfo.alternateMode) {
            hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), giftInfo.channel);
        }
        // -1 means no option, so the index key is omitted. 0 and any other value are sent.
        if (giftInfo.optionIndex != -1) {
            String indexKey = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            a_2.z(new StringBuilder(), giftInfo.optionIndex, "", hashMap, indexKey);
        }
        // TextUtils.isEmpty treats both null and "" as absent, so an empty order id adds no key.
        if (!TextUtils.isEmpty(giftInfo.orderId)) {
            hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), giftInfo.orderId);
        }
        // The combo count is sent only when the sendComboTimes flag is set, even if comboTimes is
        // 0. If the flag is clear, the count is never sent, whatever its value.
        if (giftInfo.sendComboTimes) {
            String comboKey = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            a_2.z(new StringBuilder(), giftInfo.comboTimes, "", hashMap, comboKey);
        }
        List<String> list = giftInfo.rUids;
        // This is the same non-empty test getBaseUrl uses, so every request routed to the
        // multi-receiver endpoint also carries the receiver list. For example, ["7","9"] becomes
        // "7", the separator, then "9".
        if (list != null && !list.isEmpty() && list.size() > 0) {
            hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.join(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), list));
        }
        // The create id and the create count are always sent together. A non-empty createId also
        // makes the reply parsers take remainValue from the create-id balance.
        if (!TextUtils.isEmpty(giftInfo.createId)) {
            hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), giftInfo.createId);
            String createCountKey = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            a_2.z(new StringBuilder(), giftInfo.createCount, "", hashMap, createCountKey);
        }
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final int onRawResultContent(String str) {
        GiftInfo giftInfo = this.params;
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            ArrayList parseGiftResultList = parseGiftResultList(jSONObject, giftInfo.alternateMode, giftInfo.trans, !TextUtils.isEmpty(giftInfo.createId));
            // An empty array counts the same as a missing one, so a reply with an empty list still
            // falls back to the single-object key.
            if (parseGiftResultList == null || parseGiftResultList.size() <= 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (optJSONObject == null) {
                    return 2;
                }
                // If parseGiftResult returns null here, null is what gets stored, and the method
                // still returns 1.
                setResultObject(parseGiftResult(optJSONObject, giftInfo.alternateMode, giftInfo.trans, !TextUtils.isEmpty(giftInfo.createId)));
                return 1;
            }
            setResultObject(parseGiftResultList);
            return 1;
        } catch (JSONException unused) {
            return 2;
        }
    }

    /**
     * Copies the reply fields into a new result using opt reads. A missing key yields 0 for
     * numbers and "" for strings, except that optJSONArray yields null. trans is taken from the
     * request, not from the reply. A null input, or any exception during parsing, returns null.
     */
    public static SendGiftMessageV2$Result parseGiftResult(JSONObject jSONObject, boolean alternateMode, String trans, boolean hasCreateId) {
        if (jSONObject == null) {
            return null;
        }
        try {
            SendGiftMessageV2$Result result = new SendGiftMessageV2$Result();
            result.trans = trans;
            result.status = jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.rid = jSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.rName = jSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.rHeadphoto = jSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.isShowGiftAnim = jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.isShowMsg = jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.sceneType = jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.sourceType = jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.remainValue = jSONObject.optLong(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.gradeCount = jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // In alternate mode gradeCount is read again under a second key, overwriting the first
            // value. A missing second key therefore leaves 0 even if the first key had a count.
            if (alternateMode) {
                result.gradeCount = jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            result.orderID = jSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.comboCount = jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.panelStyle = jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.comboStyle = jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.minExpr = jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.msgValue = jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The explicit 0 fallback behaves the same as the plain optInt reads around it.
            result.price = jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            result.bannerType = jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.showSvgaUrl = jSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.showSvgaTxtColor = jSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.showContent = jSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.showLogo = jSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.showContentBg = jSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.showTxtColor = jSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.showHeadBg = jSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.eggType = jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.userHeadFrameUrl = jSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.eggGiftListStr = jSONObject.optJSONArray(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.textShadowColor = jSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.finanType = jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.setResourceUrl(jSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            result.setExpAdd(jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            result.setOriginPrice(jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // Only an exact 1 sets isNaming. A 0, a 2 or a missing key all give false.
            result.isNaming = jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
            JSONObject optJSONObject = jSONObject.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Without the nested object, the three naming fields are left at whatever the new
            // result holds by default.
            if (optJSONObject != null) {
                result.namingName = optJSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.namingUid = optJSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.namingUrl = optJSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            result.senderSex = jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.receiverSex = jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.parentId = jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.cupidId = jSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONArray optJSONArray = jSONObject.optJSONArray(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // blindBoxList is assigned only for a non-empty array. If any element is not a JSON
            // object, getJSONObject throws, the outer catch runs, and the whole result becomes
            // null.
            if (optJSONArray != null && optJSONArray.length() > 0) {
                int length = optJSONArray.length();
                ArrayList<GiftMsgContent> arrayList = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    arrayList.add(GiftMsgContent.parseGiftMsgContent(optJSONArray.getJSONObject(i)));
                }
                result.blindBoxList = arrayList;
            }
            result.feimaiImg = jSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.feimaiWebp = jSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.h5Url = jSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.setCreateIdRemainValue(jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            result.setIsWearHideGift(jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // With a create id the remaining value comes from the create id's own balance
            if (hasCreateId) {
                // This overwrites the remainValue read earlier. For example, a reply whose general
                // remaining value is 500 and whose create-id remaining value is 20 ends with 20
                // when hasCreateId is true.
                result.remainValue = result.getCreateIdRemainValue();
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when the list key is absent and an empty list for an empty array, and
     * onRawResultContent treats both by falling back to the single object. Every element is parsed
     * with the same mode, trans and create-id flag as a single result.
     */
    public static ArrayList parseGiftResultList(JSONObject jSONObject, boolean alternateMode, String trans, boolean hasCreateId) {
        JSONArray optJSONArray = jSONObject.optJSONArray(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (optJSONArray == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < optJSONArray.length(); i++) {
            SendGiftMessageV2$Result parseGiftResult = parseGiftResult(optJSONArray.optJSONObject(i), alternateMode, trans, hasCreateId);
            if (parseGiftResult != null) {
                // Every entry that parses successfully is marked as a gift sent to all mics, so a
                // caller can tell list results from a single result.
                parseGiftResult.isAllMicGift = 1;
            }
            // A null from parseGiftResult is still added, so the list keeps one slot for each
            // array element, and callers may meet null entries.
            arrayList.add(parseGiftResult);
        }
        return arrayList;
    }
}
