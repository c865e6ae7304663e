package lib.app.letter.ui.listener;

import com.app.letter.view.activity.StartChatActivity;

/** Shows the refresh spinner of the start chat screen once it is laid out, while the first page loads. */
public final class RefreshStartRunnable implements Runnable {

    public final StartChatActivity activity;

    public RefreshStartRunnable(StartChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (StartChatActivity.isDestroyedState(activity)) {
            return;
        }
        activity.refreshLayout.setRefreshing(true);
    }
}
