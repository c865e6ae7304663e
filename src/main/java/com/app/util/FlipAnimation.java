/*
 * Flips a view around its vertical centre line by up to 180 degrees as the animation runs,
 * building each frame's matrix with a 3D Camera.
 */
package com.app.util;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class FlipAnimation extends Animation {
    public int pivotX;
    public int pivotY;
    public final Camera camera = new Camera();

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        Matrix matrix = transformation.getMatrix();
        Camera camera = this.camera;
        camera.save();
        // Progress f runs from 0 to 1, so the angle goes from 0 to 180. At f = 0.5 the view is
        // edge-on at 90 degrees.
        camera.rotateY(180.0f * f);
        camera.getMatrix(matrix);
        int i = this.pivotX;
        int i2 = this.pivotY;
        // Shifting before and after the rotation moves the pivot from the top-left corner to the
        // view's centre.
        matrix.preTranslate(-i, -i2);
        matrix.postTranslate(i, i2);
        camera.restore();
    }

    @Override
    public final void initialize(int i, int i2, int i3, int i4) {
        super.initialize(i, i2, i3, i4);
        // Integer halves of the width and height: a 200×101 view rotates about (100, 50).
        this.pivotX = i / 2;
        this.pivotY = i2 / 2;
    }
}
