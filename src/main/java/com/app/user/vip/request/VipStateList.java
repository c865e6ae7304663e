/*
 * Parses a VIP product list from a response in which one field holds JSON text rather than an
 * object. That text is parsed a second time to read a total and an array. Each object in the array
 * becomes a VipState$VipStateOtherInfo, with keys decrypted at run time. Every JSON error is
 * caught, and whatever was filled before the failure is returned.
 */
package com.app.user.vip.request;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class VipStateList {

    /**
     * Taken from the server as sent, not counted from items.
     */
    public int total;

    /**
     * Null when the response is empty or the outer field is missing; otherwise a list, which can
     * be empty.
     */
    public ArrayList<VipState$VipStateOtherInfo> items;

    public static VipStateList parse(String jsonString) {
        final VipStateList ret = new VipStateList();
        JSONObject jsonObject;
        JSONArray array;
        String dataLis;
        // An empty string returns total 0 and null items; a null string throws
        // NullPointerException outside the try.
        if (jsonString.isEmpty()) return ret;
        try {
            jsonObject = new JSONObject(jsonString);
            // getString throws when the key is absent, which leaves total 0 and items null.
            dataLis = jsonObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (dataLis != null) {
                // The field's value is JSON text, so it is parsed again here.
                jsonObject = new JSONObject(dataLis);
                ret.total = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                // The value read here is discarded.
                jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                array = jsonObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Created before the array check, so a missing array yields an empty list instead
                // of null.
                ret.items = new ArrayList<VipState$VipStateOtherInfo>();
                if (array == null) return ret;
                int size = array.length();

                for (int i = 0; i < size; i++) {
                    JSONObject bean = array.optJSONObject(i);
                    // Entries that are not objects are skipped, so items can be shorter than the
                    // array and than total.
                    if (bean == null) continue;
                    VipState$VipStateOtherInfo bn = new VipState$VipStateOtherInfo();
                    bn.mMoney = bean.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    bn.mGold = bean.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    bn.mProductId = bean.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                    // The private description fields are set through the static setters.
                    VipState$VipStateOtherInfo.setMoneyDesc(bn, bean.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""));
                    VipState$VipStateOtherInfo.setMoneyDescGoldOrGp(bn, bean.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""));
                    bn.moneyDescGold = bean.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                    bn.moneyDescGp = bean.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");

                    bn.moneyCast = bean.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                    bn.coinCast = bean.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    bn.gMoney = bean.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);

                    // If a later entry throws, the items already added stay in the returned list.
                    ret.items.add(bn);
                }


            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }
}
