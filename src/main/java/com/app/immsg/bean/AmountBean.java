/*
 * Builds an AmountBean from a JSON object by reading a text field and a numeric value under
 * decrypted keys. A null object yields null rather than an empty bean.
 */
package com.app.immsg.bean;

import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class AmountBean {
    public String text;
    public double value;

    public static AmountBean fromJson(JSONObject json) {

        if (json == null) {
            return null;
        } else {
            AmountBean bean = new AmountBean();
            bean.text = json.optString(StringDecryptor.decrypt("", ""));
            bean.value = json.optDouble(StringDecryptor.decrypt("", ""));
            return bean;
        }
    }
}
