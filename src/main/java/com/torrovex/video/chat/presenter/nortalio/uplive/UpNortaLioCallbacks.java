package com.torrovex.video.chat.presenter.nortalio.uplive;

import com.app.live.utils.classload.ImageLoadUtils;
import com.app.live.utils.classload.ImageUtils$DiskCacheCallback;

/**
 * The answer to UpNortaLioTask's disk cache check of the guide picture: a picture on disk shows the guide; one
 * not yet loaded is fetched, so that it is there the next time.
 */
public final class UpNortaLioCallbacks implements ImageUtils$DiskCacheCallback {
    public final UpNortaLioPresenter presenter;

    public UpNortaLioCallbacks(UpNortaLioPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void isInDiskCache(boolean inDisk) {
        if (inDisk) {
            this.presenter.handler.post(new UpNortaLioTask(this.presenter, 1));
        } else {
            ImageLoadUtils.preloadImage(this.presenter.roomId, -1, -1, null);
        }
    }
}
