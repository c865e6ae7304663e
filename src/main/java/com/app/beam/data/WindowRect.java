/*
 * Mutable position, aspect ratio and width of a window, set field by field or read from a JSON
 * object.
 */
package com.app.beam.data;

import com.app.live.StringDecryptor;

import com.app.apollo.KeyDecoder;

import org.json.JSONObject;

/**
 * Simple data class to store where and how big the window will be.
 */
public final class WindowRect {
    public float x;
    public float y;
    public float aspectRatio;
    public float width;

    public WindowRect(JSONObject jObj) {
        // Null input leaves all four fields at 0; for a present object, a missing key gives NaN
        // for that field because optDouble returns NaN.
        if (jObj == null) return;
        x = (float) jObj.optDouble(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        y = (float) jObj.optDouble(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        aspectRatio = (float) jObj.optDouble(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        width = (float) jObj.optDouble(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    public WindowRect() {
    }
}
