package lib.app.letter.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import com.app.letter.view.activity.StartChatActivity;
import com.app.util.KeyboardUtil;

/** A touch on the refresh area (or, through ListTouchListener, the list) of the start chat screen closes the keyboard of the search box; the touch goes on. */
public class RefreshTouchListener implements View.OnTouchListener {

    public final StartChatActivity activity;

    public RefreshTouchListener(StartChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        KeyboardUtil.hideKeyboard(activity, activity.searchInput);
        return false;
    }
}
