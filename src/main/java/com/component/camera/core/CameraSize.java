/*
 * Immutable width and height pair. The default constructor gives -1 by -1, and the three-argument
 * constructor ignores its format argument.
 */
package com.component.camera.core;

public final class CameraSize {
    final public int width;
    final public int height;

    public CameraSize() {
        this.width = -1;
        this.height = -1;
    }
    public CameraSize(CameraSize size) {
        this.width = size.width;
        this.height = size.height;
    }
    public CameraSize(int format, int w, int h) {
        this.width = w;
        this.height = h;
    }
}
