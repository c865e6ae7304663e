/*
 * Click handler for accepting a group invite. Guests see the login guide and nothing else happens.
 * For signed-in users it reports stats, then handleConfirm sends a judge call with the inviter uid
 * as the second argument, the current user id as the third, and verdict true. The response is both
 * posted as an AgreeInviteTask and passed straight to onJoinInviteResult.
 */
package com.app.letter.view.adapter;

import android.view.View;

import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import shared.app.report.SpecialGroupIds;
import shared.app.letter.manager.JoinRequestManager;
import shared.app.letter.view.task.AgreeInviteTask;
import base.app.util.common.AsyncResultCallback;

import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.user.login.view.dialog.LoginGuideDialog;

public class GroupNoticeAdapter$6 implements View.OnClickListener {

    public final BaseNotificationMsgContent content;
    public final GroupNoticeAdapter adapter;

    public GroupNoticeAdapter$6(GroupNoticeAdapter groupNoticeAdapter, BaseNotificationMsgContent baseNotificationMsgContent) {
        this.adapter = groupNoticeAdapter;
        this.content = baseNotificationMsgContent;
    }

    @Override
    public void onClick(View target) {
        // The guest check runs first, so a guest's click reports no stats and sends no judge call.
        if (AccountManager2.INSTANCE.isGuest()) {
            LoginGuideDialog.showGuide(this.adapter.activity, "");
            return;
        }
        // The match ignores case, and only this special group reports one extra action code before
        // the common stat.
        if (SpecialGroupIds.kingdomGroupId.equalsIgnoreCase(this.content.gid)) {
            ActionReporter.reportCode(600501);
        }
        // Values 1 and 3: the first value 1 marks the true verdict, and the second value 3 is
        // shared by both invite listeners.
        GroupNoticeAdapter.reportJoinStat(this.adapter, 1, 3);
        // Passes this listener only so the static method can read its adapter.
        handleConfirm(this, this.content);
    }

    /** The current user answers the invite from content.uid to content.gid (also once a confirm dialog agreed). */
    public static void handleConfirm(GroupNoticeAdapter$6 listener, final BaseNotificationMsgContent content) {
        final GroupNoticeAdapter adapter = listener.adapter;
        JoinRequestManager.Holder.INSTANCE.judge(content.gid, content.uid, AccountManager2.INSTANCE.getUserId(), true, new AsyncResultCallback() {
            @Override
            public void onResult(int responseCode, Object response) {
                adapter.handler.post(new AgreeInviteTask(adapter, responseCode, content));
                // This call is not deferred through the handler, so it runs inside the callback
                // itself and also receives the raw response object.
                GroupNoticeAdapter.onJoinInviteResult(adapter, responseCode, response, content);
            }
        });
    }
}
