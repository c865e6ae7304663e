package lib.app.letter.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.letter.view.activity.StartChatActivity;

/** Pull to refresh on the start chat screen: loads the mutual friends again from the first page. */
public final class FriendsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final StartChatActivity activity;

    public FriendsRefreshListener(StartChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (StartChatActivity.isDestroyedCheck(activity)) {
            return;
        }
        activity.page = 1;
        StartChatActivity.requestFriendsOf(activity);
    }
}
