/*
 * Runnable that sets one uniform from values, which are wrapped without copying only when it runs.
 */
package app.filter;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public final class UniformUpdate implements Runnable {
    public final int components;
    public final int location;
    public final float[] values;

    public UniformUpdate(int location, int components, float[] values) {
        this.components = components;
        this.location = location;
        this.values = values;
    }

    @Override
    public final void run() {
        // 0 sets a vec4 uniform, any other value a vec2 uniform.
        switch (components) {
            case 0: {
                // With a count of 1, values needs at least four floats here and at least two in
                // the default case.
                FloatBuffer buffer = FloatBuffer.wrap(values);
                GLES20.glUniform4fv(location, 1, buffer);
                return;
            }
            default: {
                FloatBuffer buffer = FloatBuffer.wrap(values);
                GLES20.glUniform2fv(location, 1, buffer);
                return;
            }
        }
    }
}
