/*
 * Shows a paged list in a RecyclerView with pull-to-refresh and load-more at the list end.
 * onCreateView wires the views, adapter and listeners, and onViewCreated posts the first load.
 * Each load sends a UserSessionRequest for page `page` with 20 items. BoostListResultCallback
 * answers it: it clears `loading`, fills the adapter, advances `page` and calls updateEmptyView.
 * The shared `loading` flag is set before each execute and cleared only by that callback, so the
 * three triggers never send overlapping requests.
 */
package com.app.live.boost.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.net.http.UserSessionRequest;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.live.boost.adapter.BoostListAdapter;
import com.app.live.boost.uplive.EmptyHolder;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.fra.BaseFra;

import java.util.ArrayList;

public class BoostListFragment extends BaseFra {
    public static final int DEFAULT_FLAG = 0;
    public RecyclerView recyclerView;
    public View emptyView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayoutManager layoutManager;
    public BoostListAdapter adapter;
    public boolean loading;
    /**
     * Refresh resets this to 1 and each non-empty result adds one, so after a full first page the
     * scroll trigger asks for page 2.
     */
    public int page;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public interface OnFragmentCallback {
        void onScroll(boolean z);
    }

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_boost_invite_list, container, false);
        if (rootView != null) {
            swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.content_layout);
            emptyView = rootView.findViewById(R.id.empty_layout);
            // Only a MySwipeRefreshLayout has its refresh gesture switched on here; a plain
            // SwipeRefreshLayout keeps its defaults.
            if (swipeRefreshLayout instanceof MySwipeRefreshLayout) {
                ((MySwipeRefreshLayout) swipeRefreshLayout).setEnabled(true);
                ((MySwipeRefreshLayout) swipeRefreshLayout).setRefreshEnable(true);
            }
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A pull while a request is pending only hides the spinner, so it never sends
                    // a second request alongside the first.
                    if (loading) {
                        swipeRefreshLayout.setRefreshing(false);
                        return;
                    }
                    // Every refresh restarts from page 1, which the callback reads as an initial
                    // load.
                    page = 1;
                    if (!loading) {
                        loading = true;
                        UserSessionRequest request = new UserSessionRequest(new BoostListResultCallback(BoostListFragment.this), page, 20);
                        HttpClient.getInstance().execute(request);
                    }
                }
            });
            // Kept in a field because the scroll listener asks it for the last visible position
            // and the item count.
            layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    View firstVisibleItemView = recyclerView.getChildAt(0);
                    if (!(firstVisibleItemView == null || recyclerView.getChildAdapterPosition(firstVisibleItemView) != 0 || firstVisibleItemView.getTop() == recyclerView.getPaddingTop())) {
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Load the next page once the list is idle at its last item
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1 && !loading) {
                        // Sets the adapter status to NORMAL while the next page loads; the
                        // callback sets it to END when any result arrives.
                        adapter.status = EmptyHolder.Status.NORMAL;
                        adapter.notifyDataSetChanged();
                        if (!loading) {
                            loading = true;
                            UserSessionRequest request = new UserSessionRequest(new BoostListResultCallback(BoostListFragment.this), page, 20);
                            HttpClient.getInstance().execute(request);
                        }
                    }
                }
            });
            // The items list starts empty, and refreshItems(null, true) then runs as it does for
            // an initial load; updateEmptyView later checks this list's size.
            adapter = new BoostListAdapter();
            adapter.status = EmptyHolder.Status.NORMAL;
            adapter.context = activity;
            adapter.items = new ArrayList();
            adapter.refreshItems(null, true);
            recyclerView.setAdapter(adapter);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posting runs the first load after the view is attached, so the spinner can show; the
        // steps match a pull to refresh.
        this.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                if (loading) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                page = 1;
                if (!loading) {
                    loading = true;
                    UserSessionRequest request = new UserSessionRequest(new BoostListResultCallback(BoostListFragment.this), page, 20);
                    HttpClient.getInstance().execute(request);
                }
            }
        });
    }

    /**
     * Hides the empty view when the adapter holds more than one item; otherwise it shows the view
     * only on a first-page load. For example, one item with isInitialLoad true gives VISIBLE,
     * while the same count on page 2 gives GONE.
     */
    public static void updateEmptyView(BoostListFragment fragment, boolean isInitialLoad) {
        if (fragment.adapter.items.size() > 1) {
            fragment.emptyView.setVisibility(View.GONE);
            return;
        }
        View view = fragment.emptyView;
        int i = isInitialLoad ? View.VISIBLE : View.GONE;
        view.setVisibility(i);
    }
}
