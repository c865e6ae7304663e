/*
 * Handles the buy button of the group quota dialog. The dialog field is nulled after dismissing,
 * so the page holds no closed dialog. Progress shows until GroupFra$12 posts the answer to the
 * page's handler, where GroupFra$12$1 hides it.
 */
package com.app.user.fra;

import android.content.DialogInterface;

import app.live.net.SessionApiMessage;
import com.app.common.http.HttpClient;
import com.app.letter.Presenter.GroupPresenter;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** The quota dialog's buy button: closes the dialog and asks the server for more group quota. */
class GroupFra$9 implements DialogInterface.OnClickListener {
    final GroupFra this$0;

    public GroupFra$9(GroupFra fra) {
        this$0 = fra;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        this$0.quotaDialog.dismiss();
        this$0.quotaDialog = null;
        this$0.setProgressVisible(true);
        GroupPresenter.getInstance();
        // The callback is set before the message is signed and built, then the request goes out.
        SessionManager$BaseSessionHttpMsg2 msg = new SessionApiMessage(true, 12);
        msg.setCallback(new GroupFra$12(this$0));
        msg.addSignature();
        msg.build();
        HttpClient.getInstance().sendRequest(msg);
        // The analytics helper records the click last, after the request is sent.
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
