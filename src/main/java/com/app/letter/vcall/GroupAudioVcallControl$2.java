/*
 * Dialog callback bound to the seat position captured at construction. mute(true) requests closing
 * that seat and mute(false) requests opening it; each is followed by a report and by dismissing
 * the user card. quit invites the user at the same position, and showCard and dismiss do nothing.
 */
package com.app.letter.vcall;

import com.app.letter.vcall.view.GroupAudioBeamDialog$VcallDialogCallBack;
import com.app.report.ReportSender;

class GroupAudioVcallControl$2 implements GroupAudioBeamDialog$VcallDialogCallBack {
    final GroupAudioVcallControl this$0;
    final int val$position;

    public GroupAudioVcallControl$2(GroupAudioVcallControl this$0, int i) {
        this.this$0 = this$0;
        this.val$position = i;
    }

    @Override
    public void showCard(String uid) {
    }

    @Override
    public void mute(String uid, boolean isMute) {
        if (isMute) {
            this.this$0.requestCloseSeat(this.val$position, uid);
        } else {
            this.this$0.requestOpenSeat(this.val$position, uid);
        }
        // The report is sent after either request, carrying the control's reportPage, sessionId
        // and the target uid.
        ReportSender.sendReport(this.this$0.reportPage, 8, 2, 0, 0, this.this$0.sessionId, uid);
        this.this$0.dismissUserCard();
    }

    @Override
    public void quit(String uid) {
        // quit is handled by inviting the user to the stored position, not by closing the seat.
        this.this$0.inviteUser(this.val$position, uid);
        this.this$0.dismissUserCard();
    }

    @Override
    public void dismiss() {
    }
}
