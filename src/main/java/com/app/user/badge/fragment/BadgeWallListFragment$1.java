/*
 * Scroll listener that asks for the next page of badges when the list reaches its end, using the
 * fragment's shared paging state (loading, hasMore, page).
 */
package com.app.user.badge.fragment;

import com.app.follow.impl.LoadMoreListener;

import app.badge.list.BadgeListMsg;
import app.util2.RequestHelper;

import com.app.common.http.HttpClient;

class BadgeWallListFragment$1 extends LoadMoreListener {
    public final BadgeWallListFragment outer;

    public BadgeWallListFragment$1(BadgeWallListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onLoadMore() {
        BadgeWallListFragment outer = this.outer;
        // Only one request runs at a time: loading is set here and cleared by the result handler.
        // A list shorter than pageSize (20 rows) counts as complete, so no further page is
        // requested.
        if (!outer.loading && outer.hasMore) {
            int size = outer.adapter.badgeList.size();
            BadgeWallListFragment outer2 = this.outer;
            if (size >= outer2.pageSize) {
                outer2.loading = true;
                BadgeListType listType = outer2.listType;
                if (listType == BadgeListType.Achievement) {
                    new BadgeWallListFragment$3(this.outer);
                    RequestHelper.isLoggedIn();
                } else {
                    int page = outer2.page;
                    BadgeWallListFragment$4 callback = new BadgeWallListFragment$4(this.outer);
                    BadgeListMsg msg = new BadgeListMsg(true);
                    // The result arrives in BadgeWallListFragment$4, which appends the rows and
                    // advances page.
                    msg.userId = outer2.ownerId;
                    msg.badgeType = listType;
                    msg.pageIndex = page;
                    msg.pageSize = outer2.pageSize;
                    msg.setCallback(callback);
                    msg.build();
                    HttpClient.getInstance();
                    HttpClient.sendRequest(msg);
                }
            }
        }
    }
}
