/*
 * Describes one animation frame's transform (position, size, rotation, scale and alpha) read from
 * a JSON object. The constructor uses getDouble for all seven keys, so each one is required: a
 * missing or non-numeric value throws JSONException. Each double is narrowed to float.
 * fromJSONArray turns an array of such objects into a frame array in the same order.
 */
package com.tellevio.animation.frame;

import com.app.live.StringDecryptor;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.secure.CipherHelper;

public class FrameAnimationConfig$FrameConfig {
    private float alpha;
    private float height;
    private float rotate;
    private float scale;
    private float width;
    private float x;
    private float y;

    public FrameAnimationConfig$FrameConfig(JSONObject jsonObject) throws JSONException {
        // Key names come from CipherHelper.decrypt at run time, and each key is read on its own,
        // so the order of these reads does not change the result.
        this.rotate = (float) jsonObject.getDouble(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.alpha = (float) jsonObject.getDouble(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.x = (float) jsonObject.getDouble(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.y = (float) jsonObject.getDouble(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.height = (float) jsonObject.getDouble(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.width = (float) jsonObject.getDouble(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.scale = (float) jsonObject.getDouble(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    /**
     * A null input returns null, not an empty array, while an empty JSON array yields a
     * zero-length array. For an array of three objects, the result has length 3 and element i is
     * built from jsonArray index i.
     */
    public static FrameAnimationConfig$FrameConfig[] fromJSONArray(JSONArray jsonArray) throws JSONException {
        if (jsonArray == null) {
            return null;
        }
        FrameAnimationConfig$FrameConfig[] configs = new FrameAnimationConfig$FrameConfig[jsonArray.length()];
        for (int i = 0; i < jsonArray.length(); i++) {
            // getJSONObject throws JSONException when an element is not an object, and any bad
            // frame aborts the whole conversion, discarding the frames already built.
            configs[i] = new FrameAnimationConfig$FrameConfig(jsonArray.getJSONObject(i));
        }
        return configs;
    }

    public float getAlpha() {
        return this.alpha;
    }

    public float getHeight() {
        return this.height;
    }

    public float getRotate() {
        return this.rotate;
    }

    public float getScale() {
        return this.scale;
    }

    public float getWidth() {
        return this.width;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }
}
