/*
 * Image-load listener for the flash gifts dialog that reacts only when the final image is set, by
 * posting a runnable to the main handler. Every other load event, failures included, is ignored.
 */
package com.torrovex.video.chat.first;

import android.graphics.drawable.Animatable;

import androidx.annotation.Nullable;

import com.app.common.run.MainThreadHandler;
import com.facebook.drawee.controller.ControllerListener;

class FlashGiftsDialog$1
  implements ControllerListener
{
  final FlashGiftsDialog dialog;

  public FlashGiftsDialog$1(FlashGiftsDialog paramFlashGiftsDialog)
  {
    this.dialog = paramFlashGiftsDialog;
  }

  /**
   * Failures are ignored, so a failed load leaves the view unchanged.
   */
  @Override
  public void onFailure(String paramString, Throwable paramThrowable)
  {
  }

  @Override
  public void onFinalImageSet(String paramString, @Nullable Object paramObject, @Nullable Animatable paramAnimatable)
  {
    // Posting defers the follow-up to a later main-thread message rather than running it inside
    // the load callback.
    MainThreadHandler.getMainHandler().post(new Runnable()
    {
      @Override
      public void run()
      {
        throw null;
      }
    });
  }

  @Override
  public void onIntermediateImageFailed(String paramString, Throwable paramThrowable)
  {
  }

  @Override
  public void onIntermediateImageSet(String paramString, @Nullable Object paramObject)
  {
  }

  @Override
  public void onRelease(String paramString)
  {
  }

  @Override
  public void onSubmit(String paramString, Object paramObject)
  {
  }
}
