package com.obleno.recordlib.service.glrecoder.gles;

import java.nio.FloatBuffer;

/**
 * Draws a texture with a texture program on a quad: the whole frame unless a drawable places it.
 */
public class FullFrameRect {
    public final TextureProgram program;
    public final Drawable2d fullRect = new Drawable2d(Drawable2d.Prefab.FULL_RECTANGLE);

    public FullFrameRect(TextureProgram program) {
        this.program = program;
    }

    /**
     * Draws the texture; null stands for the default of each of the others: the identity
     * texture matrix, the whole frame, the identity MVP matrix, the drawable's own texture
     * coordinates.
     */
    public void drawFrame(int textureId, float[] texMatrix, Drawable2d drawable, float[] mvpMatrix,
                          FloatBuffer texCoordArray) {
        Drawable2d quad = drawable != null ? drawable : fullRect;
        program.draw(mvpMatrix != null ? mvpMatrix : GlTextureUtil.IDENTITY_MATRIX,
                quad.vertexArray, quad.vertexCount, quad.coordsPerVertex, quad.vertexStride,
                texMatrix != null ? texMatrix : GlTextureUtil.IDENTITY_MATRIX,
                texCoordArray != null ? texCoordArray : quad.texCoordArray, textureId, quad.texCoordStride);
    }
}
