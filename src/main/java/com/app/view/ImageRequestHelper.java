/*
 * Builds a Fresco request for a uri with local thumbnail previews and progressive rendering on.
 * Each request gets its own FrescoFallbackImageDecoder bound to that uri, and preview frames are
 * not decoded.
 */
package com.app.view;

import android.net.Uri;

import app.AppGlobals;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public final class ImageRequestHelper {
   public static ImageRequestBuilder buildRequest(Uri uri, boolean forceAnimation, ResizeOptions resizeOptions) {
      ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
      imageRequestBuilder.setLocalThumbnailPreviewsEnabled(true).setProgressiveRenderingEnabled(true);
      ImageDecodeOptionsBuilder decodeOptionsBuilder = ImageDecodeOptions.newBuilder().setCustomImageDecoder(new FrescoFallbackImageDecoder(uri)).setDecodePreviewFrame(false);
      // Static decoding is forced only when the caller does not force animation and the device is
      // slow. For example, forceAnimation false on a slow device shows only the first frame of an
      // animated image.
      if (!forceAnimation && AppGlobals.commonInfo.isSlowDevice()) {
         decodeOptionsBuilder.setForceStaticImage(true);
      } else {
         decodeOptionsBuilder.setForceStaticImage(false);
      }

      imageRequestBuilder.setImageDecodeOptions(decodeOptionsBuilder.build());
      // Auto-rotation is enabled only when this global flag is set.
      if (AppGlobals.commonInfo.isOpenFaceBookFresco()) {
         imageRequestBuilder.setAutoRotateEnabled(true);
      }

      // A null resizeOptions leaves the image at its decoded size.
      if (resizeOptions != null) {
         imageRequestBuilder.setResizeOptions(resizeOptions);
      }

      return imageRequestBuilder;
   }
}
