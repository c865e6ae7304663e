/*
 * Click handler that logs a join stat, then sends a judge call with verdict true for the notice's
 * uid on its gid. When the response arrives, it posts an ApproveRequestTask with the response code
 * to the adapter's handler.
 */
package com.app.letter.view.adapter;

import android.view.View;

import shared.app.letter.manager.JoinRequestManager;
import shared.app.letter.view.task.ApproveRequestTask;
import base.app.util.common.AsyncResultCallback;

import com.app.immsg.msg.BaseNotificationMsgContent;

public class GroupNoticeAdapter$4 implements View.OnClickListener {

    public final BaseNotificationMsgContent content;
    public final GroupNoticeAdapter adapter;

    public GroupNoticeAdapter$4(GroupNoticeAdapter groupNoticeAdapter, BaseNotificationMsgContent baseNotificationMsgContent) {
        this.adapter = groupNoticeAdapter;
        this.content = baseNotificationMsgContent;
    }

    @Override
    public void onClick(View target) {
        // Sends values 1 and 2, while the reject listener sends 2 and 2, so the first value tracks
        // the verdict.
        GroupNoticeAdapter.reportJoinStat(this.adapter, 1, 2);
        JoinRequestManager.Holder.INSTANCE.judge(this.content.gid, "", this.content.uid, true, new AsyncResultCallback() {
            @Override
            public void onResult(int responseCode, Object response) {
                // Posting to the handler makes the task run on that handler's thread, whatever
                // thread delivers the callback.
                adapter.handler.post(new ApproveRequestTask(adapter, responseCode, content));
            }
        });
    }
}
