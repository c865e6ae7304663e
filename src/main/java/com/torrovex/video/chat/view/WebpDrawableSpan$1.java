package com.torrovex.video.chat.view;

import android.graphics.drawable.Animatable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;

import com.app.common.run.MainThreadHandler;
import com.app.live.utils.CachedImageSpan;
import com.app.view.BaseTextView;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.image.ImageInfo;
import com.torrovex.video.chat.presenter.audiencelist.DispatchRunnable;

/**
 * The local webp of a text's placeholder is decoded: its animated drawable takes the placeholder's place (with the
 * click span) in the text, and the text view is made clickable and the drawable started (DispatchRunnable kind 1).
 */
final class WebpDrawableSpan$1 extends BaseControllerListener<ImageInfo> {
    final WebpSpanHelper helper;
    final BaseTextView textView;
    final SpannableStringBuilder text;
    final String placeholder;
    final ClickableSpan clickSpan;

    WebpDrawableSpan$1(WebpSpanHelper helper, BaseTextView textView, SpannableStringBuilder text, String placeholder,
                       ClickableSpan clickSpan) {
        this.helper = helper;
        this.textView = textView;
        this.text = text;
        this.placeholder = placeholder;
        this.clickSpan = clickSpan;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        if (!(animatable instanceof AnimatedDrawable2) || textView == null || placeholder == null) {
            return;
        }
        final AnimatedDrawable2 drawable = (AnimatedDrawable2) animatable;
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        final SpannableStringBuilder newText = new SpannableStringBuilder(text);
        int start = newText.toString().indexOf(placeholder);
        if (start < 0) {
            return;
        }
        int end = start + placeholder.length();
        newText.setSpan(new CachedImageSpan(drawable), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (clickSpan != null) {
            newText.setSpan(clickSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                textView.setText(newText);
                new DispatchRunnable(helper, 1, textView, drawable).run();
            }
        });
    }
}
