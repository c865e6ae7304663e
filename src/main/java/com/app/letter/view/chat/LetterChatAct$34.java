/*
 * Click handler that toggles the audio beam view, unless the current account is muted or
 * LegionManager reports a manager, in which case it shows the legion_muted toast instead and
 * leaves the beam alone.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.app.chatview.R$string;
import com.app.common.util.ToastUtils;
import com.app.legion.LegionManager;
import com.app.user.account.AccountManager2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAct$34 implements View.OnClickListener {
    final /* synthetic */ LetterChatAct this$0;

    public LetterChatAct$34(LetterChatAct this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (AccountManager2.instance.getCurrentAccount().isMuted() || LegionManager.isManager()) {
            ToastUtils.showToastResId(this.this$0.getBaseContext(), R$string.legion_muted, 0);
        } else {
            // Passes the negation of autoRefresh as the new state, so each allowed click requests
            // the opposite of the current one.
            this.this$0.updateAudioBeamView(!this.this$0.autoRefresh);
        }
        // The click is tracked on both paths, blocked or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
