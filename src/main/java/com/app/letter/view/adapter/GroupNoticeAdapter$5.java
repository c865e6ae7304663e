/*
 * Click handler matching the approve listener, except that the judge call carries verdict false.
 * Its response code reaches a RejectRequestTask posted to the adapter's handler.
 */
package com.app.letter.view.adapter;

import android.view.View;

import shared.app.letter.manager.JoinRequestManager;
import shared.app.letter.view.task.RejectRequestTask;
import base.app.util.common.AsyncResultCallback;

import com.app.immsg.msg.BaseNotificationMsgContent;

public class GroupNoticeAdapter$5 implements View.OnClickListener {

    public final BaseNotificationMsgContent content;
    public final GroupNoticeAdapter adapter;

    public GroupNoticeAdapter$5(GroupNoticeAdapter groupNoticeAdapter, BaseNotificationMsgContent baseNotificationMsgContent) {
        this.adapter = groupNoticeAdapter;
        this.content = baseNotificationMsgContent;
    }

    @Override
    public void onClick(View target) {
        // Sends values 2 and 2: the first value 2 goes with a false verdict, and the second value
        // 2 is shared by both join-request listeners.
        GroupNoticeAdapter.reportJoinStat(this.adapter, 2, 2);
        JoinRequestManager.Holder.INSTANCE.judge(this.content.gid, "", this.content.uid, false, new AsyncResultCallback() {
            @Override
            public void onResult(int responseCode, Object response) {
                // The task is only posted, not run here, so it runs on the handler's thread after
                // the callback returns.
                adapter.handler.post(new RejectRequestTask(adapter, responseCode, content));
            }
        });
    }
}
