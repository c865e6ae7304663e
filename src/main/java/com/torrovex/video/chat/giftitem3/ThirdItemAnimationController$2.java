/*
 * Receives an image-load result and places the image inside a gift-name text: the bitmap is scaled
 * to a size-by-size square, wrapped in an image span over the captured character range of the
 * styled string, and the text view is given that string again. A failed load leaves the text
 * unchanged.
 */
package com.torrovex.video.chat.giftitem3;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import app.AppGlobals;

import com.app.live.utils.CachedImageSpan;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class ThirdItemAnimationController$2 implements ImageUtils$LoadImageCallback
{
    final ThirdItemAnimationController this$0;
    final int val$size;
    final SpannableStringBuilder val$colorfulStr;
    final int val$imageStartIndex;
    final int val$imageEndIndex;
    final TextView val$giftNameTv;

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
    {
        Bitmap bm;
        int newWidth = this.val$size;
        int width = loadedImage.getWidth();
        int height = loadedImage.getHeight();

        // X and Y are scaled separately, so the aspect ratio is not kept: a 100x50 image with size
        // 40 gets factors 0.4 and 0.8 and comes out 40x40; an image already at that size is used
        // as is.
        if (width != newWidth || height != newWidth)
        {
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newWidth) / height;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
	        bm = Bitmap.createBitmap(loadedImage, 0, 0, width, height, matrix, true);
        }
        else
        {
            bm = loadedImage;
        }
        CachedImageSpan span = new CachedImageSpan(AppGlobals.application, bm, 0);
        // Characters later inserted at the span's start are covered by it, those at its end are
        // not.
        this.val$colorfulStr.setSpan(span, this.val$imageStartIndex, this.val$imageEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.val$giftNameTv.setText(this.val$colorfulStr);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason)
    {

    }

    public ThirdItemAnimationController$2(ThirdItemAnimationController this$0, int i, SpannableStringBuilder spannablestringbuilder, int j, int k, TextView textview)
    {
        this.this$0 = this$0;
        this.val$size = i;
        this.val$colorfulStr = spannablestringbuilder;
        this.val$imageStartIndex = j;
        this.val$imageEndIndex = k;
        this.val$giftNameTv = textview;
    }
}
