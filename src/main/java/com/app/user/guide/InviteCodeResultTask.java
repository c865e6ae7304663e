/*
 * Runs on the UI thread to finish an invite-code request: it hides the loading state, then
 * branches on the inner code and on the StatusInfo code. Inner code 50804 stops right there.
 * Status 200 adds the user named in the status message to the activity's selected friends, then
 * either follows them or opens the main screen. 40003 opens a confirm dialog to fix or drop the
 * code. 40004 and every other case only show a toast.
 */
package com.app.user.guide;

import android.text.TextUtils;
import android.widget.Toast;

import com.app.common.util.ToastUtils;
import com.app.live.uicommon.R$string;
import com.app.user.account.AccountInfo;
import com.app.user.account.AnchorFriend;
import com.app.user.dialog.DialogFactory;
import com.app.user.dialog.DialogSdkUtil$CommonConfirmDialogCallBack;

import app.AppGlobals;
import app.share2.StatusInfo;

/**
 * 新手指引邀请码请求结果，在主线程中处理
 */
public final class InviteCodeResultTask implements Runnable {
    public final NewGuideFollowActivity activity;
    public final int resultCode;
    // 响应数据
    public final Object response;

    public InviteCodeResultTask(NewGuideFollowActivity activity, int resultCode, Object data) {
        this.activity = activity;
        this.resultCode = resultCode;
        this.response = data;
    }

    @Override
    public final void run() {
        activity.hideLoading();
        // An inner code of 50804 from FollowResultCallback ends handling with no toast or
        // navigation.
        if (resultCode == 50804) {
            return;
        }
        // Anything but a StatusInfo, including a raw String response or null, is shown as a
        // network error.
        if (!(response instanceof StatusInfo)) {
            ToastUtils.showToastResId(AppGlobals.application, R$string.toast_network_error, Toast.LENGTH_SHORT);
            return;
        }
        StatusInfo status = (StatusInfo) response;
        int code = status.code;
        if (code == 200) {
            ToastUtils.showToastResId(AppGlobals.application, R$string.toast_invite_code_sucess, Toast.LENGTH_SHORT);
            AnchorFriend friend = null;
            // A non-empty message is taken as a user name and wrapped in an AnchorFriend whose
            // accountInfo has only name set.
            if (!TextUtils.isEmpty(status.message)) {
                friend = new AnchorFriend();
                AccountInfo userAccount = new AccountInfo();
                userAccount.name = status.message;
                friend.accountInfo = userAccount;
            }
            if (friend != null) {
                activity.selectedFriends.add(friend);
            }
            // E.g. with an empty message and no friends picked earlier the list is empty and the
            // user goes to the main screen; one named friend leads to followSelected.
            if (activity.selectedFriends == null || activity.selectedFriends.isEmpty()) {
                AppGlobals.commonInfo.toMain(activity, 1, true);
            } else {
                activity.followSelected();
            }
        } else if (code == 40003) {
            String text1 = activity.getResources().getString(R$string.new_user_invite_code_error_cancle);
            String sure = activity.getResources().getString(R$string.new_user_invite_code_error_sure);
            // The dialog is stored in activity.securityUtil before show(), so the activity keeps a
            // reference to it.
            activity.securityUtil = DialogFactory.createCommonConfirmDialog(activity, R$string.new_user_invite_code_error, true, text1, sure, new DialogSdkUtil$CommonConfirmDialogCallBack() {
                // confirm: the user corrects the code in its field; cancel: the code is dropped and
                // the page goes on as without one
                @Override
                public void onOKClick() {
                    activity.inviteCodeInput.requestFocus();
                    activity.inviteCodeInput.selectAll();
                }

                @Override
                public void onCancelClick() {
                    activity.inviteCodeInput.setText("");
                    activity.followSelected();
                }
            });
            activity.securityUtil.show();
        } else if (code == 40004) {
            // 自己的邀请码
            ToastUtils.showToastResId(AppGlobals.application, R$string.toast_error_own_e_invite_code, Toast.LENGTH_SHORT);
        } else {
            // Any other status code, such as 500, falls back to the network error toast.
            ToastUtils.showToastResId(AppGlobals.application, R$string.toast_network_error, Toast.LENGTH_SHORT);
        }
    }

}
