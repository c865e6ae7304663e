/*
 * Runs 4 s after the plug-flow step shows the head overlay. It removes that overlay from rootView
 * and clears manager.headImage. It then reuses the welcome image with a different autoplaying
 * resource, sets it to the full screen width and shows it. FirstGuideFaceHideRunnable hides it
 * again 3.5 s later.
 */
package com.torrovex.cmvideo.chat;

import android.net.Uri;
import android.view.ViewGroup;

import com.cmcm.live.utils.DimenUtils;
import com.facebook.drawee.backends.pipeline.Fresco;

class FirstGuideHeadRunnable implements Runnable {
    final FirstGuideManager manager;

    FirstGuideHeadRunnable(FirstGuideManager manager) {
        this.manager = manager;
    }

    public void run() {
        ((ViewGroup) this.manager.rootView).removeView(this.manager.headImage);
        this.manager.headImage = null;
        Uri uri = new Uri.Builder().scheme("res").path("2130840684").build();
        this.manager.welcomeImage.setController(Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build());
        ViewGroup.LayoutParams params = this.manager.welcomeImage.getLayoutParams();
        params.width = DimenUtils.getScreenWidth();
        // Unlike the square welcome image, the height here comes from DimenUtils.getNavigationBarHeight().
        params.height = DimenUtils.getNavigationBarHeight();
        this.manager.welcomeImage.setLayoutParams(params);
        this.manager.welcomeImage.setVisibility(0);
        this.manager.welcomeImage.postDelayed(new FirstGuideFaceHideRunnable(this.manager), 3500);
    }
}
