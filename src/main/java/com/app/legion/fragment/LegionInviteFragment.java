/*
 * Lists invite candidates for a legion in a paged vertical list and passes the selection callback
 * on to LegionInviteAdapter. The first page is requested as soon as the view exists. Later pages
 * are requested when scrolling stops on the last row. isLoading blocks overlapping requests and
 * hasMore gates further pages. Each request is built with a ResultRouter made from this fragment
 * and code 6.
 */
package com.app.legion.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.ResultRouter;

import com.app.common.http.HttpClient;
import com.app.game.playground.ApiRequestMessage;
import com.app.legion.adapter.LegionInviteAdapter;
import com.app.live.uicommon.R;
import com.app.user.fra.BaseFra;

public class LegionInviteFragment extends BaseFra {
    /**
     * A 1-based page counter: the first request uses 1, and each load-more increments it before
     * sending.
     */
    public int page = 1;
    public LegionInviteAdapter inviteAdapter;
    public RecyclerView recyclerView;
    public View loadingView;
    public View emptyView;
    /**
     * Defaults to false, so no load-more request is sent until it has been set true.
     */
    public boolean hasMore;
    public boolean isLoading;
    public final LegionShareFragment.OnSelectCallBack selectCallBack;
    public final Handler handler;

    public LegionInviteFragment(LegionShareFragment.OnSelectCallBack onSelectCallBack) {
        this.selectCallBack = onSelectCallBack;
        // The Handler runs LegionInviteHandler variant 0 as its callback, on the looper of the
        // thread that builds this fragment.
        this.handler = new Handler(new LegionInviteHandler(this, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_legion_share_layout, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.loadingView = view.findViewById(R.id.layout_loading);
        this.emptyView = view.findViewById(R.id.layout_empty);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_fans);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.inviteAdapter = new LegionInviteAdapter(getContext(), this.selectCallBack);
        this.recyclerView.setAdapter(this.inviteAdapter);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                if (i == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Example: with 20 items the last visible position must be 19. A pending
                    // request or a false hasMore skips the load.
                    if (linearLayoutManager != null && linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.getItemCount() - 1 && !LegionInviteFragment.this.isLoading && LegionInviteFragment.this.hasMore) {
                        // Advanced before the request, so page always names the newest page asked
                        // for.
                        int nextPage = ++LegionInviteFragment.this.page;
                        LegionInviteFragment.this.isLoading = true;
                        HttpClient.getInstance().sendRequest(new ApiRequestMessage(nextPage, new ResultRouter(LegionInviteFragment.this, 6)));
                    }
                }
            }
        });
        // The loading view shows and the empty view hides while the first page is pending.
        this.loadingView.setVisibility(View.VISIBLE);
        this.emptyView.setVisibility(View.GONE);
        this.isLoading = true;
        HttpClient.getInstance().sendRequest(new ApiRequestMessage(this.page, new ResultRouter(this, 6)));
    }
}
