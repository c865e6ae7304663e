package com.torrovex.video.chat.view;

import android.graphics.drawable.Drawable;

import com.component.view.textview.LMTextView;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;

/** Each new frame of a text's animated webp redraws the text view that shows it. */
final class WebpDrawableSpan$2 extends BaseAnimationListener {
    final WebpSpanHelper helper;
    final LMTextView view;

    WebpDrawableSpan$2(WebpSpanHelper helper, LMTextView view) {
        this.helper = helper;
        this.view = view;
    }

    @Override
    public void onAnimationFrame(Drawable drawable, int frameNumber) {
        view.invalidate();
    }
}
