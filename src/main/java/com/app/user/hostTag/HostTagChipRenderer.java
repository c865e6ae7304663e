/*
 * Builds clickable, pill-shaped tag chips (LMTextView labels with GradientDrawable backgrounds)
 * and adds them to a container view. renderTags clears the container and rebuilds it from a list
 * of FondTagBo, while addTag appends one chip from a TagModel without clearing anything. Both
 * paths register each new chip in viewTagMap under the running index, so onClick can map the
 * tapped view back to its position and pass it to listener. A chip added with addTag after
 * renderTags continues the same numbering.
 */
package com.app.user.hostTag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.util.DisplayUtils;
import com.app.homepage.activity.FondBaseActivity;
import com.app.homepage.bo.FondTagBo;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.hostTag.model.TagModel;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 展示标签
 */

public final class HostTagChipRenderer implements View.OnClickListener {


    /**
     * Receives each chip click with that chip's position. onClick calls it without a null check,
     * so it must be assigned before any chip can be tapped.
     */
    public HostTagView$HostTagAllListCallBack listener;


    /**
     * Position given to the next chip. It equals the number of chips added since construction or
     * the last successful renderTags call.
     */
    public int index;
    /**
     * Maps each chip view to its Integer position, which onClick reads back.
     */
    public final HashMap viewTagMap = new HashMap<>();

    public HostTagChipRenderer() {
        index = 0;
    }


