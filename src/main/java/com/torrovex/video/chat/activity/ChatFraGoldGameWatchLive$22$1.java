/*
 * Image-load callback for the current account's avatar. On success it blurs the loaded image; on
 * failure it falls back to the default chat head drawable and blurs that. In both cases it posts
 * the pair of bitmaps to the call layout so that both views change together.
 */
package com.torrovex.video.chat.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R$drawable;

/**
 * 显示用户头像
 */
class ChatFraGoldGameWatchLive$22$1 implements ImageUtils$LoadImageCallback {
  final ChatFraGoldGameWatchLive$22 this$1;

  public ChatFraGoldGameWatchLive$22$1(ChatFraGoldGameWatchLive$22 outer) {
    this$1 = outer;
  }

  @Override
  public void onLoadingComplete(String imageUrl, View view, final Bitmap loadedImage) {
    // The blur is computed before posting, so only the cheap view updates run through the layout's
    // post queue.
    final Bitmap bBitmap = BitmapUtils.blurDownscaled(2, loadedImage);
    this$1.this$0.vcallLayout.post(new ChatFraGoldGameWatchLive$22$1$1(this, bBitmap, loadedImage));
  }

  @Override
  public void onLoadingFailed(String imageUrl, View view, ExceptionHolder failReason) {
    // The default head drawable is cast to BitmapDrawable to obtain its bitmap.
    final Bitmap loadedImage = ((BitmapDrawable) ResourceManager.getInstance().getDrawable(R$drawable.chat_msg_head_default))
        .getBitmap();
    // Same blur argument, 2, as the success path, so the fallback looks consistent.
    final Bitmap bBitmap = BitmapUtils.blurDownscaled(2, loadedImage);
    this$1.this$0.vcallLayout.post(new ChatFraGoldGameWatchLive$22$1$2(this, bBitmap, loadedImage));
  }
}
