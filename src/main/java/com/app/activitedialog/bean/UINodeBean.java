/*
 * Describes one positioned element of a dialog: content, title, a bounds rectangle, order, text
 * and background colours, padding, text size and an optional JumpParams. fromJson needs a valid
 * bounds array first and returns null without one. It then reads the other fields with defaults
 * and parses jumpParams only when hasJump is nonzero. Any parsing exception also returns null,
 * which lets ActiveConfigBean drop the node. writeToParcel and CREATOR share one field order, with
 * bounds and jumpParams written as nested Parcelables.
 */
package com.app.activitedialog.bean;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UINodeBean implements Parcelable {
    public static final Parcelable.Creator<UINodeBean> CREATOR = new Parcelable.Creator<UINodeBean>() {
        @Override
        public UINodeBean createFromParcel(Parcel parcel) {
            // Reads must follow writeToParcel's order exactly, including the float for textSize
            // between padding and backgroundColor.
            UINodeBean uiNodeBean = new UINodeBean(0);
            uiNodeBean.content = parcel.readString();
            uiNodeBean.title = parcel.readString();
            // A null written with writeParcelable reads back as null, so a node without a jump
            // keeps jumpParams null across the parcel.
            uiNodeBean.bounds = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
            uiNodeBean.order = parcel.readInt();
            uiNodeBean.color = parcel.readInt();
            uiNodeBean.hasJump = parcel.readInt();
            uiNodeBean.jumpParams = (JumpParams) parcel.readParcelable(JumpParams.class.getClassLoader());
            uiNodeBean.padding = parcel.readInt();
            uiNodeBean.textSize = parcel.readFloat();
            uiNodeBean.backgroundColor = parcel.readInt();
            return uiNodeBean;
        }

        @Override
        public UINodeBean[] newArray(int i) {
            return new UINodeBean[i];
        }
    };
    public int backgroundColor;
    public Rect bounds;
    public String content;
    public int color;
    /**
     * Any nonzero value makes fromJson try to parse jumpParams.
     */
    public int hasJump;
    public JumpParams jumpParams;
    public int order;
    public int padding;
    public String title;
    /**
     * Stored and parceled as a float, but fromJson reads it with optInt, so a JSON value of 13.5
     * becomes 13.0.
     */
    public float textSize;

    public UINodeBean() {}

    public static UINodeBean fromJson(String str) {
        try {
            JSONObject json = new JSONObject(str);
            Rect bounds = parseBounds(json.optJSONArray(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // Bounds are checked before any other field is read, so a node with a missing, short
            // or inverted rectangle is discarded outright.
            if (bounds == null) {
                return null;
            }
            UINodeBean uiNodeBean = new UINodeBean();
            String content = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Without an explicit default, a missing order becomes 0.
            int order = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String title = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            int color = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            int hasJump = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            int padding = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            // A missing text size defaults to 13.
            int textSize = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 13);
            String colorString = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Color.parseColor throws for unrecognised text, including the empty string from a
            // missing key, leaving -1, which as an ARGB int is opaque white.
            int backgroundColor = -1;
            try {
                backgroundColor = Color.parseColor(colorString);
            } catch (Exception e) {
            }
            uiNodeBean.bounds = bounds;
            uiNodeBean.content = content;
            uiNodeBean.title = title;
            uiNodeBean.order = order;
            uiNodeBean.color = color;
            uiNodeBean.hasJump = hasJump;
            uiNodeBean.padding = padding;
            uiNodeBean.textSize = textSize;
            uiNodeBean.backgroundColor = backgroundColor;
            // A nonzero hasJump with no jump key passes an empty string to JumpParams.fromJson,
            // which yields null, so hasJump does not guarantee a non-null jumpParams.
            if (hasJump != 0) {
                uiNodeBean.jumpParams = JumpParams.fromJson(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }
            return uiNodeBean;
        } catch (Exception e) {
            StringFogCrypto.decrypt(KeyedValueHelpers.resolvePairAfterTrack("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            return null;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, this.content, '\'', "", ""), sb);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, this.title, '\'', "", ""), sb);
        // Rect's own toString supplies the bounds text, and jumpParams prints through
        // JumpParams.toString, or as null when absent.
        sb.append(this.bounds);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.order);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.color);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.hasJump);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.jumpParams);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.padding);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.textSize);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
        return androidx.core.content.e_2.n(sb, this.backgroundColor, '}');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.content);
        parcel.writeString(this.title);
        // The flags argument is passed down so the nested Rect and JumpParams are written under
        // the same conditions as this node.
        parcel.writeParcelable(this.bounds, i);
        parcel.writeInt(this.order);
        parcel.writeInt(this.color);
        parcel.writeInt(this.hasJump);
        parcel.writeParcelable(this.jumpParams, i);
        parcel.writeInt(this.padding);
        parcel.writeFloat(this.textSize);
        parcel.writeInt(this.backgroundColor);
    }

    /**
     * Accepts only an array of exactly four numbers, read as left, top, right, bottom; null, wrong
     * length or a non-numeric entry returns null.
     */
    public static Rect parseBounds(JSONArray array) {
        if (array == null) {
            return null;
        }
        try {
            int length = array.length();
            if (length != 4) {
                return null;
            }
            Rect rect = new Rect();
            // The index picks the edge; [10, 20, 110, 70] gives left 10, top 20, right 110, bottom
            // 70, so width 100 and height 50.
            for (int i = 0; i < length; i++) {
                int value = array.getInt(i);
                if (i == 0) {
                    rect.left = value;
                } else if (i == 1) {
                    rect.top = value;
                } else if (i == 2) {
                    rect.right = value;
                } else if (i == 3) {
                    rect.bottom = value;
                }
            }
            // Only negative sizes are rejected: [10, 20, 5, 70] has width -5 and returns null,
            // while a zero-width rectangle is still accepted.
            return (rect.width() < 0 || rect.height() < 0) ? null : rect;
        } catch (JSONException e) {
            StringFogCrypto.decrypt(KeyedValueHelpers.resolvePairAfterTrack("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            e.toString();
            return null;
        }
    }

    public UINodeBean(int i) {}
}
