/*
 * Handles the invite request's return code on the main thread and does nothing if the owner's
 * activity is no longer alive. A code of 1 counts as success: it shows a toast, moves every
 * selected uid into ShareVideoFragment.invitedUids, clears the selection and refreshes it. Any
 * other code shows a network-unstable toast. After either outcome, the owner's dialog listener, if
 * one is set, is told to dismiss.
 */
package com.torrovex.video.chat.vcall.sevencontrol.ui;

import android.widget.Toast;

import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.NetworkToast;
import com.torrovex.video.chat.vcall.host.HostVCallAndInviteDialog;

class ShareNineVcallFragment$5$1 implements Runnable {
    public ShareNineVcallFragment$5$1(ShareNineVcallFragment$5 outer, int result) {
        this.outer = outer;
        this.result = result;
    }
    final ShareNineVcallFragment$5 outer;
    final int result;
    @Override
    public void run() {
        // This early return also skips the dismiss call at the end, so a dead activity's dialog is
        // left alone.
        if (!outer.owner.isActivityAlive()) {
            return;
        }
        if (result == 1) {
            ToastUtils.showToastResId(outer.owner.context, R.string.invite_success, Toast.LENGTH_SHORT);
            // The uids are copied before the clear below, because the selected list is empty after
            // it.
            for (int i = 0; i < outer.owner.selectedUsers.size(); i++) {
                ShareVideoFragment.invitedUids.add(outer.owner.selectedUsers.get(i).uid);
            }
            outer.owner.selectedUsers.clear();
            ShareNineVcallFragment.refreshSelection(outer.owner);
        } else {
            NetworkToast.showNetworkUnstable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        HostVCallAndInviteDialog.IDialogControlListener dialogListener = outer.owner.dialogListener;
        if (dialogListener != null) {
            dialogListener.onDismiss();
        }
    }
}
