/*
 * Puts several filters behind one filter: init, destroy and size changes are passed to every
 * child, and draw feeds each child's output texture to the next. Intermediate framebuffers and
 * textures are made only in onOutputSizeChanged, one pair fewer than the number of filters, and
 * are rebuilt on every size change. Until that has run, draw applies only the last filter, and
 * nothing happens before the group is initialized.
 */
package com.obleno.recordlib.service.glrecoder.filter;

import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs its filters one after the other: each but the last draws into a texture of its own, which
 * is the next one's input; the last draws where the group draws (its targetFramebuffer, or the
 * framebuffer bound by the caller).
 */
public class FilterGroup extends FilterChain {
    public final List<GPUImageFilter> filters;
    private int[] framebuffers;
    private int[] framebufferTextures;

    public FilterGroup() {
        this(null);
    }

    /**
     * Copies the given list, so later changes to it do not affect the group; null gives an empty
     * group.
     */
    public FilterGroup(List<? extends GPUImageFilter> filters) {
        this.filters = new ArrayList<>();
        if (filters != null) {
            this.filters.addAll(filters);
        }
    }

    /**
     * Null is ignored. A filter added after onInit is never initialized by the group, and one
     * added after onOutputSizeChanged has no size or intermediate framebuffer until the next size
     * change.
     */
    public void addFilter(GPUImageFilter filter) {
        if (filter != null) {
            filters.add(filter);
        }
    }

    @Override
    public void onInit() {
        super.onInit();
        for (GPUImageFilter filter : filters) {
            filter.init();
        }
    }

    @Override
    public void onDestroy() {
        // Intermediate GL objects are freed before the children are destroyed.
        destroyFramebuffers();
        for (GPUImageFilter filter : filters) {
            filter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // Example: with 3 filters, 2 framebuffer and texture pairs are made at width x height;
        // filter 0 draws into texture 0, filter 1 into texture 1, and filter 2 into the final
        // target. With 1 filter the arrays stay null.
        destroyFramebuffers();
        int size = filters.size();
        for (int i = 0; i < size; i++) {
            filters.get(i).onOutputSizeChanged(width, height);
        }
        if (size > 1) {
            framebuffers = new int[size - 1];
            framebufferTextures = new int[size - 1];
            for (int i = 0; i < size - 1; i++) {
                GLES20.glGenFramebuffers(1, framebuffers, i);
                GLES20.glGenTextures(1, framebufferTextures, i);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, framebufferTextures[i]);
                // Null data allocates RGBA storage of the output size without uploading pixels;
                // clamp-to-edge wrapping is required for non-power-of-two textures in GLES 2.0.
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                        GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[i]);
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                        GLES20.GL_TEXTURE_2D, framebufferTextures[i], 0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            }
        }
    }

    @Override
    public void draw(int textureId, FloatBuffer cube, FloatBuffer texture) {
        runPendingOnDrawTasks();
        if (!isInitialized || filters.isEmpty()) {
            return;
        }
        // Reads the caller's binding so the last filter draws there when targetFramebuffer is
        // negative; with targetFramebuffer -1 and framebuffer 5 bound, the result goes to 5, which
        // stays bound afterwards.
        int[] previous = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, previous, 0);
        int finalTarget = targetFramebuffer >= 0 ? targetFramebuffer : previous[0];
        int input = textureId;
        int size = filters.size();
        for (int i = 0; i < size; i++) {
            GPUImageFilter filter = filters.get(i);
            boolean last = i == size - 1;
            if (!last && framebuffers == null) {
                // Sizes not known yet: only the last filter can draw.
                continue;
            }
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, last ? finalTarget : framebuffers[i]);
            if (!last) {
                // Intermediate targets are cleared to transparent black, so nothing from the
                // previous frame remains where a filter draws nothing.
                GLES20.glClearColor(0f, 0f, 0f, 0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            }
            // Only the first filter gets the caller's geometry; later ones get the group's own
            // cubeBuffer and textureBuffer.
            if (i == 0) {
                filter.draw(input, cube, texture);
            } else {
                filter.draw(input, cubeBuffer, textureBuffer);
            }
            if (!last) {
                input = framebufferTextures[i];
            }
        }
    }

    /**
     * Nulling the arrays is what draw checks to skip intermediate filters, and it makes repeated
     * calls do nothing.
     */
    private void destroyFramebuffers() {
        if (framebufferTextures != null) {
            GLES20.glDeleteTextures(framebufferTextures.length, framebufferTextures, 0);
            framebufferTextures = null;
        }
        if (framebuffers != null) {
            GLES20.glDeleteFramebuffers(framebuffers.length, framebuffers, 0);
            framebuffers = null;
        }
    }
}
