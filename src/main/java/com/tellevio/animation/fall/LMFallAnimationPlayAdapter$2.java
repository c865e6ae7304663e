/*
 * Image-load callback that the fall task gives the image loader. Whether loading succeeds or
 * fails, it starts the adapter's particles on the activity's UI thread, with the loaded bitmap or
 * with null, and null makes startParticles use the built-in gift drawable.
 */
package com.tellevio.animation.fall;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class LMFallAnimationPlayAdapter$2
  implements ImageUtils$LoadImageCallback
{
    final LMFallAnimationPlayAdapter adapter;
    
    public LMFallAnimationPlayAdapter$2(
      LMFallAnimationPlayAdapter lMFallAnimationPlayAdapter)
    {
        this.adapter = lMFallAnimationPlayAdapter;
    }
    
    @Override
    public void onLoadingComplete(
      String imageUri,
      View view,
      Bitmap bitmap)
    {
        // the particles are views of the room's activity: they start on its main thread, whichever thread loaded the image
        this.adapter.activity.runOnUiThread(() -> LMFallAnimationPlayAdapter.startParticles(this.adapter, bitmap));
    }
    
    @Override
    public void onLoadingFailed(
      String imageUri,
      View view, 
      ExceptionHolder failure)
    {
        // The failure detail is dropped; only the fallback image is used.
        this.adapter.activity.runOnUiThread(() -> LMFallAnimationPlayAdapter.startParticles(this.adapter, null));
    }
}
