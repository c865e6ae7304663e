/*
 * Click listener for the whole sub-rank banner. It takes the page the AdapterViewFlipper is
 * showing and reads the FlipAdapter.ViewHolder tagged on that page's rank_item_root view. It then
 * passes that holder's LabSubRankInfo to the binder's clickListener. Sensors tracking runs on each
 * of the three exit paths.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.livesdk.R$id;
import com.app.widget.banner.feature.LabSubRankInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class FeatureLabelSubRankCard$1 implements View.OnClickListener {
    final FeatureLabelSubRankCardBinder outer;

    final FeatureLabelSubRankCard$BannerCardHolder viewHolder;

    public FeatureLabelSubRankCard$1(FeatureLabelSubRankCardBinder outer, FeatureLabelSubRankCard$BannerCardHolder bannerCardHolder) {
        this.outer = outer;
        this.viewHolder = bannerCardHolder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        View currentView = FeatureLabelSubRankCard$BannerCardHolder.getViewFlipper(viewHolder).getCurrentView();
        if (currentView == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // findViewById also matches the view it is called on. If rank_item_root is the page root
        // itself, this returns the view that FlipAdapter.getView tagged with its ViewHolder.
        View itemRoot = currentView.findViewById(R$id.rank_item_root);
        if (itemRoot == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        Object tag = itemRoot.getTag();
        // Any other tag, or a holder with no bound info, ends in a tracked click with no callback.
        if (tag instanceof FeatureLabelSubRankCard$FlipAdapter.ViewHolder) {
            FeatureLabelSubRankCard$FlipAdapter.ViewHolder holder = (FeatureLabelSubRankCard$FlipAdapter.ViewHolder) tag;
            LabSubRankInfo lab = holder.getLabSubRankInfo();
            if (lab != null) {
                // clickListener is read at click time, so later changes to the binder's field take
                // effect.
                FeatureLabelSubRankCard$OnFeatureLabelSubRankCardClick listener = outer.clickListener;
                if (listener != null) {
                    listener.onClick(lab);
                }
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
