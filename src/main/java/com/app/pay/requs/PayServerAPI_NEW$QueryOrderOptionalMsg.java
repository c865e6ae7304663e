/*
 * Queries a server order by id, posting the id plus either a fixed entry for product type five or
 * the flavor's pay type. The reply is parsed into a PaymentBaseResult, several nested objects and
 * an array in its data are read when present, and mResult is set to a new PersonalDataHelper on
 * every non-empty reply. Only status 200 returns 1.
 */
package com.app.pay.requs;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.personal.PersonalDataHelper;
import flavor.CommonFlavorHolder;
import app.request4.RequestParamEncoder;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class PayServerAPI_NEW$QueryOrderOptionalMsg extends SessionManager$BaseSessionHttpMsg2 {
    private String mServerOrderId;

    public PayServerAPI_NEW$QueryOrderOptionalMsg(String orderId, ResultCallback callback) {
        super(true);
        this.mServerOrderId = orderId;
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
        // param collects the finished body, while sb holds one keyed piece at a time before it is
        // appended.
        StringBuilder param = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        param.append(sb.append(this.mServerOrderId).toString());
        // For product type five the keyed entry goes straight onto param with no pay type value;
        // every other flavor appends its pay type behind its key.
        if (CommonFlavorHolder.isProductTypeFive()) {
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), param);
        } else {
            sb = new StringBuilder();
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
            param.append(sb.append(CommonFlavorHolder.commonFlavor.getGPPayType()).toString());
        }
        return param.toString();
    }

    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        PayServerAPI_NEW$PaymentBaseResult result = new PayServerAPI_NEW$PaymentBaseResult(content);
        setResultObject(result);
        // A null data object, as from a reply without one, skips all the nested reads, and the
        // outcome is decided by status alone.
        JSONObject data = result.mData;
        // This fresh helper is what mResult receives on every non-empty reply, whichever branches
        // run.
        PersonalDataHelper obj = new PersonalDataHelper();
        if (data != null) {
            // Each optKeyedJsonObject call fetches a nested object by its own key, and a missing
            // one is skipped by the null check.
            JSONObject multiMsgObject = KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), data);
            if (multiMsgObject != null) {
                com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), multiMsgObject);
                multiMsgObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            }
            multiMsgObject = KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), data);
            if (multiMsgObject != null) {
                multiMsgObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            }
            JSONArray multiDescriptorList = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), data);
            // A missing or empty array skips the loop; otherwise entries are scanned from index 0
            // upward.
            if (multiDescriptorList != null && multiDescriptorList.length() > 0) {
                for (int i = 0; i < multiDescriptorList.length(); i++) {
                    // optJSONObject gives null for entries that are not objects, and the null
                    // check passes over those.
                    JSONObject descriptor = multiDescriptorList.optJSONObject(i);
                    // stop at the first entry whose two fields both match the expected values
                    if (descriptor != null
                            && TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                    descriptor.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            && TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                    descriptor.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))) {
                        descriptor.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                        break;
                    }
                }
            }
            // A missing object here leaves nothing to read and does not change the return value.
            JSONObject cmplJsonObject = KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), data);
            if (cmplJsonObject != null) {
                RequestParamEncoder.readOptIntParam("", "", StringDecryptor.decrypt("", ""), cmplJsonObject);
                com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), cmplJsonObject);
            }
        }
        result.mResult = obj;
        // The status check comes after mResult is set, so a non-200 reply still carries the helper
        // and parsed fields.
        if (200 != result.mStatus) {
            return 2;
        }
        return 1;
    }
}
