/*
 * Runnable that loads the video call entry image into the presenter's image view. bindView posts
 * it with a one-second delay, and destroy removes it. It builds a URL from the view's base URL
 * plus a decoded suffix and requests it through Fresco with autoplay on. It then attaches a
 * listener that caps animated images at two loops.
 */
package com.torrovex.video.chat.presenter.videocall;

import android.net.Uri;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.view.ImageRequestHelper;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.request.ImageRequest;

public final class EntryImageLoader implements Runnable {
    public final LiveVideoCallEntryPresenter presenter;

    public EntryImageLoader(LiveVideoCallEntryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        LiveVideoCallEntryPresenter presenter = this.presenter;
        // Skip everything if the view was cleared by destroy or is no longer on screen. A null
        // base URL or an unparsable URI also ends the work silently.
        if (presenter.videoCallImage != null && presenter.videoCallImage.isAttachedToWindow()) {
            String baseUrl = presenter.videoCallImage.getBaseUrl();
            if (baseUrl != null) {
                Uri url = UriUtil.parseUriOrNull(baseUrl.concat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                if (url != null) {
                    ImageRequest imageRequest = ImageRequestHelper.buildRequest(url, false, null).build();
                    PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                            .setAutoPlayAnimations(true)
                            .setImageRequest(imageRequest);
                    AbstractDraweeController newController = builder
                            .setControllerListener(new LiveVideoCallEntryPresenter$2(presenter))
                            .build();
                    // Checked again right before assignment so the controller is only set on a
                    // view that is still present and attached.
                    if (presenter.videoCallImage != null && presenter.videoCallImage.isAttachedToWindow()) {
                        presenter.videoCallImage.setController(newController);
                    }
                }
            }
        }
    }
}
