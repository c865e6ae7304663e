/*
 * Reacts to a parsed SVGA animation by loading two face images before the dynamic drawable is
 * built. It starts both image loads at once, one for the user face and one for the anchor face.
 * Both callbacks get the same two flags, the same two-slot bitmap array and the same
 * AnchorSubscriptionSvga$4$1 consumer, so either one can see the state of both loads. A parse
 * error is ignored.
 */
package com.app.anchor.subscription.presenter;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.app.immsg.msg.AnchorSubscriptionMsgContent;
import com.app.live.utils.classload.ImageLoadUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.concurrent.atomic.AtomicBoolean;

class AnchorSubscriptionSvga$4 implements SVGAParser.ParseCompletion {
    final SubscriptionSvgaLoader this$0;
    final Consumer val$consumer;
    final String val$des;
    final AnchorSubscriptionMsgContent val$msgContent;
    final SVGAImageView val$svgaImageView;

    public AnchorSubscriptionSvga$4(SubscriptionSvgaLoader subscriptionSvgaLoader, AnchorSubscriptionMsgContent anchorSubscriptionMsgContent, SVGAImageView sVGAImageView, String str, Consumer consumer) {
        this.this$0 = subscriptionSvgaLoader;
        this.val$msgContent = anchorSubscriptionMsgContent;
        this.val$svgaImageView = sVGAImageView;
        this.val$des = str;
        this.val$consumer = consumer;
    }

    @Override
    public void onComplete(@NonNull SVGAVideoEntity sVGAVideoEntity) {
        AnchorSubscriptionSvga$4$1 consumer = new AnchorSubscriptionSvga$4$1(this, sVGAVideoEntity);
        String userFace = this.val$msgContent.getUserFace();
        String anchorFace = this.val$msgContent.getAnchorFace();
        // Each flag is set by its own callback whether its load succeeds or fails; slot 0 of the
        // array is filled by the user-face callback and slot 1 by the anchor-face callback.
        AtomicBoolean isUserFaceLoad = new AtomicBoolean(false);
        AtomicBoolean isAnchorFaceLoad = new AtomicBoolean(false);
        Bitmap[] bitmap = {null, null};
        ImageLoadUtils.loadImage(userFace, -1, -1, new AnchorSubscriptionSvga$6(this.this$0, isUserFaceLoad, bitmap, isAnchorFaceLoad, consumer));
        ImageLoadUtils.loadImage(anchorFace, -1, -1, new AnchorSubscriptionSvga$7(this.this$0, isAnchorFaceLoad, bitmap, isUserFaceLoad, consumer));
    }

    @Override
    public void onError() {
    }
}
