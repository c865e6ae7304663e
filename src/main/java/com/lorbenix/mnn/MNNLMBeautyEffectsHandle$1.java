/*
 * Adapts the face-show callback for the processor. The gift queue always reports zero and gift
 * downloads are ignored. The end of a face show is passed to the processor's sticker listener as a
 * finished sticker.
 */
package com.lorbenix.mnn;

import com.app.show.pages.photo.camera.face.FaceLayer$FaceShowCallback;
import com.app.show.pages.photo.camera.face.StickerEndListener;

class MNNLMBeautyEffectsHandle$1 implements FaceLayer$FaceShowCallback {
    final BeautyEffectsProcessor outer;

    public MNNLMBeautyEffectsHandle$1(final BeautyEffectsProcessor outer) {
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
        StickerEndListener stickerCallback = this.outer.stickerCallback;
        // The listener is optional, so with none set the end of a face show is dropped.
        if (stickerCallback != null) {
            stickerCallback.onStickerEnd(true);
        }
    }
}
