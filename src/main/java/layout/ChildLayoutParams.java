package layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Layout params of a view inside a dialog window: a size, margins and a gravity.
 */
public class ChildLayoutParams extends FrameLayout.LayoutParams {

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }

    public ChildLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ChildLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
