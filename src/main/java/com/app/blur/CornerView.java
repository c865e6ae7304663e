/*
 * Clips itself and everything inside it to a rounded rectangle of its current size.
 */
package com.app.blur;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * A frame that clips itself and its children (such as a {@link BlurView}) to rounded corners.
 */
public class CornerView extends FrameLayout {

    private static final float CORNER_DP = 8f;

    public CornerView(Context context) {
        this(context, null);
    }

    public CornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The corners are 8 dp in pixels: at density 2.75 that is 22 px.
        final float corner = CORNER_DP * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), corner);
            }
        });
        // Without this, the outline only shapes the shadow and nothing is clipped.
        setClipToOutline(true);
    }
}
