/*
 * Holds a user tag that fillFromJson reads from JSON and toTagBean converts, field for field, into
 * a BaseContent.TagBean. parseColor is a static helper that turns a color string into an ARGB int,
 * with a fallback.
 */
package com.app.immsg.bean;

import android.graphics.Color;
import android.text.TextUtils;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class UserTagInfo {
    public String uid;
    public String tagUrl;
    public String txt;
    public int level;
    public String colorStart;
    public String colorEnd;
    public String borderColor;

    /**
     * Returns defaultColor when color is empty, equals a decrypted sentinel string, or makes
     * Color.parseColor throw. For example, "#FF0000" yields 0xFFFF0000, while "red!" prints the
     * stack trace and returns defaultColor.
     */
    public static int parseColor(int defaultColor, String color) {
        int result = defaultColor;
        if (!TextUtils.isEmpty(color)) {
            if (!TextUtils.equals(StringDecryptor.decrypt("", ""), color)) {
                try {
                    return Color.parseColor(color);
                } catch (Exception e) {
                    e.printStackTrace();
                    return defaultColor;
                }
            }
        }
        return result;
    }

    public final BaseContent.TagBean toTagBean() {
        BaseContent.TagBean bean = new BaseContent.TagBean();
        bean.setTagUid(uid);
        bean.setTagUrl(tagUrl);
        bean.setTagTxt(txt);
        bean.setTagLevel(level);
        bean.setTagColorStart(colorStart);
        bean.setTagColorEnd(colorEnd);
        bean.setTagBoderColor(borderColor);
        return bean;
    }

    /**
     * A null object leaves every field unchanged. Otherwise all seven fields are overwritten, and
     * borderColor falls back to a decrypted default when its key is absent.
     */
    public final void fillFromJson(JSONObject obj) {
        if (obj != null) {
            uid = obj.optString(StringDecryptor.decrypt("", ""));
            tagUrl = obj.optString(StringDecryptor.decrypt("", ""));
            txt = obj.optString(StringDecryptor.decrypt("", ""));
            level = obj.optInt(StringDecryptor.decrypt("", ""));
            colorStart = obj.optString(StringDecryptor.decrypt("", ""));
            colorEnd = obj.optString(StringDecryptor.decrypt("", ""));
            borderColor = obj.optString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }
}
