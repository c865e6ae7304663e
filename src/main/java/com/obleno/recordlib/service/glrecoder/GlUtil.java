/*
 * Static helpers for textured drawing and matrices. The identity matrix is built once at class
 * load. The four right-angle rotation matrices are built lazily and shared, so callers must not
 * write into the arrays they receive. checkGlError drains the GL error queue.
 */
package com.obleno.recordlib.service.glrecoder;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import com.obleno.recordlib.service.glrecoder.gles.Drawable2d;
import com.obleno.recordlib.service.glrecoder.gles.GlTextureUtil;
import com.obleno.recordlib.service.glrecoder.gles.TextureProgram;

public abstract class GlUtil {
    public static final float[] identityMatrix = new float[16];
    public static final float[][] rotationMatrices = new float[4][];

    /**
     * Returns -10, -11 or -12 for a missing program, id or drawable. It draws with
     * GlTextureUtil.IDENTITY_MATRIX as the MVP, and uses identityMatrix when texMatrix is null.
     */
    public static int drawFrame(TextureProgram textureProgram, int textureId, Drawable2d drawable2d, float[] texMatrix) {
        if (textureProgram == null) {
            return -10;
        }
        if (textureId <= 0) {
            return -11;
        }
        if (drawable2d == null) {
            return -12;
        }
        textureProgram.draw(GlTextureUtil.IDENTITY_MATRIX, drawable2d.vertexArray, drawable2d.vertexCount, drawable2d.coordsPerVertex, drawable2d.vertexStride, texMatrix == null ? identityMatrix : texMatrix, drawable2d.texCoordArray, textureId, drawable2d.texCoordStride);
        return 0;
    }

    /**
     * With scale 1, matrix is ignored and the angle is truncated to an int before a cached
     * rotation is returned. Otherwise the result is written into matrix, and a null matrix yields
     * null.
     */
    public static float[] resolveMatrix(float[] matrix, float scale, float angle) {
        float[] result;
        if (1.0f == scale) {
            return getRotationMatrix((int) angle);
        }
        if (matrix == null) {
            result = null;
        } else {
            setMatrix(matrix, scale, angle);
            result = matrix;
        }
        return result;
    }

    /** Cached matrices for rotations of 0, 90, 180 and 270 degrees. */
    public static float[] getRotationMatrix(int degrees) {
        // For example, -90 normalizes to 270, giving index 3. An angle between the right angles,
        // such as 45, rounds down to index 0.
        int normalized = (degrees < 0 || degrees >= 360) ? ((degrees % 360) + 360) % 360 : degrees;
        int index = normalized / 90;
        if (rotationMatrices[index] == null) {
            rotationMatrices[index] = new float[16];
            setMatrix(rotationMatrices[index], 1.0f, index * 90);
        }
        return rotationMatrices[index];
    }

    /** Rotates and scales around the texture centre (0.5, 0.5). */
    public static void setMatrix(float[] matrix, float scale, float angle) {
        // The order matters: move to the centre, rotate, scale, then move back by the half
        // size so that scaling happens about the centre. With scale 1 and angle 0 the two moves
        // cancel and the result is the identity.
        Matrix.setIdentityM(matrix, 0);
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(matrix, 0, angle, 0.0f, 0.0f, 1.0f);
        Matrix.scaleM(matrix, 0, scale, scale, 1.0f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f);
    }

    /**
     * Reads errors until the queue reports 0, logging all of them in one message. It returns the
     * first one, or 0 when there was none.
     */
    public static int checkGlError(String tag) {
        int glGetError = GLES20.glGetError();
        int firstError = glGetError;
        StringBuilder builder = null;
        for (; glGetError != 0; glGetError = GLES20.glGetError()) {
            if (builder == null) {
                builder = new StringBuilder();
                builder.append(tag);
                builder.append(":error:");
            }
            builder.append("\n");
            builder.append(glGetError);
        }
        if (builder != null) {
            Log.e("GlUtil", builder.toString());
        }
        return firstError;
    }

    static {
        // Scale 1 with angle 0 produces the identity matrix.
        setMatrix(identityMatrix, 1.0f, 0.0f);
    }
}
