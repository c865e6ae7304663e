package com.obleno.recordlib.service.glrecoder.filter;

import android.opengl.GLES20;

/** Queued through runOnDraw: uploads a vec2 uniform of the filter once its program is in use. */
public final class GPUImageFilter$3 implements Runnable {
    public final GPUImageFilter filter;
    public final int location;
    public final float[] value;

    public GPUImageFilter$3(GPUImageFilter filter, int location, float[] value) {
        this.filter = filter;
        this.location = location;
        this.value = value;
    }

    @Override
    public final void run() {
        GLES20.glUniform2fv(location, 1, value, 0);
    }
}
