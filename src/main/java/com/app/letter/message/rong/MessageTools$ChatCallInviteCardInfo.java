package com.app.letter.message.rong;

import com.app.live.StringDecryptor;
import app.crypto2.StringFogCrypto;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MessageTools$ChatCallInviteCardInfo {
    String greetString;
    String infoString;
    String[] imgsStrings;
    int isBlur;

    public String getGreetString() {
        return this.greetString;
    }

    public String getInfoString() {
        return this.infoString;
    }

    public String[] getImgsStrings() {
        return this.imgsStrings;
    }

    public int getIsBlur() {
        return this.isBlur;
    }

    public void setGreetString(String greetString) {
        this.greetString = greetString;
    }

    public void setInfoString(String infoString) {
        this.infoString = infoString;
    }

    public void setImgsStrings(String[] imgsStrings) {
        this.imgsStrings = imgsStrings;
    }

    public void setIsBlur(int isBlur) {
        this.isBlur = isBlur;
    }

    /**
     * Returns the JSON text, or an empty string when a put throws JSONException.
     */
    public String buildJson() {
        JSONArray jSONArray;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getGreetString());
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getInfoString());
            // A null or empty image array writes no array key at all, so the receiver sees the key
            // missing rather than an empty list; two images, for example, give a two-element
            // array.
            if (getImgsStrings() == null || getImgsStrings().length <= 0) {
                jSONArray = null;
            } else {
                jSONArray = new JSONArray();
                for (String img : getImgsStrings()) {
                    jSONArray.put(img);
                }
            }
            if (jSONArray != null) {
                jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jSONArray);
            }
            // isBlur is written as a plain int, which is 0 if it was never set.
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getIsBlur());
            return jSONObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }
}
