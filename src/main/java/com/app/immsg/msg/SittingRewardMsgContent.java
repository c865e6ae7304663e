/*
 * Message content announcing a sitting reward: a reward type, a coin count and a list of
 * RewardBean items. Received bytes are decoded as JSON into these fields, a Parcel is read in the
 * order type, coin, list, and encode writes type, coin and the list back as JSON bytes, each
 * followed by the base class's common data. RewardBean handles conversion of the list between a
 * JSONArray and JSON text. Sending is never throttled, and probabilityOfShow lets the message
 * through only for a non-positive index.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.KeyedValueHelpers;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import app.crypto9.StringCrypto;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SittingRewardMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    private List<RewardBean> rewardBeanList; //礼物列表
    private int rewardType;//礼物类型
    private int rewardCoin;//金币数

    public SittingRewardMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // optInt falls back to 0 for a missing or non-numeric key. If the text is not valid
            // JSON at all, the exception is logged and all three fields keep their defaults,
            // including a null list.
            rewardType = jsonObj.optInt(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            rewardCoin = jsonObj.optInt(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            // RewardBean.parse never returns null, so a missing or empty array becomes an empty
            // list here.
            rewardBeanList = RewardBean.parse(jsonObj.optJSONArray(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

            readCommonDataFromJson(jsonObj);

        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    public SittingRewardMsgContent(Parcel in) {
        // The order type, coin, list, then common data must match the order used when the parcel
        // was written.
        rewardType = ParcelUtils.readIntFromParcel(in);
        rewardCoin = ParcelUtils.readIntFromParcel(in);
        rewardBeanList = ParcelUtils.readListFromParcel(in, RewardBean.class);

        readCommonDataFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), rewardType);
            jsonObject.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), rewardCoin);
            // The list is stored as the text produced by toJsonStr, which is an empty string when
            // the list is null or empty.
            jsonObject.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), RewardBean.toJsonStr(rewardBeanList));
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }

        try {
            String jsonStr = jsonObject.toString();
            return jsonStr.getBytes(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only when the charset is not supported; the caller then receives null.
        return null;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public List<RewardBean> getRewardBeanList() {
        return rewardBeanList;
    }

    public int getRewardCoin() {
        return rewardCoin;
    }

    public int getRewardType() {
        return rewardType;
    }

    @Override
    public double probabilityOfSend(int localQueue) {
        // Every message is sent whatever the queue length.
        return 1.0;
    }

    @Override
    public double probabilityOfShow(int i) {
        // Only a zero or negative index shows the message: 0 gives 1.0, 3 gives 0.0.
        return i > 0 ? 0.0 : 1.0;
    }

    public void setRewardBeanList(List<RewardBean> rewardBeanList) {
        this.rewardBeanList = rewardBeanList;
    }

    public void setRewardCoin(int rewardCoin) {
        this.rewardCoin = rewardCoin;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(rewardType);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
        StringBuilder sbWithCoin = sb.append(rewardCoin);
        // The rendering lists type and coin first, then each bean's own toString appended one
        // after another.
        String str = BeanHelper.appendOptString("", "", StringDecryptor.decrypt("", ""), sbWithCoin);

        for (RewardBean rewardBean : rewardBeanList) {
            str = android.support.v4.media.a_2.u(str).append(rewardBean.toString()).toString();
        }

        return str;
    }

    /**
     * One reward item in the list, with public fields filled by parse and read by toJsonStr using
     * the same seven keys.
     */
    public static class RewardBean {

        public int CountDownTimer;

        public String dialogImg;
        public String id;
        public String name;
        /**
         * 背包动效
         */
        public int bagEffect;
        /**
         * 背包表现类型
         */
        public int bagType;
        /**
         * 背包个数
         */
        public int count;
        /**
         * Constant of the type, kept here alongside the bean fields.
         */
        public static final int REWARD_TYPE_GOLD = -100;

        @Override
        public String toString() {
            // Prints only bagType, bagEffect, count and CountDownTimer; id, name and dialogImg are
            // left out.
            StringBuilder sb = new StringBuilder();
            KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(bagType);
            KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(bagEffect);
            KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(count);
            KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);

            return sb.append(CountDownTimer).toString();

        }

        public static List<RewardBean> parse(JSONArray jsonArray) {
            List<RewardBean> list = new ArrayList<RewardBean>();
            // A null or empty array gives an empty list, never null.
            if (jsonArray == null || jsonArray.length() <= 0) {
                return list;
            }
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // getJSONObject throws when an element is not an object; the catch below stops
                    // the loop and returns the beans built so far, so an array of object, number,
                    // object yields one bean.
                    JSONObject daArray = jsonArray.getJSONObject(i);

                    if (daArray != null) {
                        RewardBean bean = new RewardBean();
                        bean.id = daArray.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        bean.name = daArray.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        bean.dialogImg = daArray.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                        bean.bagType = daArray.optInt(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        bean.bagEffect = daArray.optInt(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        bean.count = daArray.optInt(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        bean.CountDownTimer = daArray.optInt(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                        list.add(bean);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return list;
        }

        public static String toJsonStr(List<RewardBean> rewardBeans) {
            // Empty text rather than "[]" stands for no beans.
            if (rewardBeans == null || rewardBeans.isEmpty()) {
                return "";
            }
            JSONArray jArray = new JSONArray();
            try {
                for (RewardBean bean : rewardBeans) {
                    if (bean == null) {
                        // Null entries are skipped, so a list of bean, null, bean gives a
                        // two-element array.
                        continue;
                    }
                    JSONObject daArray = new JSONObject();
                    daArray.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.id);
                    daArray.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.name);
                    daArray.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.dialogImg);

                    daArray.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.bagType);
                    daArray.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.bagEffect);
                    daArray.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.count);
                    daArray.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.CountDownTimer);

                    jArray.put(daArray);
                }
                return jArray.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached only if building the array throws, so a failure also gives an empty string.
            return "";
        }
    }
}
