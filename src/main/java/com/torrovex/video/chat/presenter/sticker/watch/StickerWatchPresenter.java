/*
 * Renders a live room's stickers onto a StickerWatchLayout found in the bound root view.
 * showStickers applies a list at once, unless the host hides stickers, isRendaBexTeamReady is true
 * or the keyboard is shown. In those cases it stores the list in pendingStickers and pendingType
 * for the keyboard listener to retry on dismiss. Applying clears the layout and then adds or
 * updates image and text stickers by id. Finally it registers a one-shot layout listener that
 * places each sticker once measured.
 */
package com.torrovex.video.chat.presenter.sticker.watch;

import android.text.TextUtils;
import android.view.View;

import com.app.livesdk.R;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.sticker.StickerInfo;
import com.torrovex.video.chat.sticker.view.StickerLayout;
import com.torrovex.video.chat.sticker.view.StickerWatchLayout;

import java.util.Iterator;
import java.util.List;

import app.live.ui.LiveRoomCallback;

public class StickerWatchPresenter implements IStickerWatchPresenter {
    public LiveRoomCallback host;
    public StickerWatchLayout layout;
    public List pendingStickers;
    public int pendingType = 0;

    /**
     * Must run before showStickers, since until then layout is null and showStickers returns true
     * without doing anything; this method always returns false.
     */
    public final boolean bind(View root, LiveRoomCallback host) {
        this.host = host;
        layout = root.findViewById(R.id.watchlive_sticker_swl);
        layout.setOnKeyBordListener(new StickerWatchPresenter$1(this));
        return false;
    }

    @Override
    public final void destroy() {

    }

    public final boolean showStickers(int type, List stickers) {
        // Returning true tells the keyboard listener the request is finished, so null input or a
        // negative type is dropped rather than retried.
        if (stickers == null || layout == null || type < 0) {
            return true;
        }

        boolean disabled = ((ChatFraBase) host).shouldHideStickers() || ((ChatFraBase) host).isRendaBexTeamReady();
        // Only the latest deferred request is kept; a newer one replaces it, and false keeps the
        // retry pending.
        if (disabled || layout.keyboardShown) {
            pendingType = type;
            pendingStickers = stickers;
            return false;
        }

        if (layout.getVisibility() != View.VISIBLE && stickers.size() != 0) {
            layout.setVisibility(View.VISIBLE);
        }

        // An empty list therefore clears all stickers without making the layout visible.
        layout.removeAllViews();

        if (stickers.size() == 0) {
            return true;
        }

        Iterator it = stickers.iterator();
        while (it.hasNext()) {
            StickerInfo stickerInfo = (StickerInfo) it.next();
            // 1101: image sticker, 1102: text sticker
            if (stickerInfo.type == 1101) {
                String stickerId = stickerInfo.stickerId;
                if (TextUtils.isEmpty(stickerId)) {
                    continue;
                }
                // 1: add a new sticker, 2: update the existing one
                int state = layout.getStickerStatus(stickerId);
                if (state == 1) {
                    // An empty id was skipped above, so every added sticker can later be found by
                    // its id.
                    layout.addView(new StickerLayout.ImageBuilder(layout.context, stickerId, stickerInfo.imageUrl).build());
                } else if (state == 2) {
                    StickerLayout stickerLayout = layout.findStickerLayout(stickerId);
                    if (stickerLayout != null) {
                        stickerLayout.setBackgroundUri(stickerInfo.imageUrl);
                    }
                }
            } else if (stickerInfo.type == 1102) {
                String stickerId = stickerInfo.stickerId;
                if (TextUtils.isEmpty(stickerId)) {
                    continue;
                }
                int state = layout.getStickerStatus(stickerId);
                if (state == 1) {
                    // Text stickers take their text from description and their background from
                    // imageUrl.
                    layout.addView(new StickerLayout.TxtBuilder(layout.context, stickerId, stickerInfo.imageUrl)
                            .setUpLive(false).setContent(stickerInfo.description).build());
                } else if (state == 2) {
                    StickerLayout stickerLayout = layout.findStickerLayout(stickerId);
                    if (stickerLayout != null) {
                        stickerLayout.setBackgroundUri(stickerInfo.imageUrl);
                        stickerLayout.setContent(stickerInfo.description);
                    }
                }
            }
        }

        // Positioning waits for layout because the newly added views have no measured size yet.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new StickerWatchPresenter$2(this, stickers));

        return true;
    }
}
