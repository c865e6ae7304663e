package followfra;

import android.widget.ListView;

import com.app.user.fra.FollowFra;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/** Pulling up the search results loads their next page; the list only pulls from the end. */
public class SearchRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public final FollowFra fra;

    public SearchRefreshListener(FollowFra fra) {
        this.fra = fra;
    }

    // the list only pulls from the end (see above)
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        FollowFra.searchFollow(fra, fra.searchKeyword, true);
    }
}
