/*
 * Receives the result of loading a backpack background image and updates the backpack view's
 * background view. A successful load posts work carrying the bitmap to that view and records the
 * URL as current; a failed load posts work that may restore the default pet_bg drawable.
 */
package com.torrovex.video.chat.pet;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R;

class PetBackpackView$4 implements ImageUtils$LoadImageCallback {
    final PetBackpackView this$0;
    final String bkPackUrl;

    public PetBackpackView$4(PetBackpackView view, String bkPackUrl) {
        this$0 = view;
        this.bkPackUrl = bkPackUrl;
    }

    /**
     * These static bridges let code outside this class reach the private apply methods.
     */
    public static void runApplyLoadedBitmap(PetBackpackView$4 callback, Bitmap bitmap) {
        callback.applyLoadedBitmap(bitmap);
    }

    public static void runApplyFallbackBackground(PetBackpackView$4 callback) {
        callback.applyFallbackBackground();
    }

    @Override
    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
        this$0.backgroundView.post(new PetCallbackRunnable(1, this, bitmap));
        // The URL is recorded right away, before the posted work runs; a failed load leaves the
        // previous URL in place.
        this$0.currentBkPackUrl = this.bkPackUrl;
    }

    @Override
    public void onLoadingFailed(String url, View view, ExceptionHolder failReason) {
        this$0.backgroundView.post(new PetActionRunnable(this, 0));
    }

    private void applyFallbackBackground() {
        this$0.backgroundView.setBackgroundResource(R.drawable.pet_bg);
    }

    private void applyLoadedBitmap(Bitmap loadedImage) {
        // A null bitmap leaves the existing background untouched.
        if (loadedImage != null) {
            this$0.backgroundView.setBackground(new BitmapDrawable(loadedImage));
        }
    }
}
