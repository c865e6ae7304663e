/*
 * PopupWindow dismiss listener tied to a LeaderBoardContributionView; onDismiss runs when the
 * popup closes and reads the outer class's DEFAULT_VALUE.
 */
package com.torrovex.video.chat.leaderboard;

import android.widget.PopupWindow;

class LeaderBoardContributionView$2
        implements PopupWindow.OnDismissListener {

    LeaderBoardContributionView this$0;

    public LeaderBoardContributionView$2(LeaderBoardContributionView view) {}

    @Override
    public void onDismiss() {
        int defaultValue = LeaderBoardContributionView.DEFAULT_VALUE;
        throw null;
    }
}
