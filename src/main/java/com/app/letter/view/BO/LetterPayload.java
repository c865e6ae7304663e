/*
 * Holds a raw JSON response and its int code, and extracts a message under a runtime key. Invalid
 * JSON is logged and leaves message null; a valid object without the key gives an empty message
 * through optString.
 */
package com.app.letter.view.BO;

import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

import app.crypto2.StringFogCrypto;

public final class LetterPayload {
    public final String json;
    public String message;
    public final int code;

    public LetterPayload(String str, int i) {
        this.json = str;
        this.code = i;
        try {
            JSONObject jsonObject = new JSONObject(str);
            String keyPart1 = StringDecryptor.decrypt("", "");
            String keyPart2 = StringDecryptor.decrypt("", "");
            this.message = jsonObject.optString(StringFogCrypto.decrypt(keyPart1, keyPart2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
