package com.torrovex.video.chat.view;

import android.view.View;

import com.component.view.textview.LMTextView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;

/** A text's animated webp runs while its text view is on screen: it stops when the view is detached and starts again when attached. */
final class WebpDrawableSpan$3 implements View.OnAttachStateChangeListener {
    final WebpSpanHelper helper;
    final AnimatedDrawable2 drawable;
    final LMTextView view;

    WebpDrawableSpan$3(WebpSpanHelper helper, AnimatedDrawable2 drawable, LMTextView view) {
        this.helper = helper;
        this.drawable = drawable;
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (!drawable.isRunning()) {
            drawable.start();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        drawable.stop();
    }
}
