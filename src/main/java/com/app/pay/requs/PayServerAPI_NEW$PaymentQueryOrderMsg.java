/*
 * Queries the state of a store order, sending the flavor alias, product id, account, type and
 * store order id as GET parameters and no POST body. The reply is parsed into a PaymentBaseResult
 * whose mResult is a PaymentConsumeOrderResult, and only status 200 returns 1.
 */
package com.app.pay.requs;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import flavor.CommonFlavorHolder;

import java.util.HashMap;
import java.util.Map;

class PayServerAPI_NEW$PaymentQueryOrderMsg extends SessionManager$BaseSessionHttpMsg2 {
    private String gpOrderId;
    private final String packageName;
    private String productID;
    private int type;

    public PayServerAPI_NEW$PaymentQueryOrderMsg(String packageName, String productId, int type, String gpOrderId, ResultCallback callback) {
        super(true);
        this.packageName = packageName;
        this.productID = productId;
        this.type = type;
        this.gpOrderId = gpOrderId;
        setNeedCheckStatus(false);
        setCallback(callback);
    }

    @Override
    public String getBaseUrl() {
        int state = UrlUtils.flag;
        StringBuilder url = new StringBuilder().append(UrlUtils.getConfigValue());
        return androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), url);
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public Map<String, String> getGetTextParam() {
        // Entries go into a HashMap, so their order is not fixed, and a repeated key would
        // overwrite the earlier value.
        HashMap<String, String> textParam = new HashMap<>();
        textParam.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CommonFlavorHolder.commonFlavor.getAlias());
        textParam.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.productID);
        String accountKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // accountKey and the map go to putAccountAndLookup, and its return value is decoded into
        // the key used for the type entry.
        String typeKey = StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, textParam, accountKey, "", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), this.type, "", textParam, typeKey);
        textParam.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.gpOrderId);
        return textParam;
    }

    @Override
    public int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        PayServerAPI_NEW$PaymentBaseResult result = new PayServerAPI_NEW$PaymentBaseResult(content);
        setResultObject(result);
        // The data is read with the consume result type, so a query reply yields the same gold and
        // order fields.
        result.mResult = new PayServerAPI_NEW$PaymentConsumeOrderResult(result.mData);
        // Any status but 200 returns 2, including 0 when the reply did not parse.
        if (200 != result.mStatus) {
            return 2;
        }
        return 1;
    }
}
