/*
 * Callback for a request whose failure is reported as DEL. On result 1 it clears both the current
 * and the pending bulletin and saves the now-null current one. On result 2 it passes the DEL
 * failure to the view.
 */
package com.torrovex.video.chat.bulletin;

import com.app.common.common.ResultCallback;

class BulletinPresenter$2 implements ResultCallback {
    final /* synthetic */ BulletinPresenter this$0;

    public BulletinPresenter$2(BulletinPresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onResult(int result, Object obj) {
        if (result == 1) {
            if (this.this$0.currentBulletin != null) {
                this.this$0.currentBulletin = null;
            }
            this.this$0.pendingBulletin = null;
            this.this$0.saveCurrentBulletin();
        } else if (result == 2) {
            BulletinContract$View view = (BulletinContract$View) this.this$0.viewRef.get();
            if (view != null) {
                view.failureCallback(BulletinInfo.BulletinOps.DEL);
            }
        }
    }
}
