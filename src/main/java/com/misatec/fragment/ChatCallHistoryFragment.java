/*
 * Shows a paged list of chat-call history records with pull-to-refresh and load-more. onCreateView
 * builds the views, the adapter and the listeners once, starts observing the view model's
 * historyData and requests page 1. loadHistoryPage and reloadHistoryPageIfAttached send a 20-item
 * request for pageIndex, and its response is routed into that same LiveData, where the $4 observer
 * renders it. pageIndex and loadingMore are shared with the $1, $2 and $4 helpers: the listeners
 * set loadingMore and move the page, and the observer clears the flag.
 */
package com.misatec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.AppGlobals;
import app.live.request.ConfigurableSessionMessage;

import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.report.ReportConstants;
import com.misatec.R;
import com.misatec.adapter.ChatCallHistoryListAdapter;
import com.misatec.viewmodel.ChatCallListViewModel;

/**
 * 历史记录列表 Fragment
 */
public class ChatCallHistoryFragment extends BaseChatCallFragment {

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView historyRecyclerView;
    public LinearLayout noMessageLayout;
    public ChatCallHistoryListAdapter historyAdapter;
    public ChatCallListViewModel viewModel;
    /**
     * This is the 1-based page to request. Refresh resets it to 1, load-more increments it, and
     * the observer reads it to choose between replacing and appending.
     */
    public int pageIndex = 1;
    /**
     * True while a listener-started request is pending; it blocks further refresh and load-more
     * until the observer clears it. The first load in onCreateView does not set it.
     */
    public boolean loadingMore = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept across view recreation, so the widgets, the listeners, the observer and
        // the first request are set up only on the first call.
        if(rootView == null) {
            // The layout is inflated with a null parent, so no container supplies layout params
            // for the root element.
            View rootView = inflater.inflate(R.layout.fragment_chat_call_history_layout, null);
            this.rootView = rootView;

            // 初始化控件
            swipeRefreshLayout = rootView.findViewById(R.id.history_refresh_srl);
            historyRecyclerView = rootView.findViewById(R.id.history_list_rv);
            noMessageLayout = rootView.findViewById(R.id.layout_no_message);

            // 初始化Adapter
            historyAdapter = new ChatCallHistoryListAdapter(AppGlobals.application.getApplicationContext());
            historyRecyclerView.setAdapter(historyAdapter);
            // The source is 1 on the caller side and 2 otherwise, matching the call type used in
            // click reports.
            historyAdapter.source = isCaller() ? 1 : 2;
            historyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            // 设置下拉刷新
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setOnRefreshListener(new ChatCallHistoryFragment$1(this));

            // 上拉加载更多
            historyRecyclerView.addOnScrollListener(new ChatCallHistoryFragment$2(this));

            // 设置点击事件回调
            historyAdapter.clickCallBack = new ChatCallHistoryFragment$3(this);

            // 初始化ViewModel
            viewModel = (ChatCallListViewModel) BeamDataUtils.createViewModel(ChatCallListViewModel.class);

            // 观察历史记录数据
            viewModel.historyData.observe(getViewLifecycleOwner(), new ChatCallHistoryFragment$4(this));

            // 首次加载数据
            loadHistoryPage();


            // Reports the page view at level 1 with an empty extra string.
            ReportConstants.reportChatWithLevel(1, ReportConstants.reportUpX, ReportConstants.reportNumA0, "");
        }

        return rootView;
    }

    /**
     * 加载历史记录数据
     */
    public final void loadHistoryPage() {
        // The spinner turned on here is turned off by the $4 observer once historyData delivers a
        // result.
        swipeRefreshLayout.setRefreshing(true);
        ChatCallListViewModel listViewModel = this.viewModel;
        int page = this.pageIndex;
        // 每页 20 条
        ConfigurableSessionMessage message = new ConfigurableSessionMessage(false, 13);
        // The page size goes in count and the page number is carried in the userId field.
        message.count = 20;
        message.userId = page;
        message.addSignature();
        // Binding the request to historyData routes its result to the $4 observer instead of a
        // direct callback.
        message.setNetworkLiveData(listViewModel.historyData);
        HttpClient.getInstance().sendHttpMsgAsync(message);
    }

    /**
     * 重新加载历史记录数据（列表已创建时）
     */
    public final void reloadHistoryPageIfAttached() {
        // Sends the same request as loadHistoryPage, but does nothing before onCreateView has
        // found the list. It leaves loadingMore untouched.
        if (historyRecyclerView != null) {
            swipeRefreshLayout.setRefreshing(true);
            ChatCallListViewModel listViewModel = this.viewModel;
            int page = this.pageIndex;
            ConfigurableSessionMessage message = new ConfigurableSessionMessage(false, 13);
            message.count = 20;
            message.userId = page;
            message.addSignature();
            message.setNetworkLiveData(listViewModel.historyData);
            HttpClient.getInstance().sendHttpMsgAsync(message);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter drops the RecyclerView's reference to it. viewModel is then
        // cleared, and all pending mainHandler callbacks and messages are removed.
        historyRecyclerView.setAdapter(null);
        viewModel = null;
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }
}
