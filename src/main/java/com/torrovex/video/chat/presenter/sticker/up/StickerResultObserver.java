/*
 * Watches stickerActionData for the server's reply to a sticker update. It acts only when the
 * parsed state has index 1 and its payload is an UpdateStickerMessage$Result with status 2. In
 * that case it writes the text captured when editing began back onto the sticker with the stored
 * id, saves all stickers again, and shows the bad-words toast.
 */
package com.torrovex.video.chat.presenter.sticker.up;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.logging3.ParseState;

import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.torrovex.video.chat.request.param.UpdateStickerMessage$Result;
import com.torrovex.video.chat.sticker.view.StickerLayout;

public final class StickerResultObserver implements Observer {

    public final StickerUpPresenter presenter;

    public StickerResultObserver(StickerUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object o) {
        ParseState parseState = (ParseState) o;
        final StickerUpPresenter that = presenter;
        if (parseState.index == 1) {
            Object result = parseState.payload;
            if (result instanceof UpdateStickerMessage$Result) {
                UpdateStickerMessage$Result updateStickerResult = (UpdateStickerMessage$Result) result;
                // Status 2 is the only case handled; any other status leaves the stickers as they
                // were edited.
                if (updateStickerResult.getStatus() == 2) {
                    String stickerId = that.editingStickerId;
                    String content = that.editingContent;
                    if (that.dragLayout != null) {
                        if (!TextUtils.isEmpty(stickerId)) {
                            StickerLayout stickerLayout = that.dragLayout.findStickerById(stickerId);
                            if (stickerLayout != null) {
                                stickerLayout.setContent(content);
                            }
                        }
                        // saveStickers runs even when no sticker matched the id, so the current
                        // layout state is sent again.
                        that.saveStickers();
                    }
                    // The toast is shown even when dragLayout is null and nothing was restored.
                    ToastUtils.showToastResId(that.fragment.getContext(), R.string.contain_bad_words, 0);
                }
            }
        }
    }
}
