package followfra;

import android.view.MotionEvent;
import android.view.View;

import com.app.user.fra.FollowFra;

/** A touch on the page outside the search box hides the keyboard (operation 4); the touch goes on. */
public class FollowTouchListener implements View.OnTouchListener {
    public final FollowFra fra;

    public FollowTouchListener(FollowFra fra) {
        this.fra = fra;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            fra.refreshViewByOperation(4);
        }
        return false;
    }
}
