/*
 * Applies a loaded anchor sticker list on the UI thread. On success, the activity's sticker list
 * is replaced by the result's list with a placeholder inserted at index 0. If the dialog exists
 * and is not cancelable, the list is passed to it. The first real sticker, at index 1, is then
 * applied automatically if the default-sticker flag is still false and its resource is already
 * downloaded.
 */
package com.app.live.activity;

import com.app.common.download.DownloadUtil;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.sticker.view.StickersItem;
import com.torrovex.video.chat.msgcontent.AnchorStickerListMessage$Result;

import app.AppGlobals;

import java.util.List;

class UpLiveActivity$48$1 implements Runnable {
    final UpLiveActivity$48 resultCallback;
    final Object objParam;
    final int result;

    public UpLiveActivity$48$1(UpLiveActivity$48 resultCallback, int result, Object objParam) {
        this.resultCallback = resultCallback;
        this.result = result;
        this.objParam = objParam;
    }

    @Override
    public void run() {
        // Any result other than 1, or a payload of another type, leaves the current list
        // unchanged.
        if (this.result == 1 && this.objParam != null && (this.objParam instanceof AnchorStickerListMessage$Result)) {
            this.resultCallback.activity.mStickerList = ((AnchorStickerListMessage$Result) this.objParam).stickersList;
            StickersItem stickersItem = new StickersItem();
            stickersItem.name = "";
            stickersItem.id = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // add(0) shifts every loaded sticker up by one, so 3 stickers become 4 entries; the
            // activity and the result now share this same list object.
            this.resultCallback.activity.mStickerList.add(0, stickersItem);
            List mStickerList = this.resultCallback.activity.mStickerList;
            if (this.resultCallback.activity.stickersDialog != null && !this.resultCallback.activity.stickersDialog.cancelable) {
                if (!(mStickerList == null || mStickerList.isEmpty())) {
                    this.resultCallback.activity.stickersDialog.setStickers(mStickerList);
                    // The first real sticker follows the placeholder inserted at index 0.
                    if (!CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.KEY_DEFAULT_STICKER_APPLIED, false) && mStickerList.size() > 1) {
                        StickersItem stickersItem2 = (StickersItem) mStickerList.get(1);
                        // The downloaded check uses the sticker's url as the key, with the sticker
                        // type.
                        if (stickersItem2 != null && DownloadUtil.getInstance().isDownloaded(stickersItem2.url, DownloadUtil.TYPE_STICKER)) {
                            this.resultCallback.activity.applySticker(stickersItem2);
                        }
                    }
                }
            }
        }
    }
}
