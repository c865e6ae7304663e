/*
 * Handles a status-change request coming from a row of the privacy list adapter. For an item with
 * a non-empty uid, it turns on the refresh spinner. It then hands the fragment's user id, the item
 * and the presenter to the model's block-update request.
 */
package com.app.live.activity.privacy;

import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.live.activity.privacy.presenter.PrivacyListPresenter;
import app.live.items.PrivacyUserItemInfo;

class PrivacyListFgm$3 implements PrivacyListAdapter.onItemUpdateStatueListener {
    final PrivacyListFgm fragment;

    public PrivacyListFgm$3(PrivacyListFgm privacyListFgm) {
        this.fragment = privacyListFgm;
    }

    @Override
    public void updateItem(int i, PrivacyUserItemInfo privacyUserItemInfo) {
        if (privacyUserItemInfo != null && !TextUtils.isEmpty(privacyUserItemInfo.uid)) {
            PrivacyListFgm privacyListFgm = this.fragment;
            PrivacyListPresenter presenter = privacyListFgm.presenter;
            String userId = privacyListFgm.userId;
            // The presenter's view is cast back to PrivacyListFgm, so this relies on the presenter
            // having been wired to this fragment, as onCreate does. The spinner is switched on
            // before the request goes out.
            SwipeRefreshLayout refreshLayout = ((PrivacyListFgm) presenter.view).refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(true);
            }
            presenter.model.sendUserBlockUpdate(userId, privacyUserItemInfo, presenter);
        }
    }
}
