/*
 * Image-load callback that puts a loaded icon inline into an EmojiTextView's text. For a non-null
 * bitmap it posts showRoundedBitmap to the first thread handler. That method scales the bitmap to
 * offsetPx, draws it with rounded corners over a 1 px white border, and posts insertEmojiSpan on
 * the text view. insertEmojiSpan then covers the keyword's first occurrence with an image span.
 * The text view is held weakly, so a view that is gone by then is skipped.
 */
package com.app.game.pk.rendabex;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.app.common.resource.BitmapUtils;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.emoji.view.EmojiTextView;

import java.lang.ref.WeakReference;

import app.AppGlobals;

class PKHammerControl$7 implements ImageUtils$LoadImageCallback {
   
   /**
    * Weak, so a pending load does not keep the text view alive; showRoundedBitmap returns early
    * once the reference is cleared.
    */
   final WeakReference weakEmojiTextView;
   
   final PkHammerBanner this$0;
   
   public PKHammerControl$7(PkHammerBanner banner, WeakReference weakEmojiTextView)
   {
      super();
      
      this$0 = banner;
      this.weakEmojiTextView = weakEmojiTextView;
   }
   
   @Override
   public void onLoadingComplete(String imageUri, View view, Bitmap bitmap)
   {
      
      // A null bitmap is dropped, and the text stays as it is.
      if(bitmap == null) {
         return;
      }
      else
      {
         // Scaling and drawing run on the first thread handler, not on the thread that delivered
         // the load.
         ThreadHandlers.getFirstHandler().post(() -> showRoundedBitmap(weakEmojiTextView, bitmap));
         return;
      }
   }
   
   /**
    * A failed load changes nothing; the text keeps its keyword.
    */
   @Override
   public void onLoadingFailed(String failReason, View view, ExceptionHolder holder)
   {
      
   }

   /** Sets the text with the loaded icon in place of its keyword (a posted task's entry). */
   static void applySpan(PKHammerControl$7 callback, EmojiTextView message, Bitmap bitmap) {
      callback.insertEmojiSpan(message, bitmap);
   }

   /** Rounds the loaded icon and puts it into the text still shown (a posted task's entry). */
   static void applyRoundedBitmap(PKHammerControl$7 callback, WeakReference weakEmojiTextView, Bitmap source) {
      callback.showRoundedBitmap(weakEmojiTextView, source);
   }

   private void insertEmojiSpan(EmojiTextView message, Bitmap bitmap) {
      try {
         SpannableStringBuilder str = new SpannableStringBuilder();
         str.append(message.getText());
         // The keyword whose first occurrence in the text is covered by the icon.
         String keyword = StringDecoder.decode( StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
         // With no keyword or no text, the text is set back unchanged.
         if (message == null || TextUtils.isEmpty(keyword) || TextUtils.isEmpty(message.getText())) {
            message.setAppText(str);
            return;
         }
         SpannableStringBuilder pmmStr = new SpannableStringBuilder(str);
         String pmmText = pmmStr.toString();
         int keystart = pmmText.indexOf(keyword);
         // keyend is exclusive, so the span covers exactly the keyword's characters.
         int keyend = keystart + keyword.length();

         // A keyword not found in the text, or a null or recycled bitmap, also leaves the text
         // unchanged.
         if (keystart < 0 ||
               bitmap == null || bitmap.isRecycled()) {
            message.setAppText(str);
            return;
         }

         // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join the span, but not
         // text inserted at its end.
         pmmStr.setSpan(new CachedImageSpan(AppGlobals.application, bitmap, 0), keystart, keyend,
               Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

         str = pmmStr;
         message.setAppText(str);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Scales the bitmap, rounds it and posts it into the text. It returns early when the text view
    * has been collected or when no scaled bitmap results.
    */
   private void showRoundedBitmap(WeakReference weakEmojiTextView, Bitmap source) {
      EmojiTextView emojiTextView = (EmojiTextView)weakEmojiTextView.get();
      if (emojiTextView == null) {
         return;
      }

      int width = source.getWidth();
      int heigth = source.getHeight();

      // Height is checked first. With offsetPx 40, an 80x60 bitmap gets 40/60, about 0.667, and
      // becomes about 53x40. Width is used only when height already fits, so a 100x30 bitmap gets
      // 0.4. A bitmap with neither side above offsetPx keeps ratio 1.
      float drawBitMapRatio = 1.0f;
      if (heigth > this$0.offsetPx) {
         drawBitMapRatio = (float)this$0.offsetPx / heigth;
      }

      if (drawBitMapRatio == 1.0f && (width > this$0.offsetPx)) {
         drawBitMapRatio = (float)this$0.offsetPx /width;
      }

      Bitmap srcBitmap = BitmapUtils.scaleBitmap(source, drawBitMapRatio, drawBitMapRatio);

      // The corner radius is offsetPx itself; the white border below uses one pixel more so its
      // curve follows the inner one.
      float roundPx = this$0.offsetPx;
      Bitmap srcRoundBitmap;
      if(srcBitmap == null){
         srcRoundBitmap = null;
      }else {
         // Two extra pixels per dimension leave a 1 px white border on each side, so a 40x40 image
         // gives a 42x42 bitmap.
         srcRoundBitmap = Bitmap.createBitmap(srcBitmap.getWidth() + 2, srcBitmap.getHeight() + 2, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(srcRoundBitmap);
         Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
         paint1.setColor(0xFFFFFFFF); // white bg
         RectF rect1 = new RectF(0, 0, srcRoundBitmap.getWidth(), srcRoundBitmap.getHeight());
         canvas.drawRoundRect(rect1, roundPx + 1, roundPx + 1, paint1);

         Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
         // CLAMP repeats the image's edge pixels over any part of the rect that lies beyond the
         // image.
         paint2.setShader(new BitmapShader(srcBitmap, Shader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
         RectF rect2 = new RectF(1, 1, canvas.getWidth() - 1, canvas.getHeight() - 1);
         canvas.drawRoundRect(rect2, roundPx, roundPx, paint2);
      }

      if(srcRoundBitmap == null) {
         return ;
      }
      // Posted through the view itself, so the text is changed on the UI thread.
      emojiTextView.post(() -> insertEmojiSpan(emojiTextView, srcRoundBitmap));
   }
}
