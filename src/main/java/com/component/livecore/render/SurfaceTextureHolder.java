/*
 * Wraps one mutable SurfaceTexture field that callers set and read directly.
 */
package com.component.livecore.render;

import android.graphics.SurfaceTexture;

public final class SurfaceTextureHolder {
    /**
     * 渲染纹理
     */
    public SurfaceTexture surfaceTexture;
}
