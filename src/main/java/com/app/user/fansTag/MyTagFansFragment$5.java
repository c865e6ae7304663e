/*
 * Handles the rename dialog's callbacks, but only while the fragment's activity is alive. A
 * successful card use replaces the tag with the returned one, keeps the old tag when null comes
 * back, and rebinds the tag row. The recharge callback opens the recharge page.
 */
package com.app.user.fansTag;

import com.torrovex.money.view.RechargActivity;

import app.json.RoomInfo;

class MyTagFansFragment$5 implements ModifyFanGroupNameDialog.OnCardUseSuccessListener {

    final MyTagFansFragment this$0;

    public MyTagFansFragment$5(MyTagFansFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCardUserSuccess(RoomInfo roomInfo) {
        if (!this.this$0.isActivityAlive()) {
            return;
        }
        if (roomInfo != null) {
            this.this$0.myTag = roomInfo;
        }

        if (this.this$0.adapter != null) {
            this.this$0.adapter.setMyTagData(this.this$0.myTag);
        }
    }

    @Override
    public void toRechargePage() {
        if (!this.this$0.isActivityAlive()) {
            return;
        }
        RechargActivity.startRechargeWithSource(this.this$0.activity, -1, 12, null, 207);
    }
}
