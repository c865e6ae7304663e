/*
 * Runs when the first fly animation of a FlyGiftSlotAnimation ends. It clears isPlaying, hides the
 * icon and puts it back at startRect with full alpha and scale. Then, if the views and rectangles
 * are in place, an endRect exists and the device is not an emulator, it sizes the webp view to
 * endRect, places it there and loads giftInfo.flyWebP through Fresco. isCanceled works as a claim
 * on the webp view: it is set here and cleared by FlyGiftAnimation$2$1 when playback ends, so a
 * second end event cannot start an overlapping load.
 */
package com.tellevio.animation.slot;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.app.util.AppConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

class FlyGiftAnimation$1 extends AnimatorListenerAdapter {
    final FlyGiftSlotAnimation animation;

    public FlyGiftAnimation$1(FlyGiftSlotAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // 结束第一个动画
        animation.isPlaying.set(false);
        // 恢复位置
        animation.iconView.setVisibility(View.GONE);
        animation.iconView.setAlpha(1f);
        // Translation returns to startRect's top-left corner so the next run of the first
        // animation starts from the same spot.
        animation.iconView.setTranslationX(animation.startRect.left);
        animation.iconView.setTranslationY(animation.startRect.top);
        animation.iconView.setScaleX(1f);
        animation.iconView.setScaleY(1f);

        final String url = animation.giftInfo.flyWebP;
        // 开始执行第二个动画
        if (animation.hasViews() && animation.hasValidRects() && animation.endRect != null && !AppConfig.isEmulator()) {
            if (animation.isCanceled.compareAndSet(false, true)) {
                SimpleDraweeView simpleDraweeViewTemp = animation.webpView;
                ViewGroup.LayoutParams layoutParams = simpleDraweeViewTemp.getLayoutParams();
                layoutParams.width = animation.endRect.width();
                layoutParams.height = animation.endRect.height();

                simpleDraweeViewTemp.setX(animation.endRect.left);
                simpleDraweeViewTemp.setY(animation.endRect.top);

                simpleDraweeViewTemp.setVisibility(View.VISIBLE);

                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(url)
                        .setAutoPlayAnimations(true)
                        .setControllerListener(new FlyGiftAnimation$2(animation, url))
                        .build();
                // The tag is set to the url before the controller so that both listeners can check
                // the view still shows this url before they act.
                simpleDraweeViewTemp.setTag(url);
                simpleDraweeViewTemp.setController(controller);
            }
        }
    }
}
