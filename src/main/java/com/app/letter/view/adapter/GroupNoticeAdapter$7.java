/*
 * Click handler for refusing a group invite. It follows the accept listener, with the same guest
 * and special-group checks, but sends verdict false. On response it only posts a RefuseInviteTask
 * and makes no further result call.
 */
package com.app.letter.view.adapter;

import android.view.View;

import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import shared.app.report.SpecialGroupIds;
import shared.app.letter.manager.JoinRequestManager;
import shared.app.letter.view.task.RefuseInviteTask;
import base.app.util.common.AsyncResultCallback;

import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.user.login.view.dialog.LoginGuideDialog;

public class GroupNoticeAdapter$7 implements View.OnClickListener {

    public final BaseNotificationMsgContent content;
    public final GroupNoticeAdapter adapter;

    public GroupNoticeAdapter$7(GroupNoticeAdapter groupNoticeAdapter, BaseNotificationMsgContent baseNotificationMsgContent) {
        this.adapter = groupNoticeAdapter;
        this.content = baseNotificationMsgContent;
    }

    @Override
    public void onClick(View target) {
        // Guests get the login guide, and the method returns before any reporting or request.
        if (AccountManager2.INSTANCE.isGuest()) {
            LoginGuideDialog.showGuide(this.adapter.activity, "");
            return;
        }
        if (SpecialGroupIds.kingdomGroupId.equalsIgnoreCase(this.content.gid)) {
            ActionReporter.reportCode(600502);
        }
        // Values 2 and 3 pair the false verdict with the second value 3 that both invite listeners
        // use.
        GroupNoticeAdapter.reportJoinStat(this.adapter, 2, 3);
        // Unlike the request listeners, the inviter uid is the second argument and the signed-in
        // user's id is the third.
        JoinRequestManager.Holder.INSTANCE.judge(this.content.gid, this.content.uid, AccountManager2.INSTANCE.getUserId(), false, new AsyncResultCallback() {
            @Override
            public void onResult(int responseCode, Object response) {
                adapter.handler.post(new RefuseInviteTask(adapter, responseCode, content));
            }
        });
    }
}
