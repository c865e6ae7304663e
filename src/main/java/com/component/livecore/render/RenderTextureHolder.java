/*
 * Looks up the GL kit runtime's texture helper on each call, holding the runtime only weakly so
 * this holder never keeps it alive.
 */
package com.component.livecore.render;

import com.component.glkit.LMGLKitRuntime;
import com.component.glkit.LMGLKitTextureHelper;

import java.lang.ref.WeakReference;

/**
 * 渲染纹理处理器
 */
public final class RenderTextureHolder {
    /**
     * 综合渲染引擎
     */
    public final WeakReference runtimeRef;

    public RenderTextureHolder(LMGLKitRuntime runtime) {
        this.runtimeRef = new WeakReference(runtime);
    }

    /**
     * 获取纹理辅助对象
     */
    public LMGLKitTextureHelper getTextureHelper() {
        // Null once the runtime is collected, which RenderItem treats as a skipped step or a
        // failure.
        final LMGLKitRuntime runtime = ((null != this.runtimeRef) ? ((LMGLKitRuntime) this.runtimeRef.get()) : null);
        return ((null == runtime) ? null : runtime.getTextureHelper());
    }
}
