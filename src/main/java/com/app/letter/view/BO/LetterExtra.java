/*
 * Turns a JSON object into a title and content, each read under a key name built by decoding
 * decrypted strings.
 */
package com.app.letter.view.BO;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

public final class LetterExtra {

    public String title;
    public String content;

    public static LetterExtra fromJson(JSONObject json) {
        LetterExtra data = new LetterExtra();
        // Any exception, a null json included, is printed and the partly filled object is
        // returned, so the result is never null.
        try {
            data.title = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            data.content = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // value is read but not kept
            json.optString(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
