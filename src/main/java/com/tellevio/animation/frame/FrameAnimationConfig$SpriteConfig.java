/*
 * Adds the sprite's width, height and corner radius to the shared drawing settings. Unlike the
 * optional inherited fields, these three are read with getInt, so a missing or non-numeric key
 * throws JSONException and no SpriteConfig is created.
 */
package com.tellevio.animation.frame;

import com.app.live.StringDecryptor;
import org.json.JSONException;
import org.json.JSONObject;
import app.secure.CipherHelper;

public class FrameAnimationConfig$SpriteConfig extends FrameAnimationConfig$DrawingConfig {
    private int cornerRadius;
    private int height;
    private int width;

    public FrameAnimationConfig$SpriteConfig(JSONObject jsonObject) throws JSONException {
        // The superclass reads the shadow and border values from the same object first.
        super(jsonObject);
        this.width = jsonObject.getInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.height = jsonObject.getInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.cornerRadius = jsonObject.getInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    public int getCornerRadius() {
        return this.cornerRadius;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }
}
