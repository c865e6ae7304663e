/*
 * Listener for an image load that shows a tag image inside a TextView. On success it places the
 * bitmap as an image span over a marker substring of ssb, adds a clickable span on the same range
 * that opens the tag detail dialog, and sets ssb as the text. All work is posted to the main
 * thread. A missing marker, a null or recycled bitmap, or a failed load leaves the view showing
 * name.
 */
package com.live.immsgmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.AppGlobals;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.security.util.ManagedDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.app.common.run.MainThreadHandler;

import com.app.livesdk.StringDecoder;

class NameTailLightBeanLoadCallback implements ImageUtils$LoadImageCallback {
   final SpannableStringBuilder ssb;

   final Context context;

   final NameTailLightBean bean;

   final TextView textView;

   /**
    * Plain text used whenever the image cannot be shown.
    */
   final SpannableStringBuilder name;

   public NameTailLightBeanLoadCallback(SpannableStringBuilder ssb, Context context, NameTailLightBean bean, TextView textView, SpannableStringBuilder name) {
      this.ssb = ssb;
      this.context = context;
      this.bean = bean;
      this.textView = textView;
      this.name = name;
   }

   @Override
   public void onLoadingComplete(String imageUri, View view, Bitmap bitmapObj) {
      MainThreadHandler.post(new Runnable() {
         @Override
         public void run() {
            NameTailLightBeanLoadCallback callback = NameTailLightBeanLoadCallback.this;
            // indexOf returns -1 when the marker is absent. end is then meaningless but goes
            // unused, because the check below requires start >= 0. For example, a 2-character
            // marker found at 5 gives the range 5 to 7.
            int start = callback.ssb.toString().indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                  StringDecryptor.decrypt("", "")));
            int end = start + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                  StringDecryptor.decrypt("", "")).length();
            // A recycled bitmap cannot be drawn, so it falls back to the name just as a null one
            // does.
            if (start >= 0 && bitmapObj != null && !bitmapObj.isRecycled()) {
               callback = NameTailLightBeanLoadCallback.this;
               Application application = AppGlobals.application;
               Bitmap bitmap = bitmapObj;
               CachedImageSpan imgSp = new CachedImageSpan(application, bitmapObj, 0);
               callback = NameTailLightBeanLoadCallback.this;
               callback.ssb.setSpan(imgSp, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
               // This span and the image span share start and end, so tapping the image opens the
               // dialog built from the stored context and bean.
               final ClickableSpan clickSp = new ClickableSpan() {
                  @Override
                  @SensorsDataInstrumented
                  public void onClick(@NonNull View view) {
                     NameTailLightBeanLoadCallback owner = NameTailLightBeanLoadCallback.this;
                     ManagedDialog dialog = NameTailLightBean.showDetailDialog(owner.context, owner.bean);
                     if (dialog != null) {
                        dialog.show();
                     }

                     SensorsDataAutoTrackHelper.trackViewOnClick(view);
                  }
               };
               callback = NameTailLightBeanLoadCallback.this;
               callback.ssb.setSpan(clickSp, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
               callback = NameTailLightBeanLoadCallback.this;
               // The builder is edited in place before it is set, so the view receives the spanned
               // version.
               callback.textView.setText(callback.ssb);
            } else {
               callback = NameTailLightBeanLoadCallback.this;
               callback.textView.setText(callback.name);
            }
         }
      });
   }

   @Override
   public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
      // Whatever the failure, the view is set to the name text on the main thread.
      MainThreadHandler.post(new Runnable() {
         @Override
         public void run() {
            NameTailLightBeanLoadCallback callback = NameTailLightBeanLoadCallback.this;
            callback.textView.setText(callback.name);
         }
      });
   }

}
