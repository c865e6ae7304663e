/*
 * Finishes a WeChat share once the video's capture image has loaded. It builds a webpage message
 * pointing at the share URL, attaches a compressed, watermarked thumbnail, and sends the request
 * through the API held by ShareImpl. Nothing is sent if the fragment is no longer added or wxApi
 * is null. A failed load hides the share loading state and logs the failure reason and image URI.
 */
package com.app.live.utils;

import android.graphics.Bitmap;
import android.view.View;

import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.cmcm.live.R;
import com.ralviria.recordlib.service.util.LogHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

class WxImageLoadCallback implements ImageUtils$LoadImageCallback {

    final WxShareRunnable outer;

    WxImageLoadCallback(WxShareRunnable outer) {
        super();
        this.outer = outer;
    }

    final public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // A fragment no longer added to its activity ends the share here with only a log line.
        if (!this.outer.fragment.isAdded()) {
            LogHelper.logInfo(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = this.outer.shareVideo.getShareUrl();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            // With two texts, the share text and title are used as given. Otherwise the URL goes
            // on a new line after the text and the app name becomes the title, so "Watch me"
            // becomes "Watch me", a newline, then the share URL.
            if (this.outer.shareVideo.isHasTwoText()) {
                msg.description = this.outer.shareText;
                msg.title = this.outer.shareTitle;
            } else {
                msg.description = this.outer.shareText + "\n" + this.outer.shareVideo.getShareUrl();
                msg.title = ResourceManager.getInstance().getString(R.string.app_name);
            }
            // The bitmap is compressed before the watermark is applied, and the result becomes the
            // thumbnail.
            msg.setThumbImage(ShareUtils.addWatermark("", BitmapUtils.compressToSize(bitmap), true));
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is the current time in milliseconds.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // Scene 0 matches the WeChat SDK's WXSceneSession, which sends to a chat rather than
            // the timeline.
            req.scene = 0;
            if (this.outer.shareImpl.wxApi != null) {
                this.outer.shareImpl.wxApi.sendReq(req);
            }
        }
    }

    final public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
        ShareUtils.hideShareLoading(this.outer.fragment);
        String s = StringDecryptor.decrypt("", "");
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        String throwable = "";
        // A null reason or a null throwable is logged as an empty string.
        if (failReason != null) {
            if (failReason.throwable != null) {
                throwable = failReason.throwable.toString();
            }
        }
        sb.append(throwable);
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(imageUri);
        LogHelper.logInfo(s, sb.toString());
    }
}
