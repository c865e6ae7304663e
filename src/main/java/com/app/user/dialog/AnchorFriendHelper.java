/*
 * Converts an AccountInfo into an AnchorFriend by mapping account fields to flag values, and
 * starts user info queries keyed by uid. queryUserInfo bundles this helper's userId and source
 * with the caller's uid, mask and callback into one task.
 */
package com.app.user.dialog;

import com.app.user.account.AccountInfo;
import com.app.user.account.AnchorFriend;

public final class AnchorFriendHelper {
    public String userId;
    public String source = "";

    /**
     * Returns null for null input. Each mapped field becomes 1 only when its source field is
     * exactly 1, so for example carCount 2 gives rank 0. level is 257 for loginCountY 1 and 258
     * otherwise.
     */
    public static AnchorFriend toAnchorFriend(AccountInfo accountInfo) {
        AnchorFriend anchorFriend = null;
        if (accountInfo != null) {
            AnchorFriend anchorFriend2 = new AnchorFriend();
            anchorFriend2.accountInfo = accountInfo;
            if (AccountInfo.isSpecialCode50001(accountInfo.gender)) {
                anchorFriend2.status = 1;
            } else {
                anchorFriend2.status = 0;
            }
            AccountInfo friendInfo = anchorFriend2.accountInfo;
            if (friendInfo.loginCountY == 1) {
                anchorFriend2.level = 257;
            } else {
                anchorFriend2.level = 258;
            }
            if (friendInfo.carCount == 1) {
                anchorFriend2.rank = 1;
            } else {
                anchorFriend2.rank = 0;
            }
            if (friendInfo.countX0 == 1) {
                anchorFriend2.count = 1;
            } else {
                anchorFriend2.count = 0;
            }
            if (friendInfo.countY0 == 1) {
                anchorFriend2.sortOrder = 1;
            } else {
                anchorFriend2.sortOrder = 0;
            }
            anchorFriend = anchorFriend2;
        }
        return anchorFriend;
    }

    /**
     * mask is stored as the task type before the callback is attached, and the task is then run
     * with userId.
     */
    public final void queryUserInfo(String uid, AnchorDialogQueryManager$UserInfoCallBack callback, int mask) {
        AnchorDialogQueryManager$UserInfoData task = new AnchorDialogQueryManager$UserInfoData(this, uid, source);
        task.setType(mask);
        task.addCallBack(callback);
        AnchorDialogQueryManager$UserInfoData.runUserInfoTask(task, userId);
    }
}
