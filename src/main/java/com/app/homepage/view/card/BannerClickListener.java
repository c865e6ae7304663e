/*
 * Each bind creates one of these with the banner's data. A click at an index looks up that item in
 * data.data and dispatches it through GotoUtil as a BannerGotoInfo. A null list, or an index that
 * is negative or past the end, returns quietly. A null item, or a card context that is not an
 * Activity, does nothing.
 */
package com.app.homepage.view.card;

import android.app.Activity;

import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.app.live.activity.adapter.BannerGotoInfo;
import com.app.live.utils.GotoUtil;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;

/** A click on an item of a banner card goes where that banner item points. */
class BannerClickListener implements RecyclerViewBanner.BannerClickListener {
    final BannerCard card;
    final CardDataBO item;
    final BannerData data;

    BannerClickListener(BannerCard card, CardDataBO item, BannerData data) {
        this.card = card;
        this.item = item;
        this.data = data;
    }

    @Override
    public void onBannerClick(int index) {
        if (data.data == null || index < 0 || index >= data.data.size()) {
            return;
        }
        BannerItemData bannerItem = data.data.get(index);
        if (bannerItem != null && card.context instanceof Activity) {
            GotoUtil.dispatchGoto((Activity) card.context, new BannerGotoInfo(bannerItem, 1), bannerItem);
        }
    }
}
