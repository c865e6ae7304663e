/*
 * Reacts to a new capture size and rotation reported for the capture held by a CaptureRenderProxy.
 * Each report is logged and pushed to the local renderer as auto-rotate, facing, orientation and
 * resolution. Only when the size differs from the proxy's lastWidth/lastHeight does it also update
 * the shared AV config and hand that config to the native bridge. In that case it also starts the
 * renderer and, if the renderer's display view has no surface view yet, posts work to the main
 * handler.
 */
package com.lanvitor.rtc.internal.capture;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.lanvitor.rtc.LVConstants;
import com.lanvitor.rtc.entity.LVAVConfig;
import com.lanvitor.rtc.internal.jnibridge.LVJNIBridge;
import com.lanvitor.rtc.internal.render.LVDisplayViewInfo;
import com.lanvitor.rtc.internal.render.LVVideoRenderer;
import com.lanvitor.rtc.render.LVDisplayView;

public final class SizeChangeListener implements CaptureClient$CaptureParamsUpdateCallback {
    public final CaptureRenderProxy capturer;

    public SizeChangeListener(CaptureRenderProxy capturer) {
        this.capturer = capturer;
    }

    @Override
    public final void onSizeChange(boolean autoRotate, int width, int height, int rotation) {
        StringBuilder builder = new StringBuilder();
        LiveStringUtils.appendLabeledBoolean("", "", builder, autoRotate);
        builder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendLabeledInt("", "", builder, this.capturer.lastWidth);
        builder.append(this.capturer.lastHeight);
        builder.append(StringDecryptor.decrypt("", ""));
        builder.append(width);
        androidx.work.impl.workers.a_2.x("", "", builder, height);
        CaptureRenderProxy.log(builder.append(StringDecryptor.decrypt("", "")).append(rotation).toString());
        LVVideoRenderer localRenderer = this.capturer.localRenderer;
        if (localRenderer != null) {
            // Uses the proxy's autoRotate field; the autoRotate argument is only logged.
            localRenderer.sendEnableAutoRotate(this.capturer.autoRotate);
            // True only when the proxy's camera position equals the FRONT constant's value.
            this.capturer.localRenderer.sendCameraFacing(this.capturer.cameraPosition == LVConstants.LVRTCCameraPosition.FRONT.value());
            this.capturer.localRenderer.setCameraSwitching(false);
            this.capturer.localRenderer.setCameraOrientation(rotation);
            this.capturer.localRenderer.updateCaptureResolution(width, height);
        }
        // lastWidth/lastHeight are updated inside this branch, so a second report of the same size
        // (for example 1280x720 twice) only refreshes the renderer above.
        if (this.capturer.lastWidth != width || this.capturer.lastHeight != height) {
            this.capturer.lastWidth = width;
            this.capturer.lastHeight = height;
            LVAVConfig avConfig = this.capturer.avConfig;
            // The config is rewritten only when both width and height differ from it, for example
            // a 1280x720 config with a 720x1280 report. The native side gets the config only if a
            // bridge is set.
            if (avConfig != null && avConfig.getVideoCaptureWidth() != width && this.capturer.avConfig.getVideoCaptureHeight() != height) {
                this.capturer.avConfig.setVideoCaptureWidth(width);
                this.capturer.avConfig.setVideoCaptureHeight(height);
                LVJNIBridge jniBridge = this.capturer.jniBridge;
                if (jniBridge != null) {
                    jniBridge.setAVConfig(this.capturer.avConfig);
                }
            }

            LVVideoRenderer renderer = this.capturer.localRenderer;
            if (renderer != null) {
                renderer.startWorking();
                LVDisplayView view = this.capturer.displayViews.get(this.capturer.localRenderer.getRenderId());
                if (view != null && view.getDisplaySurfaceView() == null) {
                    // Posted to mainHandler so it runs on that handler's thread instead of this
                    // callback's thread.
                    this.capturer.mainHandler.post(new com.facebook.appevents.codeless.a_2(20, this.capturer, view));
                }
            }
        }

        StringBuilder sizeBuilder = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "", sizeBuilder, width);
        CaptureRenderProxy.log(sizeBuilder.append(StringDecryptor.decrypt("", "")).append(height).toString());
    }
}
