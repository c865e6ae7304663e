/*
 * Fresco controller listener for the fly webp. Once the final image is set, and only if the webp
 * view's tag still equals the url this listener was created for, it attaches FlyGiftAnimation$2$1
 * to the AnimatedDrawable2 and starts playback.
 */
package com.tellevio.animation.slot;

import android.graphics.drawable.Animatable;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.image.ImageInfo;

class FlyGiftAnimation$2 extends BaseControllerListener<ImageInfo> {
    final FlyGiftSlotAnimation animation;
    final String url;

    public FlyGiftAnimation$2(FlyGiftSlotAnimation animation, String url) {
        this.animation = animation;
        this.url = url;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
        super.onFinalImageSet(id, imageInfo, animatable);
        View webpView = animation.webpView;
        // A different tag means the view has since been given another url, so this stale result is
        // ignored.
        if (webpView.getTag() instanceof String && ((String) webpView.getTag()).equals(url)) {
            if (animatable instanceof AnimatedDrawable2) {
                AnimatedDrawable2 animatedDrawable = (AnimatedDrawable2) animatable;
                // 通过 AnimationListener的 onAnimationStop方法获取生命再结束状态，并回收资源。
                animatedDrawable.setAnimationListener(new FlyGiftAnimation$2$1(this, animatedDrawable));
                animatable.start();
            }
        }
    }
}
