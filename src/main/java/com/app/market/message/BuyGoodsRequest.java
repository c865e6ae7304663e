/*
 * Carries a goods purchase to the server as a form-encoded POST body and parses the JSON reply.
 * onRawResultContent returns 1 for success and 2 for failure, the codes BuyGoodsPresenter checks.
 * It attaches an LMGoodsBuyMessage$Result holding either the new gold value or the 5010009 code.
 */
package com.app.market.message;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import androidx.work.impl.workers.a_2;

import com.app.livesdk.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class BuyGoodsRequest extends SessionManager$BaseSessionHttpMsg2 {

    public final String roomId;
    public final String goodsId;
    public final String goodsName;
    public final String payType;
    public final int price, quantity;

    /**
     * Registers the callback through setCallback, so the caller receives the parsed result without
     * holding the request.
     */
    public BuyGoodsRequest(ResultCallback callback, String goodsId, String goodsName, String payType, String roomId, int price, int quantity) {
        super(false);
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.price = price;
        this.quantity = quantity;
        this.payType = payType;
        this.roomId = roomId;
        setCallback(callback);

    }

    @Override
    public final String getBaseUrl() {
        boolean enabled = ObfuscatedStrings.enabled;
        StringBuilder builder = new StringBuilder();
        return KeyedValueHelpers.buildString("", "", a_2.m(builder, "", ""), builder);
    }

    @Override
    public final String getPostTextParam() {
        // Six parameters go in; the numbers are turned into strings with + "", and the key order
        // in the body follows HashMap iteration.
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.goodsId);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.goodsName);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.price + "");
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.quantity + "");
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.payType);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.roomId);
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final int onRawResultContent(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(str);
            // optInt yields 0 when the field is missing, so a missing code falls into the non-200
            // branch and returns 2.
            int resultCode = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // 5010009: not enough gold for the purchase
            if (resultCode == 5010009) {
                // Only this failure attaches a result object, so the presenter can tell
                // insufficient gold apart from other errors.
                LMGoodsBuyMessage$Result result = new LMGoodsBuyMessage$Result();
                result.reultcode = resultCode;
                setResultObject(result);
                return 2;
            } else if (resultCode != 200) {
                return 2;
            } else {
                JSONObject optJSONObject = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // A 200 reply without the nested objects still returns 1 but sets no result, so
                // the presenter's instanceof check treats it as failure.
                if (optJSONObject == null) {
                    return 1;
                }
                JSONObject optJSONObject2 = optJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (optJSONObject2 == null) {
                    return 1;
                }
                LMGoodsBuyMessage$Result result = new LMGoodsBuyMessage$Result();
                // A missing gold field becomes 0.
                result.gold = optJSONObject2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                setResultObject(result);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON counts as failure, with no result object.
            return 2;
        }
    }

    @Override
    public final Map<String, String> getGetTextParam() {
        // The request carries only the POST body, with no query parameters.
        return null;
    }
}
