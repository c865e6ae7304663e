/*
 * Image-load callback that puts a gift icon, sized 20dp square, into a shared
 * SpannableStringBuilder and shows the result in the top list text view. On success it wraps the
 * loaded bitmap. On failure it falls back to the bundled gift_icon drawable, and if that drawable
 * cannot be found the text is left unchanged. The span covers index to index + giftImage.length(),
 * so the builder must already hold giftImage's text at index.
 */
package com.app.game.garritia.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.common.util.DisplayUtils;
import com.app.live.utils.CachedImageSpan;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R$drawable;
import com.app.livesdk.databinding.GarriTiaFipperViewBinding;

class GarriTiaFlipperAdapter$1 implements ImageUtils$LoadImageCallback {
  final GarriTiaTopFlipperAdapter adapter;
  final Context context;
  final GarriTiaFipperViewBinding binding;
  final SpannableStringBuilder builder;
  final int index;
  final String giftImage;

  public GarriTiaFlipperAdapter$1(GarriTiaTopFlipperAdapter adapter, Context context, GarriTiaFipperViewBinding binding, SpannableStringBuilder builder, int index, String giftImage) {
    this.adapter = adapter;
    this.context = context;
    this.binding = binding;
    this.builder = builder;
    this.index = index;
    this.giftImage = giftImage;
  }

  @Override
  public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
    DynamicDrawableSpan imageSpan = new CachedImageSpan(context, bitmap);
    Rect oldBounds = imageSpan.getDrawable().getBounds();
    binding.topListText.getHeight();
    // Keeps the drawable's left edge, pins the top to 0 and makes it 20dp wide and high, so a left
    // of 0 gives the rect (0, 0, 20dp, 20dp).
    imageSpan.getDrawable().setBounds(oldBounds.left, 0, oldBounds.left + DisplayUtils.dipToPxRounded(20.0F), DisplayUtils.dipToPxRounded(20.0F));
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either end of the range outside the
    // icon span.
    builder.setSpan(imageSpan, index, index + giftImage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    binding.topListText.setText(builder);
  }

  @Override
  public void onLoadingFailed(String imageUri, View view, ExceptionHolder holder) {
    Drawable defaultDrawable = ContextCompat.getDrawable(context, R$drawable.gift_icon);
    // With no fallback drawable no span is set, and the text view keeps whatever it showed before.
    if (null != defaultDrawable) {
      DynamicDrawableSpan defImageSpan = new CachedImageSpan(defaultDrawable);
      Rect defRect = defImageSpan.getDrawable().getBounds();

      binding.topListText.getHeight();
      defImageSpan.getDrawable().setBounds(defRect.left, 0, defRect.left + DisplayUtils.dipToPxRounded(20.0F), DisplayUtils.dipToPxRounded(20.0F));
      builder.setSpan(defImageSpan, index, index + giftImage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      binding.topListText.setText(builder);
    }
  }
}
