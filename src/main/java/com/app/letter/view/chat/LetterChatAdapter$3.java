/*
 * Image-load callback for a short-video message thumbnail. Success does nothing. On failure it
 * first shows the video's cover URL over a placeholder drawable. If there is no cover URL, it
 * grabs a frame from the local video file with MediaMetadataRetriever and shows it in the holder's
 * picture view.
 */
package com.app.letter.view.chat;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;

import com.app.chatview.R;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.shortvideo.presenter.VidInfo;
import com.app.view.LowMemImageView;

class LetterChatAdapter$3 implements ImageUtils$LoadImageCallback {
   final LetterChatAdapter outer$0;
   final LetterChatViewHolder val$holder;
   final VidInfo val$vidInfo;

   public LetterChatAdapter$3(LetterChatAdapter adapter, VidInfo vidInfo, LetterChatViewHolder holder) {
      this.outer$0 = adapter;
      this.val$vidInfo = vidInfo;
      this.val$holder = holder;
   }

   @Override
   public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
   }

   @Override
   public void onLoadingFailed(String imageUri, View view, ExceptionHolder reason) {
      // A non-empty cover URL wins and returns at once; the frame grab only runs when coverUrl is
      // null or empty.
      if(!TextUtils.isEmpty(this.val$vidInfo.coverUrl)) {
         LowMemImageView pictureImage = this.val$holder.pictureImage;
         String coverUrl = this.val$vidInfo.coverUrl;
         pictureImage.displayImage(R.drawable.chat_pic_bg, coverUrl);
         return;
      }
      // Fall back to a frame taken from the video itself
      MediaMetadataRetriever retriever = null;
      try {
         if(this.val$vidInfo != null) {
            // If setDataSource throws, the exception is printed but retriever keeps its instance,
            // so the frame lookup below still uses it.
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(this.val$vidInfo.videoPath);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      if(retriever != null) {
         // First ask for the frame at time zero; if that gives null, let the retriever pick a
         // representative frame.
         Bitmap frame = retriever.getFrameAtTime(0L);
         if(frame == null) {
            frame = retriever.getFrameAtTime();
         }
         // If both lookups return null, the picture view keeps whatever image it already had.
         if(frame != null) {
            this.val$holder.pictureImage.setImageBitmap(frame);
         }
      }
   }
}
