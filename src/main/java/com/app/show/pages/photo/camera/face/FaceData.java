/*
 * Holds one detected face: a bounding Rect, a point faceX, faceY that starts at 0, and a 52-float
 * landmarks array.
 */
package com.app.show.pages.photo.camera.face;

import android.graphics.Rect;

public final class FaceData {
    public final Rect faceRect;
    public float faceX;
    public float faceY;
    public float[] landmarks;

    public FaceData() {
        this.faceRect = new Rect();
        this.faceX = 0.0f;
        this.faceY = 0.0f;
        this.landmarks = new float[52];
    }
}
