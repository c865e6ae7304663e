/*
 * Immutable slot position made of an index plus x, y, width and height, either given directly or
 * read from a JSON object.
 */
package com.app.beam.data;

import com.app.live.StringDecryptor;

import com.app.apollo.KeyDecoder;

import org.json.JSONObject;

public final class PositionData {
    public final int index;
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public PositionData(int index, float x, float y, float width, float height) {
        this.index = index;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Each float comes from optDouble, which returns NaN for an absent or non-numeric key, so a
     * missing field becomes NaN rather than zero. The index comes from
     * BeamDataUtils.getResolvedInt.
     */
    public PositionData(JSONObject jsonObj) {
        index = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), jsonObj);
        x = (float) jsonObj.optDouble(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        y = (float) jsonObj.optDouble(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        width = (float) jsonObj.optDouble(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        height = (float) jsonObj.optDouble(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
}