    /**
     * Appends one chip and does nothing if the model is null or its label is empty. Title and
     * subtitle are used as color strings; tagStatus selects the style.
     */
    public final void addTag(final TagModel hostTagModel, final int tagStatus,
                             final ViewGroup hostTagLabelsContainer, final Context context) {
        if (hostTagModel != null && !hostTagModel.getLabel().isEmpty()) {
            // Both colors are validated before anything is built, so a bad color string returns
            // with the container and index unchanged.
            try {
                Color.parseColor(hostTagModel.getTitle());
                Color.parseColor(hostTagModel.getSubtitle());
            } catch (Exception e) {
                // 有错误数据 退出
                return;
            }
            GradientDrawable shape=  new GradientDrawable();
            LMTextView label = new LMTextView(context);
            // A status other than 1 or 2 leaves the shape's fill and the text color unset.
            switch (tagStatus) {
                case 1:
                    shape.setColor(Color.parseColor(hostTagModel.getSubtitle()));
                    shape.setCornerRadius(DisplayUtils.dipToPxRounded(17));
                    label.setTextColor(Color.WHITE);
                    break;
                // Outlined style: subtitle color for the text and a 1 px stroke, title color for
                // the fill. Falling into default only breaks.
                case 2:
                    shape.setCornerRadius(DisplayUtils.dipToPxRounded(17));
                    label.setTextColor(Color.parseColor(hostTagModel.getSubtitle()));
                    shape.setStroke(1, Color.parseColor(hostTagModel.getSubtitle()));
                    shape.setColor(Color.parseColor(hostTagModel.getTitle()));
                default:
                    break;
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // setMargins sets left and right; the relative start and end margins are also set so
            // right-to-left layouts get the same 7dp on each side.
            layoutParams.setMargins(DisplayUtils.dipToPxRounded(7), 0, DisplayUtils.dipToPxRounded(7),0);
            layoutParams.setMarginStart(DisplayUtils.dipToPxRounded(7));
            layoutParams.setMarginEnd(DisplayUtils.dipToPxRounded(7));
            label.setPaddingRelative(DisplayUtils.dipToPxRounded(12),DisplayUtils.dipToPxRounded(7),DisplayUtils.dipToPxRounded(12),DisplayUtils.dipToPxRounded(7));
            label.setGravity(Gravity.CENTER);
            label.setSingleLine(true);
            label.setText(hostTagModel.getLabel());
            label.setTextSize(16.0F);
            label.setBackground(shape);
            label.setLayoutParams(layoutParams);


            // The index is consumed only after a chip is fully built, so positions stay
            // contiguous. For example, three models with the middle one rejected yield positions 0
            // and 1.
            viewTagMap.put(label, Integer.valueOf(this.index));
            label.setOnClickListener(this);
            hostTagLabelsContainer.addView(label);
            this.index++;
        }

    }


    /**
     * Rebuilds the container from the list, whose non-null elements are cast to FondTagBo. If any
     * argument is null, nothing happens and the existing chips remain.
     */
    public final void renderTags(List chipHostTagModelList, ViewGroup hostTagLabelsContainer, FondBaseActivity context) {


        if (chipHostTagModelList != null && hostTagLabelsContainer != null && context != null) {
            // Clearing the views, the map and the index together keeps each chip's position equal
            // to its child order in the container.
            hostTagLabelsContainer.removeAllViews();
            viewTagMap.clear();
            index = 0;

            for (int i = 0; i < chipHostTagModelList.size(); i++) {
                FondTagBo hostModel = (FondTagBo) chipHostTagModelList.get(i);
                if (hostModel != null) {
                    // Items with an empty tag color are skipped without consuming an index.
                    String tagColor = hostModel.access_tag_color("", 1);
                    if (!TextUtils.isEmpty(tagColor)) {
                        StringBuilder builder = new StringBuilder();
                        // The color string assembled here is used as the selected fill; an
                        // unparsable result skips the item via continue.
                        String mainHostTagColor_tag_color = AnchorSubJsonUtils.concat("", "",
                                StringDecryptor.decrypt("", ""), builder, tagColor);
                        try {
                            Color.parseColor(mainHostTagColor_tag_color);
                        } catch (Exception e) {
                            // 有错误数据 跳过
                            continue;
                        }
                        GradientDrawable shape=  new GradientDrawable();
                        LMTextView hostTagLabel  = new LMTextView(context);
                        // Status 0 gives a white fill with a 4 px stroke and a text color taken
                        // from fixed resolved values. Status 1 fills with the tag color and uses
                        // white text. Both have 13dp corners.
                        switch (hostModel.access_select_status(0, 1)) {
                            case 0 :
                                shape.setColor(Color.WHITE);
                                shape.setCornerRadius(DisplayUtils.dipToPxRounded(13));
                                shape.setStroke(4, Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""))));

                                AnchorSubJsonUtils.applyTextColor("", "", StringDecryptor.decrypt("", ""), hostTagLabel);
                                break;
                            case 1:
                                shape.setColor(Color.parseColor(mainHostTagColor_tag_color));
                                shape.setCornerRadius(DisplayUtils.dipToPxRounded(13));
                                hostTagLabel.setTextColor(Color.WHITE);
                                break;
                            default:
                                break;
                        }

                        // Chips here have a fixed 26dp height, so vertical padding is zero and the
                        // text is centered.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dipToPxRounded(26));

                        layoutParams.setMargins(DisplayUtils.dipToPxRounded(4), 0, DisplayUtils.dipToPxRounded(4),0);
                        layoutParams.setMarginStart(DisplayUtils.dipToPxRounded(4));
                        layoutParams.setMarginEnd(DisplayUtils.dipToPxRounded(4));
                        hostTagLabel.setPaddingRelative(DisplayUtils.dipToPxRounded(12),0,DisplayUtils.dipToPxRounded(12),0);
                        hostTagLabel.setGravity(Gravity.CENTER);
                        hostTagLabel.setSingleLine(true);
                        hostTagLabel.setText(hostModel.access_tag_name("", 1));
                        hostTagLabel.setTextSize(14.0F);
                        hostTagLabel.setBackground(shape);
                        hostTagLabel.setLayoutParams(layoutParams);


                        viewTagMap.put(hostTagLabel, Integer.valueOf(this.index));
                        hostTagLabel.setOnClickListener(this);
                        hostTagLabelsContainer.addView(hostTagLabel);
                        this.index++;
                    }
                }
            }
        }
    }

    /**
     * Reports the tapped chip's stored position to listener, then hands the view to the analytics
     * click tracker.
     */
    @Override
    public final void onClick(View v) {
        this.listener.onItemClick(v, (Integer) this.viewTagMap.get(v));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
