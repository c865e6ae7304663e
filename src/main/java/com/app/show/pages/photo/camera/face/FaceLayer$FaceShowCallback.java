/*
 * Renderer callbacks for playback end, gift queue peeks and gift downloads.
 */
package com.app.show.pages.photo.camera.face;

public interface FaceLayer$FaceShowCallback
{

    void onShowFaceEnd(String faceUrl);

    int peekGiftQueue();

    void onGiftDownload(String url, int state);

}
