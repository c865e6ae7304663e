/*
 * Reads shadow and border drawing settings from a JSON object for the sprite and nickname configs
 * that extend this class. Each key name is computed at run time by CipherHelper.decrypt over
 * StringDecryptor results instead of being written as a literal. All six values use the opt
 * readers, so a missing key gives an empty string for the colors and 0 for the offsets, blur and
 * width rather than an exception.
 */
package com.tellevio.animation.frame;

import com.app.live.StringDecryptor;
import org.json.JSONException;
import org.json.JSONObject;
import app.secure.CipherHelper;

class FrameAnimationConfig$DrawingConfig {
    private String borderColor;
    private int borderWidth;
    private int shadowBlur;
    private String shadowColor;
    private int shadowX;
    private int shadowY;

    public FrameAnimationConfig$DrawingConfig(JSONObject jsonObject) throws JSONException {
        // Colors are stored as raw strings; nothing here parses or checks them.
        this.shadowColor = jsonObject.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.borderColor = jsonObject.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.shadowX = jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.shadowY = jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.shadowBlur = jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.borderWidth = jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    public String getBorderColor() {
        return this.borderColor;
    }

    public int getBorderWidth() {
        return this.borderWidth;
    }

    public int getShadowBlur() {
        return this.shadowBlur;
    }

    public String getShadowColor() {
        return this.shadowColor;
    }

    public int getShadowX() {
        return this.shadowX;
    }

    public int getShadowY() {
        return this.shadowY;
    }
}
