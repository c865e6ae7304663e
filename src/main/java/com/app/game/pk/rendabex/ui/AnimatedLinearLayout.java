package com.app.game.pk.rendabex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The tip row of a PK prop (a hammer or another prop used on a side): animateOut lets it fade in where it is shown
 * and then float towards the PK title and fade out, before the banner takes the tip view away.
 */
public class AnimatedLinearLayout extends LinearLayout {
    private static final long SHOW_MS = 300L;
    private static final long HOLD_MS = 900L;
    private static final long OUT_MS = 600L;

    public AnimatedLinearLayout(Context context) {
        super(context);
    }

    public AnimatedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the row, then moves it up to the target view (the PK title; none: straight up) while it fades out. */
    public final void animateOut(View target) {
        animate().cancel();
        setAlpha(0f);
        setTranslationY(0f);
        float distance;
        if (target != null) {
            int[] own = new int[2];
            int[] other = new int[2];
            getLocationOnScreen(own);
            target.getLocationOnScreen(other);
            distance = other[1] - own[1];
        } else {
            distance = -getHeight();
        }
        final float moveBy = distance;
        animate().alpha(1f).setStartDelay(0L).setDuration(SHOW_MS).withEndAction(new Runnable() {
            @Override
            public void run() {
                animate().translationY(moveBy).alpha(0f).setStartDelay(HOLD_MS).setDuration(OUT_MS);
            }
        });
    }
}
