/*
 * Defines an encoded HTTP message that asks about one payment order. It posts the URL-encoded
 * orderId and sends no GET parameters. It parses the JSON reply into a PlatformPayResult for a
 * fixed platform type. It returns 1 and stores the result when parsing succeeds, and returns 2 for
 * an empty reply or any failure while parsing.
 */
package app.pay.query;

import android.text.TextUtils;

import app.net.EncodedHttpMsg;
import com.app.BagDialogCallback;
import com.app.http.check.CheckConstants;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;

import java.util.Map;

import org.json.JSONObject;

import pay.result.PlatformPayResult;

public final class PaymentQueryRequest extends EncodedHttpMsg {
    /**
     * Must be set before the message is sent. It is URL-encoded into the post body.
     */
    public String orderId;

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                BeanHelper.appendEncoded(CheckConstants.primaryHostSuffix, builder, "", ""),
                builder);
    }

    @Override
    public final String getPostTextParam() {
        StringBuilder sb = new StringBuilder();
        BagDialogCallback.appendSecondaryValue("", "",
                StringDecryptor.decrypt("", ""), sb);
        // The encoded orderId is appended after the prefix that appendSecondaryValue wrote into
        // sb.
        return sb.append(EncodedHttpMsg.urlEncode(this.orderId)).toString();
    }

    @Override
    public final Map getGetTextParam() {
        // A null return means the request carries no GET parameters.
        return null;
    }

    @Override
    public final int onRawResultContent(String str) {
        // Catches a null or empty body before any parsing is tried.
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        PlatformPayResult platformPayResult;
        // Any exception from building the JSONObject or from PlatformPayResult.parse returns 2
        // without storing a result object.
        try {
            JSONObject object = new JSONObject(str);
            platformPayResult = PlatformPayResult.parse(LMPaymentPlatformType.SAMSUNG, object);
        } catch (Exception e) {
            return 2;
        }
        // A result object is stored only on this success path, with a return of 1.
        setResultObject(platformPayResult);
        return 1;
    }
}
