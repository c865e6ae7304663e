/*
 * Receives the result of an image load, saves the loaded bitmap through CropHelper.m and shows a
 * toast with the outcome. The save runs on the callback's thread, and only the toast is posted to
 * the main thread. A failed load shows the same failure toast as a failed save.
 */
package com.app.util;

import android.graphics.Bitmap;
import android.view.View;

import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R$string;

import app.AppGlobals;

import org.nordaza.android.library.CropHelper;

class LMH5SavePicOrVideoUtils$1 implements ImageUtils$LoadImageCallback {
    public LMH5SavePicOrVideoUtils$1() {
    }

    @Override
    public void onLoadingComplete(final String s, final View view, final Bitmap bitmap) {
      final boolean saved = CropHelper.m(AppGlobals.application.getApplicationContext(), bitmap);
      // The toast is shown from the main thread, so the save result is kept in a final local and
      // posted rather than shown here.
      MainThreadHandler.post(new Runnable() {
          @Override
          public void run() {
            if (saved) {
              ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.save_success, 1);
            }
            else {
              ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.upload_failed, 1);
            }
          }
        });
    }
    
    @Override
    public void onLoadingFailed(final String s, final View view, final ExceptionHolder failReason) {
      MainThreadHandler.post(new Runnable() {
          @Override
          public void run() {
            ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.upload_failed, 1);
          }
        });
    }
  }
