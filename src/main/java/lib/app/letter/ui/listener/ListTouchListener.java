package lib.app.letter.ui.listener;

import com.app.letter.view.activity.StartChatActivity;

/** A touch on the friend list of the start chat screen closes the keyboard of the search box, as on the refresh area; the list still scrolls. */
public final class ListTouchListener extends RefreshTouchListener {

    public ListTouchListener(StartChatActivity activity) {
        super(activity);
    }
}
