package dialoglayout;

import android.view.Gravity;
import android.widget.FrameLayout;

/** The size of a dialog's content in its window's frame, centred there. */
public class DialogLayoutParams extends FrameLayout.LayoutParams {
    public DialogLayoutParams(int width, int height) {
        super(width, height, Gravity.CENTER);
    }
}
