package lib.app.letter.ui.listener;

import com.app.letter.view.activity.StartChatActivity;

/** The row tap listener of the start chat list: the adapter selects the friend on the activity it holds. */
public final class FriendSelectedListener implements StartChatActivity.OnFriendSelectedListener {

    public final StartChatActivity activity;

    public FriendSelectedListener(StartChatActivity activity) {
        this.activity = activity;
    }
}
