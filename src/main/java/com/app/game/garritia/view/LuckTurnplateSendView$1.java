/*
 * An image-load callback for the send view's tip text: it covers the gift mark's characters in the
 * span builder with the loaded bitmap, or with the bundled gift icon when loading fails, and then
 * sets the builder as the gift text.
 */
package com.app.game.garritia.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.live.utils.CachedImageSpan;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R$drawable;

class LuckTurnplateSendView$1 implements ImageUtils$LoadImageCallback {
    final LuckTurnplateSendView outer;
    final SpannableStringBuilder builder;
    final int index;
    final String giftImage;

    public LuckTurnplateSendView$1(LuckTurnplateSendView luckTurnplateSendView, SpannableStringBuilder spannableStringBuilder, int i10, String str) {
        this.outer = luckTurnplateSendView;
        this.builder = spannableStringBuilder;
        this.index = i10;
        this.giftImage = str;
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        // The span runs from index over the mark's length and is exclusive at both ends, so text
        // inserted at its edges stays outside the image.
        this.builder.setSpan(new CachedImageSpan(this.outer.getContext(), bitmap), this.index, this.index + this.giftImage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.outer.binding.giftText.setText(this.builder);
    }

    @Override
    public void onLoadingFailed(String str, View view, ExceptionHolder exceptionHolder) {
        Drawable drawable = ContextCompat.getDrawable(this.outer.getContext(), R$drawable.gift_icon);
        // If the fallback icon cannot be found, the gift text is left unchanged and no image
        // replaces the mark.
        if (drawable != null) {
            SpannableStringBuilder spannableStringBuilder = this.builder;
            spannableStringBuilder.setSpan(new CachedImageSpan(drawable), this.index, this.index + this.giftImage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.outer.binding.giftText.setText(this.builder);
        }
    }
}
