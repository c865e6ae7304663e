/*
 * Holds five string fields of a product, filled from a JSONObject by fromJson. toString renders a
 * text form using a StringBuilder.
 */
package app.subscription.model2;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

import codec.TextDecoder;

/**
 * Information of a product, parsed from JSON.
 */
public final class ProductInfo {

    public String productId;

    public String productName;

    public String price;

    public String currency;

    public String description;


    /**
     * Parse product information from JSON, or return {@code null} for {@code null} input.
     */
    public static ProductInfo fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Each field is filled by its own AnchorSubJsonUtils.getJsonString lookup on the same JSON
        // object, so each field is read separately from the others.
        ProductInfo productInfo = new ProductInfo();
        {
            productInfo.productId = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
            productInfo.productName = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
            productInfo.price = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
            json.optString(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            productInfo.currency = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
            json.optString(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            productInfo.description = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
        }
        return productInfo;
    }

    @Override
    public String toString() {
        StringBuilder cs = new StringBuilder();
        {
            // The builder first gets a decrypted key text. Then productId goes with a single-quote
            // character to appendQuotedValue, and its result feeds a second appendKeyedText. Price
            // and the builder go to the final call that produces the returned string; productName,
            // currency and description are not passed to it.
            KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), cs);
            KeyedValueHelpers.appendKeyedText("", "",
                    KeyedValueHelpers.appendQuotedValue(cs, productId, '\'', "", ""), cs);
        }
        return android.support.v4.media.a_2.q(cs, price, "");
    }
}
