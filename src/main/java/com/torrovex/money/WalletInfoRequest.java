/*
 * Fetches one page of wallet data over GET and turns the JSON reply into a WalletData. The
 * constructor stores the flag and page, registers the callback and calls build; getGetTextParam
 * supplies the query parameters, while getPostTextParam gives no body. onRawResultContent parses
 * the reply and, on success, stores the WalletData via setResultObject and returns 1; every
 * failure returns 2.
 */
package com.torrovex.money;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.pay.OrderInfo;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.ArrayMap2;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletInfoRequest extends SessionManager$BaseSessionHttpMsg2 {
    public final boolean useAlternate;
    public final int     pageNo;

    // alternate selects which of the two type values is sent with the request
    public WalletInfoRequest(boolean alternate, int page, ResultCallback callback) {
        super(false);
        this.useAlternate = alternate;
        // Both fields are set before build() runs, so getGetTextParam sees them if build reads the
        // parameters.
        this.pageNo = page;
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "",
                a_2.m(builder, "", ""), builder);
    }

    @Override
    public final String getPostTextParam() {
        // No POST body; all request data travels in the query map.
        return null;
    }

    @Override
    public final Map getGetTextParam() {
        // Two entries: a type value picked by useAlternate, and the page number as decimal text,
        // so page 3 is sent as "3".
        ArrayMap2 params = new ArrayMap2();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                StringDecoder.decode(useAlternate
                                ? StringDecryptor.decrypt("", "")
                                : StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                String.valueOf(pageNo));
        return params;
    }

    @Override
    public final int onRawResultContent(String rawBody) {
        // A null or empty body fails at once with 2, without reaching the JSON parser.
        if (TextUtils.isEmpty(rawBody)) return 2;

        WalletData result = new WalletData();
        try {
            JSONObject root = new JSONObject(rawBody);
            // getJSONObject throws when the wallet object is missing, and the catch below turns
            // that into 2.
            JSONObject walletObj = root.getJSONObject(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            if (walletObj == null) return 2;

            // Optional fields fall back to 0 or empty text when absent, but balance uses getLong,
            // so a missing or non-numeric balance aborts the whole parse.
            result.expireTime = walletObj.optLong(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            result.status = walletObj.optInt(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            result.balance = walletObj.getLong(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            result.count = walletObj.optInt(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            result.level = walletObj.optInt(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), 0);
            // serverTime is read from the root object, not from the wallet object.
            result.serverTime = root.optLong(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            result.title = walletObj.optString(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), "");
            result.message = walletObj.optString(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));

            JSONArray items = walletObj.optJSONArray(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            // The result is delivered only when the item array exists and is non-empty; with a
            // missing array or [], the fields read above are discarded and 2 is returned.
            if (items != null && items.length() > 0) {
                for (int i = 0; i < items.length(); i++) {
                    // getJSONObject(i) throws if an element is not an object, failing the whole
                    // parse.
                    OrderInfo oi = OrderInfo.fromJson(items.getJSONObject(i));
                    if (oi != null) result.items.add(oi);
                }
                setResultObject(result);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }
}
