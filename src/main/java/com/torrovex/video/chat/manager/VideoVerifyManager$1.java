/*
 * Result callback for a request made with an appeal reason. Status 1 opens the live detail board,
 * 2 opens a full-screen page with VideoVerifyManager.linkSeparator, and 3 shows the appeal
 * fragment with the stored reason; other statuses do nothing.
 */
package com.torrovex.video.chat.manager;

import com.app.common.common.ResultCallback;
import com.app.util.ActionReporter;

final class VideoVerifyManager$1 implements ResultCallback {
    final VideoVerifyManager manager;

    final String reason;

    public VideoVerifyManager$1(VideoVerifyManager owner, String appealReason) {
        manager = owner;
        reason = appealReason;
    }

    public void onResult(int status, Object obj) {
        if (status == 1) {
            if (manager.callback != null) {
                manager.callback.openLiveDetailBoard();
            }
            // The code is reported even when there is no callback.
            ActionReporter.reportCode(161206);
        } else if (status == 2) {
            if (manager.callback != null) {
                manager.callback.showFullScreenH5(VideoVerifyManager.linkSeparator);
            }

        } else if (status == 3) {
            manager.showAppealFragment(reason);
            ActionReporter.reportCode(161209);
        }
    }
}
