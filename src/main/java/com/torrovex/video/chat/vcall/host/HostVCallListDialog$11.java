/*
 * Holds the panel and the requested join type. When it runs, it asks the panel's dialogCallback to
 * switch, and an anonymous SwitchJoinResult handles the answer. Both paths enable the button
 * again.
 */
package com.torrovex.video.chat.vcall.host;

import com.app.livesdk.R$drawable;
import com.app.livesdk.R$string;
import com.torrovex.video.chat.util.StatReporter;
import com.torrovex.video.chat.vcall.sevencontrol.NineVcallBaseControl$SwitchJoinResult;

/**
 * Switches the nine-seat room's join type (1 free join, 0 by apply) through the room; once the room answers, the
 * button takes taps again, a switch that went through is kept, and free join empties the apply list.
 */
public final class HostVCallListDialog$11 implements Runnable {
    public final VCallApplyPanel panel;
    public final int joinType;

    public HostVCallListDialog$11(VCallApplyPanel panel, int joinType) {
        this.panel = panel;
        this.joinType = joinType;
    }

    @Override
    public void run() {
        final VCallApplyPanel p = panel;
        // With no callback there is nothing to switch, but the button still has to take taps
        // again.
        if (p.dialogCallback == null) {
            p.nineVcallButton.setEnabled(true);
            return;
        }
        p.dialogCallback.onSwitchJoinType(joinType, new NineVcallBaseControl$SwitchJoinResult() {
            @Override
            public void SwitchResult(int switched, int whichJoinType) {
                p.nineVcallButton.setEnabled(true);
                // Only a switch the room confirmed (1) changes the kept type. Otherwise the old
                // type stays.
                if (switched == 1) {
                    p.joinType = whichJoinType;
                }
                p.dialogCallback.onSwitchJoinSuccess(whichJoinType);
                // The branch follows the kept type, not the answered one. Example: kept 0,
                // requested 1, switched 0 leaves the type at 0, so the button shows check_off.
                if (p.joinType == 1) {
                    StatReporter.sendEvent(31, 1, 1, p.roomId);
                    p.nineVcallButton.setImageResource(R$drawable.check_on);
                    if (p.hintText != null) {
                        p.hintText.setAppText(R$string.nine_free_host_no_poeople_free);
                    }
                    // Free join needs no applicants, so the list is emptied and redrawn.
                    p.applyUsers.clear();
                    p.updateApplyList(true);
                } else {
                    StatReporter.sendEvent(31, 1, 0, p.roomId);
                    p.nineVcallButton.setImageResource(R$drawable.check_off);
                    if (p.hintText != null) {
                        p.hintText.setAppText(R$string.nine_vcall_nopeople);
                    }
                }
            }
        });
    }
}
