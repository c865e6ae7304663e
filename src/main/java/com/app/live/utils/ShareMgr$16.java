package com.app.live.utils;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.AppGlobals;

import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.BaseShareModule$IShareResult;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.cmcm.live.R;
import com.vk.sdk.dialogs.VKShareDialog;

/**
 * The VK share of a room's capture (shareCaptureFile): once the capture image is loaded, the VK
 * share dialog opens on the share page with the image, the share text and the room's link, posting
 * to the wall of the signed-in VK user; VkShareCallback hears its result. When the image can't be
 * loaded the page hears a failed VK share (113) and a toast tells it.
 */
class ShareMgr$16 implements ImageUtils$LoadImageCallback {
    final ShareMgr owner;
    final VideoDataInfo video;
    final String vkUserId;

    ShareMgr$16(ShareMgr owner, VideoDataInfo video, String vkUserId) {
        this.owner = owner;
        this.video = video;
        this.vkUserId = vkUserId;
    }

    @Override
    public void onLoadingComplete(String uriStr, View imageView, final Bitmap loadedImage) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                Fragment page = (Fragment) owner.ref.get();
                if (page == null || !page.isAdded() || loadedImage == null) {
                    onLoadingFailed(null, null, null);
                    return;
                }
                String text = owner.shareData != null ? owner.shareData.mShareContent : "";
                VKShareDialog dialog = new VKShareDialog()
                        .setText(text)
                        .setAttachmentImages(loadedImage)
                        .setAttachmentLink(video.getTitle(), video.getShareUrl())
                        .setOwnerId(vkUserId)
                        .setShareDialogListener(new VkShareCallback((ShareImpl) owner.shareImpl, owner.shareResultListener));
                dialog.show(page.getChildFragmentManager(), VKShareDialog.class.getSimpleName());
            }
        });
    }

    @Override
    public void onLoadingFailed(String uriStr, View imageView, ExceptionHolder failReason) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                BaseShareModule$IShareResult listener = owner.shareResultListener;
                if (listener != null) {
                    listener.onResult(false, 113);
                }
                ToastUtils.showToastResId(AppGlobals.application, R.string.share_failed, 0);
            }
        });
    }
}
