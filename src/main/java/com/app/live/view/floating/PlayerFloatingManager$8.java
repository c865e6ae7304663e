/*
 * Connects the floating window's drawing surface to a renderer. The first surfaceCreated builds
 * one GLCameraEncoder from the manager's render delegate, gives it the room type and registers it
 * with the live SDK as a frame listener. Later surface events go to that same encoder, and
 * surfaceReady on the manager tracks whether a surface exists right now.
 */
package com.app.live.view.floating;

import android.view.SurfaceHolder;

import com.obleno.recordlib.livesdk.LiveSDKApi;
import com.obleno.recordlib.service.glrecoder.GLCameraEncoder;

/**
 * The floating window's surface: once it exists a renderer (GLCameraEncoder) takes the live SDK's frames and draws
 * them on it; size changes and its end go to the renderer.
 */
class PlayerFloatingManager$8 implements SurfaceHolder.Callback {
    final PlayerFloatingManager this$0;

    public PlayerFloatingManager$8(PlayerFloatingManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this$0.log("surfaceCreated");
        // The encoder is built only once, so a recreated surface reuses it and it is never added
        // as a frame listener twice.
        if (this$0.encoder == null) {
            this$0.encoder = new GLCameraEncoder(0, this$0.cameraRenderDelegate, 0, false);
            if (this$0.videoInfo != null) {
                this$0.encoder.setBeamType(this$0.videoInfo.getRoomType());
            }
            LiveSDKApi sdk = this$0.liveSdk;
            // With no live SDK, the encoder still draws on the surface but gets no frames.
            if (sdk != null) {
                sdk.addFrameListener(this$0.encoder);
            }
        }
        this$0.encoder.onSurfaceCreated(holder.getSurface());
        this$0.surfaceReady = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        GLCameraEncoder encoder = this$0.encoder;
        if (encoder != null) {
            encoder.onSurfaceChanged(holder.getSurface(), width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this$0.log("surfaceDestroyed");
        // Cleared before the encoder tears down, so surfaceReady already reads false during that
        // teardown.
        this$0.surfaceReady = false;
        GLCameraEncoder encoder = this$0.encoder;
        if (encoder != null) {
            encoder.onSurfaceDestroyed(holder.getSurface());
        }
    }
}
