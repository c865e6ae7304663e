package com.sobot.chat.camera.state;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.sobot.chat.camera.CameraInterface;

/**
 * A camera capture state (a shrinker put the contract under this name): what the capture view asks
 * of the state it is in, from previewing and zooming to recording, focusing and confirming.
 */
public interface b {
    void a(Surface surface, float screenProp);

    void b();

    void c(SurfaceHolder holder, float screenProp);

    void confirm();

    void d(float zoom, int type);

    void e(long captureTime, boolean quality);

    void f(float x, float y, CameraInterface.FocusCallback callback);

    void g(SurfaceHolder holder, float screenProp);

    void h(SurfaceHolder holder, float screenProp);
}
