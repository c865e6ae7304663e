/*
 * Ties a SurfaceView's lifecycle to an LVVideoRenderer owned by a CaptureRenderProxy.
 * surfaceCreated registers for configuration changes when the view's context is an Activity, and
 * it clears the remembered size. The first surfaceChanged after that opens the proxy's camera for
 * the local preview and hands the surface to the renderer. Later size changes push a new rotation
 * and size. Orientation changes push the display rotation, and surfaceDestroyed unregisters and
 * releases the renderer's window surface.
 */
package com.lanvitor.rtc.internal.capture;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.app.live.StringDecryptor;
import com.lanvitor.rtc.internal.render.LVVideoRenderer;
import com.lanvitor.rtc.internal.utils.DisplayHelper;

class CaptureRenderProxy$DisplaySurfaceHolderCallback implements SurfaceHolder.Callback, View.OnLayoutChangeListener, ComponentCallbacks {
    final  CaptureRenderProxy proxy;
        /**
         * Last width and height seen by surfaceChanged; -1 in both marks that no size has arrived
         * since construction or since the latest surfaceCreated.
         */
        private int oldHeight;
        private int oldWidth;
        private Context mContext;
        private LVVideoRenderer mVideoRenderer;

        public CaptureRenderProxy$DisplaySurfaceHolderCallback(CaptureRenderProxy proxy, LVVideoRenderer videoRenderer, SurfaceView surfaceView) {
            this.proxy = proxy;
            this.oldWidth = -1;
            this.oldHeight = -1;
            this.mVideoRenderer = videoRenderer;
            surfaceView.addOnLayoutChangeListener(this);
            this.mContext = surfaceView.getContext();
        }

        /**
         * True only when the renderer is non-null and is the same instance as the proxy's
         * localRenderer, so output rotation and camera opening apply to the local preview alone.
         */
        private boolean isLocalPreviewRender() {
            return this.proxy.localRenderer == this.mVideoRenderer && this.mVideoRenderer != null;
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            // 2 is Configuration.ORIENTATION_LANDSCAPE; the branch only picks which message is
            // logged, and both paths then push the current display rotation.
            if (newConfig.orientation == 2) {
                CaptureRenderProxy.log(StringDecryptor.decrypt("", ""));
            } else {
                CaptureRenderProxy.log(StringDecryptor.decrypt("", ""));
            }

            this.mVideoRenderer.sendDisplaySurfaceRotate(DisplayHelper.getRotation());
            // Output rotation is taken from the proxy's outputRotation field and is resent only
            // for the local preview renderer.
            if (this.isLocalPreviewRender()) {
                this.mVideoRenderer.sendOutputVideoRotate(this.proxy.outputRotation);
            }

        }

        @Override
        public void onLowMemory() {
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Only logs; renderer state is not changed here, because size updates arrive through
            // surfaceChanged.
            if (this.mVideoRenderer != null) {
                CaptureRenderProxy.log(StringDecryptor.decrypt("", ""));
                CaptureRenderProxy.log(StringDecryptor.decrypt("", "") + DisplayHelper.getRotation());
            }

        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Registration pairs with the unregister in surfaceDestroyed; a context that is not an
            // Activity gets no configuration callbacks.
            if (this.mContext instanceof Activity) {
                ((Activity)this.mContext).registerComponentCallbacks(this);
            }

            if (this.mVideoRenderer != null && holder != null && holder.getSurface() != null) {
                CaptureRenderProxy.log(StringDecryptor.decrypt("", "") + holder.getSurface());
                // Resetting to -1 makes the next surfaceChanged take the first-size path and
                // attach the new surface to the renderer.
                this.oldWidth = -1;
                this.oldHeight = -1;
            }

        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (this.mVideoRenderer != null && holder != null && holder.getSurface() != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecryptor.decrypt("", "")).append(holder.getSurface());
                androidx.work.impl.workers.a_2.x("", "", sb, width);
                androidx.work.impl.workers.a_2.x("", "", sb, height);
                sb.append(StringDecryptor.decrypt("", "")).append(DisplayHelper.getRotation());
                CaptureRenderProxy.log(sb.toString());
                if (this.isLocalPreviewRender()) {
                    this.mVideoRenderer.sendOutputVideoRotate(this.proxy.outputRotation);
                }

                // A size update is sent only when a previous size is known and differs. For
                // example, 1080x1920 followed by 1920x1080 sends the rotation and 1920x1080, while
                // a repeat of 1080x1920 sends nothing here.
                if (this.oldWidth != -1 && this.oldHeight != -1 && (width != this.oldWidth || height != this.oldHeight)) {
                    this.mVideoRenderer.sendDisplaySurfaceRotate(DisplayHelper.getRotation());
                    this.mVideoRenderer.sendUpdateDisplaySurfaceSize(width, height);
                }

                // -1 means this is the first size change since the surface was created
                if (this.oldWidth == -1 && this.oldHeight == -1) {
                    // On the first size, the camera is opened before the surface is given to the
                    // renderer, and only for the local preview.
                    if (this.proxy.cameraCapture != null && this.isLocalPreviewRender()) {
                        this.proxy.cameraCapture.open();
                    }

                    this.mVideoRenderer.initPreviewWindowSurface(holder.getSurface());
                    this.mVideoRenderer.setHasSetPreview(false);
                    this.mVideoRenderer.preparePreviewWindowSurfaceGL(this.isLocalPreviewRender());
                }

                // Stored after both checks so that each check compares against the size from the
                // previous callback.
                this.oldWidth = width;
                this.oldHeight = height;
            }

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (this.mContext instanceof Activity) {
                ((Activity)this.mContext).unregisterComponentCallbacks(this);
            }

            // The renderer's window surface is released only when a renderer and a live surface
            // exist; the unregister above runs in every case.
            if (this.mVideoRenderer != null && holder != null && holder.getSurface() != null) {
                this.mVideoRenderer.destroyPreviewWindowSurface();
            }

        }
    }
