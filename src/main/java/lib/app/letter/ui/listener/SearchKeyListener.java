package lib.app.letter.ui.listener;

import android.view.KeyEvent;
import android.view.View;

import com.app.letter.view.activity.StartChatActivity;
import com.app.util.KeyboardUtil;

/** The enter key in the search box of the start chat screen filters the friends and closes the keyboard. */
public final class SearchKeyListener implements View.OnKeyListener {

    public final StartChatActivity activity;

    public SearchKeyListener(StartChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            activity.filterFriends(activity.searchInput.getText().toString());
            KeyboardUtil.hideKeyboard(activity, activity.searchInput);
        }
        return true;
    }
}
