/*
 * Mutable holder for one CameraThread reference, with no logic of its own.
 */
package com.component.camera.helper;

import com.component.camera.core.CameraThread;

public final class CameraThreadHolder {
    public CameraThread thread;
}
