/*
 * Click handler for the create-family button, attached in GroupFra.onViewCreated. It reads the
 * fragment's groupInfo status and takes one of three paths: it opens the group invite screen,
 * opens ActivityAct full-screen with the nickname, or builds a quota dialog. That dialog's
 * positive button, negative button and dismissal are handled by GroupFra$9, GroupFra$10 and
 * GroupFra$11.
 */
package com.app.user.fra;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.letter.view.BO.MsgInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.activity.GroupInviteActivity;
import com.app.live.uicommon.R$string;
import com.app.notification.ActivityAct;
import com.app.security.util.MyAlertDialog$Builder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class GroupFra$1 implements View.OnClickListener {
    final GroupFra this$0;

    public GroupFra$1(GroupFra fra) {
        this$0 = fra;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        GroupFra fra = this$0;
        if (fra.isActivityAlive()) {
            // Setting initialized makes the fragment's onResume reload the recent list once the
            // opened screen returns.
            fra.initialized = true;
            MsgInfo info = fra.groupInfo;
            if (info != null) {
                int status = info.status;
                // These branches match the three cases in GroupFra.shouldShowCreate, which also
                // decides whether this button is visible; e.g. status 2 with an empty nickname and
                // level 0 matches none of them and does nothing.
                if (status == 1) {
                    GroupDetailBo bo = new GroupDetailBo();
                    bo.capacity = fra.groupInfo.userId;
                    GroupInviteActivity.startForGroup(fra.activity, bo);
                } else if (status == 2 && !TextUtils.isEmpty(info.nickname)) {
                    ActivityAct.startWithFullScreen(fra.activity, fra.groupInfo.nickname, true);
                } else {
                    MsgInfo current = fra.groupInfo;
                    if (current.status == 0 && current.level == 1) {
                        // Offer to buy more group quota, once at a time
                        Dialog dialog = fra.quotaDialog;
                        // GroupFra$10 and GroupFra$11 set quotaDialog back to null, so after a
                        // dismissal this check lets the next click build a fresh dialog.
                        if (dialog == null || !dialog.isShowing()) {
                            MyAlertDialog$Builder builder = new MyAlertDialog$Builder(fra.activity);
                            builder.setMessage(ResourceManager.getInstance().getString(R$string.buy_grp_quota));
                            builder.setPositiveButton(ResourceManager.getInstance().getString(R$string.group_quit_confirm).toUpperCase(),
                                    new GroupFra$9(this$0));
                            builder.setNegativeButton(ResourceManager.getInstance().getString(R$string.cancel).toUpperCase(), new GroupFra$10(this$0));
                            (fra.quotaDialog = builder.create()).setOnDismissListener(new GroupFra$11(this$0));
                            fra.quotaDialog.show();
                        }
                    }
                }
            }
        }
        // Tracking runs on every click, even when the activity is no longer alive.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
