/*
 * Handles sticker-list notifications from StickerDataManager on behalf of StickerUpPresenter. Type
 * 0 is registered in mainListeners. When loadState is 1 it rebuilds the drag layout from the
 * received list and schedules a layout pass that restores saved positions. Unless that rebuild
 * returns early, it then sends the list to the server with the room's vid, and the reply is routed
 * into stickerActionData. Any other type is registered in backgroundListeners and only asks the
 * ChatFraBase fragment to refresh its room view visibility.
 */
package com.torrovex.video.chat.presenter.sticker.up;

import android.view.View;

import com.app.animation.webp.GiftViewUpdater;
import com.app.common.http.HttpClient;
import com.app.common.util.ThreadHandlers;
import com.app.legion.message.LegionMultiModeMessage;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.sticker.StickerDataManager;
import com.torrovex.video.chat.presenter.sticker.StickerListener;
import com.torrovex.video.chat.presenter.sticker.viewmodel.StickerViewModel;
import com.torrovex.video.chat.sticker.StickerInfo;

import java.util.List;

public final class StickerListCallback implements StickerListener {

    /**
     * 0 selects the rebuild-and-send branch; any other value selects the visibility refresh.
     */
    public final int type;
    public final StickerUpPresenter presenter;

    public StickerListCallback(StickerUpPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void notify(List list) {
        final StickerUpPresenter that = presenter;
        switch (type) {
            case 0: {
                // The list is drawn only in loadState 1. In any other state it is sent to the
                // server without touching the views.
                if (StickerDataManager.getInstance().loadState == 1) {
                    // A missing layout or a null or empty list ends the call here, so nothing is
                    // sent to the server either.
                    if (that.dragLayout == null || list == null || list.size() == 0) {
                        return;
                    }
                    that.dragLayout.setVisibility(View.VISIBLE);
                    int count = list.size();
                    for (int topIndex = 0; topIndex < count; topIndex++) {
                        StickerInfo info = (StickerInfo) list.get(topIndex);
                        if (info.type == 1102) {    // 图文贴纸
                            String vid = that.fragment.getVid();
                            String stickerId = info.stickerId;
                            // Posts a GiftViewUpdater built from the room vid and the sticker id.
                            // The first argument is 1 for text stickers and 2 for image-only ones.
                            ThreadHandlers.post(new GiftViewUpdater(1, vid, stickerId, 3, 1));
                            // Restored text stickers get a type 1 click listener, so tapping one
                            // opens the text editor.
                            that.dragLayout.addTextSticker(info.stickerId, info.imageUrl, info.description, new StickerClickListener(that, 1));
                        } else if (info.type == 1101) {    // 只有图片的贴纸
                            String vid = that.fragment.getVid();
                            String stickerId = info.stickerId;
                            ThreadHandlers.post(new GiftViewUpdater(2, vid, stickerId, 3, 1));
                            that.dragLayout.addImageSticker(info.stickerId, info.imageUrl);
                        }
                    }
                    // Restoring positions needs measured sizes, so it waits for the next layout
                    // pass. The listener removes itself after its first run.
                    that.dragLayout.getViewTreeObserver().addOnGlobalLayoutListener(new StickerUpPresenter$1(that, list));
                }
                StickerViewModel viewModel = that.viewModel;
                String vid = that.fragment.getVid();
                // The message carries the vid as its value and the whole list as items. Its result
                // reaches StickerResultObserver through stickerActionData.
                LegionMultiModeMessage message = new LegionMultiModeMessage(true);
                message.addSignature();
                message.value = vid;
                message.items = list;
                message.setNetworkLiveData(viewModel.stickerActionData);
                HttpClient.getInstance().send(message);
                break;
            }
            default: {
                ((ChatFraBase) that.fragment).updateRoomViewVisibility();
                break;
            }
        }
    }
}
