package com.misatec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.http.HttpClient;
import com.app.report.ReportConstants;
import com.app.user.h5.UserApiMessage;
import com.misatec.R;
import com.misatec.adapter.ChatCallRankingListAdapter;
import com.misatec.viewmodel.ChatCallListViewModel;

import live.guide.response.GuideConfigResponse;

/**
 * The video chat ranking page: the ranking of this week or last week, asked for again on pull,
 * on a tab change and when the page is shown.
 */
public class ChatCallRankingFragment extends BaseChatCallFragment {

    /** The week a ranking covers; its ordinal is the week the request asks for (0 this week, 1 last week). */
    public enum TabWeek {
        THIS_WEEK, LAST_WEEK
    }

    /** The request type of UserApiMessage that asks for the video chat ranking. */
    public static final int RANK_LIST_REQUEST = 23;

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView rankingRecyclerView;
    public ChatCallRankingListAdapter rankingAdapter;
    public ChatCallListViewModel viewModel;
    public TabWeek currentTabWeek = TabWeek.THIS_WEEK;
    public boolean tabSwitching;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            View view = inflater.inflate(R.layout.fragment_chat_call_ranking_layout, container, false);
            rootView = view;
            swipeRefreshLayout = view.findViewById(R.id.ranking_refresh_srl);
            rankingRecyclerView = view.findViewById(R.id.ranking_page_rv);

            rankingAdapter = new ChatCallRankingListAdapter(inflater);
            rankingAdapter.tabChangeListener = new ChatCallRankingFragment$1(this);
            rankingAdapter.itemClickListener = new ChatCallRankingFragment$2(this);
            rankingRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            rankingRecyclerView.setAdapter(rankingAdapter);

            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setOnRefreshListener(new ChatCallRankingFragment$3(this));

            viewModel = new ViewModelProvider(this).get(ChatCallListViewModel.class);
            viewModel.rankingData.observe(getViewLifecycleOwner(), new ChatCallRankingFragment$4(this));

            loadRankingData();
            ReportConstants.reportChatWithLevel(1, ReportConstants.rankingPage, "", "");
        }
        return rootView;
    }

    /** Asks for the ranking of the selected week; the answer comes to ChatCallRankingFragment$4. */
    public final void loadRankingData() {
        if (viewModel == null) {
            return;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        UserApiMessage message = new UserApiMessage(true, RANK_LIST_REQUEST);
        message.value = String.valueOf(currentTabWeek.ordinal());
        message.setNetworkLiveData(viewModel.rankingData);
        HttpClient.send(message);
    }

    /** Asks again, once the page has its views (the tab is shown again). */
    public final void refresh() {
        if (rankingRecyclerView != null) {
            loadRankingData();
        }
    }

    /** Shows the ranking of the current week; null shows the week tabs alone. */
    public final void updateRankingData(GuideConfigResponse response) {
        if (rankingAdapter != null) {
            rankingAdapter.setRanking(response, currentTabWeek);
        }
    }

    /** The page shown as a tab of the home video chat page, which hands the pages the caller role. */
    public final boolean isSecondaryEntrance() {
        return isCaller();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (rankingRecyclerView != null) {
            rankingRecyclerView.setAdapter(null);
        }
        viewModel = null;
    }
}
