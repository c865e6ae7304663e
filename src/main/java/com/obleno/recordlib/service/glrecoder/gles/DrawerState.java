package com.obleno.recordlib.service.glrecoder.gles;

import android.opengl.Matrix;

/**
 * A quad placed on the screen: its texture, position, scale and rotation, turned into a model
 * matrix when one of them changed (matrixReady false) and drawn with a texture program.
 */
public class DrawerState {
    public final Drawable2d drawable;
    public int textureId = -1;
    public float positionX;
    public float positionY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float rotation;
    public boolean matrixReady;
    private final float[] modelMatrix = new float[16];
    private final float[] mvpMatrix = new float[16];

    public DrawerState(Drawable2d drawable) {
        this.drawable = drawable;
    }

    /** Draws the quad through the projection matrix. */
    public void draw(TextureProgram program, float[] projectionMatrix) {
        if (!matrixReady) {
            Matrix.setIdentityM(modelMatrix, 0);
            Matrix.translateM(modelMatrix, 0, positionX, positionY, 0.0f);
            if (rotation != 0.0f) {
                Matrix.rotateM(modelMatrix, 0, rotation, 0.0f, 0.0f, 1.0f);
            }
            Matrix.scaleM(modelMatrix, 0, scaleX, scaleY, 1.0f);
            matrixReady = true;
        }
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, modelMatrix, 0);
        program.draw(mvpMatrix, drawable.vertexArray, drawable.vertexCount, drawable.coordsPerVertex,
                drawable.vertexStride, GlTextureUtil.IDENTITY_MATRIX, drawable.texCoordArray, textureId,
                drawable.texCoordStride);
    }
}
