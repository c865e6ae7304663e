/*
 * Updates the rename status line while a countdown runs. Each tick writes the formatted remaining
 * time and fanGroupInfo.count into the dialog's statusTextView. When the countdown ends, it
 * resends the same info request that onRestore sends, with callback mode 3.
 */
package com.app.user.fansTag;

import android.support.v4.media.a_2;

import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;

class StatusCountDownListener implements MyCountDownTimer.CountDownLitener {

    /**
     * The dialog whose statusTextView and fanGroupInfo each tick reads; they must be set before
     * the timer starts ticking.
     */
    final ModifyFanGroupNameDialog outer;


    public StatusCountDownListener(ModifyFanGroupNameDialog outer) {
        this.outer = outer;
    }

    @Override
    public void onTick(long millis) {
        outer.statusTextView.setAppText(ResourceManager.getInstance().formatString(R.string.fanstag_status_normal, CountDownTimeFormatter.formatTime2(Long.valueOf(millis), false), a_2.p(new StringBuilder(), "", outer.fanGroupInfo.count)));
    }

    // The countdown is over: reload the fan group info
    @Override
    public void onFinish() {
        AnchorLevelHttpMsg2 httpMsg = new AnchorLevelHttpMsg2(new ModifyFanGroupNameResultCallback(outer, 3), 28);
        HttpClient.getInstance().getClass();
        HttpClient.send(httpMsg);
    }
}
