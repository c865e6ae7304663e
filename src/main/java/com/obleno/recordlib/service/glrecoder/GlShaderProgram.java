/*
 * Holds one of two shapes selected by kind. With kind 0 it tracks a GL shader program: a program
 * handle, a type, and two int[2] slot arrays v and fs, where -1 marks an unset slot. With kind 1
 * the same fields carry a camera id, a Camera, a CameraFacing and an orientation. The static
 * helpers compile a shader or bind a vertex attribute and report failure through negative codes.
 * reset and isInvalid cast v and fs to int[], so they apply only to kind 0 instances.
 */
package com.obleno.recordlib.service.glrecoder;

import android.hardware.Camera;
import android.opengl.GLES20;
import android.text.TextUtils;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.user.lib_zxing.camera.open.CameraFacing;

import java.io.Serializable;
import java.nio.Buffer;

public final class GlShaderProgram {
    // 0: shader program state, 1: camera description
    public final int kind;
    /**
     * GL program handle for kind 0, where 0 or less means none; camera id for kind 1.
     */
    public int program;
    public final Object v;
    public final Serializable fs;
    /**
     * For kind 0, -1 means unset, and isInvalid treats that as invalid; for kind 1 it holds the
     * orientation.
     */
    public int type;

    public GlShaderProgram() {
        kind = 0;
        type = -1;
        v = new int[2];
        fs = new int[2];
        for (int i = 0; i < 2; ++i) {
            ((int[]) v)[i] = -1;
            ((int[]) fs)[i] = -1;
        }
    }

    public GlShaderProgram(int cameraId, Camera camera, CameraFacing facing, int orientation) {
        kind = 1;
        this.program = cameraId;
        this.v = camera;
        this.fs = facing;
        this.type = orientation;
    }

    /**
     * Returns 0 on success, -10 for a negative location (checked before any GL call), or -20 if GL
     * reports an error afterwards.
     */
    public static int enableVertexAttrib(Buffer dataBuffer, int location) {
        if (location < 0) {
            return -10;
        }
        // Each vertex has two floats, and the stride is 8 bytes (2 × 4), so the buffer must hold
        // tightly packed vec2 data.
        GLES20.glVertexAttribPointer(location, 2, GLES20.GL_FLOAT, false, 8, dataBuffer);
        GLES20.glEnableVertexAttribArray(location);
        int glError = GlUtil.checkGlError("glVertexAttribPointer");
        if (glError != 0) {
            return -20;
        }
        return glError;
    }

    /**
     * Returns a positive shader handle on success, or one of -1 (unsupported kind), -2 (empty
     * source), -10 (create failed) or -20 (compile failed).
     */
    public static int compileShader(int shaderKind, String shaderSource) {
        //checking kind
        if (GLES20.GL_VERTEX_SHADER != shaderKind && GLES20.GL_FRAGMENT_SHADER != shaderKind) {
            return -1;
        }
        if (TextUtils.isEmpty(shaderSource)) {
            return -2;
        }
        int handle = GLES20.glCreateShader(shaderKind);
        if (handle <= 0) {
            return -10;
        }
        GLES20.glShaderSource(handle, shaderSource);
        GLES20.glCompileShader(handle);
        final int[] status = new int[1];
        GLES20.glGetShaderiv(handle, GLES20.GL_COMPILE_STATUS, status, 0);
        // A status of 0 means compilation failed. The shader is deleted so the failed handle is
        // not left allocated.
        if (status[0] == 0) {
            GLES20.glGetShaderInfoLog(handle);
            GLES20.glDeleteShader(handle);
            return -20;
        }
        return handle;
    }

    public void reset() {
        // The handle is set to 0 after deletion, so a second reset does not delete it again.
        if (program > 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        type = -1;
        for (int i = 0; i < 2; i++) {
            ((int[]) v)[i] = -1;
            ((int[]) fs)[i] = -1;
        }
    }

    /**
     * For example, after reset program is 0, so the result is true until a new program and a type
     * of 0 or more are set.
     */
    public boolean isInvalid() {
        if (program <= 0) {
            return true;
        }
        return type < 0;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1: {
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecryptor.decrypt("", ""));
                RendaBexUtils.appendField("", "", builder, program);
                // fs is cast to CameraFacing because the kind 1 constructor stores the facing
                // there. The facing is followed by a comma and the orientation.
                return builder.append((CameraFacing) fs).append(',').append(type).toString();
            }
            default:
                return super.toString();
        }
    }
}
