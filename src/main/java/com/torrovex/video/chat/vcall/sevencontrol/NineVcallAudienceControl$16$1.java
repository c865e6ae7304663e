/*
 * Runs on the main thread with the server's reply to an apply or cancel request for a slot. It
 * first clears the control's updating flag. For an apply, it then maps the reply status and result
 * code to apply-manager state, toasts, a block dialog or a failure report to the callback. Replies
 * that are not of the result type do nothing beyond clearing the flag. Every result-type reply
 * ends by setting applyState back to 0 and refreshing the view, except a successful apply, which
 * returns early with applyState 1.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import app.AppContext;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;
import com.app.security.util.ManagedDialog;
import com.app.user.dialog.DialogFactory;
import com.torrovex.video.chat.grouplive.message.ApplyOrCancelMessage$Result;

class NineVcallAudienceControl$16$1 implements Runnable {
    final NineVcallAudienceControl$16 parent;
    final Object objParam;

    public NineVcallAudienceControl$16$1(NineVcallAudienceControl$16 parent, Object objParam) {
        this.parent = parent;
        this.objParam = objParam;
    }

    @Override
    public void run() {
        // compareAndSet only changes true to false, so a flag that is already false stays false.
        this.parent.control.updating.compareAndSet(true, false);
        if (this.objParam instanceof ApplyOrCancelMessage$Result) {
            ApplyOrCancelMessage$Result result = (ApplyOrCancelMessage$Result) this.objParam;
            // Status 200 means the request went through, and result then says whether the apply
            // was accepted.
            if (result.status == 200 && this.parent.isApply) {
                // Result 1 sets applyState to 1 and refreshes the view. The early return skips the
                // reset to 0 at the end.
                if (result.result == 1) {
                    if (this.parent.control.applyManager != null) {
                        this.parent.control.applyManager.applyState = 1;
                        this.parent.control.applyManager.refreshView(true);
                    }
                    if (this.parent.control.isOwnerMode()) {
                        ToastUtils.showToast(AppContext.application, 0, ResourceManager.getInstance().getString(R$string.nine_free_audience_con));
                    } else {
                        ToastUtils.showToast(AppContext.application, 0, ResourceManager.getInstance().getString(R$string.co_broadcast_apply_send_success));
                    }
                    return;
                } else if (this.parent.control.callBack != null) {
                    this.parent.control.callBack.onVcallUnionSendVCallApply(false);
                }
                if (result.result == -1000) {
                    ToastUtils.showToast(AppContext.application, 0, ResourceManager.getInstance().getString(R$string.nine_free_audience_apply_havepeo));
                } else if (result.result == -1001) {
                    ToastUtils.showToast(AppContext.application, 0, ResourceManager.getInstance().getString(R$string.nine_free_audience_apply_modelwrong));
                } else if (result.result == -1002) {
                    // The slot is changed only when the stored index fits within slotList. In
                    // owner mode its paused flag is set when curposition is 1.
                    if (!(this.parent.control.slotList == null || this.parent.control.slotList.size() <= this.parent.index)) {
                        if (this.parent.control.isOwnerMode()) {
                            this.parent.control.slotList.get(this.parent.index).isPaused = result.curposition == 1;
                            this.parent.control.itemAdapter.notifyItemChanged(this.parent.index);
                        }
                    }
                    ToastUtils.showToast(AppContext.application, 0, ResourceManager.getInstance().getString(R$string.nine_free_audience_apply_positionwrong));
                } else if (result.result == -9000) {
                    // The remaining time is in seconds and is split into minutes and seconds, and
                    // a value below 10 goes through a separate formatting path. For example, 125
                    // gives 2 and 5, which both take that path, while 754 gives 12 and 34, which
                    // take neither.
                    int remainingTime = result.remainingTime;
                    NineVcallAudienceControl control = this.parent.control;
                    int minutes = remainingTime / 60;
                    String minuteText;
                    if (minutes < 10) {
                        StringBuilder builder = new StringBuilder();
                        minuteText = AnchorSubJsonUtils.concatInt(minutes, "", "", StringDecryptor.decrypt("", ""), builder);
                    } else {
                        minuteText = android.support.v4.media.a_2.h(minutes, "");
                    }
                    int seconds = remainingTime % 60;
                    String secondText;
                    if (seconds < 10) {
                        StringBuilder builder = new StringBuilder();
                        secondText = AnchorSubJsonUtils.concatInt(seconds, "", "", StringDecryptor.decrypt("", ""), builder);
                    } else {
                        secondText = android.support.v4.media.a_2.h(seconds, "");
                    }
                    Object[] args = new Object[1];
                    StringBuilder builder = android.support.v4.media.a_2.u(minuteText);
                    args[0] = AnchorSubJsonUtils.concatStrings("", "", StringDecryptor.decrypt("", ""), builder, secondText);
                    // The joined minute and second text fills the single argument of the block
                    // tip.
                    String tip = ResourceManager.getInstance().formatString(R$string.block_beam_push_tip, args);
                    // The dialog is stored on the control so that its OK handler can dismiss it
                    // and clear the field.
                    ManagedDialog blockDialog = DialogFactory.createTextConfirmDialog(control.context, tip, null, false, new NineVcallAudienceControl$17(control));
                    control.dialog = blockDialog;
                    blockDialog.show();
                } else {
                    ToastUtils.showToast(AppContext.application, 0, ResourceManager.getInstance().getString(R$string.co_broadcast_apply_send_fail));
                }
            } else if (result.status == 1008 && this.parent.isApply) {
                if (this.parent.control.callBack != null) {
                    this.parent.control.callBack.onVcallUnionSendVCallApply(false);
                }
                ToastUtils.showToast(AppContext.application, 0, ResourceManager.getInstance().getString(R$string.vcall_forbid_live));
            } else if (this.parent.isApply) {
                if (this.parent.control.callBack != null) {
                    this.parent.control.callBack.onVcallUnionSendVCallApply(false);
                }
                ToastUtils.showToast(AppContext.application, 0, ResourceManager.getInstance().getString(R$string.message_for_request_failed));
            }
            // Reached by every result-type reply except a successful apply, including all cancel
            // replies.
            if (this.parent.control.applyManager != null) {
                this.parent.control.applyManager.applyState = 0;
                this.parent.control.applyManager.refreshView(true);
            }
        }
    }
}
