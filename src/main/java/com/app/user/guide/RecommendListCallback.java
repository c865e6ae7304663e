package com.app.user.guide;

import android.os.Message;

import com.app.common.common.ResultCallback;
import com.app.user.guide.message.GuideDialogData;

/**
 * The answer of the follow guide's recommended users (AnchorLevelHttpMsg2 kind 5, a GuideDialogData):
 * the loading goes and the list reaches the page's handler as message 10, arg1 the result (1 when
 * the users came), where the adapter takes them.
 */
final class RecommendListCallback implements ResultCallback {
    final NewGuideFollowActivity activity;

    RecommendListCallback(NewGuideFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, Object data) {
        final Message message = activity.uiHandler.obtainMessage(10);
        message.arg1 = resultCode;
        message.obj = data instanceof GuideDialogData ? ((GuideDialogData) data).items : null;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hideLoading();
                activity.uiHandler.sendMessage(message);
            }
        });
    }
}
