package layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Layout params of a view inside a dialog window: a size, margins and a gravity.
 */
public class WindowViewLayoutParams extends FrameLayout.LayoutParams {

    public WindowViewLayoutParams(int width, int height) {
        super(width, height);
    }

    public WindowViewLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowViewLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public WindowViewLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
