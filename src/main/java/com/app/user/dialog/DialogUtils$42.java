package com.app.user.dialog;

import android.view.View;

import com.app.live.uicommon.R$drawable;
import com.app.view.BaseImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.model4.RangeInfo;

class DialogUtils$42 implements View.OnClickListener {
    final BaseImageView val$mDouble;
    final BaseImageView val$single;
    final RangeInfo val$mBo;

    public DialogUtils$42(RangeInfo rangeInfo, BaseImageView baseImageView, BaseImageView baseImageView2) {
        this.val$mBo = rangeInfo;
        this.val$mDouble = baseImageView;
        this.val$single = baseImageView2;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The handler that writes 2 sets the icons the opposite way, so each tap leaves exactly
        // one of the two icons selected.
        this.val$mBo.start = 1;
        this.val$mDouble.setImageResource(R$drawable.icon_feature_double_select);
        this.val$single.setImageResource(R$drawable.icon_feature_single_unselect);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
