package dialoglayout;

import android.view.Gravity;

import layout.ChildLayoutParams;

/** The size of a dialog's content in its window's frame, centred there (the frame lays its child out by these). */
public class DialogLayoutParams extends ChildLayoutParams {
    public DialogLayoutParams(int width, int height) {
        super(width, height);
        gravity = Gravity.CENTER;
    }
}
