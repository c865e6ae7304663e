/*
 * Draws a texture through a GL program whose fragment source switches between two variants,
 * depending on whether the alpha and fade parameters are set. draw picks the variant. On a change
 * it deletes the program, recompiles through init (which re-reads the three uniform locations) and
 * queues fresh uniform values through updateUniforms. The wasFaded flag records which variant is
 * compiled, so a rebuild happens only when the variant switches.
 */
package app.filter;

import android.opengl.GLES20;

import com.app.live.StringDecryptor;

import java.nio.FloatBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ColorFadeFilter extends GlProgram {
    static {
        StringDecryptor.decrypt("", "");
    }

    public static final String fragmentShader = StringDecryptor.decrypt(
            "",
            ""
    );

    public final float[] offsets = new float[2];
    public final float alpha = -1F;
    public final float fadeLevel = -1F;
    public final float fadeAmount = -1F;
    public final float[] tint = new float[4];
    /**
     * True while the faded fragment source is compiled; draw compares it with the wanted variant
     * to decide whether a rebuild is needed.
     */
    public final AtomicBoolean wasFaded = new AtomicBoolean(false);

    // Uniform位置句柄
    public int alphaLocation;
    public int offsetLocation;
    public int tintLocation;

    public ColorFadeFilter() {
        super(StringDecryptor.decrypt(
                "",
                ""
        ), StringDecryptor.decrypt(
                "",
                ""
        ));
    }

    @Override
    public final void draw(
            int framebufferId,
            int textureId,
            FloatBuffer vertexBuffer,
            FloatBuffer texCoordBuffer
    ) {
        // Takes the plain path when alpha is unset and at least one fade value is unset; any other
        // combination uses the fade shader.
        if (this.alpha == -1F && (this.fadeAmount == -1F || this.fadeLevel == -1F)) {
            if (this.wasFaded.get()) {
                String decrypt = StringDecryptor.decrypt("", "");
                // Clearing ready and deleting the old program before init keeps the stale program
                // from being drawn, and updateUniforms must follow init because uniform locations
                // belong to the newly linked program.
                this.ready = false;
                GLES20.glDeleteProgram(this.programId);
                this.fragmentSource1 = decrypt;
                this.init();
                this.updateUniforms();
            }

            GLES20.glViewport(0, 0, this.width, this.height);
            GLES20.glBindFramebuffer(36160, framebufferId);
            super.draw(framebufferId, textureId, vertexBuffer, texCoordBuffer);
            // Updated only after drawing, so the next call sees which variant this frame used.
            this.wasFaded.set(false);
        } else {
            if (!this.wasFaded.get()) {
                this.ready = false;
                GLES20.glDeleteProgram(this.programId);
                this.fragmentSource1 = fragmentShader;
                this.init();
                this.updateUniforms();
            }

            GLES20.glViewport(0, 0, this.width, this.height);
            GLES20.glBindFramebuffer(36160, framebufferId);
            super.draw(framebufferId, textureId, vertexBuffer, texCoordBuffer);
            this.wasFaded.set(true);
        }
    }

    @Override
    public final void init() {
        super.init();
        this.alphaLocation = GLES20.glGetUniformLocation(this.programId, StringDecryptor.decrypt("", ""));
        this.offsetLocation = GLES20.glGetUniformLocation(this.programId, StringDecryptor.decrypt("", ""));
        this.tintLocation = GLES20.glGetUniformLocation(this.programId, StringDecryptor.decrypt("", ""));
    }

    public final void updateUniforms() {
        // Location and value are copied into locals so the queued event applies what was current
        // when it was queued.
        int alphaLocation = this.alphaLocation;
        float alpha = this.alpha;
        queueEvent(() -> {
            GLES20.glUniform1f(alphaLocation, alpha);
        });

        float fadeAmount = this.fadeAmount;
        float fadeLevel;
        if (fadeAmount != -1F) {
            fadeLevel = this.fadeLevel;
            if (fadeLevel != -1F) {
                double amount = fadeAmount;
                float[] tint = this.tint;
                float[] tint2 = this.tint;
                // Example: fadeAmount 0.5 and fadeLevel 1 give tint 0.7, 0.85, 0.4, 0.4, with the
                // last two channels sharing one value.
                tint[0] = (float) (1.0 - 0.6 * amount);
                tint2[1] = (float) (1.0 - 0.3 * amount);
                float v = (float) (0.1 + fadeLevel * 0.3);
                tint2[3] = v;
                tint2[2] = v;
                int tintLocation = this.tintLocation;
                super.queueEvent(new UniformUpdate(tintLocation, 0, tint));
            }
        }

        // Offsets are queued only when both components are positive, so a zero or negative offset
        // leaves the uniform unchanged.
        fadeLevel = this.offsets[0];
        if (fadeLevel > 0) {
            float[] tint3 = this.offsets;
            if (tint3[1] > 0) {
                int offsetLocation = this.offsetLocation;
                super.queueEvent(new UniformUpdate(offsetLocation, 1, tint3));
            }
        }
    }
}
