/*
 * Converts a reward-card message between a Parcel, a JSON byte payload and the public fields that
 * callers read. The card holds a title, a background URL and a diamond total, plus two labelled
 * lists, common and extra, of RewardItem entries that each carry image, text and count strings.
 * The parcel and byte constructors each fill these fields and then let the base class read its
 * shared data. encode writes the same keys back and appends that shared data.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelvavikCardMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    public String title_text;
    public String dialog_bg_url;
    public String common_text;
    public List<RewardItem> common_list;
    public String extra_text;
    public List<RewardItem> extra_list;
    public int diamondTotalValue;

    /**
     * One entry in either list. count is kept as a string, just as read from JSON, not as a
     * number.
     */
    public static class RewardItem {
        public String img;
        public String text;
        public String count;
    }

    public SelvavikCardMsgContent() {}

    /**
     * Fields are read in a fixed order: title, diamond total, background URL, common text and
     * list, extra text and list, then the base class's common data. Whatever writes the parcel
     * must use the same order, or every later field shifts.
     */
    public SelvavikCardMsgContent(Parcel in) {
        title_text = ParcelUtils.readFromParcel(in);
        diamondTotalValue = ParcelUtils.readIntFromParcel(in);
        dialog_bg_url = ParcelUtils.readFromParcel(in);
        common_text = ParcelUtils.readFromParcel(in);
        common_list = ParcelUtils.readListFromParcel(in, RewardItem.class);
        extra_text = ParcelUtils.readFromParcel(in);
        extra_list = ParcelUtils.readListFromParcel(in, RewardItem.class);
        readCommonDataFromParcel(in);
    }

    /**
     * Absent keys give empty strings and 0 through optString and optInt. An absent array gives an
     * empty list rather than null, because each list is assigned even when its array is missing.
     */
    public SelvavikCardMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            title_text = jsonObj.optString(StringDecryptor.decrypt("", ""));
            diamondTotalValue = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            dialog_bg_url = jsonObj.optString(StringDecryptor.decrypt("", ""));
            common_text = jsonObj.optString(StringDecryptor.decrypt("", ""));
            List<RewardItem> common_list_items = new ArrayList<>();
            JSONArray common_list_array = jsonObj.optJSONArray(StringDecryptor.decrypt("", ""));
            if (common_list_array != null) {
                for (int i = 0; i < common_list_array.length(); i++) {
                    // getJSONObject throws when an element is not an object. That stops the
                    // remaining parsing, so the later fields, lists and base data keep their
                    // defaults.
                    JSONObject item = common_list_array.getJSONObject(i);
                    RewardItem rewardItem = new RewardItem();
                    rewardItem.img = item.optString(StringDecryptor.decrypt("", ""));
                    rewardItem.text = item.optString(StringDecryptor.decrypt("", ""));
                    rewardItem.count = item.optString(StringDecryptor.decrypt("", ""));
                    common_list_items.add(rewardItem);
                }
            }
            common_list = common_list_items;

            extra_text = jsonObj.optString(StringDecryptor.decrypt("", ""));
            List<RewardItem> extra_list_items = new ArrayList<>();
            JSONArray extra_list_array = jsonObj.optJSONArray(StringDecryptor.decrypt("", ""));
            if (extra_list_array != null) {
                for (int i = 0; i < extra_list_array.length(); i++) {
                    JSONObject item = extra_list_array.getJSONObject(i);
                    RewardItem rewardItem = new RewardItem();
                    rewardItem.img = item.optString(StringDecryptor.decrypt("", ""));
                    rewardItem.text = item.optString(StringDecryptor.decrypt("", ""));
                    rewardItem.count = item.optString(StringDecryptor.decrypt("", ""));
                    extra_list_items.add(rewardItem);
                }
            }
            extra_list = extra_list_items;

            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * Returns 0 for every type, whereas DailyTaskMsgContent returns 1.
     */
    @Override
    public double probabilityOfShow(int type) {
        return 0;
    }

    @Override
    public double probabilityOfSend(int type) {
        return 0;
    }

    /**
     * A null list is written as an empty array, so after a JSON round trip it comes back as an
     * empty list. A null string field is not written, because JSONObject.put with a null value
     * removes the key.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt("", ""), title_text);
            jsonObject.put(StringDecryptor.decrypt("", ""), diamondTotalValue);
            jsonObject.put(StringDecryptor.decrypt("", ""), dialog_bg_url);
            jsonObject.put(StringDecryptor.decrypt("", ""), common_text);
            JSONArray commonListArray = new JSONArray();
            if (common_list != null) {
                for (RewardItem item : common_list) {
                    JSONObject obj = new JSONObject();
                    obj.put(StringDecryptor.decrypt("", ""), item.img);
                    obj.put(StringDecryptor.decrypt("", ""), item.text);
                    obj.put(StringDecryptor.decrypt("", ""), item.count);
                    commonListArray.put(obj);
                }
            }
            jsonObject.put(StringDecryptor.decrypt("", ""), commonListArray);

            jsonObject.put(StringDecryptor.decrypt("", ""), extra_text);
            JSONArray extraListArray = new JSONArray();
            if (extra_list != null) {
                for (RewardItem item : extra_list) {
                    JSONObject obj = new JSONObject();
                    obj.put(StringDecryptor.decrypt("", ""), item.img);
                    obj.put(StringDecryptor.decrypt("", ""), item.text);
                    obj.put(StringDecryptor.decrypt("", ""), item.count);
                    extraListArray.put(obj);
                }
            }
            jsonObject.put(StringDecryptor.decrypt("", ""), extraListArray);

            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        // Runs even when building stopped part-way, so the keys already put are still serialized.
        // It returns null only if the charset name is unsupported.
        try {
            return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }
}
