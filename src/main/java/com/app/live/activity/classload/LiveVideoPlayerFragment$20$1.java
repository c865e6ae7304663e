/*
 * A one-shot layout listener that runs after a configuration change, once the root view has been
 * laid out again. It stores the new root size as the display override size and resizes the
 * game-live video area for the new orientation. In vcall mode it also updates the vcall player's
 * crop region, sends the landscape flag to the GL render thread and reapplies window params to the
 * surface view. It reads the configuration from its LiveVideoPlayerFragment$20 parent.
 */
package com.app.live.activity.classload;

import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.app.common.util.DisplayUtils;
import com.app.vcall.AudienceVcallPlayer;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.obleno.recordlib.service.glrecoder.GLCameraEncoder;
import com.obleno.recordlib.service.glrecoder.GlRenderHandler;

class LiveVideoPlayerFragment$20$1 implements View.OnLayoutChangeListener {
    final LiveVideoPlayerFragment$20 parent;

    public LiveVideoPlayerFragment$20$1(LiveVideoPlayerFragment$20 runnable) {
        parent = runnable;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed on its first call, so later layout passes, including those caused by the size
        // changes below, do not run this work again.
        parent.outer.rootView.removeOnLayoutChangeListener(this);
        int parentHeight = bottom - top;
        int parentWidth = right - left;
        // The landscape branch reads these values back through getOverrideHeight and
        // getOverrideWidth, so they must be set first.
        DisplayUtils.setOverrideHeight(parentHeight);
        DisplayUtils.setOverrideWidth(parentWidth);
        if (parent.outer.isGameLive() && parent.outer.fullscreenContainer != null && parent.outer.playerHolder != null) {
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE.
            if (parent.newConfig.orientation == 2) {
                float scale = parent.outer.playerHolder.getmVideoWidth() * 1.0f;
                float scale2 = scale / parent.outer.playerHolder.getmVideoHeight();
                int screenParenetHeight = DisplayUtils.getOverrideHeight();
                // Landscape fills the full height and keeps the video's aspect ratio. For example,
                // a 1200x600 video gives a scale of 2.0, so a root 540 pixels high gets a width of
                // 1080.
                int videoViewWidth = (int) (screenParenetHeight * scale2);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) parent.outer.fullscreenContainer.getLayoutParams();
                params.height = screenParenetHeight;
                params.width = videoViewWidth;
                params.topMargin = 0;
                // The video is centered horizontally. Continuing the example, a root 2340 pixels
                // wide gives a left margin of (2340 - 1080) / 2 = 630.
                params.leftMargin = (DisplayUtils.getOverrideWidth() - videoViewWidth) / 2;
                parent.outer.fullscreenContainer.setLayoutParams(params);
            } else {
                // In portrait, sizing is left to layoutVideoArea, which gets the raw video
                // dimensions.
                parent.outer.layoutVideoArea(parent.outer.playerHolder.getmVideoWidth(), parent.outer.playerHolder.getmVideoHeight());
            }
        }
        if (parent.outer.isVcallMode && parent.outer.vcallPlayer != null) {
            parent.outer.vcallPlayer.updateCropRegion();
            AudienceVcallPlayer vcallPlayer = parent.outer.vcallPlayer;
            boolean landscape = parent.newConfig.orientation == 2;
            // tell the render thread about the new orientation
            KsyRecordClient client = vcallPlayer.engine;
            if (client != null) {
                GLCameraEncoder encoder = client.glRecorder;
                if (encoder != null) {
                    GlRenderHandler renderHandler = encoder.getHandler();
                    if (renderHandler != null) {
                        // If the engine, recorder or handler is null, the render thread is not
                        // told about the orientation.
                        renderHandler.sendRenderMessage(renderHandler.obtainMessage(42, Boolean.valueOf(landscape)));
                    }
                }
            }
            if (vcallPlayer.surfaceView != null) {
                WindowManager.LayoutParams windowParams = AudienceVcallPlayer.createWindowParams();
                // The surface view gets newly created window params instead of adjusted ones.
                vcallPlayer.surfaceView.setLayoutParams(windowParams);
            }
        }
    }
}
