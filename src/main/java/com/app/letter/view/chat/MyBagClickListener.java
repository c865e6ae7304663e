/*
 * Click handler that opens the my-bag screen from the adapter's context, passing an empty string
 * and 0 as the extra arguments. It then reports the click to Sensors analytics.
 */
package com.app.letter.view.chat;

import android.view.View;

import app.AppContext;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class MyBagClickListener implements View.OnClickListener {
    final LetterChatAdapter outer;

    public MyBagClickListener(LetterChatAdapter letterChatAdapter) {
        this.outer = letterChatAdapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        AppContext.commonInfo.startMyBagAct(this.outer.context, "", 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
