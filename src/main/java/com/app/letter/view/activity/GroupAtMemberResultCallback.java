/*
 * A ResultCallback for GroupAtMemberActivity whose caseIndex selects how a result is applied. Case
 * 0 takes a group detail and starts loading members, or shows a network-unstable toast. The other
 * cases post a GroupAtMemberTaskRunnable to the activity's handler: 1 maps to its case 2, 2 to its
 * case 0, and any other value to its case 1.
 */
package com.app.letter.view.activity;

import com.app.common.common.ResultCallback;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.NetworkToast;

public final class GroupAtMemberResultCallback implements ResultCallback {

    public final int caseIndex;
    public final GroupAtMemberActivity activity;

    public GroupAtMemberResultCallback(GroupAtMemberActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @SuppressWarnings("all")
    public final void onResult(int flag, Object obj) {
        GroupAtMemberActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0:
                String decoded;
                String[] array;
                String key = GroupAtMemberActivity.extraKey;
                // Only flag 1 with a GroupDetailBo payload counts as success; any other flag or
                // payload type falls through to the failure path below.
                if (flag == 1) {
                    if (obj instanceof GroupDetailBo) {
                        activity.groupDetail = (GroupDetailBo) obj;
                        activity.loadMembers();
                        break;
                    }
                }
                // On failure the loading indicator is hidden and a network-unstable toast is shown
                // with one decoded text argument.
                activity.dismissLoading();
                decoded = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                array = new String[0x1];
                array[0] = decoded;
                NetworkToast.showNetworkUnstable(GroupAtMemberActivity.extraKey, array);
                break;
            case 1:
                // Case 1 maps to the runnable's case 2, which reads a
                // SearchGroupMemberMessage$Result.
                Runnable r1 = new GroupAtMemberTaskRunnable(activity, flag, obj, 2);
                activity.handler.post(r1);
                break;
            case 2:
                // Case 2 maps to the runnable's case 0, which turns a legion member list into the
                // filtered list.
                Runnable r2 = new GroupAtMemberTaskRunnable(activity, flag, obj, 0);
                activity.handler.post(r2);
                break;
            default:
                Runnable r3 = new GroupAtMemberTaskRunnable(activity, flag, obj, 1);
                activity.handler.post(r3);
                // The loading indicator is hidden immediately, before the posted runnable has run.
                activity.dismissLoading();
                break;
        }
    }
}
