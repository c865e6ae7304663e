/*
 * Runnable tied to a LeaderBoardContributionView whose run method reads the outer class's
 * DEFAULT_VALUE constant, which is 0.
 */
package com.torrovex.video.chat.leaderboard;

class LeaderBoardContributionView$3
        implements Runnable {

    LeaderBoardContributionView this$0;

    public LeaderBoardContributionView$3(LeaderBoardContributionView view) {}

    @Override
    public void run() {
        int defaultValue = LeaderBoardContributionView.DEFAULT_VALUE;
        throw null;
    }
}
