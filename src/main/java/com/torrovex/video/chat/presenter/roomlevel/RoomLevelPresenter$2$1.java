/*
 * Runs on the presenter's handler to deliver a BeamActivityNotifyMessage to the chat fragment. The
 * cast relies on RoomLevelPresenter$2 having checked the type. The fragment is read at run time,
 * and the message is dropped if the fragment is null by then.
 */
package com.torrovex.video.chat.presenter.roomlevel;

import com.app.immsg.msg.BeamActivityNotifyMessage;

import app.live.ui.LiveRoomCallback;

class RoomLevelPresenter$2$1 implements Runnable {
    final RoomLevelPresenter$2 this$1;
    final Object val$objParam;

    public RoomLevelPresenter$2$1(RoomLevelPresenter$2 roomLevelPresenter$2, Object obj) {
        this.this$1 = roomLevelPresenter$2;
        this.val$objParam = obj;
    }

    @Override
    public void run() {
        LiveRoomCallback liveRoomCallback = this.this$1.this$0.chatFragment;
        if (liveRoomCallback != null) {
            liveRoomCallback.onMessageReceived((BeamActivityNotifyMessage) this.val$objParam);
        }
    }
}
