/*
 * Forwards the resource-list result and its object to BulletinPresenter$4$1 on the presenter's
 * handler, so the state changes run on that handler's thread.
 */
package com.torrovex.video.chat.bulletin;

import com.app.common.common.ResultCallback;

class BulletinPresenter$4 implements ResultCallback {
    final /* synthetic */ BulletinPresenter this$0;

    public BulletinPresenter$4(BulletinPresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onResult(int result, Object obj) {
        this.this$0.handler.post(new BulletinPresenter$4$1(this, result, obj));
    }
}
