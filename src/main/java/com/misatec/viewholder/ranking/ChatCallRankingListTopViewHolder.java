/*
 * Binds the header card of the weekly ranking. The header has this-week and last-week tabs, a date
 * range and a rule button that opens an H5 page and reports the click. The tab highlight comes
 * from the public tabWeek field. Tab clicks update the highlight at once and report the chosen
 * week through tabChangeListener. The click handlers do not write tabWeek, so its value changes
 * only when outside code sets it and the header is bound again.
 */
package com.misatec.viewholder.ranking;

import android.app.Activity;
import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.app.util.LanguageUtil;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.misatec.R;
import com.misatec.adapter.ChatCallRankingListAdapter;
import com.misatec.fragment.ChatCallRankingFragment;

import app.AppGlobals;
import app.crypto9.StringCrypto;

public class ChatCallRankingListTopViewHolder extends ChatCallRankingListViewHolder {

    public final LMTextView thisWeekTab;
    public final LMTextView lastWeekTab;
    public final LMTextView weekTimeView;
    public final LMTextView ruleView;
    public final LMCommonImageView thisWeekBg;
    public final LMCommonImageView lastWeekBg;
    public ChatCallRankingFragment.TabWeek tabWeek = ChatCallRankingFragment.TabWeek.THIS_WEEK;
    /**
     * May be null; both tab click handlers check it before calling.
     */
    public ChatCallRankingListAdapter.OnChatCallTabChangeListener tabChangeListener;

    public ChatCallRankingListTopViewHolder(View itemView) {
        super(itemView);

        thisWeekTab = itemView.findViewById(R.id.week_tab_this_tv);
        lastWeekTab = itemView.findViewById(R.id.week_tab_last_tv);
        weekTimeView = itemView.findViewById(R.id.week_time_tv);
        ruleView = itemView.findViewById(R.id.week_rule_tv);
        thisWeekBg = itemView.findViewById(R.id.week_tab_this_bg_iv);
        lastWeekBg = itemView.findViewById(R.id.week_tab_last_bg_iv);
    }

    @Override
    public final void bindCard(ChatCallRankingListAdapter.RankCard card) {
        // The rule button's background is chosen for a right-to-left or left-to-right locale.
        if (LanguageUtil.isRtlLocale()) {
            ruleView.setBackgroundResource(R.drawable.chat_call_ranking_rule_right_bg);
        } else {
            ruleView.setBackgroundResource(R.drawable.chat_call_ranking_rule_left_bg);
        }
        // The listener is replaced on each bind. The cast means the item view's context must be an
        // Activity.
        ruleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder builder = new StringBuilder();
                AppGlobals.commonInfo.launchH5Activity((Activity) itemView.getContext(),
                        androidx.work.impl.workers.a_2.h("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder), false);
                ReportConstants.reportChatWithLevel(2, ReportConstants.RANKING_PAGE, ReportConstants.RULE_CLICK, "");

            }
        });

        // dates come from the card stored on the holder, not from the bound argument
        if (rankCard.getStartDate() == null || rankCard.getEndDate() == null) {
            // INVISIBLE keeps the tabs' and time's layout space while the backgrounds are removed
            // entirely. Returning here skips attaching the tab listeners, so a recycled holder
            // keeps those from an earlier bind.
            thisWeekTab.setVisibility(View.INVISIBLE);
            lastWeekTab.setVisibility(View.INVISIBLE);
            weekTimeView.setVisibility(View.INVISIBLE);
            thisWeekBg.setVisibility(View.GONE);
            lastWeekBg.setVisibility(View.GONE);
            return;
        } else {
            thisWeekTab.setVisibility(View.VISIBLE);
            lastWeekTab.setVisibility(View.VISIBLE);
            weekTimeView.setVisibility(View.VISIBLE);
        }


        if (tabWeek == ChatCallRankingFragment.TabWeek.THIS_WEEK) {
            thisWeekTab.setSelected(true);
            lastWeekTab.setSelected(false);

            thisWeekBg.setVisibility(View.VISIBLE);
            lastWeekBg.setVisibility(View.GONE);
        } else if (tabWeek == ChatCallRankingFragment.TabWeek.LAST_WEEK) {
            thisWeekTab.setSelected(false);
            lastWeekTab.setSelected(true);

            thisWeekBg.setVisibility(View.GONE);
            lastWeekBg.setVisibility(View.VISIBLE);
        } else {
            thisWeekTab.setSelected(false);
            lastWeekTab.setSelected(false);

            thisWeekBg.setVisibility(View.GONE);
            lastWeekBg.setVisibility(View.GONE);
        }
        thisWeekTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab that tabWeek already marks does nothing and fires no callback.
                if (tabWeek == ChatCallRankingFragment.TabWeek.THIS_WEEK) {
                    return;
                }

                thisWeekTab.setSelected(true);
                lastWeekTab.setSelected(false);

                thisWeekBg.setVisibility(View.VISIBLE);
                lastWeekBg.setVisibility(View.GONE);

                if (tabChangeListener != null) {
                    tabChangeListener.onTabChange(ChatCallRankingFragment.TabWeek.THIS_WEEK);
                }

            }
        });
        lastWeekTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabWeek == ChatCallRankingFragment.TabWeek.LAST_WEEK) {
                    return;
                }

                thisWeekTab.setSelected(false);
                lastWeekTab.setSelected(true);

                thisWeekBg.setVisibility(View.GONE);
                lastWeekBg.setVisibility(View.VISIBLE);

                if (tabChangeListener != null) {
                    tabChangeListener.onTabChange(ChatCallRankingFragment.TabWeek.LAST_WEEK);
                }

            }
        });

        // If building or formatting the range throws, the empty default is shown, so the time view
        // is cleared rather than left stale.
        String startTime = "";
        try {
            // Joins the start date, a string produced by the decrypt calls and the end date. The
            // result goes into the chat_call_ranking_time format string.
            String timeRange = new StringBuffer().append(rankCard.getStartDate()).append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(rankCard.getEndDate()).toString();
            startTime = ResourceManager.getInstance().formatString(R.string.chat_call_ranking_time, timeRange);
        } catch (Exception exception) {

        }
        weekTimeView.setAppText(startTime);
    }
}
