/*
 * Delegate that a CaptureRenderProxy hands to an LVVideoRenderer. Two of its callbacks only log
 * the reported frame size and output settings. setPreviewTexture forwards the renderer's texture
 * to the proxy's camera capture when the view is the local preview.
 */
package com.lanvitor.rtc.internal.capture;

import android.graphics.SurfaceTexture;

import com.app.live.StringDecryptor;
import com.lanvitor.rtc.internal.render.LVDisplayViewInfo;
import com.lanvitor.rtc.internal.render.LVVideoRenderer;

class CaptureRenderProxy$RenderDelegate implements LVVideoRenderer.Delegate {
        final  CaptureRenderProxy proxy;
        /**
         * Decides whether this renderer may feed the camera; a null value makes setPreviewTexture
         * refuse.
         */
        LVDisplayViewInfo displayViewInfo;

        public CaptureRenderProxy$RenderDelegate(CaptureRenderProxy proxy, LVDisplayViewInfo displayViewInfo) {
            this.proxy = proxy;
            this.displayViewInfo = displayViewInfo;
        }

        @Override
        public void onFirstCaptureFrameDisplay(int width, int height) {
            StringBuilder sb = new StringBuilder();
            androidx.work.impl.workers.a_2.x("", "", sb, width);
            sb.append(StringDecryptor.decrypt("", ""));
            sb.append(height);
            CaptureRenderProxy.log(sb.toString());
        }

        @Override
        public void updateOutputResolution(int width, int height, int bitrate, int fps) {
            StringBuilder sb = new StringBuilder();
            androidx.work.impl.workers.a_2.x("", "", sb, width);
            androidx.work.impl.workers.a_2.x("", "", sb, height);
            androidx.work.impl.workers.a_2.x("", "", sb, bitrate);
            sb.append(StringDecryptor.decrypt("", ""));
            sb.append(fps);
            CaptureRenderProxy.log(sb.toString());
        }

        @Override
        public boolean setPreviewTexture(SurfaceTexture surfaceTexture) {
            CaptureRenderProxy.log(StringDecryptor.decrypt("", "") + surfaceTexture);
            // Returns false without touching the camera when the proxy has no camera capture, the
            // view info is null or the view is not the local preview. Otherwise it passes back the
            // result of cameraCapture.startPreview, called with false as its second argument.
            return this.proxy.cameraCapture != null && this.displayViewInfo != null && this.displayViewInfo.isLocalPreviewView() ? this.proxy.cameraCapture.startPreview(surfaceTexture, false) : false;
        }
}
