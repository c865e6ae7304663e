/*
 * Lists the top gifters in a RecyclerView, requesting them 20 per page. onCreateView builds and
 * caches the view once, shows the loading layer and sends the first request.
 * PrivatePayLiveTopGiftFragment$1 bumps page and calls requestTopGifts on each load-more. Each
 * request hands its response to a ResultDispatcher built from this fragment and 1.
 */
package com.app.live.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.http.HttpClient;
import com.app.live.activity.adapter.PrivatePayLiveTopGiftAdapter;
import com.app.livesdk.R;
import com.app.user.fra.BaseFra;

import java.util.ArrayList;

import app.live.request.ConfigurableSessionMessage;

public class PrivatePayLiveTopGiftFragment extends BaseFra {
    public LinearLayout emptyLayout;
    public RecyclerView recyclerView;
    public View contentView;
    public PrivatePayLiveTopGiftAdapter giftAdapter;
    public static final int FIRST_PAGE = 0;
    /**
     * Starts at FIRST_PAGE + 1 = 1, so the first request asks for page 1 and the first load-more
     * asks for page 2.
     */
    public int page = FIRST_PAGE + 1;
    public FrameLayout loadingLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the view is cached, setup and the first request run once per fragment instance,
        // even if the view is requested again.
        if (this.contentView == null) {
            this.contentView = inflater.inflate(R.layout.fragment_vcall_invite_top_gifter, container, false);
            this.loadingLayout = (FrameLayout) this.contentView.findViewById(R.id.layout_loading);
            this.emptyLayout = (LinearLayout) this.contentView.findViewById(R.id.layout_empty);
            this.recyclerView = (RecyclerView) this.contentView.findViewById(R.id.top_gift_list_msg);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            giftAdapter = new PrivatePayLiveTopGiftAdapter();
            giftAdapter.items = new ArrayList();
            giftAdapter.context = activity;
            this.recyclerView.setAdapter(giftAdapter);
            // With no item animator, list updates appear without change animations.
            this.recyclerView.setItemAnimator(null);
            this.recyclerView.addOnScrollListener(new PrivatePayLiveTopGiftFragment$1(this));
            // Posting through mainHandler shows the layer on a later turn of that handler's queue,
            // not during onCreateView itself.
            mainHandler.post(() -> showLoading(true));
            requestTopGifts();
        }

        return this.contentView;
    }

    /** Shows the loading layer while the first page of top gifters is requested; the result hides it. */
    public final void showLoading(boolean show) {
        // Before onCreateView has run, loadingLayout is null and the call does nothing.
        if (this.loadingLayout != null) {
            this.loadingLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public final void requestTopGifts() {
        // The page number is read once and goes into the request's userId field, with 20 items
        // asked for per page.
        int page = this.page;
        ResultDispatcher callback = new ResultDispatcher(this, 1);
        ConfigurableSessionMessage request = new ConfigurableSessionMessage(true, 16);
        request.count = 20;
        request.userId = page;
        request.setCallback(callback);
        // The signature is added only after count, userId and the callback are set.
        request.addSignature();
        HttpClient.getInstance();
        HttpClient.sendRequest(request);
    }
}
