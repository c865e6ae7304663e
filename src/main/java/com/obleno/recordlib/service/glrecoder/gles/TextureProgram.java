/*
 * Compiles and links one shader program when constructed, with a plain 2D sampler or an external
 * OES sampler depending on the program type, and looks up its attribute and uniform locations
 * once. draw then reuses those locations: it binds the texture on unit 0, uploads both matrices,
 * points the two vertex attributes at the caller's buffers, draws a triangle strip and unbinds
 * everything again. The constructor throws if either shader fails to compile or the link fails, so
 * a built object always holds a linked program. All calls need a current GL context on the calling
 * thread.
 */
package com.obleno.recordlib.service.glrecoder.gles;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * The GL program that draws a textured quad: a 2D texture, or an external (OES) one from a
 * camera or decoder SurfaceTexture, through a model-view-projection and a texture matrix.
 */
public class TextureProgram {
    /**
     * Chooses both the fragment shader's sampler type and the texture target that draw binds.
     */
    public enum ProgramType {
        TEXTURE_2D, TEXTURE_EXT
    }

    /**
     * Positions go through uMVPMatrix; texture coordinates are multiplied by uTexMatrix and only
     * xy is kept, so a SurfaceTexture transform matrix can be passed in unchanged.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
                    + "uniform mat4 uTexMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "    gl_Position = uMVPMatrix * aPosition;\n"
                    + "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
                    + "}\n";

    private static final String FRAGMENT_SHADER_2D =
            "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform sampler2D sTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";

    /**
     * The extension directive must come first, or samplerExternalOES does not compile.
     */
    private static final String FRAGMENT_SHADER_EXT =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";

    public final ProgramType programType;
    public final int textureTarget;
    /**
     * Never 0 after construction, because the constructor throws on a failed build.
     */
    public int programId;
    private final int mvpMatrixLoc;
    private final int texMatrixLoc;
    private final int positionLoc;
    private final int textureCoordLoc;

    public TextureProgram(ProgramType programType) {
        this.programType = programType;
        boolean ext = programType == ProgramType.TEXTURE_EXT;
        // draw binds and unbinds with this target, so it has to match the sampler chosen just
        // below.
        textureTarget = ext ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D;
        programId = createProgram(VERTEX_SHADER, ext ? FRAGMENT_SHADER_EXT : FRAGMENT_SHADER_2D);
        if (programId == 0) {
            throw new RuntimeException("Unable to create program");
        }
        // Queried once here; draw relies on these staying valid, so the program must not be
        // relinked.
        positionLoc = GLES20.glGetAttribLocation(programId, "aPosition");
        textureCoordLoc = GLES20.glGetAttribLocation(programId, "aTextureCoord");
        mvpMatrixLoc = GLES20.glGetUniformLocation(programId, "uMVPMatrix");
        texMatrixLoc = GLES20.glGetUniformLocation(programId, "uTexMatrix");
    }

    /**
     * Draws the quad (a triangle strip of vertexCount vertices) with the texture; the texture
     * coordinates pass through texMatrix, the positions through mvpMatrix.
     */
    public void draw(float[] mvpMatrix, FloatBuffer vertexBuffer, int vertexCount, int coordsPerVertex,
                     int vertexStride, float[] texMatrix, FloatBuffer texBuffer, int textureId, int texStride) {
        GlTextureUtil.checkGlError("draw start");
        GLES20.glUseProgram(programId);
        // sTexture is never set, so it keeps its default of 0 and samples unit 0; that is why the
        // texture must go on GL_TEXTURE0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(textureTarget, textureId);
        // transpose is false, so the float[16] must be column-major, the layout
        // android.opengl.Matrix produces.
        GLES20.glUniformMatrix4fv(mvpMatrixLoc, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(texMatrixLoc, 1, false, texMatrix, 0);
        GLES20.glEnableVertexAttribArray(positionLoc);
        // vertexStride is in bytes; for example, 2 floats per vertex, tightly packed, gives 8.
        GLES20.glVertexAttribPointer(positionLoc, coordsPerVertex, GLES20.GL_FLOAT, false, vertexStride, vertexBuffer);
        GLES20.glEnableVertexAttribArray(textureCoordLoc);
        // Texture coordinates are always read as 2 floats per vertex; texStride is their byte
        // stride (8 if packed).
        GLES20.glVertexAttribPointer(textureCoordLoc, 2, GLES20.GL_FLOAT, false, texStride, texBuffer);
        // With vertexCount 4 the strip makes triangles (0,1,2) and (1,2,3), which together cover
        // the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
        // Disabling the arrays and unbinding the texture and program leaves no state behind for
        // the next draw by another program.
        GLES20.glDisableVertexAttribArray(positionLoc);
        GLES20.glDisableVertexAttribArray(textureCoordLoc);
        GLES20.glBindTexture(textureTarget, 0);
        GLES20.glUseProgram(0);
        GlTextureUtil.checkGlError("draw done");
    }

    /**
     * Returns 0 if either shader fails or the link fails; the constructor turns that 0 into an
     * exception.
     */
    private static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (vertexShader == 0 || fragmentShader == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        // A failed link deletes the program before returning 0.
        if (linkStatus[0] != GLES20.GL_TRUE) {
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // A failed compile deletes the shader and returns 0; the info log is not read.
        if (compiled[0] == 0) {
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
