/*
 * Receives the self-mask background list result and hands it to the sticker dialog on the
 * activity's handler. On status 1 with a `SelfMaskListMessage$Result`, it puts a placeholder item
 * first, copies the list into `mStickerCategories` and passes it to `stickersDialog`. In any other
 * case the dialog gets null. `hasLoadedTrtc` is reset before the post, so it is cleared on both
 * success and failure.
 */
package com.app.live.activity;

import com.app.common.common.ResultCallback;
import com.app.filter.message.SelfMaskListMessage$Result;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.sticker.view.StickersItem;
import com.app.sticker.view.StickersTabDialogFragment;

import java.util.ArrayList;

class UpLiveActivity$50 implements ResultCallback {
    final UpLiveActivity activity;

    public UpLiveActivity$50(UpLiveActivity uplivingactivity) {
        this.activity = uplivingactivity;
    }

    public void onResult(final int status, final Object msg) {
        // Runs on the thread that delivers the callback, before any UI work is queued.
        this.activity.hasLoadedTrtc.set(false);
        this.activity.handler.post(new Runnable() {
            public void run() {
                // Failure covers any status other than 1, and also a status of 1 whose payload has
                // another type, including null.
                if (status != 1 || !(msg instanceof SelfMaskListMessage$Result)) {
                    if (activity.stickersDialog != null) {
                        activity.stickersDialog.setSelfMaskBgs(null);
                    }
                } else {
                    SelfMaskListMessage$Result result = (SelfMaskListMessage$Result) msg;
                    // A placeholder item with an empty name goes to index 0 of the fetched list,
                    // so the dialog shows it before every fetched background; the list is cast to
                    // `ArrayList` to allow the insert at the front.
                    StickerBean defaultStickerItem = new StickersItem();
                    defaultStickerItem.name = "";
                    defaultStickerItem.id = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    ((ArrayList) result.selfMaskBgList).add(0, defaultStickerItem);
                    // Created lazily, then cleared before `addAll`, so a second result replaces
                    // the first list instead of adding to it.
                    if (activity.mStickerCategories == null) {
                        activity.mStickerCategories = new ArrayList();
                    }
                    activity.mStickerCategories.clear();
                    activity.mStickerCategories.addAll(result.selfMaskBgList);
                    UpLiveActivity uplivingactivity = activity;
                    ArrayList list = (ArrayList) uplivingactivity.mStickerCategories;
                    StickersTabDialogFragment stickersTabDialogFragment = uplivingactivity.stickersDialog;
                    // If the dialog is not open yet, the list is still kept in
                    // `mStickerCategories`.
                    if (stickersTabDialogFragment != null) {
                        stickersTabDialogFragment.setSelfMaskBgs(list);
                    }
                }
            }
        });
    }
}
