/*
 * A SurfaceView that, when registered as its holder's callback, records the surface lifecycle in
 * an atomic state and forwards each event to a listener that can be swapped. surfaceState becomes
 * 1 on creation, 2 on each change and 0 on destruction. The default listener, a lazily created
 * singleton, passes the holder's Surface to the matching BravaTorPlayerRuntime device wrapper, and
 * that is how the runtime learns which surface to render into. draw clears the view's own canvas
 * to transparent after normal drawing.
 */
package com.dalbebex.dalbebex.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.app.live.StringDecryptor;
import com.dalbebex.dalbebex.runtime.BravaTorPlayerRuntime;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class VVPlayerView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * 0 means no surface, 1 created and 2 changed. It is atomic so other threads can poll it
     * through getSurfaceState.
     */
    public AtomicInteger surfaceState = new AtomicInteger(0);
    /**
     * When null, lifecycle callbacks still update surfaceState but notify nobody.
     */
    public VVPlayerViewEventListener eventListener = null;

    public VVPlayerView(Context context) {
        super(context);
    }

    public void setEventListener(VVPlayerViewEventListener vVPlayerViewEventListener) {
        this.eventListener = vVPlayerViewEventListener;
    }

    public VVPlayerViewEventListener getEventListener() {
        return this.eventListener;
    }

    public int getSurfaceState() {
        return this.surfaceState.get();
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        Objects.toString(surfaceHolder);
        // The state is set before notifying, so a listener that calls getSurfaceState sees the new
        // value.
        this.surfaceState.set(1);
        VVPlayerViewEventListener vVPlayerViewEventListener = this.eventListener;
        if (vVPlayerViewEventListener != null) {
            vVPlayerViewEventListener.onVVPlayerViewEventCreated(this, surfaceHolder);
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        Objects.toString(surfaceHolder);
        // surfaceChanged can arrive several times; each call sets 2 again and forwards the new
        // format, width and height.
        this.surfaceState.set(2);
        VVPlayerViewEventListener vVPlayerViewEventListener = this.eventListener;
        if (vVPlayerViewEventListener != null) {
            vVPlayerViewEventListener.onVVPlayerViewEventChanged(this, surfaceHolder, i, i2, i3);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        Objects.toString(surfaceHolder);
        // Reset to 0 before the listener runs, in the same order used on creation.
        this.surfaceState.set(0);
        VVPlayerViewEventListener vVPlayerViewEventListener = this.eventListener;
        if (vVPlayerViewEventListener != null) {
            vVPlayerViewEventListener.onVVPlayerViewEventDestroyed(this, surfaceHolder);
        }
    }

    public interface VVPlayerViewEventListener {
        void onVVPlayerViewEventChanged(VVPlayerView vVPlayerView, SurfaceHolder surfaceHolder, int i, int i2, int i3);

        void onVVPlayerViewEventCreated(VVPlayerView vVPlayerView, SurfaceHolder surfaceHolder);

        void onVVPlayerViewEventDestroyed(VVPlayerView vVPlayerView, SurfaceHolder surfaceHolder);
    }

    public static class VVPlayerViewEventListenerDefault implements VVPlayerViewEventListener {
        private static VVPlayerViewEventListenerDefault mInstance = null;

        /**
         * Creates the shared listener on first use, and checks again under the class lock so that
         * concurrent first calls construct one instance.
         */
        public static final VVPlayerViewEventListenerDefault sharedInstance() {
            if (mInstance == null) {
                synchronized (VVPlayerViewEventListenerDefault.class) {
                    if (mInstance == null) {
                        mInstance = new VVPlayerViewEventListenerDefault();
                    }
                }
            }
            return mInstance;
        }

        @Override
        public void onVVPlayerViewEventCreated(VVPlayerView vVPlayerView, SurfaceHolder surfaceHolder) {
            // Stores the new Surface as the runtime's weakly held device; a nonzero native result
            // is not passed back to the view.
            if (BravaTorPlayerRuntime.onDeviceCreatedWrapper(surfaceHolder.getSurface()) != 0) {
                StringDecryptor.decrypt("", "");
                StringDecryptor.decrypt("", "");
            }
        }

        @Override
        public void onVVPlayerViewEventChanged(VVPlayerView vVPlayerView, SurfaceHolder surfaceHolder, int i, int i2, int i3) {
            if (BravaTorPlayerRuntime.onDeviceChangedWrapper(surfaceHolder.getSurface()) != 0) {
                StringDecryptor.decrypt("", "");
                StringDecryptor.decrypt("", "");
            }
        }

        @Override
        public void onVVPlayerViewEventDestroyed(VVPlayerView vVPlayerView, SurfaceHolder surfaceHolder) {
            // Clears the runtime's stored surface before native teardown, so playWrapper fails
            // with -90000 until another surface arrives.
            if (BravaTorPlayerRuntime.onDeviceDestroyedWrapper(surfaceHolder.getSurface()) != 0) {
                StringDecryptor.decrypt("", "");
                StringDecryptor.decrypt("", "");
            }
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        // Color 0 with CLEAR mode sets every pixel of this view's canvas to transparent after
        // super.draw, so the view shows whatever is rendered into the surface behind it.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
    }
}
