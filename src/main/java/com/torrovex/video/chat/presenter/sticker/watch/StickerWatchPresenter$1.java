/*
 * Reacts to the sticker layout's keyboard listener. While the keyboard shows, it hides the sticker
 * layout. On dismiss, it makes the layout visible again and retries any sticker update that
 * showStickers deferred. The retry runs 100 ms later on the main thread, and it clears the pending
 * list and type only when showStickers returns true.
 */
package com.torrovex.video.chat.presenter.sticker.watch;

import android.view.View;

import com.app.common.run.MainThreadHandler;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.sticker.view.StickerWatchLayout;

import java.util.List;

class StickerWatchPresenter$1
        implements StickerWatchLayout.onKeyBordListener
{

    public StickerWatchPresenter$1(StickerWatchPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void show()
    {
        if (this.presenter.layout != null)
        {
            // INVISIBLE rather than GONE keeps the layout's space and size.
            this.presenter.layout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void dismiss()
    {
        // Stickers stay hidden while the host still asks to hide them or isRendaBexTeamReady is
        // true, matching the checks in showStickers.
        if (this.presenter.layout == null || ((ChatFraBase)this.presenter.host).shouldHideStickers() || ((ChatFraBase)this.presenter.host).isRendaBexTeamReady())
        {
            return;
        }

        this.presenter.layout.setVisibility(View.VISIBLE);

        if (this.presenter.pendingStickers != null)
        {
            // The pending list is read again inside the delayed task, so a newer deferred list
            // stored in the meantime is the one applied.
            MainThreadHandler.postDelayed(() ->
            {
                List stickers = this.presenter.pendingStickers;
                if (this.presenter.showStickers(this.presenter.pendingType, stickers))
                {
                    this.presenter.pendingStickers = null;
                    this.presenter.pendingType = 0;
                }
            }, 100L);
        }
    }

    final StickerWatchPresenter presenter;

}
