/*
 * Margin-aware layout params whose constructors each forward to the matching
 * ViewGroup.MarginLayoutParams constructor: from XML attributes, from an explicit width and
 * height, or copied from existing params.
 */
package app.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MarginLayoutParams extends ViewGroup.MarginLayoutParams {

    public MarginLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public MarginLayoutParams(int width, int height) {
        super(width, height);
    }

    public MarginLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public MarginLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

}
