/*
 * Immutable record of a frame-rate range plus format and mode values, whose toString builds a text
 * form of all four fields.
 */
package com.component.camera.core;

import androidx.work.impl.workers.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

public final class CameraFpsRange {
    final public int format;
    final public int minFps;
    final public int maxFps;
    final public int mode;

    /**
     * The no-argument form gives format -1, a 15 to 30 range and mode 1.
     */
    public CameraFpsRange() {
        this.format = -1;
        this.minFps = 15;
        this.maxFps = 30;
        this.mode = 1;
    }
    public CameraFpsRange(int f, int min, int max, int mode) {
        format = f;
        minFps = min;
        maxFps = max;
        this.mode = mode;
    }

    @Override
    public final String toString() {
        // Format, minFps and maxFps are appended in that order; mode goes to the final call, whose
        // result is returned.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("",""));
        RendaBexUtils.appendIntField("", "", sb, format);
        RendaBexUtils.appendIntField("", "", sb, minFps);
        RendaBexUtils.appendIntField("", "", sb, maxFps);
        return a_2.l(sb, mode, "", "");
    }
}
