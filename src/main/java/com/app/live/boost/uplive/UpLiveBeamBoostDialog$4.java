/*
 * Pull-to-refresh handler for the message list: it reloads page 1 unless a load is already
 * running, and otherwise only clears the spinner so it does not stay visible.
 */
package com.app.live.boost.uplive;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class UpLiveBeamBoostDialog$4 implements SwipeRefreshLayout.OnRefreshListener {

    final UpLiveBeamBoostDialog dialog;

    public UpLiveBeamBoostDialog$4(UpLiveBeamBoostDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh() {
        if (!this.dialog.messageLoader.loading.get()) {
            this.dialog.messageLoader.loadPage(1, true);
        } else {
            this.dialog.refreshLayout.setRefreshing(false);
        }
    }
}
