/*
 * Wraps one GL shader program that draws a four-vertex textured strip. Callers pass vertex and
 * fragment source, call init on the thread that owns the GL context, then call draw once per
 * frame. ready stays false until init finishes, so draw does nothing before then. Other threads
 * hand uniform changes to queueEvent, and draw runs them after glUseProgram so they apply to this
 * program.
 */
package app.filter;

import android.opengl.GLES20;

import com.app.live.StringDecryptor;
import com.lanvitor.rtc.internal.capture.gles.GlUtil;

import java.nio.FloatBuffer;
import java.util.LinkedList;

public class GlProgram {

    /**
     * Queue of Runnables that queueEvent fills and draw empties; every access locks the list
     * itself.
     */
    public final LinkedList pendingTasks;
    public final String vertexSource1;
    public String fragmentSource1;
    public int height;
    public int programId;
    public int positionLocation;
    public int texCoordLocation;
    public int width;
    /**
     * Set at the end of init and cleared by TextureRenderer.onRelease before the program is
     * deleted; draw checks it first.
     */
    public boolean ready;

    static {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    public GlProgram() {
        this(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public GlProgram(String str, String str2) {
        this.pendingTasks = new LinkedList();
        this.vertexSource1 = str;
        this.fragmentSource1 = str2;
    }

    public void draw(int fBo, int tex, FloatBuffer fb, FloatBuffer texCoords) {
        if (!this.ready) {
            return;
        }
        GLES20.glUseProgram(this.programId);
        // Run the uniform updates queued from other threads.
        synchronized (this.pendingTasks) {
            // Tasks run while the lock is held, so a queueEvent call from another thread waits
            // until the queue is drained.
            while (!this.pendingTasks.isEmpty()) {
                ((Runnable) this.pendingTasks.removeFirst()).run();
            }
        }
        fb.position(0);
        // Two floats per vertex with an 8-byte stride (2 × 4), read from position 0, so the
        // buffers must hold tightly packed xy pairs.
        GLES20.glVertexAttribPointer(this.positionLocation, 2, GLES20.GL_FLOAT, false, 8, fb);
        GLES20.glEnableVertexAttribArray(this.positionLocation);
        texCoords.position(0);
        GLES20.glVertexAttribPointer(this.texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, texCoords);
        GLES20.glEnableVertexAttribArray(this.texCoordLocation);
        // A tex of -1 skips binding and leaves the currently bound texture in place.
        if (tex != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tex);
        }
        // Four vertices as a triangle strip make two triangles that cover the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Restoring state here keeps later GL users from inheriting this program's attributes,
        // texture and program binding.
        GLES20.glDisableVertexAttribArray(this.positionLocation);
        GLES20.glDisableVertexAttribArray(this.texCoordLocation);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
    }

    public void init() {
        this.programId = GlUtil.createProgram(this.vertexSource1, this.fragmentSource1);
        this.positionLocation = GLES20.glGetAttribLocation(this.programId, StringDecryptor.decrypt("", ""));
        GLES20.glGetUniformLocation(this.programId, StringDecryptor.decrypt("", ""));
        this.texCoordLocation = GLES20.glGetAttribLocation(this.programId, StringDecryptor.decrypt("", ""));
        this.ready = true;
    }

    public final void queueEvent(Runnable runnable) {
        synchronized (this.pendingTasks) {
            this.pendingTasks.addLast(runnable);
        }
    }
}
