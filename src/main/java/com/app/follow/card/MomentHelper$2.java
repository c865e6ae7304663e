/*
 * Clickable text span bound to one reward-list entry. A tap hands that DynamicRewardListBean to
 * the Consumer, when one is given, and then records the click with the tracking helper.
 */
package com.app.follow.card;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.app.dynamic.model.DynamicRewardListBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class MomentHelper$2 extends ClickableSpan {

    final Consumer clickListener;
    final DynamicRewardListBean dynamicRewardListBean;

    public MomentHelper$2(Consumer consumer, DynamicRewardListBean dynamicRewardListBean) {
        clickListener = consumer;
        this.dynamicRewardListBean = dynamicRewardListBean;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(@NonNull View view) {
        if (clickListener != null) clickListener.accept(dynamicRewardListBean);
        // Tracking runs after the callback and also when clickListener is null, so every tap is
        // recorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        // super.updateDrawState is not called, so ClickableSpan's default link color is not
        // applied either and the text keeps the paint's own color.
        textPaint.setUnderlineText(false);
    }
}
