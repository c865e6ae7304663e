/*
 * Fades an image view in from transparent to opaque over 500 ms with a decelerating curve, but
 * only the first time a URL finishes loading through this callback. Each URL that completes is
 * kept in a synchronized list, so later completions of the same URL show the image without
 * animation. Failed loads are ignored.
 */
package app.imageload;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.view.BaseImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 图片加载Listener，图片首次加载完成后做淡入动画
 */
public final class FadeInImageCallback implements ImageUtils$LoadImageCallback {

    public final List<String> displayedUrls = Collections.synchronizedList(new LinkedList());

    @Override
    public final void onLoadingComplete(String url, View v, Bitmap bitmap) {
        BaseImageView imageView = (BaseImageView) v;
        List<String> displayedImages = this.displayedUrls;
        if (!displayedImages.contains(url)) {
            if (imageView != null) {
                Animation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(500L);
                anim.setInterpolator(new DecelerateInterpolator());
                imageView.startAnimation(anim);
            }
            // The URL is recorded even when the view is null, so a later load of it will not fade.
            displayedImages.add(url);
        }
    }

    @Override
    public final void onLoadingFailed(String url, View v, ExceptionHolder exHolder) {
    }

}
