package com.app.live.activity.classload;

import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.app.common.util.DisplayUtils;
import com.app.vcall.VcallPlayer;
import com.obleno.recordlib.service.core.c_2;
import com.obleno.recordlib.service.glrecoder.b;
import com.obleno.recordlib.service.glrecoder.k_2;

class LiveVideoPlayerFragment$20$1 implements View.OnLayoutChangeListener {
    final LiveVideoPlayerFragment$20 parent;

    public LiveVideoPlayerFragment$20$1(LiveVideoPlayerFragment$20 runnable) {
        parent = runnable;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        parent.outer.rootView.removeOnLayoutChangeListener(this);
        int parentHeight = bottom - top;
        int parentWidth = right - left;
        DisplayUtils.setOverrideHeight(parentHeight);
        DisplayUtils.setOverrideWidth(parentWidth);
        if (parent.outer.isGameLive() && parent.outer.fullscreenContainer != null && parent.outer.playerHolder != null) {
            if (parent.newConfig.orientation == 2) {
                float scale = parent.outer.playerHolder.getmVideoWidth() * 1.0f;
                float scale2 = scale / parent.outer.playerHolder.getmVideoHeight();
                int screenParenetHeight = DisplayUtils.getOverrideHeight();
                int videoViewWidth = (int) (screenParenetHeight * scale2);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) parent.outer.fullscreenContainer.getLayoutParams();
                params.height = screenParenetHeight;
                params.width = videoViewWidth;
                params.topMargin = 0;
                params.leftMargin = (DisplayUtils.getOverrideWidth() - videoViewWidth) / 2;
                parent.outer.fullscreenContainer.setLayoutParams(params);
            } else {
                parent.outer.layoutVideoArea(parent.outer.playerHolder.getmVideoWidth(), parent.outer.playerHolder.getmVideoHeight());
            }
        }
        if (parent.outer.isVcallMode && parent.outer.vcallPlayer != null) {
            parent.outer.vcallPlayer.updateCropRegion();
            VcallPlayer vcallPlayer = parent.outer.vcallPlayer;
            boolean landscape = parent.newConfig.orientation == 2;
            // tell the render thread about the new orientation
            c_2 client = vcallPlayer.recordClient;
            if (client != null) {
                b encoder = client.w;
                if (encoder != null) {
                    k_2 renderHandler = encoder.f();
                    if (renderHandler != null) {
                        renderHandler.b(renderHandler.obtainMessage(42, Boolean.valueOf(landscape)));
                    }
                }
            }
            if (vcallPlayer.windowView != null) {
                WindowManager.LayoutParams windowParams = VcallPlayer.createWindowParams();
                vcallPlayer.windowView.setLayoutParams(windowParams);
            }
        }
    }
}
