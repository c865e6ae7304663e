/*
 * Starts gift resource downloads and publishes their progress. ensureDownloaded checks whether a
 * gift's file is already on disk; if it is not and no task is queued, it submits a task with a
 * listener. The listener posts to the main-thread handler, which sets downloadingGift or
 * finishedGift. getSaveDir maps typeId to a directory and decides which gifts are downloadable at
 * all.
 */
package com.torrovex.video.chat.gift_v2.panel.download;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.app.common.download.DownloadInfo;
import com.app.common.download.DownloadInfo$Builder;
import com.app.common.download.DownloadUtil;
import com.app.flavor.CalvaTraCommonFlavor;

import flavor.CommonFlavorHolder;
import app.gift.GiftInfo;
import app.sticker.StickerUtils;

public final class LMRoomGiftDownloadController {

    public final LMRoomGiftDownloadController$GiftDownloadHandler handler;

    /**
     * Set on the main thread with the gift whenever its task reports any non-waiting state.
     */
    public final MutableLiveData downloadingGift;

    /**
     * Set on the main thread with the gift when its task reports waiting.
     */
    public final MutableLiveData finishedGift;

    public LMRoomGiftDownloadController() {
        this.handler = new LMRoomGiftDownloadController$GiftDownloadHandler(this);
        this.downloadingGift = new MutableLiveData<GiftInfo>();
        this.finishedGift = new MutableLiveData<GiftInfo>();
    }

    /**
     * 返回礼物资源的下载目录，不支持的类型返回空串
     */
    public static String getSaveDir(GiftInfo giftInfo) {
        int typeId = giftInfo.typeId;
        String result = "";
        String typeDir = "";
        switch (typeId) {
            case 1000:
            case 1001:
                typeDir = DownloadUtil.commonGiftDir;
                break;
            case 5001:
            case 6600:
            case 6700:
                typeDir = DownloadUtil.specialGiftDir;
                break;
        }

        // The sticker check runs after the switch and overrides it. For example, typeId 6600 gives
        // specialGiftDir, while a typeId not listed and not stickerType gives "".
        if (typeId == StickerUtils.stickerType) {
            result = DownloadUtil.stickerDir;
        } else {
            result = typeDir;
        }
        return result;
    }

    /**
     * 判断礼物资源是否应该下载，已经存在，直接返回true
     */
    public final boolean ensureDownloaded(GiftInfo giftInfo) {
        String saveDir = getSaveDir(giftInfo);
        // Starts true, so gifts with typeId 0, an empty typeName or no directory count as ready
        // and are never downloaded.
        boolean ensureDownloaded = true;

        if (giftInfo.typeId != 0 && !TextUtils.isEmpty(giftInfo.typeName) && !TextUtils.isEmpty(saveDir)) {
            String path = DownloadUtil.getInstance().getOrCreatePath(giftInfo.typeName, getSaveDir(giftInfo), giftInfo.giftId);
            boolean isFileReady = DownloadUtil.getInstance().isFileReady(path);
            // Tasks are keyed by typeName, the same value the listener uses to filter tags.
            boolean hasTask = DownloadUtil.getInstance().hasTask(giftInfo.typeName);

            // Skipping when a task already exists keeps repeated calls from queuing duplicate
            // downloads of one gift.
            if (!isFileReady && !hasTask) {
                DownloadInfo downloadInfo = new DownloadInfo$Builder(giftInfo.typeName).id(giftInfo.giftId).unzip(true).delZip(true).bqme(false).priority(1).build();
                String mimeType = getSaveDir(giftInfo);

                if (!TextUtils.isEmpty(mimeType)) {
                    downloadInfo.mimeType = mimeType;
                    if (giftInfo.typeId == StickerUtils.stickerType) {
                        CalvaTraCommonFlavor.FlavorDelegate flavorDelegate = CommonFlavorHolder.commonFlavor;
                        // Both the allowMobile and resumable flags follow the flavor's
                        // needUnzipStickerRes setting.
                        downloadInfo.allowMobile = flavorDelegate.needUnzipStickerRes();
                        downloadInfo.resumable = flavorDelegate.needUnzipStickerRes();
                    }
                    DownloadUtil.getInstance().sendTaskMessage(downloadInfo, new LMRoomGiftDownloadController$GiftDownloadListener(handler, giftInfo));
                }
                // Resets the progress stored in orderId each time a download is requested here.
                giftInfo.orderId = 0;
            }
            // Returns false while the file is missing, even if a task was just started. Callers
            // get true only once the file exists.
            ensureDownloaded = isFileReady;
        }

        return ensureDownloaded;
    }

}
