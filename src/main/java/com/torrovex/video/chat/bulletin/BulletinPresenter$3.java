/*
 * Runnable that replaces the bulletin with a shop announcement. Given a shop info and a non-empty
 * video id, it drops the current and pending bulletins and saves that state. It then saves the
 * shop info and sends an announce with a null bulletin and edit source 2, which
 * BulletinPresenter$3$1 answers.
 */
package com.torrovex.video.chat.bulletin;

import android.text.TextUtils;

import com.app.common.http.HttpClient;

class BulletinPresenter$3 implements Runnable {
    final /* synthetic */ BulletinPresenter this$0;
    final /* synthetic */ ShopInfo2 val$shopInfo;
    final /* synthetic */ String val$videoId;

    public BulletinPresenter$3(BulletinPresenter this$0, ShopInfo2 shopInfo2, String str) {
        this.this$0 = this$0;
        this.val$shopInfo = shopInfo2;
        this.val$videoId = str;
    }

    @Override
    public void run() {
        // Either missing input makes the run return silently, with no toast, request or view
        // callback.
        if (this.val$shopInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(this.val$videoId)) {
            return;
        }
        if (this.this$0.currentBulletin != null) {
            this.this$0.currentBulletin = null;
        }
        this.this$0.pendingBulletin = null;
        this.this$0.saveCurrentBulletin();
        BulletinPresenter.saveCrashShopInfo(this.this$0, this.val$shopInfo);
        HttpClient.getInstance().send(new BulletinMsg$Announce(this.val$videoId, null, 2, new BulletinPresenter$3$1(this)));
    }
}
