/*
 * Click handler that guards a save behind a gold check. It reads the fragment's current totalPrice
 * and stops if checkBalance reports too little gold, because checkBalance has already prompted a
 * recharge and shown a toast. Otherwise it calls submitContent. The analytics click is tracked on
 * both paths.
 */
package com.live.lmaimode.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AICustomReplyFragment$4 implements View.OnClickListener {
    final AICustomReplyFragment this$0;

    public AICustomReplyFragment$4(AICustomReplyFragment fragment) {
        this.this$0 = fragment;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        final AICustomReplyFragment fragment = this.this$0;
        int i = fragment.totalPrice;
        // A true result means the balance is short.
        if (AICustomReplyFragment.checkBalance(fragment, i)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        AICustomReplyFragment.submitContent(fragment);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
