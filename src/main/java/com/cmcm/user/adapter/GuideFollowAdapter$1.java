package com.cmcm.user.adapter;

import com.app.user.account.AnchorFriend;
import com.app.user.dialog.AnchorBaseDialog;

// Updates the selection of the matching anchor when its follow status changes in the dialog
final class GuideFollowAdapter$1 implements AnchorBaseDialog.FollowStatusCallback {
    final /* synthetic */ GuideFollowAdapter this$0;
    final /* synthetic */ int[] val$changed;

    GuideFollowAdapter$1(GuideFollowAdapter adapter, int[] value) {
        this.this$0 = adapter;
        this.val$changed = value;
    }

    @Override
    public final void onFollowStatusChanged(String anchorId, boolean isFollow) {
        for (AnchorFriend anchorFriend : this.this$0.friends) {
            if (anchorFriend.accountInfo.uid.equalsIgnoreCase(anchorId)) {
                anchorFriend.selected = isFollow;
                this.val$changed[0] = 1;
            }
        }
    }
}
