/*
 * When the club guide dialog is cancelled, asks the host to start the video call if a host is set,
 * then drops the presenter's reference to that dialog.
 */
package com.torrovex.video.chat.presenter.obsrank;

import android.content.DialogInterface;

import app.live.ui.LiveRoomCallback;

class ObsSceneRankPresenter$2 implements DialogInterface.OnCancelListener {
    final ObsSceneRankPresenter this$0;

    public ObsSceneRankPresenter$2(ObsSceneRankPresenter obsSceneRankPresenter) {
        this.this$0 = obsSceneRankPresenter;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        LiveRoomCallback host = this.this$0.host;
        if (host != null) {
            host.startVideoCall();
        }
        // Cleared even without a host, so the presenter no longer holds a cancelled dialog.
        this.this$0.guideDialog = null;
    }
}
