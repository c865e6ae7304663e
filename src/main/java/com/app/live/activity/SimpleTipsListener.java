/*
 * Follows the same dialog flow as FullTipsListener, except that answering leaves the room id
 * alone. Answering reports the event, sets the exit reason, prepares exit, finishes the activity
 * and stores the continue runnable as a pending action. Rejecting reports the event. A confirmed
 * reject also sends the call-setting request with value 2 and queues a confirmation toast. It then
 * reports again and runs the cancel runnable if one is present.
 */
package com.app.live.activity;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.live.activity.dialog.KindTipsDialog;
import com.app.common.http.HttpClient;
import app.AppGlobals;
import com.app.live.utils.SetChatCallSettingRequest;

class SimpleTipsListener implements KindTipsDialog.OnActionListener {

    final UpLiveActivity liveActivity;

    /**
     * May be null; onReject checks before running it.
     */
    final Runnable cancelRunnable;

    final Runnable runnable;

    public SimpleTipsListener(UpLiveActivity activity,
                              Runnable cancelRunnable,
                              Runnable continueRunnable) {

        this.liveActivity = activity;
        this.cancelRunnable = cancelRunnable;
        this.runnable = continueRunnable;
    }

    @Override
    public void onAnswer() {

        AppGlobals.commonInfo.reportChatCall(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                liveActivity.buildLiveInfoJson().toString());
        // Exit reason is set before prepareExit so it is in place when exit begins.
        liveActivity.exitReason = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        liveActivity.prepareExit();
        // finish() only schedules teardown, so the pending action stored next still reaches the
        // view model.
        liveActivity.finish();

        // set runnable
        liveActivity.roomDataViewModel.pendingAction = runnable;
    }

    @Override
    public void onReject(boolean confirmed) {
        if (confirmed) {
            AppGlobals.commonInfo.reportChatCall(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    liveActivity.buildLiveInfoJson().toString());

            // Status and toast follow only when the server answers with code 1.
            SetChatCallSettingRequest request = new SetChatCallSettingRequest(2, new RejectResultCallback(liveActivity));
            HttpClient.addRequest(request);

            liveActivity.pageTimer.post(new SimpleConfirmRunnable(this));
        }
        // Sent on every reject, confirmed or not.
        AppGlobals.commonInfo.reportChatCall(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                liveActivity.buildLiveInfoJson().toString());
        if (cancelRunnable != null) {
            cancelRunnable.run();
        }
    }

    /**
     * Closing the dialog takes no action.
     */
    @Override
    public void onClose() {

    }
}
