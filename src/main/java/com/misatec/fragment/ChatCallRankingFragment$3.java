/*
 * Reloads the ranking on pull-to-refresh. It leaves tabSwitching unset, so a failed refresh keeps
 * the current list instead of clearing it.
 */
package com.misatec.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class ChatCallRankingFragment$3 implements SwipeRefreshLayout.OnRefreshListener {
    final ChatCallRankingFragment fragment;

    public ChatCallRankingFragment$3(ChatCallRankingFragment chatCallRankingFragment) {
        this.fragment = chatCallRankingFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.loadRankingData();
    }
}
