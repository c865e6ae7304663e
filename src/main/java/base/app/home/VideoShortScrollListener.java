package base.app.home;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.user.VideoShortFra;

/**
 * Loads the short-video tab's next page when the list comes to rest with its last row in view.
 * The loader's callback advances the tab's page index after each page, so the request asks for
 * the current index; nothing is asked while a query is in flight or after the last page.
 */
public class VideoShortScrollListener extends RecyclerView.OnScrollListener {
    public final VideoShortFra fragment;

    public VideoShortScrollListener(VideoShortFra fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE || VideoShortFra.isQuerying(fragment) || !fragment.hasMoreData) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (adapter == null || adapter.getItemCount() == 0 || !(manager instanceof StaggeredGridLayoutManager)) {
            return;
        }
        int last = -1;
        for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
            last = Math.max(last, position);
        }
        if (last >= adapter.getItemCount() - 1) {
            fragment.requestFeed(false, HomePageDataMgr.getInstance().getPageIndex("22"), 20);
        }
    }
}
