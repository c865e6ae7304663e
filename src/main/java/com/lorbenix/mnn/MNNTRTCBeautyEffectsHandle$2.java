/*
 * Adapts the face-show callback for the handle. The gift queue always reports zero and gift
 * downloads are ignored. The end of a face show is passed to the handle's sticker listener as a
 * finished sticker, when one is set.
 */
package com.lorbenix.mnn;

import com.app.show.pages.photo.camera.face.FaceLayer$FaceShowCallback;
import com.app.show.pages.photo.camera.face.StickerEndListener;

class MNNTRTCBeautyEffectsHandle$2 implements FaceLayer$FaceShowCallback {
    final BeautyEffectsHandle outer;

    public MNNTRTCBeautyEffectsHandle$2(final BeautyEffectsHandle outer) {
        this.outer = outer;
    }

    @Override
    public int peekGiftQueue() {
        return 0;
    }

    @Override
    public void onGiftDownload(String s, int i) {
    }

    @Override
    public void onShowFaceEnd(String s) {
        StickerEndListener callback = this.outer.callback;
        if (callback != null) {
            callback.onStickerEnd(true);
        }
    }
}
