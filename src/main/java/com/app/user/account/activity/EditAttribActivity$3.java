package com.app.user.account.activity;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class EditAttribActivity$3 implements View.OnClickListener {
    final EditAttribActivity outer;

    public EditAttribActivity$3(EditAttribActivity editAttribActivity) {
        this.outer = editAttribActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // An already empty box is left alone; the click then only reaches tracking, and the
        // button's visibility is not changed here.
        if (!TextUtils.isEmpty(this.outer.nicknameEdit.getText().toString())) {
            this.outer.nicknameEdit.setText("");
            this.outer.nicknameClearButton.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
