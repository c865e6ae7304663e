package com.component.livecore.render;

import android.text.TextUtils;

import com.component.glkit.LMGLKitLayoutParams;
import com.component.glkit.LMGLKitObjectHelper;
import com.component.glkit.LMGLKitRuntime;

import java.lang.ref.WeakReference;

/**
 * 渲染对象处理器: the render objects (camera preview, remote users, images) of the runtime,
 * shown, hidden, mirrored and laid out by name.
 */
public final class RenderObjectHolder {
    /**
     * 综合渲染引擎
     */
    public WeakReference runtimeRef;

    public RenderObjectHolder() {
    }

    /**
     * 获取对象辅助对象; null once the runtime is gone
     */
    public LMGLKitObjectHelper getObjectHelper() {
        final LMGLKitRuntime runtime = ((null != this.runtimeRef) ? ((LMGLKitRuntime) this.runtimeRef.get()) : null);
        return ((null == runtime) ? null : runtime.getObjectHelper());
    }

    /**
     * @return 0 成功, -1 名称无效, -2 无渲染引擎, otherwise the helper's result
     */
    public int setObjectVisible(String name, boolean visible) {
        if (TextUtils.isEmpty(name)) {
            return -1;
        }
        final LMGLKitObjectHelper helper = getObjectHelper();
        if (null == helper) {
            return -2;
        }
        return helper.setObjectLayoutVisible(name, visible);
    }

    public int setObjectMirror(String name, boolean lrMirror, boolean udMirror) {
        if (TextUtils.isEmpty(name)) {
            return -1;
        }
        final LMGLKitObjectHelper helper = getObjectHelper();
        if (null == helper) {
            return -2;
        }
        return helper.setObjectLayoutMirror(name, lrMirror, udMirror);
    }

    public int getLayoutParams(String name, LMGLKitLayoutParams params) {
        if (TextUtils.isEmpty(name) || null == params) {
            return -1;
        }
        final LMGLKitObjectHelper helper = getObjectHelper();
        if (null == helper) {
            return -2;
        }
        return helper.getLayoutParams(name, params);
    }

    /**
     * Applies a user's stream state to the render object named by its tag: a paused stream is hidden,
     * a mirrored one is flipped left to right.
     * @return 0 成功, -1 名称无效, -2 无渲染引擎, -3 对象不存在, -4 显示失败, -5 镜像失败
     */
    public int applyUserTag(String tag, boolean paused, boolean mirror) {
        if (TextUtils.isEmpty(tag)) {
            return -1;
        }
        final LMGLKitObjectHelper helper = getObjectHelper();
        if (null == helper) {
            return -2;
        }
        if (1 != helper.isHaveObject(tag)) {
            return -3;
        }
        if (0 != helper.setObjectLayoutVisible(tag, !paused)) {
            return -4;
        }
        if (0 != helper.setObjectLayoutMirror(tag, mirror, false)) {
            return -5;
        }
        return 0;
    }
}
