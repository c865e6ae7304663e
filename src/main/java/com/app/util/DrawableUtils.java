/*
 * Builds GradientDrawable backgrounds with a separate radius for each corner, filled either with
 * one int color or with colors parsed from a string. When the string yields several colors they
 * form a bottom-left to top-right gradient, and a parse failure falls back to a fixed color and
 * logs the error under TAG.
 */
package com.app.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;

public final class DrawableUtils {
    /**
     * Log tag, decoded once when the class loads.
     */
    public static final String TAG;

    static {
        TAG = StringDecoder.decode(
                StringDecryptor.decrypt(
                        "",
                        ""
                ),
                StringDecryptor.decrypt(
                        "",
                        ""
                )
        );
    }

    public static GradientDrawable roundedSolid(float topLeft, float topRight, float bottomRight, float bottomLeft, int color) {
        GradientDrawable shapeDrawable = new GradientDrawable();
        // setCornerRadii takes an x,y pair for each corner in top-left, top-right, bottom-right,
        // bottom-left order; repeating each value gives circular corners.
        shapeDrawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        shapeDrawable.setColor(color);
        return shapeDrawable;
    }

    public static GradientDrawable roundedGradient(float topLeft, float topRight, float bottomRight, float bottomLeft, String color) {
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        shapeDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);
        // colorAry holds the color strings this call returns for the input; each entry is trimmed
        // before parsing, so spaces around entries are tolerated.
        String[] colorAry = com.vk.sdk.api.model.b.A(
                "",
                "",
                StringDecryptor.decrypt(
                        "",
                        ""
                ),
                color
        );
        try {
            // One entry gives a solid fill; two or more become the gradient colors in their given
            // order.
            if (colorAry.length == 1) {
                int intColor = Color.parseColor(colorAry[0].trim());
                shapeDrawable.setColor(intColor);
            } else {
                int[] intColorAry = new int[colorAry.length];
                for (int j = 0; j < colorAry.length; j++) {
                    intColorAry[j] = Color.parseColor(colorAry[j].trim());
                }
                shapeDrawable.setColors(intColorAry);
            }
        } catch (Exception e) {
            // Color.parseColor throws on text it does not recognise, and one bad entry sends the
            // whole drawable to this fallback color.
            String errorColor = StringDecoder.decode(
                    StringDecryptor.decrypt(
                            "",
                            ""
                    ),
                    StringDecryptor.decrypt(
                            "",
                            ""
                    )
            );
            shapeDrawable.setColor(Color.parseColor(errorColor));
            e.printStackTrace();
            String message = StringDecoder.decode(
                    StringDecryptor.decrypt(
                            "",
                            ""
                    ),
                    StringDecryptor.decrypt(
                            "",
                            ""
                    )
            ) + e.getMessage();
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, message);
        }
        return shapeDrawable;
    }
}
