/*
 * Slides the pin container in from above. It places the view one view height above y 0, animates
 * translationY back to 0 over 500 ms, then sets y to 0 at the end. Run it after layout, because
 * before layout getHeight is 0 and there is no distance to slide.
 */
package com.app.letter.view.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class PinSlideInRunnable implements Runnable {
    public final LegionPinPresenter presenter;

    public PinSlideInRunnable(LegionPinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        LegionPinPresenter legionPinPresenter = this.presenter;
        View view = legionPinPresenter.pinContainer;
        view.setY(-((float) view.getHeight())); // 从屏幕外开始动画
        legionPinPresenter.pinContainer.animate()
                .translationY(0) // 动画到原始位置
                .setDuration(500) // 设置动画时长
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // 动画结束后可以执行的操作
                        legionPinPresenter.pinContainer.setY(0);
                    }
                }).start();
    }
}
