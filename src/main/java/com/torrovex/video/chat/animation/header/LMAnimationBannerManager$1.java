/*
 * Runnable that queues a background download of a banner's SVGA package when no local copy exists
 * yet. showSenderInfo posts it through ThreadHandlers.postToFirst when resolvePath reports the
 * file unavailable, and that call returns without showing a banner.
 */
package com.torrovex.video.chat.animation.header;

import com.app.common.download.DownloadInfo;
import com.app.common.download.DownloadInfo$Builder;
import com.app.common.download.DownloadUtil;
import com.app.common.util.DigestUtils;
import com.tellevio.animation.video.common.LMAnimationBannerInfo;

import java.io.File;

class LMAnimationBannerManager$1 implements Runnable {
    final /* synthetic */ LMAnimationBannerInfo val$showItemBean;
    final /* synthetic */ LMAnimationBannerManager this$0;

    public LMAnimationBannerManager$1(LMAnimationBannerManager lMAnimationBannerManager, LMAnimationBannerInfo lMAnimationBannerInfo) {
        this.this$0 = lMAnimationBannerManager;
        this.val$showItemBean = lMAnimationBannerInfo;
    }

    @Override // java.lang.Runnable
    public void run() {
        String dirPath = DownloadUtil.getInstance().getDirPath(DownloadUtil.TYPE_FILE, true);
        // The output folder name is derived from the SVGA URL by DigestUtils.hashString, so the
        // same URL always maps to the same folder under the file directory.
        String hashString = DigestUtils.hashString(this.val$showItemBean.svgaUrl);
        // The builder flags unzip the package into that folder and delete the zip afterwards, with
        // external storage and priority 1.
        DownloadInfo downloadInfo = new DownloadInfo$Builder(this.val$showItemBean.svgaUrl).delZip(true).extStorage(true).unzip(true).outputDir(dirPath + File.separator + hashString).type(DownloadUtil.TYPE_FILE).priority(1).build();
        DownloadUtil.getInstance();
        DownloadUtil.sendTaskMessage(downloadInfo, null);
    }
}
