/*
 * Sticker-end listener that reports the current gift sticker's URL to the core's face-show
 * callback; the isLoop flag is not used.
 */
package com.obleno.recordlib.service.glrecoder;

import android.text.TextUtils;

import com.app.show.pages.photo.camera.face.StickerEndListener;

 class LMRenderCore$1 implements StickerEndListener{

        final RenderCore renderCore;

        public LMRenderCore$1(RenderCore renderCore) {
            this.renderCore = renderCore;
        }

        @Override
        public void onStickerEnd(boolean isLoop) {
            if (renderCore.faceShowCallback != null) {
                // Nothing is reported when there is no callback, no gift sticker, or the sticker's
                // URL is null or empty.
                if (renderCore.giftSticker != null
                        && TextUtils.isEmpty(renderCore.giftSticker.url) == false) {
                    renderCore.faceShowCallback.onShowFaceEnd(renderCore.giftSticker.url);
                }
            }
        }
    }
