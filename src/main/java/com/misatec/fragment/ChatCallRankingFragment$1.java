/*
 * Listens for week-tab changes in the ranking list: it records the chosen week on the fragment,
 * reports the tab click at level 2 and then reloads the ranking. tabSwitching is set before the
 * reload so that the response observer clears the list if this reload fails.
 */
package com.misatec.fragment;

import com.app.report.ReportConstants;
import com.misatec.adapter.ChatCallRankingListAdapter;

class ChatCallRankingFragment$1 implements ChatCallRankingListAdapter.OnChatCallTabChangeListener {
    final ChatCallRankingFragment fragment;

    public ChatCallRankingFragment$1(ChatCallRankingFragment chatCallRankingFragment) {
        this.fragment = chatCallRankingFragment;
    }

    @Override
    public void onTabChange(ChatCallRankingFragment.TabWeek tabWeek) {
        this.fragment.tabSwitching = true;
        this.fragment.currentTabWeek = tabWeek;
        String str = "";
        switch (tabWeek) {
            case THIS_WEEK:
                str = ReportConstants.thisWeekTab;
                break;
            case LAST_WEEK:
                str = ReportConstants.lastWeekTab;
                break;
        }
        ReportConstants.reportChatWithLevel(2, ReportConstants.rankingPage, str, "");
        this.fragment.loadRankingData();
    }
}
