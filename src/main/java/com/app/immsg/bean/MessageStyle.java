/*
 * Parses a JSON text into a message style of plain string fields and four parsed colors. parse
 * reads each string with optString under a key from StringDecryptor.decrypt, so absent strings
 * become "" rather than null. Colors go through Color.parseColor, and a missing or unreadable
 * color becomes -1, both in the inline code for textColor and backgroundColor and in the
 * parseColor helper for the other two. Malformed input makes parse return null instead of
 * throwing. toString builds text from only a few identifying fields.
 */
package com.app.immsg.bean;

import android.graphics.Color;
import android.text.TextUtils;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class MessageStyle {
    public String id;
    public String name;
    /**
     * Only instances made with new MessageStyle() outside parse keep this starting value, because
     * parse always overwrites type with optString.
     */
    public String type = StringDecryptor.decrypt("", "");
    public String title;
    public String subtitle;
    public String content;
    public String icon;
    public String link;
    public String image;
    public String cover;
    public String frame;
    public String extra;
    public String extraA;
    public String extraB;
    public String extraD;
    public String extraE;
    public String extraF;
    public String extraG;
    public String extraH;
    public String extraI;
    public String tag;
    public String label;
    public String button;
    public String action;
    // Parsed colors; -1 when missing or not parsable
    public int textColor;
    public int backgroundColor;
    public int titleColor;
    public int recordTextColor;

    /**
     * Any failure, including malformed JSON text or a null string, is caught by the outer catch,
     * printed, and returns null; callers must check for null.
     */
    public static MessageStyle parse(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            MessageStyle messageStyle = new MessageStyle();
            messageStyle.id = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.name = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.type = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.title = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.subtitle = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.content = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.icon = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.link = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.image = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.cover = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.frame = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.extra = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.extraA = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.extraB = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.extraD = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.extraE = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.extraF = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.extraG = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.extraH = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.extraI = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.tag = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.label = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.button = jSONObject.optString(StringDecryptor.decrypt("", ""));
            messageStyle.action = jSONObject.optString(StringDecryptor.decrypt("", ""));
            // The inline parsing for textColor and backgroundColor gives the same results as
            // parseColor: "#FF0000" becomes 0xFFFF0000, which is -65536, and "#12" throws inside
            // Color.parseColor and falls back to -1.
            String optString = jSONObject.optString(StringDecryptor.decrypt("", ""));
            if (!TextUtils.isEmpty(optString)) {
                try {
                    messageStyle.textColor = Color.parseColor(optString);
                } catch (Exception e) {
                    messageStyle.textColor = -1;
                }
            } else {
                messageStyle.textColor = -1;
            }
            String optString2 = jSONObject.optString(StringDecryptor.decrypt("", ""));
            if (!TextUtils.isEmpty(optString2)) {
                try {
                    messageStyle.backgroundColor = Color.parseColor(optString2);
                } catch (Exception e2) {
                    messageStyle.backgroundColor = -1;
                }
            } else {
                messageStyle.backgroundColor = -1;
            }
            // -1 is also the int of opaque white ("#FFFFFF"), so a parsed white and a missing
            // color hold the same value in all four color fields.
            messageStyle.titleColor = parseColor(jSONObject.optString(StringDecryptor.decrypt("", "")));
            messageStyle.recordTextColor = parseColor(jSONObject.optString(StringDecryptor.decrypt("", "")));
            return messageStyle;
        } catch (Exception e3) {
            e3.printStackTrace();
            return null;
        }
    }

    // -1 when missing or not parsable, as textColor and backgroundColor
    private static int parseColor(String color) {
        // TextUtils.isEmpty treats null and "" alike, so both give -1 without calling
        // Color.parseColor.
        try {
            return TextUtils.isEmpty(color) ? -1 : Color.parseColor(color);
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public final String toString() {
        // The text is built from id, name, type, title, content and icon only; the other fields do
        // not affect it.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, this.id, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.name, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.type, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.title, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.content, '\'', "", "");
        return android.support.v4.media.a_2.q(sb, this.icon, "");
    }
}
