/*
 * Requests an area's gift list and turns the reply into a QueryAreaGiftListMessageV2$Result,
 * passed on through setResultObject. The constructor sets the request fields and fills
 * ignoredKeys. getGetTextParam turns the fields into query parameters, and onRawResultContent
 * parses the response. listType picks the shape of the result: 1 builds GiftGroup entries in
 * dataList, each with a contentHash derived through filterJson, while 2, 3 and 4 fill the flat
 * giftList instead. When rawResult is set, the response text itself becomes the result and no
 * parsing happens.
 */
package com.torrovex.video.chat.gift_v2;

import android.text.TextUtils;
import android.util.Log;

import com.app.common.common.ResultCallback;
import com.app.common.util.DigestUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import app.gift.GiftGroup;
import app.gift.GiftInfo;
import app.log2.DebugLog;
import app.request4.RequestParamEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.work.impl.workers.a_2;

public final class AreaGiftListRequest extends SessionManager$BaseSessionHttpMsg2 {
    public final String areaCode;
    public final int listType;
    public final String languageCode;
    public final boolean rawResult;
    /**
     * The constructor fills this list and filterJson reads it: those keys are removed from every
     * nested gift before hashing, so changes limited to them leave a group's contentHash
     * unchanged.
     */
    public final ArrayList ignoredKeys = new ArrayList();
    /**
     * A value of -1 means no sort parameter is sent; the constructor replaces it with 59 only when
     * listType is 1.
     */
    public int sortOrder = -1;

    public AreaGiftListRequest(String areaCode, int listType, String languageCode, boolean rawResult, ResultCallback callback) {
        super(true);
        this.areaCode = areaCode;
        this.listType = listType;
        this.languageCode = languageCode;
        if (listType == 1) {
            this.sortOrder = 59;
        }
        this.rawResult = rawResult;
        // Three entries are appended here; because filterJson reads ignoredKeys, the list has to
        // be filled before any response is parsed.
        LiveStringUtils.addToList("", "", StringDecryptor.decrypt("", ""), ignoredKeys);
        LiveStringUtils.addToList("", "", StringDecryptor.decrypt("", ""), ignoredKeys);
        LiveStringUtils.addToList("", "", StringDecryptor.decrypt("", ""), ignoredKeys);
        setCallback(callback);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        // Both a_2 calls share sb, and the string returned by the first call is passed into the
        // second.
        String processedUrl = a_2.m(sb, "", "");
        return a_2.C("", "", processedUrl, sb);
    }

    @Override
    public final String getPostTextParam() {
        return null;
    }

