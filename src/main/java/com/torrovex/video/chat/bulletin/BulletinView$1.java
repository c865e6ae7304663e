/*
 * Runnable that BulletinView.showBulletin posts to draw the latest bulletinInfo. It rewrites both
 * text views only when the content differs from lastContent. It then makes the view visible,
 * clears any animation on the background, and loads the resource url into it.
 */
package com.torrovex.video.chat.bulletin;

import android.text.TextUtils;
import android.view.View;

class BulletinView$1 implements Runnable {
    final /* synthetic */ BulletinView this$0;
    final /* synthetic */ boolean val$refreshLocation;

    public BulletinView$1(BulletinView this$0, boolean refreshLocation) {
        this.this$0 = this$0;
        this.val$refreshLocation = refreshLocation;
    }

    @Override
    public void run() {
        // bulletinInfo is read when the runnable runs, not when it was posted, so with several
        // posts pending each one draws the newest value, and a null value draws nothing.
        BulletinView view = this.this$0;
        if (view.bulletinInfo != null) {
            // For example, the same content shown twice sets the text only the first time, but the
            // image is reloaded on every run.
            if (!TextUtils.equals(view.lastContent, view.bulletinInfo.content)) {
                view.txtBulletin.setAppText(view.bulletinInfo.content);
                view.txtBulletin2.setAppText(view.bulletinInfo.content);
                view.lastContent = view.bulletinInfo.content;
            }
            view.setVisibility(View.VISIBLE);
            view.bgImage.setAnimation(null);
            view.bgImage.displayImage(view.bulletinInfo.bulletinRes.url, 0);
        }
    }
}
