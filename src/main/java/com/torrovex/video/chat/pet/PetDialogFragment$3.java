/*
 * Loads the dialog's background image. Both loader callbacks post their work onto backgroundView,
 * so the view is changed on its own thread. They wrap this callback in PetCallbackRunnable or
 * PetActionRunnable. The static dispatch methods expose the private handlers to code outside the
 * class. A loaded bitmap becomes the background, and a failure falls back to the bundled pet_bg
 * drawable.
 */
package com.torrovex.video.chat.pet;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R$drawable;

class PetDialogFragment$3 implements ImageUtils$LoadImageCallback {
    final /* synthetic */ PetDialogFragment this$0;

    PetDialogFragment$3(PetDialogFragment petDialogFragment) {
        this.this$0 = petDialogFragment;
    }

    public static void dispatchLoadingFailed(PetDialogFragment$3 callback) {
        callback.runOnLoadingFailed();
    }

    public static void dispatchLoadingComplete(PetDialogFragment$3 callback, Bitmap loadedImage) {
        callback.runOnLoadingComplete(loadedImage);
    }

    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        this.this$0.backgroundView.post(new PetCallbackRunnable(2, this, loadedImage));
    }

    public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
        this.this$0.backgroundView.post(new PetActionRunnable(this, 1));
    }

    private void runOnLoadingComplete(Bitmap loadedImage) {
        // A null bitmap leaves the current background unchanged; it does not fall back to pet_bg.
        if (loadedImage != null) {
            this.this$0.backgroundView.setBackground(new BitmapDrawable(loadedImage));
        }
    }

    private void runOnLoadingFailed() {
        this.this$0.backgroundView.setBackgroundResource(R$drawable.pet_bg);
    }
}
