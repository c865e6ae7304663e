/*
 * Builds the post body and endpoint for a subscription order request and parses the server's
 * reply, with all behaviour chosen by the final mode field. The eight-argument constructor sets
 * mode 0 and fills every order field; the flag-only constructor sets mode 1 and leaves the public
 * fields null until a caller assigns them. getBaseUrl and getPostTextParam supply the endpoint and
 * a query-encoded body. onRawResultContent stores a mode-specific result object through
 * setResultObject and returns 1 on success or 2 on any failure.
 */
package com.app.anchor.subscription.message;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.AnchorSubPayData;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.pay.requs.UrlUtils;
import com.app.safe.SafeJsonObject;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.app.gpsubscribe.GpCreateSubscribeOrderMessageNew$Result;

public final class CreateSubscribeOrderMessage extends SessionManager$BaseSessionHttpMsg2 {
    public String couponCode;
    public String currency;
    public String orderType;
    public String payAmount;
    public String payChannel;
    public String remark;
    public String subjectId;
    /**
     * Fixed at construction (0 or 1) and read by every override's switch, so an instance cannot
     * change request format after it is built.
     */
    public final int mode;

    /**
     * The flag is passed straight to the base class; order fields stay null here, so mode 1
     * callers must set them before the body is built.
     */
    public CreateSubscribeOrderMessage(boolean nomore) {
        super(nomore);
        mode = 1;
    }

    public CreateSubscribeOrderMessage(String code, String subjectId, String orderType,
                                       String payChannel, String payAmount, String currency,
                                       String remark, ResultCallback callback) {
        super(true);
        mode = 0;
        // The callback is set before the fields, and only this constructor sets one.
        setCallback(callback);
        couponCode = code;
        this.subjectId = subjectId;
        this.orderType = orderType;
        this.payChannel = payChannel;
        this.payAmount = payAmount;
        this.currency = currency;
        this.remark = remark;
    }

    @Override
    public final Map getGetTextParam() {
        // Both branches return null, so this message carries no GET parameters in either mode.
        switch (mode){
            case 0:
                return null;

            case 1:
            default:
                return null;
        }
    }

    //创建订阅订单
    @Override
    public final String getPostTextParam() {
        HashMap hashMap;
        switch (mode){
            case 0:
                hashMap = new HashMap();
                // Besides inserting subjectId, this line first runs
                // AnchorSubJsonUtils.putAccountAndLookup on the same map with
                // AccountManager2.instance, and the key for subjectId is derived from that call's
                // return value.
                hashMap.put(StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), subjectId);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), orderType);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), payChannel);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), payAmount);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), currency);
                // Coupon code and remark are optional in mode 0: each is added through
                // putLookupMap only when non-empty. For example, a null coupon with remark "gift"
                // yields a map with only the remark added.
                String str = couponCode;
                if (!TextUtils.isEmpty(str)) {
                    AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), hashMap, str);
                }
                String str2 = remark;
                if (!TextUtils.isEmpty(str2)) {
                    AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), hashMap, str2);
                }
                break;

            case 1:
            default:
                hashMap = new HashMap();
                // Mode 1 always puts all seven fields, including couponCode and remark, even when
                // they are null or empty, unlike mode 0.
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), subjectId);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), orderType);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), payChannel);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), payAmount);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), currency);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), couponCode);
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), remark);
                break;
        }
        // The map is unordered, so the order of parameters in the resulting query string is not
        // fixed by the put sequence above.
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final String getBaseUrl(){
        switch (mode){
            case 0: {
                StringBuilder builder = new StringBuilder();
                // Mode 0 builds its URL in an empty StringBuilder, while mode 1 starts from
                // UrlUtils.getConfigValue().
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
            default: {
                int configIndex = UrlUtils.flag;
                StringBuilder builder = new StringBuilder().append(UrlUtils.getConfigValue());
                return a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
            }
        }
    }

    @Override
    public final int onRawResultContent(String json) {
        // Both modes treat an empty or null body as failure (2); success (1) needs a top-level
        // integer of 200 under the status key.
        switch (mode){
            case 0:
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // A missing status key makes optInt return 0, which falls through to the
                        // failure return below.
                        if (jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            JSONObject object = jsonObject.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            JSONObject pay_data = object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            AnchorSubPayData result = new AnchorSubPayData();
                            // getString throws when the order id is missing, which the catch turns
                            // into failure, whereas the token uses optString and may be empty.
                            result.orderId = object.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            result.token = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // Product id, code and subCode are filled only when each nested object
                            // exists; otherwise code and subCode keep whatever AnchorSubPayData
                            // starts with.
                            if (pay_data != null) {
                                result.productId = pay_data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                JSONObject obj = pay_data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                if (obj != null) {
                                    JSONObject errObj = obj.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    if (errObj != null) {
                                        // Both values default to 0 when their keys are absent.
                                        result.code = errObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                                        result.subCode = errObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                                    }
                                }
                            }
                            setResultObject(result);
                            return 1;
                        }
                    } catch (Exception e) {
                        // Any JSON parse or lookup error is reported as failure rather than
                        // thrown.
                        return 2;
                    }
                }
                // Reached for an empty body and also for a status other than 200.
                return 2;

            case 1:
            default:
                if (!TextUtils.isEmpty(json)) {
                    // Mode 1 has no try block and parses through SafeJsonObject, relying on opt
                    // lookups that return null rather than throwing.
                    JSONObject jsonObject = new SafeJsonObject(json);
                    if (jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (obj != null) {
                            // The pay data is found with KeyedValueHelpers.optKeyedJsonObject
                            // inside the data object; a null here, like a missing data object,
                            // ends in failure.
                            JSONObject pay_data = KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), obj);
                            if (pay_data != null) {
                                // The whole pay data object is handed to the result constructor,
                                // which is what callers of a mode 1 message receive.
                                setResultObject(new GpCreateSubscribeOrderMessageNew$Result(pay_data));
                                return 1;
                            }
                            return 2;
                        }
                        return 2;
                    }
                    return 2;
                }
                return 2;
        }
    }
}
