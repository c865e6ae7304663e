package com.torrovex.video.chat.grouplive.dialog;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/** A pull from the top reloads the contributors; a pull from the end loads again and adds the ones not listed yet. */
final class GroupLiveContributionListDialog$2 implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final GroupLiveContributionListDialog owner;

    GroupLiveContributionListDialog$2(GroupLiveContributionListDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        owner.loadContributions(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        owner.loadContributions(false);
    }
}
