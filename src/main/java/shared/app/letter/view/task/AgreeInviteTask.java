package shared.app.letter.view.task;

import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.letter.view.adapter.GroupNoticeAdapter;

/**
 * The answer to a group notice that accepts an invitation, on the notice list's thread: done, the notice turns into its
 * result notice; refused, the list says why.
 */
public final class AgreeInviteTask implements Runnable {
    public final GroupNoticeAdapter adapter;
    public final int code;
    public final BaseNotificationMsgContent content;

    public AgreeInviteTask(GroupNoticeAdapter adapter, int code, BaseNotificationMsgContent content) {
        this.adapter = adapter;
        this.code = code;
        this.content = content;
    }

    @Override
    public void run() {
        if (code == 1) {
            GroupNoticeAdapter.sendJoinResult(adapter, content, true);
        } else {
            GroupNoticeAdapter.showJoinError(adapter, code);
        }
    }
}
