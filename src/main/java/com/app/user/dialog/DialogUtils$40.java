package com.app.user.dialog;

import android.view.View;

import com.app.live.uicommon.R$drawable;
import com.app.view.BaseImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.model4.RangeInfo;

class DialogUtils$40 implements View.OnClickListener {
    final BaseImageView val$all;
    final BaseImageView val$female;
    final BaseImageView val$male;
    final RangeInfo val$mBo;

    /**
     * Parameters come in the order female, male, all. The male handler takes male before female,
     * so each caller must match its own order.
     */
    public DialogUtils$40(RangeInfo rangeInfo, BaseImageView baseImageView, BaseImageView baseImageView2, BaseImageView baseImageView3) {
        this.val$mBo = rangeInfo;
        this.val$female = baseImageView;
        this.val$male = baseImageView2;
        this.val$all = baseImageView3;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.val$mBo.end = 3;
        this.val$female.setImageResource(R$drawable.icon_gender_female_select);
        this.val$male.setImageResource(R$drawable.icon_gender_male_unselect);
        this.val$all.setImageResource(R$drawable.icon_gender_all_unselect);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
