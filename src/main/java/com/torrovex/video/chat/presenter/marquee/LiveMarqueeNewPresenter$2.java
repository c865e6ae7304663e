/*
 * Image-load callback for UI2 marquees. When the badge image finishes loading or fails, it posts a
 * runnable to the presenter's main-looper handler, so display work runs on the UI thread whichever
 * thread the loader reports on. Success and failure post the same runnable type, differing only in
 * the flag 1 or 0. Both static helpers lead to showContent, so a failed image is displayed the
 * same way as a loaded one.
 */
package com.torrovex.video.chat.presenter.marquee;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.app.immsg.msg.LiveMarqueeMsgContent;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class LiveMarqueeNewPresenter$2 implements ImageUtils$LoadImageCallback {
    /**
     * Presenter whose handler and showContent are used; fixed at construction.
     */
    final LiveMarqueeNewPresenter this$0;
    /**
     * Message captured when the load started; it is the one shown, whatever URI the loader reports
     * back.
     */
    final LiveMarqueeMsgContent val$msg;

    public LiveMarqueeNewPresenter$2(LiveMarqueeNewPresenter presenter, LiveMarqueeMsgContent content) {
        this$0 = presenter;
        val$msg = content;
    }

    /**
     * Static entry point that reaches the private method from outside this class, taking the
     * callback explicitly.
     */
    public static void runLoadingComplete(LiveMarqueeNewPresenter$2 callback, LiveMarqueeMsgContent content) {
        callback.showOnLoadingComplete(content);
    }

    public static void runLoadingFailed(LiveMarqueeNewPresenter$2 callback, LiveMarqueeMsgContent content) {
        callback.showOnLoadingFailed(content);
    }

    /**
     * Same as the failure path: the loaded bitmap is not used here, only the message is passed on.
     */
    private void showOnLoadingComplete(LiveMarqueeMsgContent content) {
        this$0.showContent(content);
    }

    private void showOnLoadingFailed(LiveMarqueeMsgContent content) {
        this$0.showContent(content);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        Handler handler = this$0.mainHandler;
        LiveMarqueeMsgContent content = val$msg;
        // Flag 1 on success; onLoadingFailed posts the same runnable with 0.
        handler.post(new MarqueeMsgRunnable(this, content, 1));
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, ExceptionHolder reason) {
        Handler handler = this$0.mainHandler;
        LiveMarqueeMsgContent content = val$msg;
        handler.post(new MarqueeMsgRunnable(this, content, 0));
    }
}
