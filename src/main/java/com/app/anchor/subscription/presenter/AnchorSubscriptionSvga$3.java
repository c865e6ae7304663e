/*
 * Starts the download of an SVGA package when run. It builds a DownloadInfo from the captured URL
 * and output directory and hands it to the shared DownloadUtil, along with a listener that later
 * loads the file at filePath into rootView, together with msgContent, des and consumer.
 */
package com.app.anchor.subscription.presenter;

import android.view.View;

import androidx.core.util.Consumer;

import com.app.common.download.DownloadInfo;
import com.app.common.download.DownloadInfo$Builder;
import com.app.common.download.DownloadUtil;
import com.app.immsg.msg.AnchorSubscriptionMsgContent;

class AnchorSubscriptionSvga$3 implements Runnable {
    final SubscriptionSvgaLoader this$0;
    final Consumer val$consumer;
    final String val$des;
    final String val$dirPath;
    final String val$filePath;
    final AnchorSubscriptionMsgContent val$msgContent;
    final View val$rootView;
    final String val$finalSvgaUrl;

    /**
     * The constructor only stores its arguments: str is the URL, str2 the output directory, str3
     * the file path later given to loadSvgaFile, and str4 the description text.
     */
    public AnchorSubscriptionSvga$3(SubscriptionSvgaLoader subscriptionSvgaLoader, String str, String str2, String str3, View view, AnchorSubscriptionMsgContent anchorSubscriptionMsgContent, String str4, Consumer consumer) {
        this.this$0 = subscriptionSvgaLoader;
        this.val$finalSvgaUrl = str;
        this.val$dirPath = str2;
        this.val$filePath = str3;
        this.val$rootView = view;
        this.val$msgContent = anchorSubscriptionMsgContent;
        this.val$des = str4;
        this.val$consumer = consumer;
    }

    @Override
    public void run() {
        // The package is fetched to external storage and unzipped into dirPath, and the zip is
        // deleted afterwards; the type and the priority value go to the downloader as they stand.
        DownloadInfo info = new DownloadInfo$Builder(this.val$finalSvgaUrl).delZip(true).extStorage(true).unzip(true).outputDir(this.val$dirPath).type(DownloadUtil.TYPE_FILE).priority(3).build();
        DownloadUtil.getInstance().sendTaskMessage(info, new AnchorSubscriptionSvga$3$1(this));
    }
}
