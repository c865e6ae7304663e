/*
 * Receives the answer to the invite-candidates query. It ignores failed or unexpected answers and
 * does its list work on the panel's handler.
 */
package com.torrovex.video.chat.vcall.host;

import com.app.common.common.ResultCallback;

/** The users the host may invite (performers, judges, audience): on the UI thread they become the invite list. */
public final class HostVCallListDialog$13 implements ResultCallback {
    public final VCallApplyPanel panel;

    public HostVCallListDialog$13(VCallApplyPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onResult(int code, final Object result) {
        // A failed answer leaves the current invite list as it is.
        if (code != 1 || !(result instanceof QueryVCallUserListMessage$Result)) {
            return;
        }
        panel.handler.post(new Runnable() {
            @Override
            public void run() {
                QueryVCallUserListMessage$Result users = (QueryVCallUserListMessage$Result) result;
                // Clearing first means a repeated answer replaces the list instead of doubling it.
                // Performers come first, then judges, then audience.
                panel.followingUsers.clear();
                panel.followingUsers.addAll(users.mVcallUserPerformerList);
                panel.followingUsers.addAll(users.mVcallUserJudgesList);
                panel.followingUsers.addAll(users.mAudiencevCallUserList);
                panel.showDefaultUsers();
            }
        });
    }
}
