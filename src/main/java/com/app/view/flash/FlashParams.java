/*
 * Builds the colour and image settings for a flash effect, either from a single colour or from a
 * Marquee whose flash type decides which colour fields and image URLs are read. fromMarquee
 * compares the marquee's type against decoded string constants in groups, and the first group that
 * matches sets the colours, the light and star URLs, and whether the effect is animated.
 */
package com.app.view.flash;

import android.graphics.Color;

import com.app.live.StringDecryptor;
import com.app.user.account.Marquee;

import com.app.livesdk.StringDecoder;

public final class FlashParams {
    public final int[] colors;
    public final boolean isAnimated;
    public final String lightUrl;
    public final String starUrl;

    public FlashParams(int[] iArr, boolean z, String str, String str2) {
        this.colors = iArr;
        this.isAnimated = z;
        this.lightUrl = str;
        this.starUrl = str2;
    }

    public static FlashParams ofColor(int i, boolean z) {
        return new FlashParams(new int[]{i}, z, null, null);
    }

    public static FlashParams fromMarquee(Marquee marquee, boolean z) {
        String str;
        String str2 = null;
        int[] iArr = null;
        boolean animated = false;
        // A null marquee, or one without the flash flag, yields null rather than params, so
        // callers must handle null.
        if (marquee == null || !marquee.isFlash()) {
            return null;
        }
        if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                .equals(marquee.getFType()) || StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")).equals(marquee.getFType())) {
            str2 = marquee.getFStarUrl();
            str = marquee.getFLightUrl();
            animated = true;
            try {
                // The normal colour is stored before the start colour is parsed, so an unparsable
                // start colour still leaves colors holding the normal colour.
                iArr = new int[]{Color.parseColor(marquee.getFNormalColor())};
                // The start colour is parsed here but not kept.
                Color.parseColor(marquee.getFStartColor());
            } catch (Exception unused) {
            }
        } else if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                .equals(marquee.getFType()) || StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")).equals(marquee.getFType())) {
            str = marquee.getFLightUrl();
            animated = true;
            try {
                iArr = new int[]{Color.parseColor(marquee.getFNormalColor())};
            } catch (Exception unused2) {
            }
        } else {
            // Types handled in this branch read no image URLs and never set the animated flag
            // themselves.
            str = null;
            if (StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")).equals(marquee.getFType())) {
                // Both colours must parse: if either one throws, colors stays null instead of
                // holding a single entry.
                try {
                    iArr = new int[]{Color.parseColor(marquee.getFStartColor()),
                            Color.parseColor(marquee.getFEndColor())};
                } catch (Exception unused3) {
                }
            } else if (StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")).equals(marquee.getFType())
                    || StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")).equals(marquee.getFType())
                    || StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")).equals(marquee.getFType())) {
                try {
                    iArr = new int[]{Color.parseColor(marquee.getFNormalColor())};
                } catch (Exception unused4) {
                }
            }
        }
        // Animation is on if the caller asked for it or the type enabled it; with an unmatched
        // type, fromMarquee(m, false) returns non-animated params with null colors and null URLs.
        return new FlashParams(iArr, z || animated, str, str2);
    }
}
