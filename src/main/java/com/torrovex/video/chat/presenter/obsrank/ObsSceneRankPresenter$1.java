/*
 * When the club guide dialog is dismissed, asks the host to start the video call if a host is set,
 * then drops the presenter's reference to that dialog.
 */
package com.torrovex.video.chat.presenter.obsrank;

import android.content.DialogInterface;

import app.live.ui.LiveRoomCallback;

class ObsSceneRankPresenter$1 implements DialogInterface.OnDismissListener {
    final ObsSceneRankPresenter this$0;

    public ObsSceneRankPresenter$1(ObsSceneRankPresenter obsSceneRankPresenter) {
        this.this$0 = obsSceneRankPresenter;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        LiveRoomCallback host = this.this$0.host;
        if (host != null) {
            host.startVideoCall();
        }
        // Cleared even without a host, so the presenter no longer holds a dismissed dialog.
        this.this$0.guideDialog = null;
    }
}
