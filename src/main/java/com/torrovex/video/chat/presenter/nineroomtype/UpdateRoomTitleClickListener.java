/*
 * Handles the two buttons of UpdateRoomTitleDialog, chosen by the type given at construction. Type
 * 0 posts a follow-up task to the dialog's main handler and closes the dialog. Any other type
 * sends the entered title with the dialog's videoId to the server and leaves the outcome to
 * MultiResultCallback.
 */
package com.torrovex.video.chat.presenter.nineroomtype;

import android.text.TextUtils;
import android.view.View;

import com.app.anchor.subscription.presenter.MultiResultCallback;
import com.app.live.activity.LiveStringUtils;
import com.app.legion.message.LegionRequest;
import com.app.common.http.HttpClient;
import com.app.message.recovery.runnable.TaskDispatchRunnable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class UpdateRoomTitleClickListener implements View.OnClickListener {

    public final UpdateRoomTitleDialog dialog;
    public final int type;


    public UpdateRoomTitleClickListener(UpdateRoomTitleDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        UpdateRoomTitleDialog dialog = this.dialog;
        switch (this.type) {
            case 0:
                String tag = UpdateRoomTitleDialog.TAG;
                if (dialog.input != null) {
                    // The task is posted only when the input view exists, but the dialog is
                    // dismissed either way.
                    dialog.mainHandler.post(new TaskDispatchRunnable(dialog, 28));
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            default:
                // An empty input falls back to the hint text as the title
                String title = LiveStringUtils.getLMEditTextTrimmed(dialog.input);
                if (TextUtils.isEmpty(title)) {
                    title = dialog.input.getHint().toString();
                }
                String videoId = dialog.videoId;
                // This path does not dismiss the dialog; what follows the request is left to
                // MultiResultCallback, which receives the dialog and the chosen title.
                MultiResultCallback callback = new MultiResultCallback(9, dialog, title);
                LegionRequest request = new LegionRequest(false, 3);
                request.baseUrl = videoId;
                request.text = title;
                request.addSignature();
                request.setCallback(callback);
                request.build();
                HttpClient client = HttpClient.getInstance();
                client.getClass();
                HttpClient.execute(request);
                // Tracking is reported after the request is queued, as on the type 0 path.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }
}
