/*
 * Banner click listener fixed to one operation item when it is bound: whatever index is clicked,
 * it sends that same item's target to GotoUtil.
 */
package com.app.homepage.view.card;

import android.app.Activity;
import android.content.Context;

import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.app.live.activity.adapter.BannerGotoInfo;
import com.app.live.utils.GotoUtil;
import com.torrovex.tasksystem.banner.BannerItemData;

/** A click on the discover carousel of an operation card goes where the operation item points. */
class OperationBannerClickListener implements RecyclerViewBanner.BannerClickListener {
    final VideoFeatureOperationCard card;
    final Context context;
    final BannerItemData item;
    final int position;

    OperationBannerClickListener(VideoFeatureOperationCard card, Context context, BannerItemData item, int position) {
        this.card = card;
        this.context = context;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onBannerClick(int index) {
        // Dispatching needs an Activity; with any other context, for example an application
        // context, a click does nothing.
        if (context instanceof Activity) {
            GotoUtil.dispatchGoto((Activity) context, new BannerGotoInfo(item, 1), item);
        }
    }
}
