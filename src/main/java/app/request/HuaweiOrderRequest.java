/*
 * Describes a request that carries an encoded body and a token to the server, and turns the JSON
 * reply into a platform payment result. The base URL comes from CheckConstants.primaryHostSuffix,
 * and the POST body is a query string built from two keyed values. onRawResultContent stores the
 * parsed result through setResultObject.
 */
package app.request;

import android.text.TextUtils;

import app.net.EncodedHttpMsg;
import androidx.work.impl.workers.a_2;
import com.app.http.check.CheckConstants;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;
import com.torrovex.money.util.Base64Encoder;
import com.torrovex.video.chat.UrlQueryBuilder;
import pay.result.PlatformPayResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class HuaweiOrderRequest extends EncodedHttpMsg {
    public String body;
    public String token;

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "",
                BeanHelper.appendEncoded(CheckConstants.primaryHostSuffix, builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        // No query parameters; everything travels in the POST text.
        return null;
    }

    @Override
    public final String getPostTextParam() {
        // body must be non-null. It is converted with the platform default charset and
        // Base64-encoded, while token goes in unchanged.
        HashMap textMap = new HashMap<>();
        textMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                Base64Encoder.encode(body.getBytes()));
        textMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), token);
        return UrlQueryBuilder.buildQuery(textMap);
    }

    @Override
    public final int onRawResultContent(String jsonBody) {
        // Returns 2 for an empty reply or one that fails to parse, and 1 only after the parsed
        // result has been stored.
        int ret = 2;
        if (TextUtils.isEmpty(jsonBody)) {
            return ret;
        }
        JSONObject jsonObject;
        PlatformPayResult result;
        try {
            jsonObject = new JSONObject(jsonBody);
            result = PlatformPayResult.parse(LMPaymentPlatformType.HUAWEI, jsonObject);
        } catch (Exception e) {
            return ret;
        }
        setResultObject(result);
        ret = 1;
        return ret;
    }
}
