/*
 * A dialog button listener that asks GroupMemeberListActivity to run muteMember with action code 2
 * for the user it was built with, passing a decoded text argument. It then dismisses the dialog
 * and reports the click to the analytics helper.
 */
package com.app.letter.view.activity;

import android.content.DialogInterface;

import com.app.letter.data.UserInfo;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class GroupMemberRemoveClickListener implements DialogInterface.OnClickListener {

    public final UserInfo userInfo;

    public final GroupMemeberListActivity activity;

    public GroupMemberRemoveClickListener(GroupMemeberListActivity activity, UserInfo userInfo) {
        this.activity = activity;
        this.userInfo = userInfo;
    }

    public final void onClick(DialogInterface dialog, int which) {
        String key = GroupMemeberListActivity.EXTRA_MODE;
        GroupMemeberListActivity activity = this.activity;
        String decoded = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Only the user's id is passed on; userInfo must be non-null, or this throws
        // NullPointerException.
        activity.muteMember(2, userInfo.userId, decoded);
        // The dialog is dismissed only after muteMember returns, and tracking comes last.
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
