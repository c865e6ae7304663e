/*
 * A Runnable that shows the presenter's guide dialog. In mode 0 it first checks whether an image
 * keyed by the presenter's room id is in the memory cache; if it is not, the disk cache check is
 * handed to UpNortaLioCallbacks, built on the same presenter.
 */
package com.torrovex.video.chat.presenter.nortalio.uplive;

import com.app.live.utils.classload.ImageLoadUtils;

public final class UpNortaLioTask implements Runnable {
    public final int mode;
    public final UpNortaLioPresenter presenter;

    public UpNortaLioTask(UpNortaLioPresenter presenter2, int mode2) {
        this.mode = mode2;
        this.presenter = presenter2;
    }

    @Override
    public final void run() {
        UpNortaLioPresenter presenter2 = this.presenter;
        switch (this.mode) {
            case 0:
                // On a memory hit the dialog shows at once; otherwise any showing happens later,
                // through the callback.
                if (ImageLoadUtils.isInMemoryCache(presenter2.roomId)) {
                    presenter2.showGuideDialog();
                    return;
                } else {
                    ImageLoadUtils.checkDiskCache(presenter2.roomId, new UpNortaLioCallbacks(presenter2));
                    return;
                }
            default: {
                String tag = UpNortaLioPresenter.TAG;
                presenter2.showGuideDialog();
                return;
            }
        }
    }
}
