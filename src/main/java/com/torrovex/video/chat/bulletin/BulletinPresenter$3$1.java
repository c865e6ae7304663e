/*
 * Callback for the shop announcement sent by BulletinPresenter$3. Result 1 hands that runnable's
 * shop info to the view's shopSuccessCallback together with 1, result 2 reports an ADD failure,
 * and other results are ignored. Each path skips the call when the view reference returns null.
 */
package com.torrovex.video.chat.bulletin;

import com.app.common.common.ResultCallback;

class BulletinPresenter$3$1 implements ResultCallback {
    final /* synthetic */ BulletinPresenter$3 this$1;

    public BulletinPresenter$3$1(BulletinPresenter$3 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onResult(int result, Object obj) {
        if (result == 1) {
            BulletinContract$View view = (BulletinContract$View) this.this$1.this$0.viewRef.get();
            if (view != null) {
                view.shopSuccessCallback(this.this$1.val$shopInfo, 1);
            }
        } else if (result == 2) {
            BulletinContract$View view = (BulletinContract$View) this.this$1.this$0.viewRef.get();
            if (view != null) {
                view.failureCallback(BulletinInfo.BulletinOps.ADD);
            }
        }
    }
}
