/*
 * Collects image-load results for one chat text view and turns the loaded bitmaps into image spans
 * over their tag text. The rebuilt text is then handed to the main thread. A shared AtomicInteger
 * counts outstanding loads, and only the callback that brings it to zero does the span work.
 * Bitmaps flagged for it are cropped to a circle first. File-tagged or untagged images whose uri
 * has a particular ending go through the controller's webp span helper instead of a plain image
 * span.
 */
package com.torrovex.video.chat.msgcontent;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;

import app.AppGlobals;

import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.livesdk.StringDecoder;
import com.app.view.BaseTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImageSpanCallback implements ChatMessageListController$DisplayImgCallBack {
   public final ChatMessageListController controller;
   /**
    * Shared count of pending loads, decremented once per result; the span work waits for it to
    * reach zero.
    */
   public final AtomicInteger pendingCount;

   public final ArrayList imageObjs;

   public final BaseTextView textView;


   public ImageSpanCallback(ChatMessageListController controller, AtomicInteger pendingCount, BaseTextView textView, ArrayList imageObjs) {
      this.controller = controller;
      this.pendingCount = pendingCount;
      this.textView = textView;
      this.imageObjs = imageObjs;
   }

   /**
    * The success, url and imageObj arguments are not read; the whole imageObjs list is walked
    * instead, taking each object's bitmap field as it stands at that point.
    */
   @Override
   public final void Result(boolean success, String url, ChatMessageListController$ImageObj imageObj) {
      ChatMessageListController controller = this.controller;
      // Build the spans only once every image has been loaded
      if(this.pendingCount.decrementAndGet() == 0) {
         BaseTextView textView = this.textView;
         // Starts from the view's current text so that the tag placeholders in it can be located
         // and overlaid.
         SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText());
         int index = 0;

         while(true) {
            if(index >= this.imageObjs.size()) {
               // After the last object, posts type 1, which calls setAppText with the builder, so
               // the text is set on the main thread.
               UiUpdateTask updateTask = new UiUpdateTask(1, textView, builder);
               MainThreadHandler.runOnMainThread(updateTask);
               break;
            }

            ChatMessageListController$ImageObj obj = (ChatMessageListController$ImageObj)this.imageObjs.get(index);
            Bitmap bitmap;
            if(obj.isNeedCircular) {
               bitmap = obj.bitmap;
               if(bitmap != null) {
                  int width = bitmap.getWidth();
                  int height = bitmap.getHeight();
                  if(width > 0 && height > 0) {
                     // Crop the centered square of the bitmap into a circle
                     int min = Math.min(width, height);
                     Bitmap circular = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
                     Canvas canvas = new Canvas(circular);
                     Paint paint = new Paint();
                     paint.setAntiAlias(true);
                     // Draws a filled circle, then SRC_IN keeps the bitmap only where the circle
                     // is; the negative offsets center the square, e.g. a 200x100 bitmap gives min
                     // 100 and shifts left by 50.
                     float radius = min / 2;
                     canvas.drawCircle(radius, radius, radius, paint);
                     paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                     canvas.drawBitmap(bitmap, -((width - min) / 2), -((height - min) / 2), paint);
                     bitmap = circular;
                  }
               }
            } else {
               bitmap = obj.bitmap;
            }

            // File-tagged or untagged images whose uri ends with the decoded suffix are inserted
            // by the controller's msgLayoutHelper, and the builder it returns is the one used from
            // then on.
            if((TextUtils.equals(ChatMessageListController.FILE_IMG_TAG, obj.imgTag) || TextUtils.equals("", obj.imgTag)) && obj.uri.endsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
               File file = obj.file;
               String imgTag = obj.imgTag;
               ClickableSpan clickableSpan = obj.getClickableSpan();
               builder = controller.msgLayoutHelper.insertWebpSpan(textView, builder, file, bitmap, imgTag, clickableSpan);
            } else {
               String imgTag = obj.imgTag;
               ClickableSpan clickableSpan = obj.clickableSpan;
               boolean isSpaceForLast = obj.isSpaceForLast;
               if(!TextUtils.isEmpty(imgTag) && !TextUtils.isEmpty(textView.getText())) {
                  // Works on a copy of the builder; the first occurrence of the tag marks where
                  // the image goes.
                  builder = new SpannableStringBuilder(builder);
                  int start = builder.toString().indexOf(imgTag);
                  byte trailing;
                  if(isSpaceForLast) {
                     trailing = 1;
                  } else {
                     trailing = 0;
                  }

                  // With isSpaceForLast the span stops one character short, leaving the tag's last
                  // character uncovered; e.g. a 5-character tag at index 10 spans 10 to 14 instead
                  // of 10 to 15.
                  int end = start + imgTag.length() - trailing;
                  // Skips objects whose tag is absent from the text or whose bitmap is missing or
                  // recycled, so that tag stays plain text.
                  if(start >= 0 && bitmap != null && !bitmap.isRecycled()) {
                     builder.setSpan(new CachedImageSpan(AppGlobals.application, bitmap, 0), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                     if(clickableSpan != null) {
                        // The clickable span covers the same range as the image, so tapping the
                        // image triggers it.
                        builder.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                     }
                  }
               }
            }

            ++index;
         }
      }

   }
}
