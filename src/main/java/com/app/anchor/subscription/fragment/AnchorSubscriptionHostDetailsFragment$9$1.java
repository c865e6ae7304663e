/*
 * Runs on the main thread to handle the create-group reply. On success it switches the group row
 * to its enter state, opens the new group's chat and records the group in hostInfo. On failure it
 * shows a failure toast and leaves the row in its create state.
 */
package com.app.anchor.subscription.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.anchor.subscription.bean.AnchorSubSummary;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R;
import com.app.util.ActivityNavigator;

class AnchorSubscriptionHostDetailsFragment$9$1 implements Runnable {
    final AnchorSubscriptionHostDetailsFragment$9 this$1;
    final int val$result;
    final Object val$objParam;

    public AnchorSubscriptionHostDetailsFragment$9$1(final AnchorSubscriptionHostDetailsFragment$9 callback, final int result, final Object objParam) {
        this.this$1 = callback;
        this.val$result = result;
        this.val$objParam = objParam;
    }

    @Override
    public void run() {
        // As in the other replies, nothing is touched once the activity is gone, and the loading
        // view stays shown.
        if (!this.this$1.this$0.isActivityAlive()) {
            return;
        }
        this.this$1.this$0.hideLoading();
        // Only a GroupDetailBo payload counts as success; the instanceof test also rejects null.
        if (this.val$result == 1 && this.val$objParam != null && this.val$objParam instanceof GroupDetailBo) {
            ToastUtils.showToastResId(this.this$1.this$0.getContext(), R.string.create_success, Toast.LENGTH_SHORT);
            // The same enter layout as the summary callback: the icon is hidden, the enter label
            // is shown and the margin is 16 dp.
            this.this$1.this$0.groupImg.setVisibility(View.GONE);
            this.this$1.this$0.groupTv.setAppText(R.string.anchor_sub_enter_my_vip_group);
            final ViewGroup.LayoutParams layoutParams = this.this$1.this$0.groupTv.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                final ConstraintLayout.LayoutParams clLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
                clLayoutParams.setMarginStart(DisplayUtils.dipToPxRounded(16));
                this.this$1.this$0.groupTv.setLayoutParams(layoutParams);
            }
            // The chat opens with the new group's owner, the same target a later click on the row
            // would use.
            final GroupDetailBo groupDetailBo = (GroupDetailBo) this.val$objParam;
            ((ActivityNavigator) LiveSdkManager.getInstance().listener).openLetterChat(this.this$1.this$0.getFragmentActivity(), groupDetailBo.getOwner(), true);
            // Recording the group makes the next row click open the chat instead of creating a
            // second group. With no summary loaded yet, the group is not recorded.
            final AnchorSubSummary hostInfo = this.this$1.this$0.hostInfo;
            if (hostInfo != null) {
                hostInfo.groupDetail = groupDetailBo;
            }
        } else {
            ToastUtils.showToastResId(this.this$1.this$0.getContext(), R.string.create_failed, Toast.LENGTH_SHORT);
        }
    }
}
