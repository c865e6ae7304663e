package com.app.record.game.roundedimageview;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Rounds a plain colour background: the chest result's OK button is filled with the colour the server names, with
 * fully rounded ends (judgement: a pill, as the radius is given nowhere). Other drawables are returned as they are.
 */
public final class RoundedDrawableUtils {

    /** A radius larger than any button, so the shorter side is rounded through. */
    public static final float PILL_RADIUS = 1000f;

    private RoundedDrawableUtils() {
    }

    public static Drawable createRoundedDrawable(Drawable drawable) {
        if (!(drawable instanceof ColorDrawable)) {
            return drawable;
        }
        GradientDrawable rounded = new GradientDrawable();
        rounded.setShape(GradientDrawable.RECTANGLE);
        rounded.setColor(((ColorDrawable) drawable).getColor());
        rounded.setCornerRadius(PILL_RADIUS);
        return rounded;
    }
}
