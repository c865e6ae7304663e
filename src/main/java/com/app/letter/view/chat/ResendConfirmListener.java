/*
 * Confirm action of the resend dialog. It sets the message status to 263, hides the failure icon
 * and shows the progress and cancel views. It then either shows the group_frozen toast or resends
 * the message through the adapter's helper2.sendByType.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.app.chatview.R$string;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.view.BO.GroupDetailBo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ResendConfirmListener implements View.OnClickListener {
    final ResendMsgClickListener owner;

    public ResendConfirmListener(ResendMsgClickListener listener) {
        this.owner = listener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        this.owner.letterChatInfo.status = 263;
        this.owner.holder.failImage.setVisibility(View.GONE);
        // The && short-circuits, so resizeContentView runs only when progressLayout exists, and
        // the layout is shown only when that call returns true.
        if (this.owner.holder.progressLayout != null && LetterChatAdapter.resizeContentView(this.owner.holder)) {
            this.owner.holder.progressLayout.setVisibility(View.VISIBLE);
        }
        if (this.owner.holder.cancelImage != null) {
            this.owner.holder.cancelImage.setVisibility(View.VISIBLE);
        }
        // Handle group detail
        GroupDetailBo groupDetailBo = new GroupDetailBo();
        // The group detail is built from the adapter's current user info, and parseExtraJson sets
        // its type. Type 1 blocks the resend even though the status and views above have already
        // changed.
        groupDetailBo.owner = this.owner.outer.userInfo;
        groupDetailBo.parseExtraJson();
        if (groupDetailBo.type == 1) {
            ToastUtils.showToast(this.owner.outer.context, 1, ResourceManager.getInstance().getString(R$string.group_frozen));
        } else {
            this.owner.outer.helper2.sendByType(this.owner.letterChatInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
