/*
 * Receives a finished tip download and stores its anchor and user tip lists in
 * PetTipDownloadWrapper's static fields, which all readers of those fields share.
 */
package com.torrovex.video.chat.request.result;

import android.os.Message;

import com.app.homepage.RequestCallback;

class PetTipDownloadCallback implements RequestCallback {
    @Override
    public void onRequestFinished() {
    }

    public PetTipDownloadCallback() {
    }

    @Override
    public void onProcessFinished(Object obj) {
        PetTipDownloadWrapper$PetTipData petTipData;
        // Anything other than a Message carrying PetTipData is ignored, and the previously stored
        // static lists stay in place.
        if ((obj instanceof Message) && (((Message) obj).obj instanceof PetTipDownloadWrapper$PetTipData) && (petTipData = (PetTipDownloadWrapper$PetTipData) ((Message) obj).obj) != null) {
            PetTipDownloadWrapper.anchorTips = petTipData.getAnchorTipsList();
            PetTipDownloadWrapper.userTips = petTipData.getUseTipsList();
        }
    }
}
