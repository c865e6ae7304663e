/*
 * Turns the result of an image load into the blurred cover shown behind the video. A usable bitmap
 * is blurred with BitmapUtils.blurDownscaled at factor 2 and passed to the fragment's
 * setCoverBitmap. A bitmap that is too small to downscale is not used; it triggers a bug report
 * with the image URI and video id instead. A failed load falls back to the bundled default shot,
 * blurred the same way.
 */
package com.app.live.activity.classload;

import android.graphics.Bitmap;
import android.view.View;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.BitmapUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R;
import com.app.util.BugReportUtil;

class LiveVideoPlayerFragment$10 implements ImageUtils$LoadImageCallback {
    final LiveVideoPlayerFragment outer;

    public LiveVideoPlayerFragment$10(LiveVideoPlayerFragment fragment) {
        outer = fragment;
    }

    @Override // com.app.live.utils.classload.ImageUtils$LoadImageCallback
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Null, recycled or zero-sized bitmaps are ignored silently, with no cover update and no
        // report.
        if (loadedImage != null && !loadedImage.isRecycled() && loadedImage.getWidth() > 0 && loadedImage.getHeight() > 0) {
            // Integer division makes any side under 4 pixels give 0 here. For example, a 3x100
            // image fails this check, so setCoverBitmap is not called and a report is sent.
            if (loadedImage.getWidth() / 4 > 0 && loadedImage.getHeight() / 4 > 0) {
                Bitmap blurry = BitmapUtils.blurDownscaled(2, loadedImage);
                outer.setCoverBitmap(blurry);
            } else {
                // image too small to downscale: report it
                String vid = "";
                // vid stays empty when no video info is attached, and the report still goes out.
                if (outer.videoInfo != null) {
                    vid = outer.videoInfo.getVideoId();
                }
                StringBuilder builder = new StringBuilder();
                // The same builder goes to both calls, first with the image URI and then with the
                // video id, and the result of the second call becomes the report text.
                androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, imageUri);
                BugReportUtil.reportBug(2011, 1, AnchorSubJsonUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, vid));
            }
        }
    }

    @Override // com.app.live.utils.classload.ImageUtils$LoadImageCallback
    public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
        Bitmap defaultBitmap = BitmapUtils.decodeResource(R.drawable.video_shot_default, null, true);
        outer.setCoverBitmap(BitmapUtils.blurDownscaled(2, defaultBitmap));
    }
}
