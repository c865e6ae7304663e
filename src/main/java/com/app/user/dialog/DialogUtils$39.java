package com.app.user.dialog;

import android.view.View;

import com.app.live.uicommon.R$drawable;
import com.app.view.BaseImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.model4.RangeInfo;

class DialogUtils$39 implements View.OnClickListener {
    final BaseImageView val$all;
    final BaseImageView val$female;
    final BaseImageView val$male;
    final RangeInfo val$mBo;

    /**
     * Parameters come in the order male, female, all. The other two gender handlers take female
     * before male, so each caller must match its own order.
     */
    public DialogUtils$39(RangeInfo rangeInfo, BaseImageView baseImageView, BaseImageView baseImageView2, BaseImageView baseImageView3) {
        this.val$mBo = rangeInfo;
        this.val$male = baseImageView;
        this.val$female = baseImageView2;
        this.val$all = baseImageView3;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.val$mBo.end = 2;
        this.val$female.setImageResource(R$drawable.icon_gender_female_unselect);
        this.val$male.setImageResource(R$drawable.icon_gender_male_select);
        this.val$all.setImageResource(R$drawable.icon_gender_all_unselect);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
