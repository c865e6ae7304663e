package base.app.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.user.VideoShortFra;

/** The short-video tab's pull to refresh: a pull reloads the tab's first page. */
public class VideoShortRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VideoShortFra fragment;

    public VideoShortRefreshListener(VideoShortFra fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        VideoShortFra.refreshFromOther(fragment);
    }
}
