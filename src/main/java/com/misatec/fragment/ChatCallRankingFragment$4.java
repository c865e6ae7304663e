/*
 * Receives the ranking request's parse result, always stops the refresh spinner, and then either
 * fills the list or shows a network-error toast. Only a state with index 1 and a
 * GuideConfigResponse payload counts as success.
 */
package com.misatec.fragment;

import androidx.lifecycle.Observer;

import com.app.common.util.ToastUtils;
import com.misatec.R;

import live.guide.response.GuideConfigResponse;
import app.logging3.ParseState;

class ChatCallRankingFragment$4 implements Observer<ParseState> {
    final ChatCallRankingFragment fragment;

    public ChatCallRankingFragment$4(ChatCallRankingFragment chatCallRankingFragment) {
        this.fragment = chatCallRankingFragment;
    }

    @Override
    public void onChanged(ParseState parseState) {
        this.fragment.swipeRefreshLayout.setRefreshing(false);
        if (parseState.index == 1 && (parseState.payload instanceof GuideConfigResponse)) {
            this.fragment.updateRankingData((GuideConfigResponse) parseState.payload);
        } else {
            // After a tab switch the rows still shown belong to the other week, so on failure the
            // list is cleared with null. A plain refresh keeps what is shown.
            if (this.fragment.tabSwitching) {
                this.fragment.updateRankingData(null);
            }
            ToastUtils.showToastResId(this.fragment.getContext(), R.string.tips_network_error, 0);
        }
        // Reset after every result, success or failure, so the next pull-to-refresh is not treated
        // as a tab switch.
        this.fragment.tabSwitching = false;
    }
}
