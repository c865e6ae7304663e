package slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The watch room's sliding panel. While locked (an H5 page is open over the room) it takes no slide: touches are
 * neither intercepted nor handled by the panel itself; the page's closing unlocks it (H5DialogFragment).
 */
public class SlidePanel extends FrameLayout {

    public boolean locked;

    public SlidePanel(Context context) {
        super(context);
    }

    public SlidePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !locked && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !locked && super.onTouchEvent(event);
    }
}
