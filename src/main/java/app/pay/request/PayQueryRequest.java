/*
 * Builds a signed POST body for a payment query and parses the reply into a PlatformPayResult.
 * getPostTextParam Base64-encodes and cleans the body field, then digests it together with secret.
 * It joins the type, body, signature, blackbox and platform pieces into one trimmed string. Unlike
 * an order request, it sends no user id, device id or extras. onRawResultContent returns 1 with
 * the parsed result stored, or 2 on empty content or any exception.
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

public final class PayQueryRequest extends EncodedHttpMsg {
    public int platform;
    public int payType;
    public String body;
    /**
     * Used only inside the digest input, after the cleaned body.
     */
    public String secret;

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                BeanHelper.appendEncoded(CheckConstants.primaryCheckDomain, builder, "", ""), builder);
    }

    @Override
    public final String getPostTextParam() {
        // Every match of the decoded regex is stripped from the Base64 text, and the same cleaned
        // text is both sent and signed.
        String body = base64Encode(this.body).replaceAll(StringDecoder.decode(
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        // sig depends on the exact cleaned body followed by secret, so this must run after the
        // cleaning step.
        String sig = new DigestUtils().digestHex(body + secret);
        StringBuilder typeBuilder = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), typeBuilder);
        // payType is appended as plain int text after the prefix that appendSecondaryValue writes.
        String typeParam = typeBuilder.append(payType).toString();
        String bodyParam = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + urlEncode(body);
        String sigParam = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + urlEncode(sig);
        StringBuilder deviceBuilder = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), deviceBuilder);
        // The device piece places SignatureUtil.userIdParamName between two appendSecondaryValue
        // calls and then appends the blackbox value.
        deviceBuilder.append(SignatureUtil.userIdParamName);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), deviceBuilder);
        // Reads the risk-control switch; the value is not used here.
        boolean moduleSwitchEnabled = RiskChecker.enabled;
        String deviceParams = deviceBuilder.append(AppGlobals.commonInfo.getBlackbox()).toString();
        StringBuilder platformBuilder = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), platformBuilder);
        // The pieces are joined in a fixed order: type, body, signature, device info, then
        // platform.
        String requestBuilder = typeParam + bodyParam + sigParam + deviceParams
                + platformBuilder.append(platform).toString();
        // trim removes only leading and trailing whitespace from the joined string.
        return requestBuilder.trim();
    }

    @Override
    public final int onRawResultContent(String content) {
        // Null or empty content returns 2 at once.
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        PlatformPayResult payResult;
        try {
            JSONObject jsonObject = new JSONObject(content);
            // The platform type here is a fixed constant, not the platform field; any parse
            // exception returns 2 and leaves no result set.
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
