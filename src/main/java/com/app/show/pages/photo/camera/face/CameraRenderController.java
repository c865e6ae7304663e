/*
 * Lists what a camera renderer offers the face camera pages: beauty and filter settings, sticker
 * selection with an end callback, face and heart-gesture detection switches, frame input, and
 * lifecycle calls such as pause, reset and destroy. Callers pass frames in through processFrame as
 * byte arrays and register callbacks through the listener setters.
 */
package com.app.show.pages.photo.camera.face;

import com.obleno.recordlib.service.glrecoder.BaseCameraRender$HeartGestureDetectListener;
import com.tencent.effect.beautykit.TEBeautyKit;

public interface CameraRenderController {

    void clearSticker();

    int getBeautyParam(int type);

    int getEffectIndex(int type, int action);

    int getStickerResId(int index);

    TEBeautyKit getBeautyKit();

    boolean isFaceDetected();

    void onDestroy();

    void pauseRendering();

    void processFrame(boolean flag, int type, byte[] data);

    void resetState();

    void setCameraEffectListener(CameraEffectListener listener);

    void setFaceDetectEnabled(boolean enabled);

    void setFilterIntensity(float intensity, int type);

    void setSticker(StickerBean sticker);

    void setStickerEndListener(StickerEndListener listener);

    void setViewSize(int width, int height);

    void setBeautyEnabled(boolean enabled);

    void setGestureDetectEnabled(boolean enabled);

    void setHeartGestureListener(BaseCameraRender$HeartGestureDetectListener listener);
}
