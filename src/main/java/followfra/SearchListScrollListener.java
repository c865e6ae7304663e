package followfra;

import android.widget.AbsListView;

import com.app.user.fra.FollowFra;

/** Scrolling the search results hides the keyboard (operation 10). */
public class SearchListScrollListener implements AbsListView.OnScrollListener {
    public final FollowFra fra;

    public SearchListScrollListener(FollowFra fra) {
        this.fra = fra;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE) {
            fra.refreshViewByOperation(10);
        }
    }

    // the scroll state alone hides the keyboard
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
