/*
 * Shows a SurfaceView that forwards its SurfaceHolder lifecycle to an optional LMGLKitViewListener
 * through a single nested callback. Every constructor registers that callback. When a touch
 * listener is set, the four basic touch actions are forwarded to it and all events are consumed.
 * finalRelease detaches the listener and the callback; finalize also calls it.
 */
package com.component.glkit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class LMGLKitSurfaceView extends SurfaceView {

    public static interface LMGLKitViewListener {

        public void onLMGLKitViewCreated(Surface surface, int width, int height);

        public void onLMGLKitViewChanged(Surface surface, int width, int height);

        public void onLMGLKitViewDestroyed(Surface surface);
    }

    public static interface LMGLKitSurfaceViewTouchListener {

        public void onLMGLKitSurfaceViewTouchDown(LMGLKitSurfaceView view, float x, float y);

        public void onLMGLKitSurfaceViewTouchUp(LMGLKitSurfaceView view, float x, float y);

        public void onLMGLKitSurfaceViewTouchMove(LMGLKitSurfaceView view, float x, float y);

        public void onLMGLKitSurfaceViewTouchCancel(LMGLKitSurfaceView view, float x, float y);
    }

    /**
     * The private constructor means only the enclosing view creates instances. The outer view
     * reads and writes the public listener field through getEventListener and setEventListener.
     */
    public static class LMGLKitSurfaceHolderCallback implements SurfaceHolder.Callback {

        public LMGLKitViewListener mEventListener;

        private LMGLKitSurfaceHolderCallback() {
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (null != mEventListener) {
                // surfaceCreated receives no size, so width and height come from the holder's
                // surface frame.
                final int width = holder.getSurfaceFrame().width();
                final int height = holder.getSurfaceFrame().height();
                mEventListener.onLMGLKitViewCreated(holder.getSurface(), width, height);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (null != mEventListener) {
                // The pixel format argument is not passed on to the listener.
                mEventListener.onLMGLKitViewChanged(holder.getSurface(), width, height);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (null != mEventListener) {
                mEventListener.onLMGLKitViewDestroyed(holder.getSurface());
            }
        }
    }

    /**
     * One final instance per view, so the remove and add calls always refer to the same object.
     */
    private final LMGLKitSurfaceHolderCallback mHolderCallback;

    private LMGLKitSurfaceViewTouchListener mTouchListener;

    public LMGLKitSurfaceView(Context context) {
        super(context);

        mHolderCallback = new LMGLKitSurfaceHolderCallback();
        mTouchListener = null;

        // All four constructors end here after setting the fields, so registration happens
        // whichever constructor is used.
        onViewInitialize(context);
    }

    public LMGLKitSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mHolderCallback = new LMGLKitSurfaceHolderCallback();
        mTouchListener = null;

        onViewInitialize(context);
    }

    public LMGLKitSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mHolderCallback = new LMGLKitSurfaceHolderCallback();
        mTouchListener = null;

        onViewInitialize(context);
    }

    public LMGLKitSurfaceView(Context context, AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        mHolderCallback = new LMGLKitSurfaceHolderCallback();
        mTouchListener = null;

        onViewInitialize(context);
    }


    public void onViewInitialize(Context context) {
        //注册回调
        SurfaceHolder holder = getHolder();
        // Removing first keeps the callback from being registered twice if this public method runs
        // again.
        holder.removeCallback(mHolderCallback);
        holder.addCallback(mHolderCallback);
    }

    /**
     * The listener is cleared before the callback is removed, so no further lifecycle events reach
     * it. Repeated calls are harmless for the listener and the callback.
     */
    public void finalRelease() {
        mHolderCallback.mEventListener = null;

        SurfaceHolder holder = getHolder();
        if (null != holder) {
            holder.removeCallback(mHolderCallback);
        }

        destroyDrawingCache();
    }

    @Override
    public void finalize() throws Throwable {
        // Finalization performs the same detach as an explicit finalRelease call.
        finalRelease();
        super.finalize();
    }

    public LMGLKitViewListener getEventListener() {
        return mHolderCallback.mEventListener;
    }

    public void setEventListener(LMGLKitViewListener eventListener) {
        mHolderCallback.mEventListener = eventListener;
    }

    public void setTouchListener(LMGLKitSurfaceViewTouchListener listener) {
        mTouchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With a touch listener set, every event is consumed and super is not called, so normal
        // view touch handling is bypassed.
        if (null != mTouchListener) {
            // getAction() is compared unmasked. Pointer down and up actions carry index bits and
            // reach default, so they are consumed without being forwarded. Coordinates are those
            // of the first pointer.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mTouchListener.onLMGLKitSurfaceViewTouchDown(
                            LMGLKitSurfaceView.this,
                            event.getX(),
                            event.getY()
                    );
                    break;
                case MotionEvent.ACTION_UP:
                    mTouchListener.onLMGLKitSurfaceViewTouchUp(
                            LMGLKitSurfaceView.this,
                            event.getX(),
                            event.getY()
                    );
                    break;
                case MotionEvent.ACTION_MOVE:
                    mTouchListener.onLMGLKitSurfaceViewTouchMove(
                            LMGLKitSurfaceView.this,
                            event.getX(),
                            event.getY()
                    );
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mTouchListener.onLMGLKitSurfaceViewTouchCancel(
                            LMGLKitSurfaceView.this,
                            event.getX(),
                            event.getY()
                    );
                    break;
                default:
                    break;
            }

            // dispatch event
            return true;
        }

        // default dispatch
        return super.dispatchTouchEvent(event);
    }
}
