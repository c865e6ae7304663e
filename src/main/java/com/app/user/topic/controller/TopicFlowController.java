/*
 * Fills a container with one rounded, 36dp-high view per topic, each showing the topic text and a
 * follow-state icon. Taps on either the icon or the text call the listener's handleItemClick with
 * that topic's index in the list, then record the click with the Sensors Data tracker. The
 * listener is read from the public field at click time, so it can be assigned before or after
 * rendering.
 */
package com.app.user.topic.controller;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.AppGlobals;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;
import com.app.user.topic.view.TopicFlowView;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import topiccallback.FlowItemListener;
import app.model.item.TopicData;
import app.textutil.ChatTextUtils;

public final class TopicFlowController {

  /**
   * Must be a TopicFlowView, because both click handlers cast it to that type; while null, taps
   * are only tracked.
   */
  public FlowItemListener flowView;

  /**
   * 渲染标签列表
   */
  public final void renderTopics(Context context, ViewGroup container, List<TopicData> list) {
    // A null argument makes the call do nothing; otherwise old children are removed first, so
    // calling again replaces the items instead of adding to them.
    if (list != null && container != null && context != null) {
      container.removeAllViews();
      for (int index = 0; index < list.size(); index++) {
        TopicData topic = list.get(index);
        // Null entries are skipped but the index still advances, so positions match the list: for
        // [a, null, b], b reports position 2.
        if (topic != null) {
          GradientDrawable drawable = new GradientDrawable();
          // An 18dp radius on a 36dp-high view makes both ends fully round.
          drawable.setCornerRadius(DisplayUtils.dipToPxRounded(18));
          drawable.setColor(Color.parseColor(null));
          final int position = index;
          // With a null parent the layout root's own params are dropped, so width and height are
          // set explicitly just below.
          View itemView = LayoutInflater.from(AppGlobals.application)
              .inflate(R.layout.view_item_topic_content, null);
          ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              DisplayUtils.dipToPxRounded(36));
          itemView.setLayoutParams(params);
          itemView.setBackground(drawable);
          BaseImageView checkView = itemView.findViewById(R.id.topic_check_status_iv);
          checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
              if (flowView != null) {
                ((TopicFlowView) flowView).handleItemClick(v, position);
              }
              SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
          });
          LMTextView contentView = itemView.findViewById(R.id.topic_content_tv);
          contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
              if (flowView != null) {
                ((TopicFlowView) flowView).handleItemClick(v, position);
              }
              SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
          });
          // Only followStatus 1 shows the following icon; every other value shows the unfollow
          // icon.
          if (topic.followStatus == 1) {
            checkView.setImageDrawable(ResourceManager.getInstance()
                .getDrawable(R.drawable.topic_following));
          } else {
            checkView.setImageDrawable(ResourceManager.getInstance()
                .getDrawable(R.drawable.topic_unfollow));
          }
          contentView.setText(ChatTextUtils.ensurePrefix(topic.content));
          container.addView(itemView);
        }
      }
    }
  }
}
