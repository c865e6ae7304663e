/*
 * Collects OpenGL ES capability details from the thread's current EGL context into the shared
 * static reportMap, with each key given an "lmgles_" prefix and each value stored as a string.
 * report() first checks that a context is current and that GL_VERSION is non-empty, then calls
 * putStringInfo and putIntInfo once per queried value. It must run on a thread that has a current
 * EGL context.
 */
package com.obleno.recordlib.service.glrecoder;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.text.TextUtils;

import app.AppContext;
import com.app.common.common.MediaUtils;
import com.app.util.ArrayMap2;

public abstract class GlInfoReporter {
    public static final ArrayMap2 reportMap = new ArrayMap2();
    public static volatile boolean reported = false;

    /**
     * Only params[0] is stored. Because the array is prefilled with -1, a query that writes
     * nothing is stored as "-1". GL_MAX_VIEWPORT_DIMS returns two values, and only the width is
     * kept.
     */
    public static void putIntInfo(int pname, String k) {
        k = "lmgles_".concat(k);
        int[] params = {-1, -1, -1, -1};
        GLES20.glGetIntegerv(pname, params, 0);
        String v = "" + params[0];
        reportMap.put(k, "" + v);
    }

    public static void putStringInfo(int pname, String k) {
        k = "lmgles_".concat(k);
        // If glGetString returns null, string concatenation stores the text "null" rather than a
        // null value.
        String v = "" + GLES20.glGetString(pname);
        reportMap.put(k, v);
    }

    public static boolean report() {
        EGLContext context = EGL14.eglGetCurrentContext();
        // Without a current context the GL queries would not return meaningful data, so the method
        // returns false and leaves the map untouched.
        if (EGL14.EGL_NO_CONTEXT == context) {
            return false;
        }
        String glVersion = GLES20.glGetString(GLES20.GL_VERSION);
        if (TextUtils.isEmpty(glVersion)) {
            return false;
        }

        putStringInfo(GLES20.GL_VERSION, "gl_version");
        // The variable is reused to hold the version reported by MediaUtils for the app context.
        // It is stored under its own key, next to the driver's version string.
        glVersion = "" + MediaUtils.getGlEsVersion(AppContext.context);
        reportMap.put("lmgles_os_supported_gl_version", glVersion);
        putStringInfo(GLES20.GL_VENDOR, "gl_vendor");
        putStringInfo(GLES20.GL_RENDERER, "gl_renderer");
        putStringInfo(GLES20.GL_SHADING_LANGUAGE_VERSION, "gl_shading_language_version");
        putIntInfo(GLES20.GL_MAX_VIEWPORT_DIMS, "gl_max_viewport_dims");
        putIntInfo(GLES20.GL_MAX_TEXTURE_SIZE, "gl_max_texture_size");
        putIntInfo(GLES20.GL_MAX_CUBE_MAP_TEXTURE_SIZE, "gl_max_cube_map_texture_size");
        putIntInfo(GLES20.GL_MAX_RENDERBUFFER_SIZE, "gl_max_renderbuffer_size");
        putIntInfo(GLES20.GL_MAX_VARYING_VECTORS, "gl_max_varying_vectors");
        putIntInfo(GLES20.GL_MAX_VERTEX_ATTRIBS, "gl_max_vertex_attribs");
        putIntInfo(GLES20.GL_MAX_VERTEX_UNIFORM_VECTORS, "gl_max_vertex_uniform_vectors");
        putIntInfo(GLES20.GL_MAX_VERTEX_TEXTURE_IMAGE_UNITS, "gl_max_vertex_texture_image_units");
        putIntInfo(GLES20.GL_MAX_FRAGMENT_UNIFORM_VECTORS, "gl_max_fragment_uniform_vectors");
        putIntInfo(GLES20.GL_MAX_TEXTURE_IMAGE_UNITS, "gl_max_texture_image_units");
        putIntInfo(GLES20.GL_MAX_COMBINED_TEXTURE_IMAGE_UNITS, "gl_max_combined_texture_image_units");
        putStringInfo(GLES20.GL_EXTENSIONS, "gl_extensions");
        // Written last, so the map carries a format marker only after every other key is in place.
        reportMap.put("lmgles_report_version", "1");
        return true;
    }
}
