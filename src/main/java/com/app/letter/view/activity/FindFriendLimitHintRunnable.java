/*
 * Shows the toast telling the user the invite cap was reached; the member-change listener posts it
 * through the activity's handler.
 */
package com.app.letter.view.activity;

import com.app.common.resource.ResourceManager;
import com.app.live.uicommon.R$string;

class FindFriendLimitHintRunnable implements Runnable {
    final GroupFindFriendActivity groupActivity;
    final int max;

    public FindFriendLimitHintRunnable(GroupFindFriendActivity groupFindFriendActivity, int i) {
        this.groupActivity = groupFindFriendActivity;
        this.max = i;
    }

    @Override
    public void run() {
        // The cap is filled into the invite_limit_hint format string, so a cap of 100 shows 100.
        this.groupActivity.showToast(ResourceManager.getInstance().formatString(R$string.invite_limit_hint, this.max));
    }
}
