/*
 * Builds an order request in one of two body layouts chosen by the mode given to the constructor,
 * and parses the server's JSON reply into a ServerPayResult. Callers set the public order fields,
 * and getPostTextParam then reads them. Mode 0 puts every field into a map rendered by
 * UrlQueryBuilder, while mode 1 and any other value concatenate keyed segments and skip empty
 * optional fields. getBaseUrl and onRawResultContent behave the same in every mode, and on success
 * the parsed result is stored through setResultObject.
 */
package app.request;

import android.text.TextUtils;

import app.net.EncodedHttpMsg;
import androidx.work.impl.workers.a_2;
import com.app.KeyedValueHelpers;
import com.app.http.check.CheckConstants;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.UrlQueryBuilder;
import pay.result.ServerPayResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class MultiParamRequest extends EncodedHttpMsg {
    public String orderId;
    public String productId;
    /**
     * Numeric order type; it is written without URL encoding in the concatenated layout because it
     * is an int.
     */
    public int type;
    public String currency;
    public String price;
    public String extra;
    public String receiptData;
    /**
     * Fixed at construction. 0 picks the map layout in getPostTextParam, and 1 or any other value
     * picks the concatenated layout.
     */
    private final int mode;

    public MultiParamRequest(int mode) {
        this.mode = mode;
    }

    @Override
    public final String getBaseUrl() {
        // All three branches build the URL identically from CheckConstants.primaryHostSuffix, so
        // mode does not change the endpoint.
        switch (mode) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "",
                        BeanHelper.appendEncoded(CheckConstants.primaryHostSuffix, builder, "", ""), builder);
            }
            case 1: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "",
                        BeanHelper.appendEncoded(CheckConstants.primaryHostSuffix, builder, "", ""), builder);
            }
        }
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "",
                BeanHelper.appendEncoded(CheckConstants.primaryHostSuffix, builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        // Returns null in every mode; no GET parameters are sent.
        switch (mode) {
            case 0: {
                return null;
            }
            case 1: {
                return null;
            }
        }
        return null;
    }

    @Override
    public final String getPostTextParam() {
        switch (mode) {
            case 1: {
                // Each required segment is built in its own builder: first the key prefix from
                // KeyedValueHelpers.appendSecondaryValue, then the value.
                StringBuilder builder = new StringBuilder();
                StringBuilder typeBuilder = new StringBuilder();
                KeyedValueHelpers.appendSecondaryValue("", "",
                        StringDecryptor.decrypt("", ""), typeBuilder);
                builder.append(typeBuilder.append(type).toString());
                StringBuilder orderIdBuilder = new StringBuilder();
                KeyedValueHelpers.appendSecondaryValue("", "",
                        StringDecryptor.decrypt("", ""), orderIdBuilder);
                // orderId and productId pass through the inherited urlEncode before being
                // appended.
                builder.append(orderIdBuilder.append(urlEncode(orderId)).toString());
                StringBuilder productIdBuilder = new StringBuilder();
                KeyedValueHelpers.appendSecondaryValue("", "",
                        StringDecryptor.decrypt("", ""), productIdBuilder);
                builder.append(productIdBuilder.append(urlEncode(productId)).toString());
                // Optional fields are appended only when non-empty, in the order currency, price,
                // receiptData, extra. For example, with only price set, the body has four
                // segments: type, orderId, productId, price.
                if (!TextUtils.isEmpty(currency)) {
                    builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + urlEncode(currency));
                }
                if (!TextUtils.isEmpty(price)) {
                    builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + urlEncode(price));
                }
                if (!TextUtils.isEmpty(receiptData)) {
                    builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + urlEncode(receiptData));
                }
                if (!TextUtils.isEmpty(extra)) {
                    builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + urlEncode(extra));
                }
                // Whitespace at either end of the body is removed before it is returned; inner
                // spaces are kept.
                return builder.toString().trim();
            }
            case 0: {
                // Unlike mode 1, every field is put, including empty or null ones; how those are
                // rendered is up to UrlQueryBuilder.buildQuery.
                HashMap textMap = new HashMap<>();
                textMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), orderId);
                textMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), productId);
                textMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), currency);
                // type is the one field not added by a direct put on textMap.
                String typeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), type, "", textMap, typeKey);
                textMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), price);
                textMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), receiptData);
                textMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), extra);
                return UrlQueryBuilder.buildQuery(textMap);
            }
        }
        // Any mode other than 0 or 1 builds the same concatenated body as mode 1.
        StringBuilder builder = new StringBuilder();
        StringBuilder typeBuilder = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "",
                StringDecryptor.decrypt("", ""), typeBuilder);
        builder.append(typeBuilder.append(type).toString());
        StringBuilder orderIdBuilder = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "",
                StringDecryptor.decrypt("", ""), orderIdBuilder);
        builder.append(orderIdBuilder.append(urlEncode(orderId)).toString());
        StringBuilder productIdBuilder = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "",
                StringDecryptor.decrypt("", ""), productIdBuilder);
        builder.append(productIdBuilder.append(urlEncode(productId)).toString());
        // As in mode 1, null or empty optional values add no segment.
        if (!TextUtils.isEmpty(currency)) {
            builder.append(StringDecoder.
                    decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) +
                    urlEncode(currency));
        }
        if (!TextUtils.isEmpty(price)) {
            builder.append(StringDecoder.
                    decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) +
                    urlEncode(price));
        }
        if (!TextUtils.isEmpty(receiptData)) {
            builder.append(StringDecoder.
                    decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) +
                    urlEncode(receiptData));
        }
        if (!TextUtils.isEmpty(extra)) {
            builder.append(StringDecoder.
                    decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) +
                    urlEncode(extra));
        }
        return builder.toString().trim();
    }

    @Override
    public final int onRawResultContent(String jsonBody) {
        // 2 signals failure and 1 success; ret starts at the failure value, so every early return
        // reports failure.
        int ret = 2;
        JSONObject jsonObject;
        switch (mode) {
            case 0: {
                // An empty or null body fails without any attempt to parse.
                if (TextUtils.isEmpty(jsonBody)) {
                    return ret;
                }
                ServerPayResult platformOrderResult;
                try {
                    jsonObject = new JSONObject(jsonBody);
                    platformOrderResult = ServerPayResult.parse(jsonObject);
                } catch (Exception e) {
                    return ret;
                }
                ret = 1;
                // The result is stored only on success, so it should be read only when 1 is
                // returned.
                setResultObject(platformOrderResult);
                return ret;
            }
            // Mode 1 and the fallback below parse exactly as mode 0 does.
            case 1: {
                if (TextUtils.isEmpty(jsonBody)) {
                    return ret;
                }
                ServerPayResult platformOrderResult;
                try {
                    jsonObject = new JSONObject(jsonBody);
                    platformOrderResult = ServerPayResult.parse(jsonObject);
                } catch (Exception e) {
                    return ret;
                }
                ret = 1;
                setResultObject(platformOrderResult);
                return ret;
            }
        }
        // Fallback for any other mode, following the same rule as the cases above.
        if (TextUtils.isEmpty(jsonBody)) {
            return ret;
        }
        ServerPayResult platformOrderResult;
        try {
            jsonObject = new JSONObject(jsonBody);
            platformOrderResult = ServerPayResult.parse(jsonObject);
        } catch (Exception e) {
            return ret;
        }
        ret = 1;
        setResultObject(platformOrderResult);
        return ret;
    }
}
