/*
 * Builds a session HTTP request that reports an order id and an error code to the server, sending
 * both in a POST text body and supplying no GET parameters. The constructor stores the two values
 * and the callback; the base class then asks this object for the URL, the body and the handling of
 * the raw reply. Any non-empty reply yields 1 whatever it contains, and an empty one yields 2.
 */
package com.app.pay.requs;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.game.pk.rendabex.StringBuilderUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import flavor.CommonFlavorHolder;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class PayServerAPI_NEW$PayReportMsg extends SessionManager$BaseSessionHttpMsg2 {
    private long mErrorCode;
    private String mOrderId;

    public PayServerAPI_NEW$PayReportMsg(String orderId, long errorCode, ResultCallback callback) {
        super(true);
        this.mOrderId = orderId;
        this.mErrorCode = errorCode;
        setNeedCheckStatus(false);
        setCallback(callback);
    }

    @Override
    public String getBaseUrl() {
        StringBuilder url = new StringBuilder().append(UrlUtils.getConfigValue());
        return androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), url);
    }

    @Override
    public String getPostTextParam() {
        StringBuilder param = new StringBuilder();
        StringBuilder keyValue = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), keyValue);
        // appendAndFlush gets the key builder, the order id and param; the builder it returns then
        // takes the second key and the error code, and that text is appended to param.
        StringBuilder errorCodeValue = StringBuilderUtils.appendAndFlush(keyValue, this.mOrderId, param);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), errorCodeValue);
        param.append(errorCodeValue.append(this.mErrorCode).toString());
        // Exactly one trailing keyed entry is added, chosen by product type: five, seven, or any
        // other flavor.
        if (CommonFlavorHolder.isProductTypeFive()) {
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), param);
        } else if (CommonFlavorHolder.isProductTypeSeven()) {
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), param);
        } else {
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), param);
        }
        return param.toString();
    }

    @Override
    public int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            // Malformed JSON is caught here, so any non-empty content reaches the return of 1.
            new JSONObject(content).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        } catch (JSONException e) {
        }
        return 1;
    }

    @Override
    public Map<String, String> getGetTextParam() {
        // No GET parameter map is supplied; all values travel in the POST text.
        return null;
    }
}
