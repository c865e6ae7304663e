package com.torrovex.video.chat.vcall.host;

import android.text.TextUtils;

/**
 * The control sheet of a guest seat (VcallControlListener) that the host control opened: quitting ends that guest's
 * call, a mute the server took shows on the guest's seat, the camera button shuts the guest's video off, closing the
 * sheet lets the next tap open a new one.
 */
public class HintDialogCallback implements VcallNormalManagerDialog$VcallDialogCallBack {
    public final HostVcallHintManager manager;

    public HintDialogCallback(HostVcallHintManager manager) {
        this.manager = manager;
    }

    /** The sheet's camera button (VcallControlListener passes whether the guest's camera is to be open): closing it
     * shuts the guest's video off in the live, as the host's nine-seat control does with the same button. */
    @Override
    public void closeCamera(boolean open) {
        VcallControlListener sheet = manager.hintPopup;
        if (!open && sheet != null && sheet.userInfo != null && manager.callback != null) {
            manager.callback.shutdownRemoteVideo(sheet.userInfo.userId);
        }
    }

    @Override
    public void dismiss() {
        manager.hintPopup = null;
    }

    @Override
    public void mute(String uid, boolean mute) {
        boolean below = manager.belowUser != null && TextUtils.equals(manager.belowUser.userId, uid);
        boolean above = manager.aboveUser != null && TextUtils.equals(manager.aboveUser.userId, uid);
        if (!below && !above) {
            return;
        }
        if (!mute) {
            HostVcallHintManager.resetMuteIcon(manager, !below);
            return;
        }
        if (below) {
            manager.belowMuted = true;
        } else {
            manager.aboveMuted = true;
        }
        manager.updateMuteIcon(false, below);
    }

    @Override
    public void quit(VcallUserInfo vcallUserInfo) {
        if (vcallUserInfo != null) {
            HostVcallHintManager.postVcallEnd(vcallUserInfo.userId);
        }
    }

    // the host's callback (HostVcallCallback) offers no camera switch for a guest's seat; ChatFraGoldGameWatchLive$26's is empty too
    @Override
    public void switchCamera() {
    }
}
