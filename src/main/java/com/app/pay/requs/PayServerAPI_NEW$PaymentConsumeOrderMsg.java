/*
 * Sends a consume request for a store purchase, posting the flavor's pay type, the base64 order
 * content and its signature, a user id parameter name with a blackbox value, and a version code.
 * The reply is parsed into a PaymentBaseResult whose mResult holds a PaymentConsumeOrderResult
 * built from the data object. Status 200 or 50 returns 1, and every other reply returns 2.
 */
package com.app.pay.requs;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.riskcontrol.RiskChecker;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import flavor.CommonFlavorHolder;
import app.AppGlobals;
import app.sign.SignatureUtil;

import java.util.Map;

class PayServerAPI_NEW$PaymentConsumeOrderMsg extends SessionManager$BaseSessionHttpMsg2 {
    String developerPayload;
    private String mGPOrderContentB64;
    private String mGPOrderSign;
    private String mSessionid = "";
    private String packageName;
    /**
     * Sent as the last entry of the POST body, written as decimal text.
     */
    private int gpbVcode;

    public PayServerAPI_NEW$PaymentConsumeOrderMsg(String base64orderContent, String base64sign, ResultCallback callback, int gpbVcode) {
        super(true);
        this.mGPOrderContentB64 = base64orderContent;
        this.mGPOrderSign = base64sign;
        this.gpbVcode = gpbVcode;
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
        // Each entry is built in a fresh builder, prefixed with its key by appendSecondaryValue,
        // and the pieces are joined in a fixed order: pay type, order content, signature, blackbox
        // part, version code.
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        String strPayType = sb.append(CommonFlavorHolder.commonFlavor.getGPPayType()).toString();
        sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        // Base64 text may contain '+', '/' and '=', which is why the content and signature pass
        // through UrlUtils.encodeUrl while the other values do not.
        String strGpOrderContent = sb.append(UrlUtils.encodeUrl(this.mGPOrderContentB64)).toString();
        sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        String strSign = sb.append(UrlUtils.encodeUrl(this.mGPOrderSign)).toString();
        sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        // This piece holds two keyed entries: the user id parameter name, then the blackbox value.
        sb.append(SignatureUtil.userIdParamName);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        boolean riskEnabled = RiskChecker.enabled;
        String strBlackbox = sb.append(AppGlobals.commonInfo.getBlackbox()).toString();
        sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        // The pieces are joined with no separator added here, so any separator must come from the
        // keyed prefixes; for gpbVcode 3 the body ends with its key and then 3.
        return strPayType + strGpOrderContent + strSign + strBlackbox + sb.append(this.gpbVcode).append("").toString();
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
        // Constructing the result parses the reply, and it is stored before the status check, so
        // it is set for failing replies too.
        PayServerAPI_NEW$PaymentBaseResult result = new PayServerAPI_NEW$PaymentBaseResult(content);
        setResultObject(result);
        // PaymentConsumeOrderResult accepts null data and then leaves its fields at their
        // defaults.
        result.mResult = new PayServerAPI_NEW$PaymentConsumeOrderResult(result.mData);
        // Only statuses 200 and 50 return 1; for example status 0 from an unparsable reply returns
        // 2.
        if (200 == result.mStatus || 50 == result.mStatus) {
            return 1;
        }
        return 2;
    }

    public void setSessionid(String sessionid) {
        this.mSessionid = sessionid;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
