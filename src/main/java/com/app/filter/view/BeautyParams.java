/*
 * Holds four intensity levels and converts them to and from a JSON object whose keys are built at
 * runtime from combined decoded parts. Each setter keeps its level in 0..100. fromJson routes
 * every value it reads through these clamping setters. toJson and toString read the public fields
 * directly, so a value assigned straight to a field skips the clamp.
 */
package com.app.filter.view;

import helpers.StringBuilderUtil;
import com.app.live.StringCodec;
import strings.StringCombiner;

import org.json.JSONException;
import org.json.JSONObject;

public final class BeautyParams {
    public int level1;
    public int level2;
    public int level3;
    public int level4;

    /**
     * Keys are read in the order level4, level2, level1, level3. A missing or non-integer key
     * throws, and the remaining keys are skipped. Levels set before the failure keep their new
     * values.
     */
    public final void fromJson(String paramString) {
        try {
            JSONObject localJSONObject = new JSONObject(paramString);
            setLevel4(localJSONObject.getInt(StringCombiner.combine(StringCodec.decode("", ""), StringCodec.decode("", ""))));
            setLevel2(localJSONObject.getInt(StringCombiner.combine(StringCodec.decode("", ""), StringCodec.decode("", ""))));
            setLevel1(localJSONObject.getInt(StringCombiner.combine(StringCodec.decode("", ""), StringCodec.decode("", ""))));
            setLevel3(localJSONObject.getInt(StringCombiner.combine(StringCodec.decode("", ""), StringCodec.decode("", ""))));
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
        }
    }

    /**
     * Fields are written as stored, without clamping. If a put fails, the exception is printed and
     * the object built so far is still returned as a string.
     */
    public final String toJson() {
        JSONObject localJSONObject = new JSONObject();
        try {
            localJSONObject.put(StringCombiner.combine(StringCodec.decode("", ""), StringCodec.decode("", "")), this.level1);
            localJSONObject.put(StringCombiner.combine(StringCodec.decode("", ""), StringCodec.decode("", "")), this.level2);
            localJSONObject.put(StringCombiner.combine(StringCodec.decode("", ""), StringCodec.decode("", "")), this.level3);
            localJSONObject.put(StringCombiner.combine(StringCodec.decode("", ""), StringCodec.decode("", "")), this.level4);
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
        }
        return localJSONObject.toString();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendAll("", "", StringCodec.decode("", ""), builder);
        builder.append(this.level1);
        StringBuilderUtil.appendAll("", "", StringCodec.decode("", ""), builder);
        builder.append(this.level2);
        StringBuilderUtil.appendAll("", "", StringCodec.decode("", ""), builder);
        builder.append(this.level3);
        StringBuilderUtil.appendAll("", "", StringCodec.decode("", ""), builder);
        return androidx.core.content.e_2.n(builder, this.level4, '}');
    }

    /**
     * Clamps to 0..100: 150 becomes 100, -5 becomes 0 and 42 stays 42. The other three setters
     * follow the same rule.
     */
    public final void setLevel4 (int level) {
        if (level > 100) {
            level = 100;
        } else if (level < 0) {
            level = 0;
        }
        this.level4 = level;
    }

    public final void setLevel2 (int level) {
        if (level > 100) {
            level = 100;
        } else if (level < 0) {
            level = 0;
        }
        this.level2 = level;
    }

    public final void setLevel1 (int level) {
        if (level > 100) {
            level = 100;
        } else if (level < 0) {
            level = 0;
        }
        this.level1 = level;
    }

    public final void setLevel3 (int level) {
        if (level > 100) {
            level = 100;
        } else if (level < 0) {
            level = 0;
        }
        this.level3 = level;
    }
}
