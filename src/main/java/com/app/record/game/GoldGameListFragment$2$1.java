/*
 * Runs on the main thread after a successful banner response and turns the returned BannerData
 * into a RecyclerViewBanner inside the fragment's banner container. It works through the enclosing
 * $2 callback to reach the fragment, and nothing happens unless the activity is alive and the
 * payload is non-empty BannerData. The new banner replaces any earlier one, starts auto-playing,
 * and gets a $3 listener that reports each shown item.
 */
package com.app.record.game;

import android.view.View;
import android.view.ViewGroup;

import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.tasksystem.banner.BannerData;

class GoldGameListFragment$2$1 implements Runnable {
    final /* synthetic */ GoldGameListFragment$2 this$1;
    final /* synthetic */ Object val$objParam;

    public GoldGameListFragment$2$1(GoldGameListFragment$2 goldGameListFragment$2, Object obj) {
        this.this$1 = goldGameListFragment$2;
        this.val$objParam = obj;
    }

    @Override
    public void run() {
        // This check is needed because the response can arrive after the screen is gone; in that
        // case no views are touched.
        if (this.this$1.this$0.isActivityAlive()) {
            if (this.val$objParam != null && (this.val$objParam instanceof BannerData)) {
                BannerData bannerData = (BannerData) this.val$objParam;
                GoldGameListFragment goldGameListFragment = this.this$1.this$0;
                // With a null or empty list the container keeps its current children and
                // visibility.
                if (!(bannerData.data == null || bannerData.data.isEmpty())) {
                    goldGameListFragment.bannerView = new RecyclerViewBanner(goldGameListFragment.activity, null);
                    goldGameListFragment.bannerView.setAutoPlaying(true);
                    goldGameListFragment.bannerView.setBannerData(bannerData);
                    android.widget.FrameLayout.LayoutParams layoutParams = new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    goldGameListFragment.bannerView.setLayoutParams(layoutParams);
                    // Clearing first means a repeated load replaces the old banner instead of
                    // stacking a second one.
                    goldGameListFragment.bannerContainer.removeAllViews();
                    goldGameListFragment.bannerContainer.addView(goldGameListFragment.bannerView);
                    goldGameListFragment.bannerContainer.setVisibility(View.VISIBLE);
                    // The listener holds the same BannerData, so the positions it receives index
                    // into this list.
                    goldGameListFragment.bannerView.setBannerItemShowListener(new GoldGameListFragment$3(goldGameListFragment, bannerData));
                }
            }
        }
    }
}
