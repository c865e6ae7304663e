/*
 * Runs a HandlerThread that owns an EGL context sharing objects with the context passed in, so
 * textures made in that shared context can be used on this thread. start creates the thread and
 * its handler and queues a setup task, and stop queues a teardown task before quitting the looper.
 * runStart builds the EGL state and runStop tears it down; both take the thread object and are
 * meant to run on its looper. The egl and surface fields are only touched by those two methods,
 * and runStop expects the state runStart left.
 */
package com.lanvitor.rtc.internal.render;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.os.HandlerThread;

import com.lanvitor.rtc.internal.utils.RtcLog;
import com.obleno.recordlib.service.glrecoder.gles.EglCore;

/**
 * A thread with a GL context shared with the capture's context (current on a 1x1 pbuffer), so
 * textures of the capture can be processed off its thread.
 */
public final class GlContextThread {
    private static final String TAG = "GlContextThread";

    private final EGLContext sharedContext;
    private HandlerThread thread;
    private Handler handler;
    private EglCore egl;
    private EGLSurface surface = EGL14.EGL_NO_SURFACE;

    public GlContextThread(EGLContext sharedContext) {
        this.sharedContext = sharedContext;
    }

    public synchronized void start() {
        // A second start while running keeps the first thread and its handler.
        if (thread != null) {
            return;
        }
        thread = new HandlerThread(TAG);
        thread.start();
        handler = new Handler(thread.getLooper());
        handler.post(new GlContextTask(this, 0));
    }

    public synchronized void stop() {
        if (thread == null) {
            return;
        }
        // Posted before quitSafely so the teardown still runs, because quitSafely lets messages
        // already queued finish first.
        handler.post(new GlContextTask(this, 1));
        thread.quitSafely();
        thread = null;
    }

    public synchronized Handler getHandler() {
        return handler;
    }

    /** On the thread: makes the shared context current. */
    public static void runStart(GlContextThread glThread) {
        try {
            glThread.egl = new EglCore(glThread.sharedContext, EglCore.FLAG_RECORDABLE);
            // A context needs a surface to be made current, and a 1x1 pbuffer gives it one without
            // a window.
            int[] attributes = {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE};
            glThread.surface = EGL14.eglCreatePbufferSurface(glThread.egl.eglDisplay, glThread.egl.eglConfig,
                    attributes, 0);
            glThread.egl.makeCurrentSurface(glThread.surface);
        } catch (RuntimeException e) {
            RtcLog.log(TAG, "GL context failed: " + e);
        }
    }

    /** On the thread: releases the context. */
    public static void runStop(GlContextThread glThread) {
        if (glThread.egl != null) {
            // Unbinding first lets the pbuffer and the context be destroyed while neither is
            // current.
            glThread.egl.makeNothingCurrent();
            if (glThread.surface != EGL14.EGL_NO_SURFACE) {
                glThread.egl.releaseSurface(glThread.surface);
                glThread.surface = EGL14.EGL_NO_SURFACE;
            }
            glThread.egl.release();
            glThread.egl = null;
        }
    }
}
