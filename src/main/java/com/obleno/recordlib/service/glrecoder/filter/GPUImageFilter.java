package com.obleno.recordlib.service.glrecoder.filter;

import android.graphics.Matrix;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;

/**
 * Base shader filter: compiles a vertex/fragment program on the GL thread, runs the tasks queued
 * with runOnDraw before each draw, and draws one textured quad. A filter with a second input
 * (drawTextures) samples it through inputImageTexture2 at coordinates moved by the transform.
 */
public class GPUImageFilter {
    public static final String NO_FILTER_VERTEX_SHADER = "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoordinate;\n" +
            "uniform mat4 textureTransform;\n" +
            "varying vec2 textureCoordinate;\n" +
            "varying vec2 textureCoordinate2;\n" +
            "void main()\n" +
            "{\n" +
            "    gl_Position = position;\n" +
            "    textureCoordinate = inputTextureCoordinate.xy;\n" +
            "    textureCoordinate2 = (textureTransform * vec4(inputTextureCoordinate.xy, 0.0, 1.0)).xy;\n" +
            "}";
    public static final String NO_FILTER_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "void main()\n" +
            "{\n" +
            "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
            "}";

    /** Full-screen quad, and the texture coordinates that map the whole texture onto it. */
    public static final float[] CUBE = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
    public static final float[] TEXTURE_NO_ROTATION = {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};

    private final LinkedList<Runnable> runOnDraw = new LinkedList<>();
    private final String vertexShader;
    private final String fragmentShader;
    public int program;
    public int attribPosition;
    public int attribTextureCoordinate;
    public int uniformTexture;
    public int uniformTexture2;
    public int uniformTransform;
    public int outputWidth;
    public int outputHeight;
    public boolean isInitialized;
    /** Framebuffer that draw and drawTextures bind first; -1 draws into whatever is bound. */
    public int targetFramebuffer = -1;
    public final float[] transform = new float[16];
    protected final FloatBuffer cubeBuffer = floatBuffer(CUBE);
    protected final FloatBuffer textureBuffer = floatBuffer(TEXTURE_NO_ROTATION);

    public GPUImageFilter() {
        this(NO_FILTER_VERTEX_SHADER, NO_FILTER_FRAGMENT_SHADER);
    }

    public GPUImageFilter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
        android.opengl.Matrix.setIdentityM(transform, 0);
    }

    public static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    /** Needs the GL context of the thread that draws. */
    public final void init() {
        onInit();
        isInitialized = true;
        onInitialized();
    }

    public void onInit() {
        program = loadProgram(vertexShader, fragmentShader);
        attribPosition = GLES20.glGetAttribLocation(program, "position");
        attribTextureCoordinate = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        uniformTexture = GLES20.glGetUniformLocation(program, "inputImageTexture");
        uniformTexture2 = GLES20.glGetUniformLocation(program, "inputImageTexture2");
        uniformTransform = GLES20.glGetUniformLocation(program, "textureTransform");
    }

    // a hook: filters with uniforms of their own override it
    public void onInitialized() {
    }

    public void destroy() {
        isInitialized = false;
        GLES20.glDeleteProgram(program);
        program = 0;
        onDestroy();
    }

    // a hook: filters with GL objects of their own override it
    public void onDestroy() {
    }

    public void onOutputSizeChanged(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    /** Draws textureId through this filter's program onto the quad given by the two buffers. */
    public void draw(int textureId, FloatBuffer cube, FloatBuffer texture) {
        drawTextures(textureId, -1, cube, texture);
    }

    /** Draws a full-screen quad from two inputs; the second is sampled through the transform. */
    public void drawTextures(int textureId, int textureId2) {
        drawTextures(textureId, textureId2, cubeBuffer, textureBuffer);
    }

    private void drawTextures(int textureId, int textureId2, FloatBuffer cube, FloatBuffer texture) {
        if (targetFramebuffer >= 0) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFramebuffer);
        }
        GLES20.glUseProgram(program);
        runPendingOnDrawTasks();
        if (!isInitialized) {
            return;
        }
        cube.position(0);
        GLES20.glVertexAttribPointer(attribPosition, 2, GLES20.GL_FLOAT, false, 0, cube);
        GLES20.glEnableVertexAttribArray(attribPosition);
        texture.position(0);
        GLES20.glVertexAttribPointer(attribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, texture);
        GLES20.glEnableVertexAttribArray(attribTextureCoordinate);
        if (uniformTransform >= 0) {
            GLES20.glUniformMatrix4fv(uniformTransform, 1, false, transform, 0);
        }
        if (textureId != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(uniformTexture, 0);
        }
        if (textureId2 != -1 && uniformTexture2 >= 0) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId2);
            GLES20.glUniform1i(uniformTexture2, 1);
        }
        onDrawArraysPre();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(attribPosition);
        GLES20.glDisableVertexAttribArray(attribTextureCoordinate);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /** Lets a subclass bind its own extra textures before the quad is drawn. */
    protected void onDrawArraysPre() {
    }

    /** Takes the 2D transform of the second input's coordinates (android.graphics.Matrix). */
    public void setTransform(Matrix matrix) {
        float[] m = new float[9];
        matrix.getValues(m);
        android.opengl.Matrix.setIdentityM(transform, 0);
        // Column-major 4x4 with the 2D affine part in x, y and the translation column.
        transform[0] = m[Matrix.MSCALE_X];
        transform[1] = m[Matrix.MSKEW_Y];
        transform[4] = m[Matrix.MSKEW_X];
        transform[5] = m[Matrix.MSCALE_Y];
        transform[12] = m[Matrix.MTRANS_X];
        transform[13] = m[Matrix.MTRANS_Y];
    }

    public void runOnDraw(Runnable runnable) {
        synchronized (runOnDraw) {
            runOnDraw.addLast(runnable);
        }
    }

    protected void runPendingOnDrawTasks() {
        synchronized (runOnDraw) {
            while (!runOnDraw.isEmpty()) {
                runOnDraw.removeFirst().run();
            }
        }
    }

    public void setFloat(final int location, final float value) {
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                GLES20.glUniform1f(location, value);
            }
        });
    }

    public static int loadProgram(String vertexSource, String fragmentSource) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (vertex == 0 || fragment == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        if (status[0] == 0) {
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
        if (compiled[0] == 0) {
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
