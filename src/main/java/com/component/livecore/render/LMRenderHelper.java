/*
 * Wraps a GL kit runtime to drive one effect's filters: tone curve textures, filter parameters,
 * rendering, filter dumps and face data. The runtime is held only weakly, so this helper does not
 * keep it alive. Every call first fetches the runtime or its effect helper and gives up once the
 * runtime has been collected, returning -1 where a code is expected.
 */
package com.component.livecore.render;

import android.os.SystemClock;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.component.glkit.LMGLKitEffectHelper;
import com.component.glkit.LMGLKitRuntime;
import com.component.glkit.LMGLKitTextureHelper;
import com.component.glkit.filter.LMGLKitFilterDumpListener;

import app.face.render.FaceFrameData;

import java.lang.ref.WeakReference;

public final class LMRenderHelper {
    public final WeakReference runtimeRef;

    public LMRenderHelper(LMGLKitRuntime runtime) {
        this.runtimeRef = new WeakReference<>(runtime);
    }

    public final LMGLKitEffectHelper getEffectHelper() {
        LMGLKitRuntime runtime = (LMGLKitRuntime) this.runtimeRef.get();
        if (runtime == null) {
            return null;
        }
        return runtime.getEffectHelper();
    }

    /**
     * When conf or textureName is empty, no texture is made and the parameter is set straight
     * away. When both are given, a missing runtime, a missing texture helper or a failed texture
     * creation returns without setting it.
     */
    public final void createTonecurveTexture(String effectName, String conf, String textureName) {
        // The filter parameter is only set once the tone curve texture exists
        if (!TextUtils.isEmpty(conf) && !TextUtils.isEmpty(textureName)) {
            LMGLKitRuntime runtime = (LMGLKitRuntime) this.runtimeRef.get();
            if (runtime == null) {
                return;
            }
            LMGLKitTextureHelper textureHelper = runtime.getTextureHelper();
            if (textureHelper == null) {
                return;
            }
            if (textureHelper.createTonecurveTexture(textureName, conf) != 0) {
                return;
            }
        }
        setFilterParam(effectName, StringDecryptor.decrypt("", ""), conf);
    }

    public final void renderEffect(String effectName, String filterName, boolean prc) {
        if (TextUtils.isEmpty(effectName)) {
            return;
        }
        if (TextUtils.isEmpty(filterName)) {
            return;
        }
        LMGLKitEffectHelper effectHelper = getEffectHelper();
        if (effectHelper == null) {
            return;
        }
        // A true prc flag is passed as 1 and false as 0; both long arguments are always zero.
        effectHelper.render(effectName, filterName, 0L, prc ? 1 : 0, 0L);
    }

    public final int setFilterParam(String effectName, String filterName, String value) {
        LMGLKitEffectHelper effectHelper = getEffectHelper();
        if (effectHelper == null) {
            return -1;
        }
        return effectHelper.setFilterParam(effectName, filterName, value);
    }

    public final int setFilterDumpListener(String effectName, LMGLKitFilterDumpListener listener) {
        LMGLKitEffectHelper helper = getEffectHelper();
        if (helper == null) {
            return -1;
        }
        // Whether a listener is present is sent as the text value 29 when one is set and 0 when it
        // is cleared.
        int value = listener != null ? 29 : 0;
        int result = setFilterParam(effectName, StringDecryptor.decrypt("", ""), "" + value);
        // Offset so a failed parameter update is told apart from the listener result
        if (result != 0) {
            // For example, a parameter failure of -5 comes back as -1005.
            return result - 1000;
        }
        return helper.setFilterDumpListener(effectName, listener);
    }

    /**
     * The face timestamp is compared with elapsedRealtime, so it must come from that clock.
     * Captured at 5000 ms and read at 5800 ms, the data is sent; read at 6200 ms, it is not. Sent
     * data carries the current wall-clock time rather than the face timestamp. Otherwise zero
     * faces and null arrays are sent in its place.
     */
    public final int updateFaceDetectData(String effectName, FaceFrameData faceData) {
        LMGLKitEffectHelper effectHelper = getEffectHelper();
        if (effectHelper == null) {
            return -1;
        }
        // Face data older than one second is treated as absent
        if (faceData != null && faceData.faceCount > 0 && SystemClock.elapsedRealtime() - faceData.timestamp <= 1000L) {
            long timestamp = System.currentTimeMillis();
            return effectHelper.updateFaceDetectData(effectName, timestamp, 0L, faceData.faceCount, faceData.rotation, faceData.translation, faceData.scale, faceData.velocity, faceData.confidence, faceData.landmarksX, faceData.landmarksY);
        }
        return effectHelper.updateFaceDetectData(effectName, 0L, 0L, 0, null, null, null, null, null, null, null);
    }
}
