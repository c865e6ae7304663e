/*
 * Holds a single integer constant, zero, assigned in a static initializer.
 */
package com.component.camera.core;

import com.app.live.StringDecryptor;

public final class CameraConstants {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        StringDecryptor.decrypt("","");
    }
}
