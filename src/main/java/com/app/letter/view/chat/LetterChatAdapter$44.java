/*
 * Click handler whose only work is passing the clicked view to the Sensors auto-track helper. It
 * records the tap as a click event and changes nothing else.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$44 implements View.OnClickListener {
    final LetterChatAdapter this$0;

    public LetterChatAdapter$44(LetterChatAdapter LetterChatAdapter) {
        this.this$0 = LetterChatAdapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
