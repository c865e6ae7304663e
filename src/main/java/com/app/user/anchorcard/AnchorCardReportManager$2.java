/*
 * Handles the choices made in the BlockadeDialogs that $1 opens. Confirming a plain block calls
 * submitReport and logs a blockade stat. Cancelling or confirming a room block logs a live stat
 * whose first argument is 1 for an anchor and 2 otherwise. Confirming also sends a signed
 * LegionRequest whose result goes back to the manager through a ResultRouter with code 18. A plain
 * cancel does nothing.
 */
package com.app.user.anchorcard;

import com.app.common.http.HttpClient;
import com.app.legion.message.LegionRequest;
import com.app.letter.util.BlockadeCallback;
import com.app.letter.util.BlockadeDialog;
import com.app.letter.util.BlurHelper;
import com.app.user.account.AccountManager2;

import app.dispatch2.ResultRouter;

class AnchorCardReportManager$2 implements BlockadeCallback {
    final AnchorCardReportManager this$0;

    public AnchorCardReportManager$2(AnchorCardReportManager manager) {
        this$0 = manager;
    }

    @Override
    public void toCancel() {

    }

    @Override
    public void toBlockade() {

        AnchorCardReportManager.submitReport(this$0);
        BlockadeDialog.reportBlockade(5, 0, 2);
    }

    @Override
    public void toRoomBlockCancel() {

        AnchorCardReportManager.reportLiveStat(this$0.isAnchor ? 1 : 2, 13, 2, this$0.videoId, this$0.targetUid);
    }

    @Override
    public void toRoomBlockade() {

        AnchorCardReportManager.reportLiveStat(this$0.isAnchor ? 1 : 2, 12, 2, this$0.videoId, this$0.targetUid);

        BlurHelper.getInstance();
        String userId = AccountManager2.instance.getUserId();
        ResultRouter callback = new ResultRouter(this$0, 18);
        String videoId = this$0.videoId;
        String targetUid = this$0.targetUid;

        // The request fields are filled in this way: baseUrl holds the current user id, text the
        // video id, payload the target uid, and pageSize is 0.
        LegionRequest request = new LegionRequest(true, 1);
        request.addSignature();
        request.baseUrl = userId;
        request.text = videoId;
        request.payload = targetUid;
        request.pageSize = 0;
        request.setCallback(callback);

        HttpClient.getInstance();
        HttpClient.sendRequest(request);
    }

    /**
     * Lets the dialog read the manager's current video id.
     */
    @Override
    public String getVid() {

        return this$0.videoId;
    }
}
