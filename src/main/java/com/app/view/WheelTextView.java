/*
 * Wheel item text view whose setTextSize reads the size as sp through the app-wide display metrics
 * and writes it straight to the paint. This skips the new layout request that TextView.setTextSize
 * would make.
 */
package com.app.view;

import android.content.Context;
import android.util.TypedValue;

import com.app.common.resource.ResourceManager;
import com.component.view.textview.LMTextView;

public class WheelTextView extends LMTextView {

    public WheelTextView(Context context) {
        super(context);
    }

    @Override
    public void setTextSize(float size) {
        float newTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, ResourceManager.getInstance().getDisplayMetrics());
        float oldTextSize = getPaint().getTextSize();
        // An unchanged size returns early; e.g. 16 sp at scaled density 2 gives 32 px, and a
        // second call with 16 does nothing.
        if (newTextSize != oldTextSize) {
            getPaint().setTextSize(newTextSize);
            if (getLayout() != null) {
                invalidate();
            }
        }
    }

}
