/*
 * Requests a server order before a store purchase, posting the pay type, product id, client
 * payload, host id, video id, first source type and, when present, a coupon id. Only the
 * seven-argument constructor sets these fields and the callback; the other two pass their flags to
 * the base class. A reply returns 1 only when its status is 200 and it carries a data object,
 * which becomes a PaymentCreateOrderResult in mResult.
 */
package com.app.pay.requs;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import flavor.CommonFlavorHolder;

import java.util.Map;

class PayServerAPI_NEW$PaymentCreateOrderMsg extends SessionManager$BaseSessionHttpMsg2 {
    private String firstSourceType;
    private String mClientPayload;
    private String mCouponId;
    private String mHostId;
    private String mProductID;
    private String mSessionid = "";
    private String mVideoId;

    /**
     * These constructors leave the request fields unset and register no callback here.
     */
    public PayServerAPI_NEW$PaymentCreateOrderMsg(boolean allowSaveInCache) {
        super(allowSaveInCache);
    }

    public PayServerAPI_NEW$PaymentCreateOrderMsg(boolean checkNetwork, boolean prepare) {
        super(checkNetwork, prepare);
    }

    public PayServerAPI_NEW$PaymentCreateOrderMsg(String productId, String clientPayload, String hostId, String videoId, String firstSourceType, String couponId, ResultCallback callback) {
        super(true);
        this.mProductID = productId;
        this.mClientPayload = clientPayload;
        this.mHostId = hostId;
        this.mVideoId = videoId;
        this.firstSourceType = firstSourceType;
        this.mCouponId = couponId;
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
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public String getPostTextParam() {
        // Each value gets a fresh builder holding its key prefix and then the value, and that
        // piece is appended to finalParam in the order pay type, product, payload, host, video,
        // source type, coupon.
        StringBuilder finalParam = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        // The pay type comes from the flavor and is not URL-encoded, unlike every later value.
        finalParam.append(sb.append(CommonFlavorHolder.commonFlavor.getGPPayType()).toString());
        sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        finalParam.append(sb.append(UrlUtils.encodeUrl(this.mProductID)).toString());
        sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        finalParam.append(sb.append(UrlUtils.encodeUrl(this.mClientPayload)).toString());
        sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        finalParam.append(sb.append(UrlUtils.encodeUrl(this.mHostId)).toString());
        sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        finalParam.append(sb.append(UrlUtils.encodeUrl(this.mVideoId)).toString());
        sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        finalParam.append(sb.append(UrlUtils.encodeUrl(this.firstSourceType)).toString());
        // For a null or empty coupon id the entry is left out entirely, so the body carries no
        // coupon key rather than an empty one.
        if (!TextUtils.isEmpty(this.mCouponId)) {
            sb = new StringBuilder();
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
            finalParam.append(sb.append(UrlUtils.encodeUrl(this.mCouponId)).toString());
        }
        // trim strips whitespace at either end of the joined body; characters inside are kept.
        return finalParam.toString().trim();
    }

    @Override
    public int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        // Stored before the checks, so the parsed reply is available even when 2 is returned.
        PayServerAPI_NEW$PaymentBaseResult result = new PayServerAPI_NEW$PaymentBaseResult(content);
        setResultObject(result);
        result.mResult = new PayServerAPI_NEW$PaymentCreateOrderResult(result.mData);
        // Both checks are needed: a reply with status 200 but no data object still returns 2.
        if (200 != result.mStatus) {
            return 2;
        }
        if (result.mData == null) {
            return 2;
        }
        return 1;
    }

    public void setSessionid(String sessionid) {
        this.mSessionid = sessionid;
    }
}
