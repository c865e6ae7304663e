/*
 * Image-load callback for a custom chat bubble skin. A loaded bitmap becomes the background of the
 * message content view: as a nine-patch when it carries a chunk, as a plain bitmap otherwise. A
 * failed load restores the default bubble and shows the crown icon. Both outcomes are posted to
 * the adapter's handler, so the views change on that handler's looper, not inside the loader
 * callback. The captured type picks the fallback padding layout and, for type 1, centred content.
 */
package com.app.letter.view.chat;

import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.chatview.R;
import com.app.letter.util.NineImageUtils;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.view.BaseImageView;

class LetterChatAdapter$30 implements ImageUtils$LoadImageCallback {
   final BaseImageView val$chat_item_inbubble_ico;
   final View val$layout_content;
   final LetterChatAdapter outer$0;
   final int val$type;

   public LetterChatAdapter$30(LetterChatAdapter adapter, View layoutContent, int type, BaseImageView inbubbleIco) {
      this.outer$0 = adapter;
      this.val$layout_content = layoutContent;
      this.val$type = type;
      this.val$chat_item_inbubble_ico = inbubbleIco;
   }

   /**
    * A null bitmap gets the default bubble resource instead; all other cases go through the
    * nine-patch check.
    */
   final void applyBubbleBackground(Bitmap bitmap, View view, int type) {
      if(bitmap == null) {
         if(view != null) {
            view.setBackgroundResource(R.drawable.chat_msg_bubble_bg);
         }
         return;
      }
      // Ordinary bitmaps have a null chunk, and isNinePatchChunk rejects it, so they fall through
      // to the plain BitmapDrawable branch.
      byte[] ninePatchChunk = bitmap.getNinePatchChunk();
      if(NinePatch.isNinePatchChunk(ninePatchChunk)) {
         NineImageUtils.NinePatchChunk chunk = NineImageUtils.NinePatchChunk.deserialize(ninePatchChunk);
         // A chunk that fails to deserialize gives a null rect, which is handled the same as a
         // chunk without paddings.
         Rect rect = chunk != null ? chunk.mPaddings : null;
         // These starting values are the paddings used for any type other than 0.
         int left = 22;
         int top = 18;
         int right = 10;
         // Without paddings in the nine-patch, fall back to fixed paddings
         if(rect == null) {
            view.setBackground(new NinePatchDrawable(this.outer$0.context.getResources(), bitmap, ninePatchChunk, new Rect(), null));
            int bottom;
            if(type == 0) {
               bottom = 10;
               left = 10;
               top = 10;
            } else {
               right = 22;
               bottom = 18;
            }
            LetterChatAdapter.setPaddingDp(view, left, top, right, bottom);
            return;
         }
         // An all-zero padding rect is treated the same as a missing one, so the fixed padding
         // still applies.
         if(rect.left == 0 && rect.top == 0 && rect.right == 0 && rect.bottom == 0) {
            view.setBackground(new NinePatchDrawable(this.outer$0.context.getResources(), bitmap, ninePatchChunk, new Rect(), null));
            int bottom;
            if(type == 0) {
               bottom = 10;
               left = 10;
               top = 10;
            } else {
               right = 22;
               bottom = 18;
            }
            LetterChatAdapter.setPaddingDp(view, left, top, right, bottom);
            return;
         }
         // The chunk's own non-zero padding rect goes into the drawable. The view's explicit
         // padding is zeroed first, so the fixed values do not add to it.
         NinePatchDrawable drawable = new NinePatchDrawable(this.outer$0.context.getResources(), bitmap, ninePatchChunk, rect, null);
         if(view != null) {
            // Only type 1 centres its content, and only when the view is a RelativeLayout.
            if(view instanceof RelativeLayout && type == 1) {
               ((RelativeLayout) view).setGravity(Gravity.CENTER);
            }
            LetterChatAdapter.setPaddingDp(view, 0, 0, 0, 0);
            view.setBackground(drawable);
         }
      } else if(view != null) {
         // A non-nine-patch bitmap is stretched as a plain background and the view's padding is
         // left as it was.
         view.setBackground(new BitmapDrawable(bitmap));
      }
   }

   /**
    * Failure fallback: makes both views visible and sets the default bubble and the left crown
    * icon. Each view is guarded for null on its own.
    */
   static void showDefaultBubble(View view, BaseImageView inbubbleIco) {
      if(view != null) {
         view.setVisibility(View.VISIBLE);
         view.setBackgroundResource(R.drawable.chat_msg_bubble_bg);
      }
      if(inbubbleIco != null) {
         inbubbleIco.setVisibility(View.VISIBLE);
         inbubbleIco.setImageResource(R.drawable.chat_bubble_crown_left_ico);
      }
   }

   @Override
   public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
      Handler handler = this.outer$0.handler;
      View layoutContent = this.val$layout_content;
      int type = this.val$type;
      // The lambda captures the bitmap and the view it targets, so the posted work applies to the
      // views from when the load was requested.
      handler.post(() -> applyBubbleBackground(bitmap, layoutContent, type));
   }

   @Override
   public void onLoadingFailed(String imageUri, View view, ExceptionHolder reason) {
      Handler handler = this.outer$0.handler;
      View layoutContent = this.val$layout_content;
      BaseImageView inbubbleIco = this.val$chat_item_inbubble_ico;
      handler.post(() -> showDefaultBubble(layoutContent, inbubbleIco));
   }
}
