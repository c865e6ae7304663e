/*
 * Turns a server JSON object into a FirstRechargeInfo holding a first recharge offer. The full
 * parser reads scalar fields, a list of recharge items, a list of lucky cards, an optional extra
 * block and an optional gift block. The brief parser reads only the tag, server time, image and
 * title. Both parsers route the server time through setServerTime so that the local uptime at
 * receipt is stored beside it, and toString renders most fields as one line of text for logging.
 */
package com.app.user.account;

import android.os.SystemClock;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.TextMerger;

/**
 * Mutable holder with public fields; callers read them directly after one of the static parsers
 * has filled them, and the list fields are raw types whose element classes depend on which list it
 * is.
 */
public final class FirstRechargeInfo {

    /**
     * Built once at class load by joining two decrypted pieces with TextMerger; the shown methods
     * do not read it.
     */
    public static final String lookupKey = TextMerger.merge(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public String tag;
    public String title;
    public String subtitle;
    /**
     * After parse this holds FirstRechargeInfo$FirstLuckyCardInfo entries and is an empty list
     * rather than null when the array is absent; after parseBrief it stays null.
     */
    public List luckyCards;
    /**
     * Written only through setServerTime, so it always changes together with updateTime.
     */
    public long serverTime;
    /**
     * After parse this holds FirstRechargeInfo$FirstRechargeItem entries (coin and reward), never
     * null; parseBrief leaves it null.
     */
    public ArrayList rechargeItems;
    public String description;
    public String actionUrl;
    /**
     * Stays null when the payload has no extra object.
     */
    public FirstRechargeInfo$ExtraInfo extraInfo;
    public String buttonText;
    public int status;
    public int sortOrder;
    public String imageUrl;
    public String label;
    /**
     * The constructor sets -1, which parse always overwrites; only parseBrief results and
     * hand-built objects keep -1.
     */
    public int position;
    /**
     * Comes from SystemClock.uptimeMillis, which counts milliseconds since boot without deep
     * sleep, so it is only comparable to other uptime readings from the same boot, not to
     * serverTime.
     */
    public long updateTime;
    /**
     * Stays null when the payload has no gift object.
     */
    public GiftRecord giftCard;
    public String hint;
    /** The query part the first recharge page's link carries (the recharge pages build the link from it). */
    public String linkParam;

    public FirstRechargeInfo() {
        position = -1;
    }

    /**
     * Never returns null, but the input must not be null because optLong and optJSONArray are
     * called on it directly; each nested object is read only if present.
     */
    public static FirstRechargeInfo parse(JSONObject jsonobject)
    {
        FirstRechargeInfo firstrechargeinfo = new FirstRechargeInfo();
        firstrechargeinfo.position = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), jsonobject, 0);
        firstrechargeinfo.tag = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonobject);
        // Goes through setServerTime so updateTime records the moment of parsing; optLong yields 0
        // when the key is missing or not numeric.
        firstrechargeinfo.setServerTime(jsonobject.optLong(TextMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        firstrechargeinfo.description = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonobject);
        firstrechargeinfo.subtitle = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonobject);
        firstrechargeinfo.actionUrl = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonobject);
        firstrechargeinfo.buttonText = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonobject);
        firstrechargeinfo.status = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), jsonobject);
        // read but not kept
        jsonobject.optString(TextMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        firstrechargeinfo.imageUrl = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonobject);
        firstrechargeinfo.label = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonobject);
        firstrechargeinfo.hint = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonobject);
        firstrechargeinfo.sortOrder = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), jsonobject);
        // The list is created even when the array is missing, so callers can iterate without a
        // null check; elements that are not JSON objects are skipped, so [ {...}, 5, {...} ] gives
        // two items.
        ArrayList arraylist = new ArrayList();
        JSONArray jsonarray = jsonobject.optJSONArray(TextMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if(jsonarray != null)
        {
            for(int i = 0; i < jsonarray.length(); i++)
            {
                JSONObject jsonobj = jsonarray.optJSONObject(i);
                if(jsonobj != null)
                {
                    FirstRechargeInfo$FirstRechargeItem firstrechargeItem = new FirstRechargeInfo$FirstRechargeItem();
                    firstrechargeItem.coin = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), jsonobj);
                    firstrechargeItem.reward = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), jsonobj);
                    arraylist.add(firstrechargeItem);
                }
            }
        }
        firstrechargeinfo.rechargeItems = arraylist;
        JSONArray cardarray = jsonobject.optJSONArray(TextMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // A fresh list is assigned to the reused variable so rechargeItems keeps its own list and
        // the cards do not land in it.
        arraylist = new ArrayList();
        if(cardarray != null)
        {
            int length = cardarray.length();
            for (int j = 0; j < length; j++)
            {
                JSONObject jsonobjects = cardarray.optJSONObject(j);
                if (jsonobjects != null)
                {
                    FirstRechargeInfo$FirstLuckyCardInfo firstluckycardinfo = new FirstRechargeInfo$FirstLuckyCardInfo();
                    firstluckycardinfo.img = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonobjects);
                    firstluckycardinfo.price = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonobjects);
                    firstluckycardinfo.name = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonobjects);
                    firstluckycardinfo.size = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonobjects);
                    arraylist.add(firstluckycardinfo);
                }
            }
        }
        firstrechargeinfo.luckyCards = arraylist;
        JSONObject extraobject = jsonobject.optJSONObject(TextMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Every one of the seven extra fields is read as a string, including the count and prices,
        // so callers must convert them themselves.
        if(extraobject != null)
        {
            FirstRechargeInfo$ExtraInfo extraInfo = new FirstRechargeInfo$ExtraInfo();
            extraInfo.anchorName = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), extraobject);
            extraInfo.avatar = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), extraobject);
            extraInfo.giftName = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), extraobject);
            extraInfo.giftMaxCnt = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), extraobject);
            extraInfo.giftImg = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), extraobject);
            extraInfo.giftPrice = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), extraobject);
            extraInfo.priceImg = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), extraobject);
            firstrechargeinfo.extraInfo = extraInfo;
        }
        String titletext = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonobject);
        // TextUtils.isEmpty treats both null and "" as empty, so a missing or blank title falls
        // back to the fixed merged text and title is set on every parse.
        if(TextUtils.isEmpty(titletext))
            titletext = TextMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        firstrechargeinfo.title = titletext;
        JSONObject giftobject = jsonobject.optJSONObject(TextMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The GiftRecord is kept even when its nested gift object is absent; its gift field then
        // stays at whatever GiftRecord sets by default.
        if(giftobject != null)
        {
            GiftRecord giftrecord = new GiftRecord();
            JSONObject jsonobjectS = giftobject.optJSONObject(TextMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if(jsonobjectS != null)
            {
                GiftCard$Gift gift = new GiftCard$Gift();
                // optString returns "" for a missing key, so these setters get empty strings
                // rather than null.
                gift.setGid(jsonobjectS.optString(TextMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                gift.setCnt(jsonobjectS.optString(TextMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                gift.setName(jsonobjectS.optString(TextMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                gift.setPrice(jsonobjectS.optString(TextMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                gift.setOri_price(jsonobjectS.optString(TextMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                giftrecord.gift = gift;
            }
            giftrecord.giftName = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), giftobject);
            giftrecord.giftIcon = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), giftobject);
            giftrecord.giftTag = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), giftobject);
            // read but not kept
            giftobject.optString(TextMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            giftobject.optString(TextMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            giftobject.optString(TextMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            firstrechargeinfo.giftCard = giftrecord;
        }
        return firstrechargeinfo;
    }

    /**
     * Fills only tag, serverTime, updateTime, imageUrl and title; lists, extraInfo and giftCard
     * stay null, position stays -1, and title gets no fallback here, unlike parse.
     */
    public static FirstRechargeInfo parseBrief(JSONObject jsonobject)
    {
        FirstRechargeInfo firstRechargeInfo = new FirstRechargeInfo();
        firstRechargeInfo.tag = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonobject);
        firstRechargeInfo.setServerTime(jsonobject.optLong(TextMerger.merge(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        firstRechargeInfo.imageUrl = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonobject);
        firstRechargeInfo.title = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonobject);
        return firstRechargeInfo;
    }

    // Stores the server time along with the local uptime at which it was received.
    public final void setServerTime(long l)
    {
        serverTime = l;
        updateTime = SystemClock.uptimeMillis();
    }

    /**
     * Renders position, tag, serverTime, rechargeItems, description, actionUrl, extraInfo,
     * buttonText, imageUrl, label, hint and sortOrder; title, subtitle, luckyCards, status,
     * giftCard, linkParam and updateTime are left out.
     */
    @Override
    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        KeyedValueHelpers.appendText("", "", StringDecryptor.decrypt("", ""), stringbuilder);
        stringbuilder.append(position);
        KeyedValueHelpers.appendText("", "", StringDecryptor.decrypt("", ""), stringbuilder);
        // The value returned by appendQuoted, which writes the quoted tag, becomes the text that
        // appendText adds next, so the order of these nested calls sets the order in the output.
        KeyedValueHelpers.appendText("", "", KeyedValueHelpers.appendQuoted(stringbuilder, tag, '\'', "", ""), stringbuilder);
        stringbuilder.append(serverTime);
        KeyedValueHelpers.appendText("", "", StringDecryptor.decrypt("", ""), stringbuilder);
        // Appends the list through its own toString, and a null list from parseBrief prints as
        // "null"; extraInfo below behaves the same.
        stringbuilder.append(rechargeItems);
        KeyedValueHelpers.appendText("", "", StringDecryptor.decrypt("", ""), stringbuilder);
        KeyedValueHelpers.appendText("", "", KeyedValueHelpers.appendQuoted(stringbuilder, description, '\'', "", ""), stringbuilder);
        KeyedValueHelpers.appendText("", "", KeyedValueHelpers.appendQuoted(stringbuilder, actionUrl, '\'', "", ""), stringbuilder);
        stringbuilder.append(extraInfo);
        KeyedValueHelpers.appendText("", "", StringDecryptor.decrypt("", ""), stringbuilder);
        KeyedValueHelpers.appendText("", "", KeyedValueHelpers.appendQuoted(stringbuilder, buttonText, '\'', "", ""), stringbuilder);
        KeyedValueHelpers.appendText("", "", KeyedValueHelpers.appendQuoted(stringbuilder, imageUrl, '\'', "", ""), stringbuilder);
        KeyedValueHelpers.appendText("", "", KeyedValueHelpers.appendQuoted(stringbuilder, label, '\'', "", ""), stringbuilder);
        KeyedValueHelpers.appendText("", "", KeyedValueHelpers.appendQuoted(stringbuilder, hint, '\'', "", ""), stringbuilder);
        // The final call receives the builder, the closing "'}" text and sortOrder, and its result
        // is what this method returns.
        return android.support.v4.media.a_2.p(stringbuilder, "'}", sortOrder);
    }

}
