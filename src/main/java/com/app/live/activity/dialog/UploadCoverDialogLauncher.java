/*
 * Builds and shows a fresh upload-cover dialog for an activity, then reports the show. show() does
 * nothing when the activity is null or finishing. Otherwise it stores the new dialog in the dialog
 * field, replacing any earlier one, and copies the type, the source (as the room id) and the
 * current liveMessage into it. It also installs an UploadCoverManager$1 callback. liveMessage has
 * to be set before show() for the dialog and the report to carry it; when it is null the report
 * sends 0 as the type.
 */
package com.app.live.activity.dialog;

import android.app.Activity;
import android.os.Handler;

import com.app.immsg.msg.UploadCoverLiveMessage;

public final class UploadCoverDialogLauncher {
    public final Activity activity;
    public UploadCoverManager$onUploadCoverDialogClickListener clickListener;
    public UploadCoverDialog dialog;
    public final Handler handler;
    public UploadCoverLiveMessage liveMessage;
    public final String source;
    public final int type;

    public UploadCoverDialogLauncher(Activity activity2, Handler handler2, int i, String str) {
        this.activity = activity2;
        this.handler = handler2;
        this.type = i;
        this.source = str;
    }

    public final void show() {
        Activity activity2 = this.activity;
        if (activity2 != null && !activity2.isFinishing()) {
            UploadCoverDialog uploadCoverDialog = new UploadCoverDialog(this.activity);
            uploadCoverDialog.uploadPresenter = null;
            uploadCoverDialog.coverType = 0;
            this.dialog = uploadCoverDialog;
            UploadCoverLiveMessage uploadCoverLiveMessage = this.liveMessage;
            int i = this.type;
            String str = this.source;
            uploadCoverDialog.uploadType = i;
            uploadCoverDialog.roomId = str;
            uploadCoverDialog.message = uploadCoverLiveMessage;
            uploadCoverDialog.clickListener = new UploadCoverManager$1(this);
            Handler handler2 = this.handler;
            if (handler2 != null) {
                // Clears every pending callback and message on the handler, not only those tied to
                // this dialog, before the dialog appears.
                handler2.removeCallbacksAndMessages(null);
            }
            this.dialog.showDialog();
            UploadCoverLiveMessage uploadCoverLiveMessage2 = this.liveMessage;
            UploadCoverReporter.reportStats(1, 0, 0, uploadCoverLiveMessage2 != null ? uploadCoverLiveMessage2.getType() : 0, str);
        }
    }
}
