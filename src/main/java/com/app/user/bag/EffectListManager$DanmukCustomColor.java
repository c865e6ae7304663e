/*
 * Holds the name, text and background colors for a custom danmaku style, keeping the source
 * strings next to the parsed color ints. All parsing happens once in the three-argument
 * constructor, and the getters only return the stored results. The RoomMessage constructor maps
 * footer, content and tags to the name, text and background sources, and the no-argument
 * constructor yields every fallback.
 */
package com.app.user.bag;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

import app.live.chat.RoomMessage;

import java.util.ArrayList;
import java.util.List;

public class EffectListManager$DanmukCustomColor {
    @ColorInt
    private int mNameColor;
    private String mSrcNameColor;
    private String[] mSrcBgColors;
    private String mSrcTextColor;
    @ColorInt
    private int mTextColor;
    private List<Integer> mBgColors;

    public EffectListManager$DanmukCustomColor(RoomMessage roomMessage) {
        // roomMessage must be non-null, since its fields are read directly.
        this(roomMessage.footer, roomMessage.content, roomMessage.tags);
    }

    public EffectListManager$DanmukCustomColor() {
        this(null, null, null);
    }

    public EffectListManager$DanmukCustomColor(String srcNameColor, String srcTextColor, String[] srcBgColors) {
        this.mSrcNameColor = srcNameColor;
        this.mSrcTextColor = srcTextColor;
        this.mSrcBgColors = srcBgColors;
        // A null or empty string and a string that Color.parseColor rejects fall back to the same
        // constant, so a bad value never throws out of the constructor.
        if (!TextUtils.isEmpty(srcNameColor)) {
            try {
                this.mNameColor = Color.parseColor(srcNameColor);
            } catch (Exception e) {
                this.mNameColor = -15994881;
            }
        } else {
            this.mNameColor = -15994881;
        }
        // The text color follows the same rule with its own fallback value.
        if (!TextUtils.isEmpty(srcTextColor)) {
            try {
                this.mTextColor = Color.parseColor(srcTextColor);
            } catch (Exception e2) {
                this.mTextColor = -1;
            }
        } else {
            this.mTextColor = -1;
        }
        // Background entries that fail to parse are skipped one by one; for example, {"#FF0000",
        // "bad"} yields a list with one color. The list is never empty: with no sources, or no
        // parseable ones, it holds a single fallback value.
        List<Integer> bgColors = new ArrayList();
        if (this.mSrcBgColors == null || this.mSrcBgColors.length <= 0) {
            bgColors.add(Integer.valueOf(1275068416));
        } else {
            for (String bgColor : this.mSrcBgColors) {
                try {
                    bgColors.add(Integer.valueOf(Color.parseColor(bgColor)));
                } catch (Exception e3) {
                }
            }
            if (bgColors.size() == 0) {
                bgColors.add(Integer.valueOf(1275068416));
            }
        }
        this.mBgColors = bgColors;
    }

    public List<Integer> getBgColors() {
        return this.mBgColors;
    }

    public int getNameColor() {
        return this.mNameColor;
    }

    /**
     * Returns the same array reference that was passed to the constructor, including entries that
     * failed to parse.
     */
    public String[] getSrcBgColors() {
        return this.mSrcBgColors;
    }

    public String getSrcNameColor() {
        return this.mSrcNameColor;
    }

    public String getSrcTextColor() {
        return this.mSrcTextColor;
    }

    public int getTextColor() {
        return this.mTextColor;
    }
}
