/*
 * Connects the render callback to a ColorFadeFilter, which extends GlProgram. onInit builds the
 * full-screen quad buffers and sets up the filter. onDrawSizeUpdate stores per-pixel offsets and
 * queues them as a uniform update. onDraw draws each frame through the filter, and onRelease
 * deletes the program and clears the buffers.
 */
package app.filter;

import android.opengl.GLES20;

import androidx.core.content.e_2;

import com.app.live.StringDecryptor;
import com.lanvitor.rtc.callback.LVRenderCallback;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

public final class TextureRenderer implements LVRenderCallback {

    public static final float[] vertexCoords;
    public static final float[] texCoords;
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;
    public ColorFadeFilter filter;

    static {
        StringDecryptor.decrypt("", "");
        // A full-screen quad in clip space, ordered (-1,-1), (1,-1), (-1,1), (1,1) for a triangle
        // strip; texCoords maps the same corners to 0..1.
        vertexCoords = new float[]{-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
        texCoords = new float[]{0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
    }

    public TextureRenderer() {
        if (filter == null) {
            filter = new ColorFadeFilter();
        }
    }

    @Override
    public final void onDraw(int texture, int frameBuffer) {
        ColorFadeFilter linkVColorFadeFilter = filter;
        if (linkVColorFadeFilter.ready) {
            // draw takes the framebuffer first and the texture second, which is the reverse of
            // this callback's order.
            linkVColorFadeFilter.draw(frameBuffer, texture, vertexBuffer, texCoordBuffer);
        }
    }

    /**
     * 更新渲染视图显示尺寸
     *
     * @param width  渲染视图显示宽度。
     * @param height 渲染视图显示高度。
     */

    @Override
    public final void onDrawSizeUpdate(int width, int height) {
        // A zero size would give infinite offsets below, so it is ignored and the previous size is
        // kept.
        if (width == 0 || height == 0) {
            return;
        }
        ColorFadeFilter linkVColorFadeFilter = filter;
        linkVColorFadeFilter.width = width;
        linkVColorFadeFilter.height = height;
        if (width == 0 || height == 0) {
            return;
        }
        // Size of one pixel in clip space.
        float[] fArr = linkVColorFadeFilter.offsets;
        // Clip space spans 2 units, so for a width of 720 one pixel is 2/720 ≈ 0.00278.
        fArr[0] = (float) (2.0d / width);
        fArr[1] = (float) (2.0d / height);
        if (linkVColorFadeFilter.ready) {
            // The update keeps a reference to fArr and reads it when the draw thread runs it;
            // components 1 makes it set a vec2. If the filter is not ready, only the array
            // changes.
            linkVColorFadeFilter.queueEvent(new UniformUpdate(linkVColorFadeFilter.offsetLocation, 1, fArr));
        }
    }

    @Override
    public final void onInit() {
        // Releasing first deletes any earlier program and clears the old buffers, so a repeated
        // onInit starts over. On the first call programId is still 0, which glDeleteProgram
        // ignores.
        onRelease();
        (vertexBuffer = e_2.u(ByteBuffer.allocateDirect(vertexCoords.length * 4))).put(vertexCoords).position(0);
        (texCoordBuffer = e_2.u(ByteBuffer.allocateDirect(texCoords.length * 4))).put(texCoords).position(0);
        ColorFadeFilter linkVColorFadeFilter = filter;
        linkVColorFadeFilter.init();
        linkVColorFadeFilter.updateUniforms();
    }

    @Override
    public final void onRelease() {
        StringDecryptor.decrypt("", "");
        GlProgram linkVColorFadeFilter = filter;
        if (linkVColorFadeFilter != null) {
            // ready is cleared before the delete, so a later onDraw skips the deleted program.
            linkVColorFadeFilter.ready = false;
            GLES20.glDeleteProgram(linkVColorFadeFilter.programId);
        }
        FloatBuffer floatBuffer = vertexBuffer;
        if (floatBuffer != null) {
            floatBuffer.clear();
        }
        FloatBuffer floatBuffer2 = texCoordBuffer;
        if (floatBuffer2 != null) {
            floatBuffer2.clear();
        }
    }
}
