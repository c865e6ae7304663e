/*
 * Sends each button of the admin manage dialog to an action on the enclosing report manager,
 * reading its fields (context, videoId, targetUid, isAnchor, isPrivate, isFollowed, isVideoCall,
 * callBack). Block either submits a report at once or opens a BlockadeDialog; room block always
 * opens one, and both dialogs answer through AnchorCardReportManager$2. Forbid posts a request
 * whose answer arrives in AnchorCardReportManager$4. Admin either opens a confirmation dialog
 * handled by AnchorCardReportManager$5 or posts a manager message directly. Forbid, cancel and
 * admin end by asking callBack, when set, to dismiss the outer dialog.
 */
package com.app.user.anchorcard;

import android.app.Activity;

import com.app.ConstantStrings;
import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.ManagerMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.letter.util.BlockadeDialog;
import com.app.livesdk.R$layout;
import com.app.user.account.AccountManager2;
import com.app.user.admin.dialog.AdminManageDialog;
import com.app.user.dialog.DialogListenerAdapter;
import com.app.util.ActionReporter;
import com.lorbenix.lmdialogcomponent.LMDialog;

import de.greenrobot.event.EventBus;

import app.request3.RequestManager;

class AnchorCardReportManager$1 implements AdminManageDialog.OnComponentClickListener {
    final AnchorCardReportManager this$0;

    public AnchorCardReportManager$1(AnchorCardReportManager manager) {
        this$0 = manager;
    }

    @Override
    public void onClickReport() {
        this$0.showReportDialog();
    }

    @Override
    public void onClickBlock() {

        // When isVideoCall is true the report is submitted without asking; otherwise the user
        // confirms in a BlockadeDialog opened in non-room mode (second argument false).
        if (this$0.isVideoCall) {
            ActionReporter.reportCode(1910);

            AnchorCardReportManager.submitReport(this$0);
        }
        else {
            ActionReporter.reportCode(1909);

            final BlockadeDialog blockadeDialog = new BlockadeDialog(this$0.context, false);
            // The same $2 callback type serves both block dialogs, so the plain and room
            // confirmations are handled in one place.
            blockadeDialog.callback = new AnchorCardReportManager$2(this$0);
            blockadeDialog.show();
            BlockadeDialog.reportBlockade(5, 0, 1);
        }
    }

    @Override
    public void onClickBlockRoom() {

        // The first stat argument is 1 when isAnchor is set and 2 otherwise.
        AnchorCardReportManager.reportLiveStat(this$0.isAnchor ? 1 : 2, 11, 2, this$0.videoId, this$0.targetUid);

        final BlockadeDialog roomBlockadeDialog = new BlockadeDialog(this$0.context, true);
        roomBlockadeDialog.callback = new AnchorCardReportManager$2(this$0);
        roomBlockadeDialog.show();
        BlockadeDialog.reportBlockade(5, 0, 1);
    }

    @Override
    public void onClickForbid() {

        if(this$0.isFollowed) {

            ActionReporter.reportCode(1912);
        }
        else {

            ActionReporter.reportCode(1911);
        }

        RequestManager.getInstance();
        int defaultType = 1;

        // Type is 2 when isFollowed is set and 1 otherwise; for example, isFollowed false gives
        // postRequest(1, 0, targetUid, videoId, ...).
        int type = this$0.isFollowed ? 2 : defaultType;
        // The answer arrives later through $4, but callBack is dismissed right away rather than
        // after that answer.
        RequestManager.postRequest(
                type,
                0,
                this$0.targetUid,
                this$0.videoId,
                new AnchorCardReportManager$4(this$0));

        if (this$0.callBack != null) {

            this$0.callBack.dismissDialog();
        }

        AnchorCardReportManager.reportLiveStat(1, 5, 2, this$0.videoId, this$0.targetUid);
    }

    @Override
    public void onClickCancel() {

        if(this$0.callBack != null) {

            this$0.callBack.dismissDialog();
        }

        AnchorCardReportManager.reportLiveStat(1, 7, 2, this$0.videoId, this$0.targetUid);
    }

    @Override
    public void onClickAdmin(boolean isSuper) {

        // A super-admin on a non-private card must confirm in a dialog first. dialogProxy is kept
        // on the manager so $5 can dismiss it after OK. Every other case posts the
        // ManagerMsgContent at once.
        if(!this$0.isPrivate && isSuper) {

            Activity activity = (Activity) this$0.context;
            AnchorCardReportManager$5 addDialogCallBack = new AnchorCardReportManager$5(this$0, isSuper);
            this$0.dialogProxy = new LMDialog.Builder<>(activity)
                    .setIdentifyId(ConstantStrings.ADD_SUPER_ADMIN_DIALOG_ID)
                    .setContentView(R$layout.dialog_add_super_admin, DisplayUtils.dipToPx(310.0F), -2)
                    .setOnCreateListener(new DialogListenerAdapter(addDialogCallBack, 2))
                    .build();
            this$0.dialogProxy.show();
        }
        else {

            // adminDialog is dismissed only on this direct path, not when the confirmation dialog
            // is shown.
            if(this$0.adminDialog != null) {

                this$0.adminDialog.dismiss();
            }

            // The last argument is 2 for a private card and 1 otherwise; setIsMine(true) flags the
            // message before the EventBus broadcast.
            BaseContent content = new ManagerMsgContent(AccountManager2.instance.getUserId(), "", this$0.targetUid, "", this$0.videoId, isSuper, (this$0.isPrivate ? 2 : 1));
            content.setIsMine(true);
            EventBus.getDefault().post(content);
        }

        if (this$0.callBack != null) {

            this$0.callBack.dismissDialog();
        }
    }
}
