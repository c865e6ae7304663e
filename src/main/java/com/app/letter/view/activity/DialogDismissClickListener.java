/*
 * A dialog button listener that dismisses the dialog it is clicked in, then reports the click and
 * the pressed button to the analytics auto-track helper. Every caseIndex ends in the same dismiss
 * call, so the value chosen does not change what happens.
 */
package com.app.letter.view.activity;

import android.content.DialogInterface;

import com.app.message.recovery.activity.MessageRecoveryAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;

    public DialogDismissClickListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    public final void onClick(DialogInterface dialog, int which) {
        switch (this.caseIndex) {
            case 0:
                String key = GroupMemeberListActivity.EXTRA_MODE;
                dialog.dismiss();
                break;
            case 2: {
                String tag = MessageRecoveryAct.TAG;
                dialog.dismiss();
                break;
            }
            case 3: {
                String tag = MessageRecoveryAct.TAG;
                dialog.dismiss();
                break;
            }
            case 4: {
                String tag = MessageRecoveryAct.TAG;
                dialog.dismiss();
                break;
            }
            case 5: {
                String tag = MessageRecoveryAct.TAG;
                dialog.dismiss();
                break;
            }
            case 6: {
                String tag = MessageRecoveryAct.TAG;
                dialog.dismiss();
                break;
            }
            default:
                dialog.dismiss();
                break;
        }
        // Tracking runs after the switch for every case, so the already dismissed dialog and the
        // button code in which are what get recorded.
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