    @Override
    public final Map getGetTextParam() {
        HashMap params = new HashMap();
        // The area code is always sent; the other parameters depend on sortOrder and listType.
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), areaCode);
        // For example, with listType 1 the map gets the sort entry with value "59", and with any
        // other listType the entry is left out.
        if (sortOrder != -1) {
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(sortOrder));
        }
        // encodeIntParam receives listType and the map built so far; its return value, once
        // decoded, becomes the name under which languageCode is stored.
        String key = RequestParamEncoder.encodeIntParam(
                listType,
                params,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                "",
                ""
        );
        // String.valueOf turns a null languageCode into the text "null" rather than leaving the
        // value out.
        params.put(StringDecoder.decode(key, StringDecryptor.decrypt("", "")), String.valueOf(languageCode));
        return params;
    }

    @Override
    public final int onRawResultContent(String response) {
        // A null or empty response fails with 2 and no result object is set; a result object set
        // later is followed by a return of 1.
        if (TextUtils.isEmpty(response)) {
            return 2;
        }
        // In raw mode the result object is the response String itself, not a parsed Result.
        if (this.rawResult) {
            setResultObject(response);
            return 1;
        }
        try {
            QueryAreaGiftListMessageV2$Result result = new QueryAreaGiftListMessageV2$Result();
            result.dataList = new ArrayList();
            result.giftList = new ArrayList();
            // getJSONObject throws when the wrapping object is missing; the catch below then
            // returns 2.
            JSONObject json = new JSONObject(response).getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.area = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String danmaGoldKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // If the key is absent, the value defaults to 0.
            int danmaGold = json.optInt(danmaGoldKey, 0);
            result.danmakuGold = danmaGold;
            result.countryCode = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.defaultTip = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.panelImage = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String videoGiftHardwareKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // Unlike the other integers read here, this one defaults to 1 when absent.
            int videoGiftHardware = json.optInt(videoGiftHardwareKey, 1);
            result.videoGiftHardware = videoGiftHardware;
            // optDouble gives NaN when the key is missing or not numeric.
            double star_to_exp = json.optDouble(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.star_to_exp = star_to_exp;
            // Value shared by every group of this area
            String areaInfo = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // In grouped mode getJSONArray throws if the array is absent, which fails the whole
            // parse, not just this branch.
            if (this.listType == 1) {
                String datasKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                JSONArray datas = json.getJSONArray(datasKey);
                for (int i = 0; i < datas.length(); ++i) {
                    JSONObject obj = datas.getJSONObject(i);
                    GiftGroup group = new GiftGroup();
                    int gid = obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    group.tabId = gid;
                    int typeValue = obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    group.type = typeValue;
                    String cover = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    group.cover = cover;
                    int is_combo_str_value = obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // Only an exact 1 turns combo on; a missing key reads as 0 and leaves it
                    // false.
                    group.combo = is_combo_str_value == 1;
                    group.areaInfo = areaInfo;
                    String key = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    group.icon = key;
                    String key2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    int key3_int = obj.optInt(key2);
                    group.position = key3_int;
                    String key4 = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    group.label = key4;
                    String key5 = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    group.extra = key5;
                    String itemsKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // A missing gift array leaves the group with an empty gifts list instead of
                    // failing.
                    JSONArray items = obj.optJSONArray(itemsKey);
                    group.gifts = new ArrayList();
                    if (items != null) {
                        for (int j = 0; j < items.length(); ++j) {
                            JSONObject item = items.getJSONObject(j);
                            GiftInfo gift = GiftInfo.fromJson(item);
                            // Gifts with typeId 9000 are dropped from groups, but the flat-list
                            // branch below keeps them.
                            if (gift.typeId != 9000) {
                                group.gifts.add(gift);
                            }
                        }
                    }
                    // filterJson parses obj's text again, so neither obj nor group.gifts is
                    // altered; its return value is already a hash (or "" for empty input) and is
                    // hashed a second time here.
                    String filtered = filterJson(obj.toString());
                    group.contentHash = DigestUtils.hashString(filtered);
                    result.dataList.add(group);
                }
            } else {
                // Any listType other than 1 to 4 leaves both lists empty, yet the method still
                // sets the result and returns 1.
                int type = this.listType;
                if (type == 2 || type == 3 || type == 4) {
                    String itemsKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    JSONArray items = json.optJSONArray(itemsKey);
                    if (items != null) {
                        for (int i2 = 0; i2 < items.length(); ++i2) {
                            JSONObject item = items.getJSONObject(i2);
                            GiftInfo gift = GiftInfo.fromJson(item);
                            result.giftList.add(gift);
                        }
                    }
                }
            }
            setResultObject(result);
            return 1;
        } catch (Exception e) {
            // The decoded string, log level and stack trace are all computed and discarded; the
            // only effect of this block is the return of 2.
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int level = DebugLog.LEVEL;
            Log.getStackTraceString(e);
            return 2;
        }
    }

    // Strips the ignored keys from each entry of the nested array, then hashes the result
    public final String filterJson(String jsonStr) {
        // Each path below either assigns this value or returns early, so the method never returns
        // null.
        String hashed = null;
        if (TextUtils.isEmpty(jsonStr)) {
            // Empty input is returned as "" without hashing.
            return "";
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            String giftsKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            JSONArray giftsArray = json.optJSONArray(giftsKey);
            if (giftsArray != null) {
                for (int i = 0; i < giftsArray.length(); ++i) {
                    JSONObject gift = giftsArray.getJSONObject(i);
                    // All ignoredKeys are removed from each entry, and removing a key that is
                    // absent has no effect.
                    Iterator iterator = ignoredKeys.iterator();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        gift.remove(key);
                    }
                }
            }
            String filtered = json.toString();
            hashed = DigestUtils.hashString(filtered);
        } catch (JSONException e) {
            // On a parse failure, including an array element that is not an object, the unfiltered
            // input is hashed as it is.
            hashed = DigestUtils.hashString(jsonStr);
        }
        return hashed;
    }
}
