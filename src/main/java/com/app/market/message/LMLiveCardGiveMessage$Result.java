/*
 * Holds card details and serialises them to a JSON string. buildJson writes the four fields under
 * fixed keys.
 */
package com.app.market.message;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public class LMLiveCardGiveMessage$Result {

    public String cardId;
    public String staticImage;
    public String webpImage;
    public String detailUrl;

    public String buildJson() {
        JSONObject json = new JSONObject();
        // org.json's put removes the key for a null value, so null fields are left out of the
        // output.
        try {
            json.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), cardId);
            json.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), staticImage);
            json.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), webpImage);
            json.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detailUrl);
        } catch (JSONException e) {
            // If a put fails, the fields already added are kept and the partial JSON is still
            // returned.
            e.printStackTrace();
        }
        return json.toString();
    }
}
