/*
 * Shows the contain_bad_words string resource as a toast; it is posted when WordCheckManager
 * blocks the bulletin's content, which also stops the publish request.
 */
package com.torrovex.video.chat.bulletin;

import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;
import app.AppContext;

class BulletinPresenter$1$4 implements Runnable {
    final /* synthetic */ BulletinPresenter$1 this$1;

    public BulletinPresenter$1$4(BulletinPresenter$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        ToastUtils.showToastResId(AppContext.context, R$string.contain_bad_words, 0);
    }
}
