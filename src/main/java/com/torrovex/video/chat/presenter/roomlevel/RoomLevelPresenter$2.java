/*
 * Forwards only results of 1 that carry a BeamActivityNotifyMessage, posting the delivery to the
 * presenter's handler. The handler is set in attach, so attach must run before any result arrives
 * here.
 */
package com.torrovex.video.chat.presenter.roomlevel;

import com.app.common.common.ResultCallback;
import com.app.immsg.msg.BeamActivityNotifyMessage;

class RoomLevelPresenter$2 implements ResultCallback {
    final RoomLevelPresenter this$0;

    public RoomLevelPresenter$2(RoomLevelPresenter roomLevelPresenter) {
        this.this$0 = roomLevelPresenter;
    }

    @Override
    public void onResult(int result, Object objParam) {
        if (result != 1 || !(objParam instanceof BeamActivityNotifyMessage)) {
            return;
        }
        this.this$0.handler.post(new RoomLevelPresenter$2$1(this, objParam));
    }
}
