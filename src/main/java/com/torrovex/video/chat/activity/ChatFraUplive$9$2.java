/*
 * Runnable that turns the host's leaderboard rank view switch on when it was built with isFirst
 * true. With false, or when the host activity is no longer alive or the presenter or view is null,
 * it does nothing.
 */
package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.leaderboard.LearerBoardRankView;
import com.torrovex.video.chat.presenter.rank.LearerBoardRankPresenter;

class ChatFraUplive$9$2
implements Runnable {
    final boolean isFirst;
    final ChatFraUplive$9 outer;

    public ChatFraUplive$9$2(ChatFraUplive$9 chatFraUplive$9, boolean bl) {
        this.outer = chatFraUplive$9;
        this.isFirst = bl;
    }

    @Override
    public void run() {
        if (!this.outer.this$0.isActivityAlive()) {
            return;
        }
        if (this.isFirst) {
            LearerBoardRankPresenter learerBoardRankPresenter = this.outer.this$0.learnerBoardRankPresenter;
            if (learerBoardRankPresenter != null) {
                LearerBoardRankView learerBoardRankView = learerBoardRankPresenter.boardView;
                if (learerBoardRankView != null) {
                    learerBoardRankView.setSwitch(true);
                }
            }
        }
    }
}
