/*
 * Async callback for contributor list loads that moves each result onto the dialog's handler,
 * where ResultRunnable applies it; the refresh flag chooses between replacing the list and
 * appending new users.
 */
package com.torrovex.video.chat.grouplive.dialog;

import base.app.util.common.AsyncResultCallback;

public class GroupLiveContributionListDialog$ContributionCallback implements AsyncResultCallback {
    public final GroupLiveContributionListDialog dialog;

    public final boolean refresh;

    public GroupLiveContributionListDialog$ContributionCallback(GroupLiveContributionListDialog dialog, boolean refresh) {
        this.dialog = dialog;
        this.refresh = refresh;
    }

    @Override
    public void onResult(int resultCode, Object obj) {
        this.dialog.handler.post(new GroupLiveContributionListDialog$ContributionCallback$ResultRunnable(this, resultCode, obj));
    }
}
