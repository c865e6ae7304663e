package com.torrovex.video.chat.view;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;

import app.AppGlobals;

import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.live.utils.CachedImageSpan;
import com.app.view.BaseTextView;
import com.component.view.textview.LMTextView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.torrovex.video.chat.presenter.audiencelist.DispatchRunnable;

import java.io.File;

/**
 * 对WebpDrawableSpan的抽象
 */
public final class WebpSpanHelper {

    /**
     * Puts an image span over the placeholder in a copy of the text.
     * @param baseTextView text view
     * @param ssb SpannableStringBuilder to copy
     * @param iconAry image to show
     * @param placeholder placeholder in the text
     * @param clickSpan click span
     * @return modified copy of ssb
     */
    public final SpannableStringBuilder insertBitmapSpan(BaseTextView baseTextView,
                                                      SpannableStringBuilder ssb,
                                                      Bitmap iconAry, String placeholder,
                                                      ClickableSpan clickSpan) {
        if (baseTextView == null) {
            return ssb;
        }

        SpannableStringBuilder newSsb = new SpannableStringBuilder(ssb);
        String text = newSsb.toString();
        int start = text.indexOf(placeholder);
        int end = start + placeholder.length();

        if (start >= 0) {
            if (iconAry == null) {
                return ssb;
            }

            CachedImageSpan imageSpan = new CachedImageSpan(AppGlobals.application
                    .getApplicationContext(), iconAry, DynamicDrawableSpan.ALIGN_BASELINE);
            newSsb.setSpan(imageSpan, start, end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            if (clickSpan != null) {
                newSsb.setSpan(clickSpan, start, end,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        MainThreadHandler.post(new DispatchRunnable(this, baseTextView));

        return newSsb;
    }

    /**
     * Puts the default image over the placeholder, then loads the local webp file.
     * @param baseTextView text view
     * @param ssb SpannableStringBuilder to copy
     * @param localFile local webp file
     * @param defaultbit image shown before the webp is loaded
     * @param placeholder placeholder in the text
     * @param clickSpan click span
     * @return modified copy of ssb
     */
    public final SpannableStringBuilder insertWebpSpan(BaseTextView baseTextView,
                                                    SpannableStringBuilder ssb,
                                                    File localFile,
                                                    Bitmap defaultbit,
                                                    String placeholder,
                                                    ClickableSpan clickSpan) {
        if (baseTextView == null) {
            return ssb;
        }

        if (localFile == null) {
            return ssb;
        }

        try {
            SpannableStringBuilder newSsbNormal = insertBitmapSpan(baseTextView, ssb, defaultbit, placeholder, clickSpan);
            try {
                Uri uri = Uri.fromFile(localFile);
                WebpDrawableSpan$1 controllerListenerEx = new WebpDrawableSpan$1(this, baseTextView, newSsbNormal, placeholder, clickSpan);
                Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).setControllerListener(controllerListenerEx).build(); // 设置Controller
            } catch (Exception e) {
                e.printStackTrace();
            }

            return newSsbNormal;
        } catch (Exception e) {
            e.printStackTrace();
            return ssb;
        }
    }

    /**
     * Sizes the drawable and starts it when it has more than one frame.
     * @param view the TextView
     * @param animatedDrawable the drawable to animate
     */
    public final void animateDrawable(LMTextView view, AnimatedDrawable2 animatedDrawable) {
        if (animatedDrawable != null) {
            animatedDrawable.setBounds(0, 0, animatedDrawable.getIntrinsicWidth(), animatedDrawable.getIntrinsicHeight());
            if (animatedDrawable.getFrameCount() > 1) {
                animatedDrawable.setAnimationListener(new WebpDrawableSpan$2(this, view));
                animatedDrawable.start();
                view.addOnAttachStateChangeListener(new WebpDrawableSpan$3(this, animatedDrawable, view));
            }
        }
    }



    public WebpSpanHelper() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }


}
