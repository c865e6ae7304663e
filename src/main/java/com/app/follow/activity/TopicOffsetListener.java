/*
 * Restyles the topic page title bar at the app bar's two ends. At offset 0 (expanded) the title is
 * hidden on a transparent bar with a white back icon; at the full scroll range (collapsed) the
 * title shows on white with a black back icon.
 */
package com.app.follow.activity;

import android.view.View;

import com.app.homepage.R;
import com.google.android.material.appbar.AppBarLayout;

class TopicOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final DynamicTopicDetailActivity activity;

    public TopicOffsetListener(DynamicTopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            activity.pageTitle.setVisibility(View.GONE);
            activity.titleContainer.setBackgroundColor(0x00000000);
            activity.backImage.setImageResource(R.drawable.new_anchor_back_white);
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            activity.pageTitle.setVisibility(View.VISIBLE);
            activity.titleContainer.setBackgroundColor(0xFFFFFFFF);
            activity.backImage.setImageResource(R.drawable.back_black);

        }
    }
}
