/*
 * Callback for the user-face image load started in AnchorSubscriptionSvga$4. It shares its flags,
 * bitmap array and consumer with the anchor-face callback AnchorSubscriptionSvga$7. Success and
 * failure both mark the user face as done and then call postWhenReady with both flags, so a failed
 * load still counts as finished.
 */
package com.app.anchor.subscription.presenter;

import android.graphics.Bitmap;
import android.view.View;

import androidx.core.util.Consumer;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

import java.util.concurrent.atomic.AtomicBoolean;

class AnchorSubscriptionSvga$6 implements ImageUtils$LoadImageCallback {
    final AtomicBoolean val$isAnchorFaceLoad;
    final Bitmap[] val$bitmap;
    final Consumer val$consumer;
    final SubscriptionSvgaLoader this$0;
    final AtomicBoolean val$isUserFaceLoad;

    public AnchorSubscriptionSvga$6(SubscriptionSvgaLoader subscriptionSvgaLoader, AtomicBoolean atomicBoolean, Bitmap[] bitmapArr, AtomicBoolean atomicBoolean2, Consumer consumer) {
        this.this$0 = subscriptionSvgaLoader;
        this.val$isUserFaceLoad = atomicBoolean;
        this.val$bitmap = bitmapArr;
        this.val$isAnchorFaceLoad = atomicBoolean2;
        this.val$consumer = consumer;
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        this.val$isUserFaceLoad.set(true);
        // The loaded image is circle-cropped by the loader before it is stored in slot 0, the slot
        // for the user face.
        this.val$bitmap[0] = SubscriptionSvgaLoader.circleCrop(this.this$0, bitmap);
        SubscriptionSvgaLoader.postWhenReady(this.this$0, this.val$isUserFaceLoad, this.val$bitmap, this.val$isAnchorFaceLoad, this.val$consumer);
    }

    @Override
    public void onLoadingFailed(String str, View view, ExceptionHolder exceptionHolder) {
        // Slot 0 is left as it is, null unless already set, and the flag still flips so that
        // postWhenReady can see this load has ended.
        this.val$isUserFaceLoad.set(true);
        SubscriptionSvgaLoader.postWhenReady(this.this$0, this.val$isUserFaceLoad, this.val$bitmap, this.val$isAnchorFaceLoad, this.val$consumer);
    }
}
