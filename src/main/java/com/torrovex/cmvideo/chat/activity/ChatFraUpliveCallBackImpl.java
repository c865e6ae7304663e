/*
 * Adapts a ChatFraUplive to the broadcasting activity's UpLiveCallBack, so the activity can read
 * vcall, room and beam state from the fragment and ask it to refresh its entries; each answer has
 * a fallback for state not yet set up.
 */
package com.torrovex.cmvideo.chat.activity;

import com.torrovex.video.chat.activity.ChatFraUplive;
import com.app.live.activity.UpLiveActivity;

final class ChatFraUpliveCallBackImpl implements UpLiveActivity.UpLiveCallBack {

    final ChatFraUplive chat;

    ChatFraUpliveCallBackImpl(ChatFraUplive chatFraUplive) {
        this.chat = chatFraUplive;
    }

    @Override
    public final void refreshEntries() {
        this.chat.entryManager.refreshAllVisibility();
    }

    @Override
    public final String getVcallInfo() {
        // An active vcall with a beam controller reports the controller's info; otherwise the host
        // hint's vcallInfo is used only when a hint exists and has one, else "".
        if (this.chat.isVcalling() && this.chat.beamController != null) {
            return this.chat.beamController.getVcallInfo();
        }
        return (this.chat.hostVCallHint == null || !this.chat.hasVcallHint()) ? "" : this.chat.hostVCallHint.vcallInfo;
    }

    @Override
    public final int getRoomType() {
        // Room type 1 stands in until the live info is bound.
        return this.chat.liveInfo == null ? 1 : this.chat.liveInfo.roomType;
    }

    @Override
    public final int getVcallCount() {
        return this.chat.getVcallCount();
    }

    @Override
    public final String getBeamModeName() {
        // Empty unless the live is the special mode (liveMode 8) and a beam controller exists.
        if (this.chat.isSpecialLive() && this.chat.beamController != null) {
            return this.chat.beamController.getBeamMode().modeName;
        }
        return "";
    }
}
