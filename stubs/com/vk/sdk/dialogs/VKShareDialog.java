// Stand-in for the VK SDK share dialog: a share service, not rebuilt. It keeps what the app hands it
// (text, images, link, wall owner, listener); with no VK service on this machine, show() tells the
// listener that the share was cancelled.
package com.vk.sdk.dialogs;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentManager;

import com.vk.sdk.api.c_2;

public class VKShareDialog {
    public interface VKShareDialogListener {
        void onVkShareComplete(int postId);

        void onVkShareCancel();

        void onVkShareError(c_2 error);
    }

    public CharSequence text;
    public Bitmap[] images;
    public String linkTitle;
    public String linkUrl;
    public String ownerId;
    public VKShareDialogListener listener;

    public VKShareDialog setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public VKShareDialog setAttachmentImages(Bitmap... images) {
        this.images = images;
        return this;
    }

    public VKShareDialog setAttachmentLink(String title, String url) {
        this.linkTitle = title;
        this.linkUrl = url;
        return this;
    }

    public VKShareDialog setOwnerId(String ownerId) {
        this.ownerId = ownerId;
        return this;
    }

    public VKShareDialog setShareDialogListener(VKShareDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(FragmentManager manager, String tag) {
        if (listener != null) {
            listener.onVkShareCancel();
        }
    }
}
