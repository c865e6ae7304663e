/*
 * Download callback for saving a video. On success it passes the current time and the local file
 * to the gallery saver, hides the progress indicator and shows a saved toast. On error it hides
 * the progress and shows a failure toast.
 */
package com.app.letter.view.chat;

import com.app.chatview.R$string;
import com.app.common.common.MediaUtils;
import com.app.common.download.DownloadCallback;
import com.app.common.resource.ResourceManager;
import com.app.shortvideo.presenter.NormalVidInfo;

class LetterChatAct$13 implements DownloadCallback {
    final NormalVidInfo vidInfo;

    final LetterChatAct chatAct;

    public LetterChatAct$13(LetterChatAct letterchatact, NormalVidInfo normalvidinfo) {
        chatAct = letterchatact;
        vidInfo = normalvidinfo;
    }

    @Override
    public void downLoadOk(String localPath) {
        MediaUtils.saveVideoToGallery(System.currentTimeMillis(), localPath);
        chatAct.dismissProgress();
        chatAct.showToast(ResourceManager.getInstance().getString(R$string.vid_saved));
    }

    @Override
    public void downloadProgress(float f, float f1) {
    }

    @Override
    public void downloadError() {
        chatAct.dismissProgress();
        chatAct.showToast(ResourceManager.getInstance().getString(R$string.vid_saved_fail));
    }
}
