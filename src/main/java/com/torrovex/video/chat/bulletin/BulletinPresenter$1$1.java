/*
 * Runnable that BulletinPresenter$1 posts to the presenter's handler when the bulletin to publish
 * is null; it shows a toast whose text StringDecoder builds from two decrypted values.
 */
package com.torrovex.video.chat.bulletin;

import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import app.AppContext;

class BulletinPresenter$1$1 implements Runnable {
    final /* synthetic */ BulletinPresenter$1 this$1;

    public BulletinPresenter$1$1(BulletinPresenter$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        ToastUtils.showToast(AppContext.context, 1, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
}
