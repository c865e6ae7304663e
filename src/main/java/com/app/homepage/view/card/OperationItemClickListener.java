package com.app.homepage.view.card;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.BannerGotoInfo;
import com.app.live.utils.GotoUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.torrovex.tasksystem.banner.BannerItemData;

/**
 * A click on an operation item of the home feature list: goes where the item points (as a banner
 * of the feature list) and tells the card's listener when the item is a live room.
 */
class OperationItemClickListener implements View.OnClickListener {
    final VideoFeatureOperationCard card;
    final Context context;
    final BannerItemData item;
    final int position;

    OperationItemClickListener(VideoFeatureOperationCard card, Context context, BannerItemData item, int position) {
        this.card = card;
        this.context = context;
        this.item = item;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (context instanceof Activity) {
            GotoUtil.dispatchGoto((Activity) context, new BannerGotoInfo(item, 1), item);
        }
        if (card.clickListener != null) {
            card.clickListener.onOpClick(item.object instanceof VideoDataInfo ? (VideoDataInfo) item.object : null, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
