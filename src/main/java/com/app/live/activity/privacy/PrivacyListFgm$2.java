/*
 * Pull-to-refresh handler for the privacy list. Each swipe asks the fragment's presenter to fetch
 * page 1 again for the fragment's current user id.
 */
package com.app.live.activity.privacy;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class PrivacyListFgm$2 implements SwipeRefreshLayout.OnRefreshListener {
    final PrivacyListFgm fragment;

    public PrivacyListFgm$2(PrivacyListFgm privacyListFgm) {
        this.fragment = privacyListFgm;
    }

    @Override
    public void onRefresh() {
        this.fragment.presenter.getFriendOrFansList(1, this.fragment.userId);
    }
}
