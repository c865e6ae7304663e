/*
 * Extends the drawing settings with the nickname's text alignment, color and name style, read from
 * the same JSON object after the superclass fields. All three use opt readers: alignment defaults
 * to 0, color to an empty string, and nameStyle to 0, which equals NAME_STYLE_APPEND.
 */
package com.tellevio.animation.frame;

import com.app.live.StringDecryptor;
import org.json.JSONException;
import org.json.JSONObject;
import app.secure.CipherHelper;

public class FrameAnimationConfig$NicknameConfig extends FrameAnimationConfig$DrawingConfig {
    public static final int NAME_STYLE_APPEND = 0;
    public static final int NAME_STYLE_SINGLE = 1;
    private int alignment;
    private String color;
    private int nameStyle;

    public FrameAnimationConfig$NicknameConfig(JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        this.alignment = jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.color = jsonObject.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.nameStyle = jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
    }

    public int getAlignment() {
        return this.alignment;
    }

    public String getColor() {
        return this.color;
    }

    public int getNameStyle() {
        return this.nameStyle;
    }
}
