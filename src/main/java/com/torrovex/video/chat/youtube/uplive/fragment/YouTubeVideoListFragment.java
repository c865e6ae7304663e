/*
 * Shows a VideoPageData as a scrolling list with pull-to-refresh and load-more, and turns a tapped
 * row into a VideoSelection handed to presenter. The host must set pageData and presenter before
 * the view is created. onViewCreated builds the adapter over pageData, registers this fragment for
 * the page's UICallback events, and starts a first load if the page is still INITIALIZED. After
 * that, page events drive the refresh spinner and adapter notifications through the callback
 * methods below.
 */
package com.torrovex.video.chat.youtube.uplive.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;
import com.app.user.fra.BaseFra;
import com.torrovex.video.chat.youtube.uplive.YouTubeVideoPageData;
import com.torrovex.video.chat.youtube.uplive.UpVideoDataManager;
import com.torrovex.video.chat.youtube.uplive.VideoPageData;
import com.torrovex.video.chat.youtube.uplive.VideoSelection;

import app.model.json.LiveRoomInfo;

public class YouTubeVideoListFragment extends BaseFra implements YouTubeVideoPageData.UICallback {

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Receives the selection on a row tap, so it must be set before any row can be tapped.
     */
    public UpVideoDataManager presenter;
    /**
     * Must be non-null before onViewCreated, which dereferences it right away.
     */
    public VideoPageData pageData;
    public YouTubeVideoListAdapter adapter;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_youtebe_video_list, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refresh_srl);
        recyclerView = view.findViewById(R.id.list_rv);

        adapter = new YouTubeVideoListAdapter(pageData);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DisplayUtils.dipToPxRounded(12f);
            }
        });
        // Registered only after the views and adapter exist, so the callbacks below have them to
        // work with. This fragment is passed as both arguments.
        pageData.addCallback(this, this);
        // Reflects a page that is already LOADING with an empty list: onStartRefresh scrolls to
        // the top and shows the spinner.
        if (pageData.loadStatus == YouTubeVideoPageData.PageStatus.LOADING && pageData.videos.size() == 0) {
            onStartRefresh();
        }
        // Only a page still INITIALIZED starts a load here, using loadPage(true, null), the same
        // call that pull-to-refresh uses. Pages past that state keep their videos when the view is
        // recreated.
        if (pageData.loadStatus == YouTubeVideoPageData.PageStatus.INITIALIZED)
            pageData.loadPage(true, null);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //取出最后一个可见item的位置
                    int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .findLastVisibleItemPosition();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();

                    //滑动到底部时触发加载下一页
                    if (totalItemCount > 0 && lastVisibleItemPosition == totalItemCount - 1) {
                        // Load-more waits until the list holds more than 7 items. For example,
                        // with 5 items all on screen the last visible position 4 equals 5 - 1, but
                        // no request is made.
                        if (totalItemCount > 7) {
                            pageData.loadPage(false, null);
                        }
                    }
                }
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageData.loadPage(true, null);
            }
        });


        adapter.itemClickListener = new YouTubeVideoListAdapter.OnItemCLickListener() {
            @Override
            public void onItem(int position, LiveRoomInfo info) {
                // The selection carries pageData.sourceId, the row's title and its position. The
                // last argument is false here, while the search list passes true.
                VideoSelection selection = new VideoSelection(pageData.sourceId, info.title, position, false);
                presenter.setSelection(selection);
            }
        };
    }

    @Override
    public final void onStartRefresh() {
        // Jumps to the top before showing the spinner so the refreshed first page is in view.
        recyclerView.scrollToPosition(0);
        refreshLayout.setRefreshing(true);
    }

    @Override
    public final void onEndRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public final void onStartLoad() {

    }

    @Override
    public final void onEndLoad() {

    }

    @Override
    public final void onNotify() {
        // adapter is assigned only in onViewCreated. The whole list is notified because the event
        // carries no changed range.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }
}
