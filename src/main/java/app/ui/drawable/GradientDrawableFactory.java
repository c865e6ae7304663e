/*
 * Builds GradientDrawable backgrounds from color strings. ColorUtils2.parseColorPair turns a
 * string into a start/end pair. A start of -10 sends the method to its default colors, and an end
 * of -10 alone gives a solid fill by repeating the start color. createGradient is the shared path
 * for the rounded and bottom-rounded variants, while createVerticalGradient has its own defaults
 * and a fixed top-to-bottom orientation.
 */
package app.ui.drawable;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Pair;

import com.app.BagDialogCallback;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.ColorUtils2;
import com.vk.sdk.api.model.b;

public final class GradientDrawableFactory {
    /**
     * Uses the same colors as createGradient, then rounds all four corners by cornerRadius,
     * converted with DisplayUtils.dipToPxRounded because setCornerRadius takes pixels.
     */
    public static GradientDrawable createRoundedGradient(String colorString, float cornerRadius, GradientDrawable.Orientation orientation, String defaultValue, String defaultValue2) {
        GradientDrawable drawable = GradientDrawableFactory.createGradient(colorString, orientation, defaultValue, defaultValue2);
        drawable.setCornerRadius(DisplayUtils.dipToPxRounded(cornerRadius));
        return drawable;
    }

    public static GradientDrawable createGradient(String gradientString, GradientDrawable.Orientation orientation, String defaultValue, String defaultHexColor) {
        int startColor;
        int endColor;
        Pair<Integer, Integer> colorPair;
        // An empty or null string skips parsing and builds the pair straight from the two default
        // strings, each passed to parseColorOr together with -1.
        if (!TextUtils.isEmpty(gradientString)) {
            colorPair = ColorUtils2.parseColorPair(gradientString, false);
        } else {
            int startColor2 = ColorUtils2.parseColorOr(-1, defaultValue);
            int endColor2 = ColorUtils2.parseColorOr(-1, defaultHexColor);
            colorPair = Pair.create(startColor2, endColor2);
        }
        boolean isSolidColor = false;
        startColor = colorPair.first.intValue();
        endColor = colorPair.second.intValue();

        // Example: the pair (red, -10) skips this branch, sets isSolidColor and gives the stops
        // {red, red}; the pair (-10, anything) drops both parsed colors in favor of the defaults.
        if (startColor == -10) {
            startColor = ColorUtils2.parseColorOr(-1, defaultValue);
            endColor = ColorUtils2.parseColorOr(-1, defaultHexColor);
        } else if (endColor == -10) {
            isSolidColor = true;
        }

        if (orientation == null) {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        }

        return isSolidColor ? new GradientDrawable(orientation, new int[]{startColor, startColor})
                : new GradientDrawable(orientation, new int[]{startColor, endColor});
    }

    /**
     * Returns element 0 of the array that b.A gives for gradientCode, or defaultValue when
     * gradientCode is empty or that array has no elements.
     */
    public static String firstOrDefault(String gradientCode, String defaultValue) {
        if (!TextUtils.isEmpty(gradientCode)) {
            String[] parts = b.A("", "", StringDecryptor.decrypt("", ""), gradientCode);
            if (parts.length >= 1) {
                return parts[0];
            }
        }
        return defaultValue;
    }

    public static GradientDrawable createVerticalGradient(String gradientCode, float cornerRadius) {
        int startColor;
        int endColor;
        Pair<Integer, Integer> colorPair;
        if (!TextUtils.isEmpty(gradientCode)) {
            colorPair = ColorUtils2.parseColorPair(gradientCode, true);
        } else {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // this fallback path can throw instead of returning.
            startColor = Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            endColor = Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            colorPair = Pair.create(startColor, endColor);
        }

        startColor = colorPair.first.intValue();
        endColor = colorPair.second.intValue();
        boolean isSolidColor = false;

        // Unlike createGradient, a -10 start here takes its replacement colors from
        // BagDialogCallback.parseKeyedColor, not from the defaults parsed above.
        if (startColor == -10) {
            startColor = BagDialogCallback.parseKeyedColor("", "", StringDecryptor.decrypt("", ""));
            endColor = BagDialogCallback.parseKeyedColor("", "", StringDecryptor.decrypt("", ""));
        } else if (endColor == -10) {
            isSolidColor = true;
        }

        GradientDrawable gradientDrawable;
        if (isSolidColor) {
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, startColor});
        } else {
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, endColor});
        }

        gradientDrawable.setCornerRadius(DisplayUtils.dipToPxRounded(cornerRadius));
        return gradientDrawable;
    }

    public static GradientDrawable createBottomRoundedGradient(String colorString, String defaultValue, String defaultValue2) {
        GradientDrawable drawable = GradientDrawableFactory.createGradient(colorString, GradientDrawable.Orientation.LEFT_RIGHT, defaultValue, defaultValue2);
        // Radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the bottom corners are rounded, by 6 raw pixels with no dp conversion.
        drawable.setCornerRadii(new float[]{0.0F, 0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 6.0F});
        return drawable;
    }
}
