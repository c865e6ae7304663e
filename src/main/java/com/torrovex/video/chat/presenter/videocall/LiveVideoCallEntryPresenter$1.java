/*
 * Click handler for the video call entry view. It acts only while the host exists and its activity
 * is alive, and it reports the tap when callExtras is set. If the host is live, in PK, or its team
 * check passes, it posts a failure toast. Otherwise it opens a confirmation dialog whose buttons
 * are handled by LiveVideoCallEntryPresenter$4. The analytics click tracking at the end runs on
 * every tap, even when the host is gone.
 */
package com.torrovex.video.chat.presenter.videocall;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.view.VideoCallConfirmDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;

class LiveVideoCallEntryPresenter$1 implements View.OnClickListener {
    final LiveVideoCallEntryPresenter outer;

    public LiveVideoCallEntryPresenter$1(LiveVideoCallEntryPresenter this$0) {
        this.outer = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        LiveVideoCallEntryPresenter presenter = outer;
        // The casts here and below assume the host is both a BaseFra and a ChatFraBase. Any other
        // LiveRoomCallback implementation would throw ClassCastException.
        if (presenter.host != null && ((BaseFra) presenter.host).isActivityAlive()) {
            FragmentActivity attachedActivity = presenter.host.getActivity();
            if (presenter.callExtras != null) {
                AppGlobals.commonInfo.reportChatCall(
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        presenter.callExtras.toString());
            }
            // The call is blocked in any of these three states, so the dialog never appears then;
            // the toast is posted to run on the main thread.
            if (presenter.host != null && (presenter.host.isLive() || ((ChatFraBase) presenter.host).isPkActive() || ((ChatFraBase) presenter.host).isRendaBexTeamReady())) {
                MainThreadHandler.post(new LiveVideoCallEntryPresenter$3(outer));
            } else {
                LiveVideoCallEntryPresenter$4 listener = new LiveVideoCallEntryPresenter$4(outer);
                String message = presenter.confirmMessage;
                // The dialog title comes from the presenter's confirmMessage, which defaults to an
                // empty string.
                VideoCallConfirmDialog sayHiDialog = new VideoCallConfirmDialog();
                sayHiDialog.listener = listener;
                sayHiDialog.titleText = message;
                sayHiDialog.showDialog(attachedActivity.getSupportFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
