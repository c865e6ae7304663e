/*
 * Handles a click on one reward entry: it hands that entry's DynamicRewardListBean to the given
 * Consumer, if any, and then records the click through the Sensors Data auto-tracking helper.
 */
package com.app.follow.card;

import android.view.View;

import androidx.core.util.Consumer;

import com.app.dynamic.model.DynamicRewardListBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class RewardClickListener implements View.OnClickListener {
    public final int viewType;
    public final Consumer consumer;
    public final DynamicRewardListBean reward;
    public RewardClickListener(Consumer consumer, DynamicRewardListBean reward, int viewType) {
      this.viewType = viewType;
      this.consumer = consumer;
      this.reward = reward;
    }

    @Override
    public final void onClick(View v) {
      // Both branches do the same work, so viewType does not change behavior here. A null consumer
      // still gets the click tracked.
      switch (viewType) {
        case 0:
          if (consumer != null) {
            consumer.accept(reward);
          }
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          break;
        default:
          if (consumer != null) {
            consumer.accept(reward);
          }
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          break;
      }
    }
  }
