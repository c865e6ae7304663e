/*
 * Carries a reward message with a reward type, a coin amount and a list of RewardBean entries, and
 * converts it between objects, a JSON byte payload and an Android Parcel. encode() writes the two
 * ints, then the list flattened to one string by RewardBean.toJsonString, then the superclass's
 * common data. The byte[] constructor reads the ints with a default of 0 and builds the list
 * through RewardBean.parseList from a JSON array value. The Parcel path uses one fixed order on
 * both sides: type, coin, list, common data. toString joins labels from the decoder, the two ints
 * and each bean's own text.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringCipher;
import text.CipherProvider;

@MessageTag(value = "app:chargedrewardmsg", flag = 3)
public class SittingRewardMsgContent extends BaseContent {

    private int rewardType;
    private int rewardCoin;
    /**
     * Stays null until it is set, for instance when the byte[] constructor fails before the list
     * is read; toString checks for null before iterating.
     */
    private List<RewardBean> rewardBeanList;

    // XOR-decodes the data in place with a repeating key and reads it as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        // k goes back to 0 past the key's end, so the key repeats across data; data is changed in
        // place.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            com.app.livesdk.StringDecoder decoder = CipherProvider.cipher;
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{-103, 94}), rewardType);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), rewardCoin);
            // The list is stored as one string value, not a nested array, and toJsonString gives
            // an empty string for a null or empty list.
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), RewardBean.toJsonString(rewardBeanList));

            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            // A JSONException stops the remaining puts, but the object built so far is still
            // serialized below.
            xorDecode(new byte[]{}, new byte[]{88, 59});
            e.getMessage();
        }

        try {
            // If the charset produced by xorDecode is rejected, the catch runs and the method
            // returns null.
            return jsonObject.toString().getBytes(xorDecode(new byte[]{}, new byte[]{-110, 67}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public double probabilityOfShow(int view) {
        // Returns 0 for any positive view and 1 otherwise: view 1 gives 0, while view 0 or -3
        // gives 1.
        if (view > 0) {
            return 0d;
        } else {
            return 1d;
        }
    }

    @Override
    public double probabilityOfSend(int i) {
        // The argument is ignored; every call returns 1.
        return 1d;
    }

    public SittingRewardMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, xorDecode(new byte[]{}, new byte[]{46, 97}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            com.app.livesdk.StringDecoder decoder = CipherProvider.cipher;
            // optInt returns the default of 0 when the key is absent or its value cannot be read
            // as an int, so missing numbers never throw here.
            rewardType = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{-17, 127}), 0);
            rewardCoin = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);

            // optJSONArray yields null when the value is absent or is not a JSON array, and
            // parseList turns that null into an empty list.
            rewardBeanList = RewardBean.parseList(jsonObject.optJSONArray(decoder.decode(new byte[]{}, new byte[]{})));

            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            // If parsing the string throws a JSONException, rewardType and rewardCoin stay 0 and
            // rewardBeanList stays null.
            xorDecode(new byte[]{}, new byte[]{10, 49});
            e.getMessage();
        }
    }

    /**
     * Android calls CREATOR to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<SittingRewardMsgContent> CREATOR = new Creator<SittingRewardMsgContent>() {

        @Override
        public SittingRewardMsgContent createFromParcel(Parcel source) {
            return new SittingRewardMsgContent(source);
        }

        @Override
        public SittingRewardMsgContent[] newArray(int size) {
            return new SittingRewardMsgContent[size];
        }
    };

    /**
     * Must read in the same order writeToParcel writes: type, coin, list, then common data.
     */
    public SittingRewardMsgContent(Parcel in) {
        rewardType = ParcelUtils.readIntFromParcel(in);
        rewardCoin = ParcelUtils.readIntFromParcel(in);
        rewardBeanList = ParcelUtils.readListFromParcel(in, RewardBean.class);

        readCommonDataFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is a contract with the Parcel constructor; inserting or moving a write
        // shifts every later read.
        ParcelUtils.writeToParcel(dest, rewardType);
        ParcelUtils.writeToParcel(dest, rewardCoin);
        ParcelUtils.writeToParcel(dest, rewardBeanList);

        writeCommonDataToParcel(dest);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public int getRewardCoin() {
        return rewardCoin;
    }

    public void setRewardCoin(int rewardCoin) {
        this.rewardCoin = rewardCoin;
    }

    public List<RewardBean> getRewardBeanList() {
        return rewardBeanList;
    }

    public void setRewardBeanList(List<RewardBean> rewardBeanList) {
        this.rewardBeanList = rewardBeanList;
    }

    @Override
    public String toString() {
        // The labels come from the decoder, and the beans are appended in list order after the
        // coin label.
        StringBuilder sb = new StringBuilder();
        com.app.livesdk.StringDecoder decoder = CipherProvider.cipher;
        sb.append(decoder.decode(new byte[]{}, new byte[]{})).append(rewardType)
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(rewardCoin)
                .append(decoder.decode(new byte[]{}, new byte[]{}));
        String result  = sb.toString();
        if (rewardBeanList != null) {
            for(RewardBean rewardBean : rewardBeanList){
                // Each pass copies the accumulated text into a new builder, so n beans cause n
                // copies of the growing string.
                StringBuilder beanSb = new StringBuilder(result);
                beanSb.append(rewardBean.toString());
                result = beanSb.toString();
            }
        }

        return result;
    }

    /**
     * Plain holder for one reward entry; its seven public fields are written and read only through
     * the two static helpers below, under keys supplied by the decoder.
     */
    public static class RewardBean {

        public String name;
        public String avatar;
        public String description;
        public int count;
        public int level;
        public int score;
        public int rank;

        /**
         * Returns an empty string for a null or empty list, and also when any exception occurs,
         * which discards partial work. Null entries are skipped, so [a, null, b] gives a
         * two-element array.
         */
        public static String toJsonString(List<RewardBean> list) {
            if (list == null || list.isEmpty()) {
                return "";
            }
            try {
                JSONArray array = new JSONArray();
                for (RewardBean bean : list) {
                    if (bean != null) {
                        JSONObject object = new JSONObject();
                        com.app.livesdk.StringDecoder decoder = CipherProvider.cipher;
                        object.put(decoder.decode(new byte[]{-23, 14}, new byte[]{-128, 106}), bean.name);
                        object.put(decoder.decode(new byte[]{}, new byte[]{}), bean.avatar);
                        object.put(decoder.decode(new byte[]{}, new byte[]{}), bean.description);
                        object.put(decoder.decode(new byte[]{}, new byte[]{}), bean.count);
                        object.put(decoder.decode(new byte[]{}, new byte[]{}), bean.level);
                        object.put(decoder.decode(new byte[]{}, new byte[]{}), bean.score);
                        object.put(decoder.decode(new byte[]{}, new byte[]{}), bean.rank);
                        array.put(object);
                    }
                }
                return array.toString();
            } catch (Exception e) {
                e.printStackTrace();

                return "";
            }
        }

        /**
         * Always returns a non-null list, empty for null or empty input. An exception stops the
         * loop but keeps the beans already added: for [obj, 5, obj], getJSONObject throws at index
         * 1, so only the first bean is returned.
         */
        public static List<RewardBean> parseList(JSONArray array) {
            List<RewardBean> list = new ArrayList<>();
            if (array != null && array.length() > 0) {
                try {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        if (object != null) {
                            RewardBean bean = new RewardBean();
                            com.app.livesdk.StringDecoder decoder = CipherProvider.cipher;
                            // optString gives an empty string and optInt gives 0 for a missing
                            // key, so a sparse object still produces a bean.
                            bean.name = object.optString(decoder.decode(new byte[]{-70, 127}, new byte[]{-45, 27}));
                            bean.avatar = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
                            bean.description = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
                            bean.count = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
                            bean.level = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
                            bean.score = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
                            bean.rank = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));

                            list.add(bean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return list;
        }

        @Override
        public String toString() {
            // Only count, level, score and rank appear; name, avatar and description are left out
            // of the text.
            StringBuilder sb = new StringBuilder();
            com.app.livesdk.StringDecoder decoder = CipherProvider.cipher;
            return sb.append(decoder.decode(new byte[]{}, new byte[]{})).append(count)
                    .append(decoder.decode(new byte[]{}, new byte[]{})).append(level)
                    .append(decoder.decode(new byte[]{}, new byte[]{})).append(score)
                    .append(decoder.decode(new byte[]{}, new byte[]{})).append(rank).toString();
        }


    }


}
