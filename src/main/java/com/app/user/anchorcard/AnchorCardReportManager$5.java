/*
 * Confirm handler for the add-super-admin dialog that $1 builds. On OK it posts the same kind of
 * ManagerMsgContent that $1 posts directly in other cases, then dismisses dialogProxy.
 */
package com.app.user.anchorcard;

import com.app.immsg.msg.ManagerMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.DialogSdkUtil;
import com.lorbenix.lmdialogcomponent.DialogCore;

import de.greenrobot.event.EventBus;

class AnchorCardReportManager$5 implements DialogSdkUtil.AdminAddDialogCallBack {
    final AnchorCardReportManager this$0;
    final boolean val$isSuper;

    public AnchorCardReportManager$5(AnchorCardReportManager manager, boolean isSuper) {
        this$0 = manager;
        val$isSuper = isSuper;
    }

    @Override
    public void onClickOK() {

        // Private cards map to 2 and others to 1. $1 opens this dialog only when isPrivate is
        // false, so this is 1 unless isPrivate changed in the meantime.
        BaseContent content = new ManagerMsgContent(AccountManager2.instance.getUserId(), "", this$0.targetUid, "", this$0.videoId, val$isSuper, (this$0.isPrivate ? 2 : 1));
        content.setIsMine(true);
        EventBus.getDefault().post(content);
        ((DialogCore) this$0.dialogProxy).dismiss();
    }
}
