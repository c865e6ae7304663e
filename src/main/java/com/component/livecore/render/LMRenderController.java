/*
 * Drives a GL kit render runtime through effect set-up, frame dispatch, surface teardown and touch
 * input. The controller counts as ready only when the runtime, GL thread, render helper, object
 * holder and texture holder are all set, and frames are refused before that. An effect is created
 * by name, then its filters are inserted in array order, each supplied by a config hook or loaded
 * from the built-in set. Teardown tells the device listener before and after the runtime releases
 * the surface, then flushes queued work and frees the textures.
 */
package com.component.livecore.render;

import android.text.TextUtils;
import android.view.Surface;

import com.app.live.StringDecryptor;
import com.component.glkit.LMGLKitEffectHelper;
import com.component.glkit.LMGLKitParamHelper;
import com.component.glkit.LMGLKitRuntime;
import com.component.glkit.LMGLKitSurfaceView;
import com.component.glkit.LMGLKitThread;
import com.component.glkit.filter.LMGLKitCustomFilter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LMRenderController implements LMGLKitSurfaceView.LMGLKitSurfaceViewTouchListener {
    public static final String KEY_BEAUTY;
    public static final String KEY_FILTER;
    public static final String KEY_MAKEUP;
    public static final String KEY_STICKER;
    public LMRenderHelper effectHelperHolder;
    public LMGLKitCustomFilter customFilter;
    public final AtomicBoolean renderReady = new AtomicBoolean(false);
    public RenderObjectHolder userTagManager;
    public LMGLKitThread glThread;
    public RenderDeviceListener renderHandler;
    public RenderTextureHolder textureHolder;
    public LMGLKitRuntime runtime;

    public LMRenderController() {
    }

    public final boolean isNotReady() {
        if (this.runtime == null) {
            return true;
        }
        if (this.glThread == null) {
            return true;
        }
        if (this.effectHelperHolder == null) {
            return true;
        }
        if (this.userTagManager == null) {
            return true;
        }
        return this.textureHolder == null;
    }

    /**
     * Returns 0, or a negative code for the step that failed: -1 empty name, -2 empty url, -3 no
     * filters, -4 no effect helper, -10 effect creation, -30 built-in load, -31 insertion. The
     * runtime must already be set. Filters inserted before a failure stay inserted: with three
     * filters and the second failing to load, the first remains and -30 is returned.
     */
    public final int insertEffectFilters(String effectName, String effectUrl, String[] filters, LMGLKitParamHelper params, RenderEffectConfig config) {
        if (TextUtils.isEmpty(effectName)) {
            return -1;
        }
        if (TextUtils.isEmpty(effectUrl)) {
            return -2;
        }
        if (filters == null || filters.length <= 0) {
            return -3;
        }
        LMGLKitEffectHelper effectHelper = this.runtime.getEffectHelper();
        if (effectHelper == null) {
            return -4;
        }
        int result = effectHelper.createEffect(effectName);
        if (result != 0) {
            return -10;
        }
        for (int i = 0; i < filters.length; i++) {
            // The model path ends with the filter name, and each filter's position in the array is
            // its insertion index.
            String modelPath = android.support.v4.media.a_2.u(effectUrl).append(filters[i]).toString();
            String binPath = StringDecryptor.decrypt("", "") + filters[i];
            LMGLKitEffectHelper glkitEffectHelper = this.runtime.getEffectHelper();
            LMGLKitCustomFilter customFilter = null;
            if (config != null) {
                customFilter = config.customInsertFilter(glkitEffectHelper, effectName, filters[i], modelPath, i);
            }
            // Without a custom filter the built-in one is loaded and inserted at this index
            if (customFilter == null) {
                if (effectHelper.loadInternalFilter(true, modelPath, binPath, params) != 0) {
                    return -30;
                }
                result = effectHelper.insertFilter(effectName, modelPath, i);
            } else {
                // Only the last custom filter returned is kept. result is not updated on this
                // branch, so it still holds the previous zero and the check below passes.
                this.customFilter = customFilter;
            }
            if (result != 0) {
                return -31;
            }
        }
        return 0;
    }

    /**
     * Returns -2 when not ready, -3 without a runtime, and otherwise the runtime's own dispatch
     * code; the listener is wrapped so the GL kit can call it.
     */
    public final int dispatchRender(long timestampNS, long scaleTimestampNS, RenderExecuteListener handler) {
        if (this.isNotReady()) {
            return -2;
        }
        LMGLKitRuntime runtime = this.runtime;
        if (runtime == null) {
            return -3;
        }
        return runtime.dispatchASync(true, timestampNS, scaleTimestampNS, new LMRenderController$1(this, handler));
    }

    /**
     * The before-callback fires and the ready flag drops even when there is no runtime, which
     * returns -1. A non-zero code from the runtime is returned as it is, and then the
     * after-callback, the flush and the texture cleanup are all skipped.
     */
    public final int onDeviceDestroyed(Surface surface) {
        RenderDeviceListener handler = this.renderHandler;
        if (handler != null) {
            handler.beforeRenderDeviceDestroyed(this);
        }
        this.renderReady.set(false);
        LMGLKitRuntime runtime = this.runtime;
        if (runtime == null) {
            return - 1;
        }
        int destroyResult;
        destroyResult = runtime.onDeviceDestroyed(surface);
        if (destroyResult != 0) {
            return destroyResult;
        }
        if (handler != null) {
            handler.afterRenderDeviceDestroyed(this);
        }
        runtime = this.runtime;
        if (runtime != null) {
            runtime.dispatchFlush();
            this.runtime.getObjectHelper().removeAllObjectTexture();
            this.runtime.getTextureHelper().deleteAllTextures();
        }
        return 0;
    }

    /**
     * Touch actions reach the runtime as codes: down 1, up 2, move 3, cancel 4. Each event is
     * dropped when no runtime is set.
     */
    @Override
    public final void onLMGLKitSurfaceViewTouchCancel(LMGLKitSurfaceView surfaceView, float x, float y) {
        LMGLKitRuntime runtime = this.runtime;
        if (runtime != null) {
            runtime.dispatchTouchEvent(4, x, y);
        }
    }

    @Override
    public final void onLMGLKitSurfaceViewTouchDown(LMGLKitSurfaceView surfaceView, float x, float y) {
        LMGLKitRuntime runtime = this.runtime;
        if (runtime != null) {
            runtime.dispatchTouchEvent(1, x, y);
        }
    }

    @Override
    public final void onLMGLKitSurfaceViewTouchMove(LMGLKitSurfaceView surfaceView, float x, float y) {
        LMGLKitRuntime runtime = this.runtime;
        if (runtime != null) {
            runtime.dispatchTouchEvent(3, x, y);
        }
    }

    @Override
    public final void onLMGLKitSurfaceViewTouchUp(LMGLKitSurfaceView surfaceView, float x, float y) {
        LMGLKitRuntime runtime = this.runtime;
        if (runtime != null) {
            runtime.dispatchTouchEvent(2, x, y);
        }
    }

    static {
        // The four effect keys are fixed when the class loads.
        KEY_BEAUTY = StringDecryptor.decrypt("", "");
        KEY_STICKER = StringDecryptor.decrypt("", "");
        KEY_FILTER = StringDecryptor.decrypt("", "");
        KEY_MAKEUP = StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }
}
