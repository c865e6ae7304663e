/*
 * Orders camera sizes largest first: by width descending, then by height descending when widths
 * are equal.
 */
package com.component.camera.core;

import java.util.Comparator;

class APPCameraSizeAdapter$1 implements Comparator<CameraSize> {
    final CameraSizeAdapter this$0;

    public APPCameraSizeAdapter$1(CameraSizeAdapter cameraSizeAdapter2) {
        this.this$0 = cameraSizeAdapter2;
    }

    @Override
    public int compare(CameraSize lhs, CameraSize rhs) {
        if (lhs.width > rhs.width) {
            return -1;
        }
        // For equal widths of 640, heights 480 against 360 give -1, so the 480 size sorts first;
        // equal sizes give 0.
        return (lhs.width != rhs.width || lhs.height < rhs.height) ? 1 : (lhs.height == rhs.height ? 0 : -1);
    }
}
