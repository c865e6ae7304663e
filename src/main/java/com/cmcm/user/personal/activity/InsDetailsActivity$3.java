/*
 * Pull-to-refresh listener for the likers list: a pull down resets the activity's cursor to zero
 * and reloads from the first page, while a pull up reloads from the current cursor to fetch the
 * next page.
 */
package com.cmcm.user.personal.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class InsDetailsActivity$3 implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final InsDetailsActivity this$0;

    InsDetailsActivity$3(final InsDetailsActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onPullDownToRefresh(final PullToRefreshBase<ListView> pullToRefreshBase) {
        this.this$0.cursor = Long.valueOf("0");
        this.this$0.loadDetails();
    }

    @Override
    public final void onPullUpToRefresh(final PullToRefreshBase<ListView> pullToRefreshBase) {
        this.this$0.loadDetails();
    }
}
