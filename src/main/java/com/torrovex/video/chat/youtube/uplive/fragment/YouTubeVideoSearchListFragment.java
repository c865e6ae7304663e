/*
 * Runs a keyword search over a VideoPageData and lists the results, using the same row adapter as
 * the plain list. Pressing the keyboard's search action resets the page state for a new key, then
 * either clears the list or starts a fresh load; scrolling to the end requests more results.
 * Unlike the plain list, there is no pull-to-refresh and no load is started when the view is
 * created. onNotify also shows or hides an empty-results panel based on load status, list size and
 * the current key.
 */
package com.torrovex.video.chat.youtube.uplive.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.graphics.Rect;

import com.app.common.util.DisplayUtils;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.R;
import com.app.user.fra.BaseFra;
import com.app.util.KeyboardUtil;
import com.torrovex.video.chat.youtube.uplive.YouTubeVideoPageData;
import com.torrovex.video.chat.youtube.uplive.UpVideoDataManager;
import com.torrovex.video.chat.youtube.uplive.VideoPageData;
import com.torrovex.video.chat.youtube.uplive.VideoSelection;

import app.model.json.LiveRoomInfo;

public class YouTubeVideoSearchListFragment extends BaseFra implements YouTubeVideoPageData.UICallback {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public UpVideoDataManager presenter;
    /**
     * Must be set before onViewCreated. The search action only resets and reloads it when its type
     * is SEARCH.
     */
    public VideoPageData pageData;
    public YouTubeVideoListAdapter adapter;
    public EditText searchEdit;
    /**
     * Shown or hidden only by onNotify.
     */
    public ConstraintLayout emptyLayout;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_youtebe_video_search_list, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchEdit = view.findViewById(R.id.search_et);
        recyclerView = view.findViewById(R.id.list_rv);
        emptyLayout = view.findViewById(R.id.empty_cl);
        refreshLayout = view.findViewById(R.id.refresh_srl);
        // Disables the pull gesture only. onStartRefresh and onEndRefresh still set the spinner
        // state from code.
        refreshLayout.setEnabled(false);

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
        pageData.addCallback(this, this);

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false, so their default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //执行搜索操作，请求服务端
                    VideoPageData data = pageData;
                    String key = LiveStringUtils.getText(searchEdit);
                    // Nothing is reloaded for a page whose type is not SEARCH, or for a key equal
                    // to the current searchKey. For example, resubmitting "cats" while searchKey
                    // is "cats" only hides the keyboard.
                    if (data.type == YouTubeVideoPageData.PageType.SEARCH && !TextUtils.equals(key, data.searchKey)) {
                        data.searchKey = key;
                        // Clears the paging cursor and load status left by the previous key before
                        // either branch below.
                        data.nextPage = null;
                        data.loadStatus = YouTubeVideoPageData.PageStatus.INITIALIZED;
                        // An empty key makes no request. Videos are cleared and end-refresh,
                        // end-load and notify are dispatched, so the spinner stops and onNotify
                        // hides the empty panel because the key is blank.
                        if (TextUtils.isEmpty(key)) {
                            data.videos.clear();
                            data.dispatchEvent(YouTubeVideoPageData.UICallback.Event.ON_END_REFRESH);
                            data.dispatchEvent(YouTubeVideoPageData.UICallback.Event.ON_END_LOAD);
                            data.dispatchEvent(YouTubeVideoPageData.UICallback.Event.ON_NOTIFY);
                        } else {
                            // Dispatches end-load to registered callbacks before the refresh load
                            // for the new key begins.
                            data.dispatchEvent(YouTubeVideoPageData.UICallback.Event.ON_END_LOAD);
                            data.loadPage(true, null);
                        }
                    }
                    // The keyboard is hidden on every search action, whether or not the key
                    // changed. Returning true consumes the action.
                    if (searchEdit != null) {
                        KeyboardUtil.hideKeyboard(getContext(), searchEdit);
                    }
                    return true;
                }
                return false;
            }
        });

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
                            // Unlike the plain list there is no minimum item count here, so
                            // reaching the last row while idle requests the next page even when
                            // there is a single result.
                            pageData.loadPage(false, null);
                        }
                }

            }
        });

        adapter.itemClickListener = new YouTubeVideoListAdapter.OnItemCLickListener() {
            @Override
            public void onItem(int position, LiveRoomInfo info) {
                // Same selection as the plain list, except the last argument is true.
                VideoSelection selection = new VideoSelection(pageData.sourceId, info.title, position, true);
                presenter.setSelection(selection);
            }
        };
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (searchEdit != null) {
            KeyboardUtil.hideKeyboard(getContext(), searchEdit);
        }
    }

    @Override
    public final void onStartRefresh() {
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
        if (adapter != null)
            adapter.notifyDataSetChanged();

        VideoPageData data = pageData;
        // The empty panel shows only when the status is NORMAL, the list is empty, and the page is
        // not a SEARCH page with a blank key. For example, the key "xyz" with zero results shows
        // it, while a cleared key or any status other than NORMAL hides it.
        if (data.loadStatus == YouTubeVideoPageData.PageStatus.NORMAL && data.videos.size() == 0 && !(data.type == YouTubeVideoPageData.PageType.SEARCH && TextUtils.isEmpty(data.searchKey))) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }
}
