package com.app.live.view.floating;

import android.graphics.SurfaceTexture;

import com.obleno.recordlib.service.glrecoder.BaseCameraRender$Delegate;

/** The floating window's renderer draws the room's remote picture: its size is the remote video's, no camera feeds it. */
class PlayerFloatingManager$7 implements BaseCameraRender$Delegate {
    final PlayerFloatingManager this$0;

    public PlayerFloatingManager$7(PlayerFloatingManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean isVideoForLandscape() {
        return this$0.videoWidth > this$0.videoHeight;
    }

    // no camera: the remote picture is drawn upright
    @Override
    public int getPreviewDisplayOrientation() {
        return 0;
    }

    @Override
    public int getDataSourceWidth() {
        return this$0.videoWidth;
    }

    @Override
    public int getDataSourceHeight() {
        return this$0.videoHeight;
    }

    // no camera preview is bound to the window's renderer
    @Override
    public boolean setPreviewTexture(SurfaceTexture surfaceTexture) {
        return false;
    }

    @Override
    public int getVideoWidth() {
        return this$0.videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return this$0.videoHeight;
    }

    @Override
    public void onRenderError(int error) {
        this$0.log("onRenderError(" + error + ")");
    }
}
