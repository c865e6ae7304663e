/*
 * Shows a paged, pull-to-refresh list of gift history entries for one target taken from the
 * fragment arguments. onCreateView wires the list, adapter, refresh and scroll listeners, then
 * starts the first load. Refresh and scroll-to-end both go through loadGifts, which uses the
 * loading flag so that only one request runs at a time. Results are applied on the UI thread: a
 * refresh replaces the adapter's list, a later page appends to it, and hasMore stops paging once a
 * page returns fewer than 20 entries. The empty-state layout appears when a response fails,
 * throws, or brings no entries.
 */
package com.torrovex.video.chat.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.AppContext;
import app.live.config.ConfigEntry;
import app.live.config.SwitchableSessionRequest;
import text.StringConcat;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.live.view.OnLoadMoreListListener;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.adapter.GiftHistoryAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class GiftHistoryFragment extends Fragment {
    public RecyclerView recyclerView;
    public LinearLayout noGiftLayout;
    public LinearLayout loadingLayout;
    public GiftHistoryAdapter adapter;
    /**
     * Read once in onCreate and sent as targetUid with every page request.
     */
    public String argument;
    /**
     * One-based index of the most recently requested page.
     */
    public int page = 1;
    /**
     * True from sending a request until its result is handled on the UI thread; it blocks
     * overlapping loads.
     */
    public boolean loading = false;
    /**
     * Cleared when a page comes back shorter than 20 entries, which stops scroll loading until the
     * next successful full page.
     */
    public boolean hasMore = true;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, argument stays null and requests are sent with a null targetUid.
        if (getArguments() != null) {
            this.argument = AnchorSubJsonUtils.getBundleString("", "", getArguments(), StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_history, container, false);
        refreshLayout = view.findViewById(R.id.gift_history_refresh_srl);
        recyclerView = view.findViewById(R.id.gift_history_list_rv);
        noGiftLayout = view.findViewById(R.id.layout_no_gift);
        loadingLayout = view.findViewById(R.id.layout_loading);
        Context context = AppContext.application.getApplicationContext();
        adapter = new GiftHistoryAdapter();
        adapter.context = context;
        // The list starts empty and is filled only by loadGifts results.
        adapter.gifts = new ArrayList<>();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh during a running load ends the spinner at once instead of starting a
                // second request.
                if (!loading) {
                    // Resetting page to 1 makes the next scroll load request page 2.
                    page = 1;
                    loadGifts(1, true);
                }else {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
        recyclerView.addOnScrollListener(new OnLoadMoreListListener() {
            @Override
            public void onLoadMore() {
                if (!loading && hasMore) {
                    // Page is advanced before the request; for example, after the first page the
                    // next scroll asks for page 2.
                    page++;
                    loadGifts(page, false);
                }
            }
        });

        adapter.listener = new GiftHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ConfigEntry config, int addGiftNum) {
            }
        };
        // The first load counts as a refresh, so it shows the loading layout and replaces the
        // list.
        loadGifts(1, true);
        return view;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Sends one page request and applies the result later on the UI thread. The loading flag is
     * set here and cleared only inside that result handler.
     */
    public final void loadGifts(final int page, final boolean isRefresh) {
        // A call made while a request is running is ignored, whether it came from a listener or
        // directly.
        if (loading) {
            return;
        }
        loading = true;
        // The full loading overlay appears only for refreshes; appended pages load without it.
        if (isRefresh && loadingLayout != null) {
            loadingLayout.setVisibility(android.view.View.VISIBLE);
        }
        SwitchableSessionRequest historyRequest = new SwitchableSessionRequest(true, 0);
        historyRequest.targetUid = argument;
        historyRequest.pageIndex = page;
        historyRequest.setCallback(
                new ResultCallback() {
                    @Override
                    public void onResult(final int code, final Object data) {
                        // If the fragment is detached, the result is dropped without touching any
                        // views.
                        if (getActivity() == null) {
                            return;
                        }
                        // View and adapter changes must run on the main thread, and the callback
                        // may arrive on another thread.
                        getActivity().runOnUiThread(() -> {
                        // Loading is cleared before any branch so every outcome allows the next
                        // load.
                        loading = false;
                        refreshLayout.setRefreshing(false);
                        if (loadingLayout != null) {
                            loadingLayout.setVisibility(android.view.View.GONE);
                        }
                        // Only code 1 counts as success; any other code shows the empty state.
                        if (code == 1) {
                            try {
                                // If data is not a List, the cast throws and the catch shows the
                                // empty state. Element types are not checked here.
                                List<ConfigEntry> gifts = (List<ConfigEntry>) data;
                                // An empty page shows the empty layout and leaves hasMore and the
                                // existing items unchanged.
                                if (gifts == null || gifts.isEmpty()) {
                                    setNoGiftVisible(GiftHistoryFragment.this, true);
                                } else {
                                    if (isRefresh) {
                                        ArrayList items = adapter.gifts;
                                        items.clear();
                                        items.addAll(gifts);
                                        adapter.notifyDataSetChanged();
                                    }else {
                                        if (!gifts.isEmpty()) {
                                            ArrayList items = adapter.gifts;
                                            int size = items.size();
                                            items.addAll(gifts);
                                            adapter.notifyItemRangeInserted(size, gifts.size());
                                        }
                                    }
                                    // A full page of 20 implies there may be more; 12 entries, for
                                    // example, ends paging.
                                    hasMore = gifts.size() >= 20;
                                    if (adapter.gifts.size() == 0) {
                                        setNoGiftVisible(GiftHistoryFragment.this, true);
                                    }else {
                                        setNoGiftVisible(GiftHistoryFragment.this, false);
                                    }
                                }
                            }catch (Exception e) {
                                StringDecoder.decode(StringConcat.concat("",
                                        "", StringDecryptor.decrypt("", ""),
                                        "", ""), StringDecryptor.decrypt("", ""));
                                setNoGiftVisible(GiftHistoryFragment.this, true);
                            }
                        }else {
                            StringDecoder.decode(StringConcat.concat("",
                                    "", StringDecryptor.decrypt("", ""),
                                    "", ""), StringDecryptor.decrypt("", ""));
                            setNoGiftVisible(GiftHistoryFragment.this, true);
                        }
                        });
                    }
                });
        HttpClient.getInstance().sendRequest(historyRequest);
    }

    /**
     * Toggle empty‑state visibility.
     */
    public static void setNoGiftVisible(GiftHistoryFragment fragment, boolean visible) {
        // The layout exists only after onCreateView, so an earlier call does nothing.
        if (fragment.noGiftLayout != null) {
            fragment.noGiftLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
