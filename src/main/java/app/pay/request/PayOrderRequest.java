/*
 * Builds a signed, form-style POST body for a payment order and parses the reply into a
 * PlatformPayResult. getPostTextParam Base64-encodes the body field, strips a pattern from it, and
 * signs the cleaned text joined with secret. It then concatenates the payment type, user and
 * device ids, body, signature, optional extras, a blackbox value and the platform. The fields must
 * be set before the request is built. onRawResultContent returns 1 with the parsed result stored,
 * or 2 for empty content or any parse exception.
 */
package app.pay.request;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.http.check.CheckConstants;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.pay.requs.DigestUtils;
import com.app.riskcontrol.RiskChecker;
import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;

import app.AppGlobals;
import app.net.EncodedHttpMsg;
import pay.result.PlatformPayResult;
import app.sign.SignatureUtil;

import java.util.Map;

import org.json.JSONObject;

public final class PayOrderRequest extends EncodedHttpMsg {
    public int platform;
    public int payType;
    public String userId;
    public String deviceId;
    /**
     * Raw payload; it is Base64-encoded and cleaned before being sent and signed.
     */
    public String body;
    /**
     * Appended to the cleaned body only for the digest and never sent itself.
     */
    public String secret;
    public String extraOne;
    public String extraTwo;

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                BeanHelper.appendEncoded(CheckConstants.primaryCheckDomain, builder, "", ""),
                builder);
    }

    @Override
    public final String getPostTextParam() {
        // replaceAll removes every match of the decoded regex from the Base64 text, so the body
        // that is sent and the body that is signed are the same cleaned string.
        String body = base64Encode(this.body).replaceAll(StringDecoder.decode(
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        // The digest covers the cleaned body followed by secret; changing the cleaning step or
        // this order changes sig.
        String sig = new DigestUtils().digestHex(body + secret);
        StringBuilder requestBuilder = new StringBuilder();
        StringBuilder builder1 = new StringBuilder();
        // Each parameter gets its own builder: appendSecondaryValue fills it first, then the value
        // is appended and the whole piece joined onto requestBuilder.
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder1);
        requestBuilder.append(builder1.append(payType).toString());
        StringBuilder builder2 = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder2);
        // userId and deviceId are URL-encoded, while payType and platform go in as plain int text.
        requestBuilder.append(builder2.append(urlEncode(userId)).toString());
        StringBuilder builder3 = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder3);
        requestBuilder.append(builder3.append(urlEncode(deviceId)).toString());
        requestBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).append(urlEncode(body));
        requestBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).append(urlEncode(sig));
        // Extras are added only when TextUtils.isEmpty is false, so a null or empty extra leaves
        // out its parameter entirely.
        if (!TextUtils.isEmpty(extraOne)) {
            requestBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(urlEncode(extraOne));
        }
        if (!TextUtils.isEmpty(extraTwo)) {
            requestBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(urlEncode(extraTwo));
        }
        StringBuilder builder4 = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder4);
        // This piece places SignatureUtil.userIdParamName between two appendSecondaryValue calls
        // and ends with the blackbox value from AppGlobals.commonInfo.
        builder4.append(SignatureUtil.userIdParamName);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder4);
        // Reads the risk-control switch; the value is not used here.
        boolean moduleSwitchEnabled = RiskChecker.enabled;
        requestBuilder.append(builder4.append(AppGlobals.commonInfo.getBlackbox()).toString());
        StringBuilder builder6 = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder6);
        // platform is appended last; the parameter order in the string follows the append order
        // above.
        return requestBuilder.append(builder6.append(platform).toString()).toString();
    }

    @Override
    public final int onRawResultContent(String content) {
        // Null or empty content fails before any parsing.
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        PlatformPayResult payResult;
        try {
            JSONObject jsonObject = new JSONObject(content);
            // The platform type passed here is a fixed constant rather than the platform field;
            // any exception from JSON or parse returns 2 without storing a result.
            payResult = PlatformPayResult.parse(
                    LMPaymentPlatformType.GOOGLE, jsonObject);
        } catch (Exception e) {
            return 2;
        }
        setResultObject(payResult);
        return 1;
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

}
