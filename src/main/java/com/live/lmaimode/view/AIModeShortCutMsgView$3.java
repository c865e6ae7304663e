/*
 * Handles a tap on the switch button: replaces the message text with a randomly chosen quick
 * speech line from the current prompt info, then reports the click to tracking.
 */
package com.live.lmaimode.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Random;

class AIModeShortCutMsgView$3 implements View.OnClickListener {
    final AIModeShortCutMsgView this$0;

    public AIModeShortCutMsgView$3(AIModeShortCutMsgView arg1) {
        super();
        this.this$0 = arg1;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if(this.this$0.promptInfo != null && this.this$0.promptInfo.quickSpeechList != null
                && !this.this$0.promptInfo.quickSpeechList.isEmpty()) {
            Random rand = new Random();
            // nextInt(size) gives an index from 0 to size - 1; the same line can be drawn again,
            // so a tap may leave the text unchanged.
            int randint = rand.nextInt(this.this$0.promptInfo.quickSpeechList.size());
            this.this$0.msgText.setAppText(this.this$0.promptInfo.quickSpeechList.get(randint));
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
