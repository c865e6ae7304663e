/*
 * Routes messages from the unity bridge. Network messages go to the host's avatar presenter as
 * head results and other messages as responses, and both are dropped while no presenter exists.
 * Report messages go to a static handler on the activity.
 */
package com.app.live.activity;

import com.lorbenix.lmunity.bridge.BridgeMessage;
import com.lorbenix.lmunity.bridge.BridgeMessageListener;
import com.lorbenix.lmunity.bridge.ReportMessage;
import com.torrovex.video.chat.presenter.avatarlive.AvatarPresenter;

class UpLiveActivity$28 implements BridgeMessageListener {
    final /* synthetic */ UpLiveActivity host;

    public UpLiveActivity$28(UpLiveActivity upLiveActivity) {
        this.host = upLiveActivity;
    }

    @Override
    public void handleNetWorkMessage(BridgeMessage bridgeMessage) {
        AvatarPresenter avatarPresenter = this.host.avatarPresenter;
        if (avatarPresenter != null) {
            avatarPresenter.handleHeadResult(bridgeMessage);
        }
    }

    @Override
    public void handleOtherMessage(BridgeMessage bridgeMessage) {
        AvatarPresenter avatarPresenter = this.host.avatarPresenter;
        if (avatarPresenter != null) {
            avatarPresenter.handleResponse(bridgeMessage);
        }
    }

    @Override
    public void handleReportMessage(ReportMessage reportMessage) {
        // Report handling does not go through the presenter, so it runs even when the avatar
        // presenter is null.
        UpLiveActivity.handleBridgeMessage(reportMessage);
    }
}
