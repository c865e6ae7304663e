package followfra;

import android.widget.AbsListView;

import com.app.user.fra.FollowFra;

/** Scrolling the follow list hides the keyboard. */
public class FollowScrollListener implements AbsListView.OnScrollListener {
    public final FollowFra fra;

    public FollowScrollListener(FollowFra fra) {
        this.fra = fra;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE) {
            fra.hideSoftKeyboard();
        }
    }

    // the scroll state alone hides the keyboard
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
