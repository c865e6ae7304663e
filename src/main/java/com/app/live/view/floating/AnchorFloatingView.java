/*
 * A floating window layout that plays video on a SurfaceView inside the player container, shows a
 * head image, and reports close, video-tap and mute actions to one OnViewClickListener. The
 * constructor inflates the layout, creates the SurfaceView with the caller's
 * SurfaceHolder.Callback, and wires the three controls. muteOn is shared by the mute button
 * handler and setInitialMuteState. The head image and headBitmap are filled in by the image-load
 * callback in AnchorFloatingView$4. Every user action is dropped while no listener is set.
 */
package com.app.live.view.floating;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.app.crash.CrashPrefs;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;

import app.AppGlobals;

public class AnchorFloatingView extends FrameLayout {
    public final ViewGroup playerContainer;
    public final LMCommonImageView headImage;
    /**
     * Created in the constructor and added to playerContainer when that container exists.
     */
    public SurfaceView surfaceView;
    public final SurfaceHolder.Callback surfaceCallback;
    /**
     * Starts false until setInitialMuteState or a mute tap changes it.
     */
    public boolean muteOn = false;
    public OnViewClickListener viewClickListener;
    public Bitmap headBitmap;

    public AnchorFloatingView(Context context, SurfaceHolder.Callback surfaceCallback) {
        super(context);
        this.surfaceCallback = surfaceCallback;
        inflate(context, R.layout.floating_window_layout_anchor, this);
        playerContainer = findViewById(R.id.player);
        headImage = findViewById(R.id.head_img);
        //初始化视频视图
        if (surfaceView == null) {
            surfaceView = new SurfaceView(getContext());
            SurfaceHolder holder = surfaceView.getHolder();
            // Surface lifecycle events go to the callback the caller passed in, not to this view.
            holder.addCallback(surfaceCallback);
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        if (playerContainer != null) {
            WindowManager.LayoutParams surfaceParams = new WindowManager.LayoutParams();
            // The surface fills the player container in both directions.
            surfaceParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            surfaceParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            surfaceParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            surfaceParams.format = PixelFormat.TRANSLUCENT;
            surfaceParams.windowAnimations = 0;
            surfaceParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            surfaceParams.gravity = Gravity.START | Gravity.TOP;
            playerContainer.addView(surfaceView, surfaceParams);
        }

        LowMemImageView close_img = (LowMemImageView) findViewById(R.id.close_img);
        close_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives this whole floating view, not the close button.
                if (viewClickListener != null)
                    viewClickListener.onCloseClick(AnchorFloatingView.this);
            }
        });

        //视频视图点击
        playerContainer.setOnTouchListener(new OnTouchListener() {
            // Measured in the pixel coordinates returned by MotionEvent.getX and getY.
            private final int CLICK_THRESHOLD = 10;
            private long downTime;
            private float downX;
            private float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downTime = System.currentTimeMillis();
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        long upTime = System.currentTimeMillis();
                        float upX = event.getX();
                        float upY = event.getY();

                        // A tap counts only if it is shorter than 300 ms and moves less than 10
                        // pixels on each axis; for example, down at (100,100) and up at (105,108)
                        // after 200 ms is a click, but an up at (112,100) is not.
                        if (upTime - downTime < 300 && Math.abs(upX - downX) < CLICK_THRESHOLD &&
                                Math.abs(upY - downY) < CLICK_THRESHOLD) {
                            if (viewClickListener != null) {
                                viewClickListener.onVideoCLick(v);
                                // The event is consumed only when a listener handled the tap;
                                // otherwise false is returned.
                                return true;
                            }
                        }
                        break;
                }
                return false;
            }
        });

        //静音按钮
        LowMemImageView muteImg = (LowMemImageView) findViewById(R.id.mute_img);
        muteImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is flipped before notifying, so the listener gets the new value.
                muteOn = !muteOn;
                if (viewClickListener != null)
                    viewClickListener.onMuteClick(muteOn);
                // When muted, the unmute drawable is shown; when not muted, the mute drawable.
                muteImg.showResource(muteOn ? R.drawable.float_window_unmute_icon : R.drawable.float_window_mute_icon);
            }
        });

        // Runs on every construction and marks crash prefs enabled for the current user id.
        CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).markEnabled(AccountManager2.instance.getUserId());
    }

    /**
     * Sets the state and icon without notifying the listener; the icon is skipped if mute_img is
     * not in the layout.
     */
    public void setInitialMuteState(boolean muteOn) {
        this.muteOn = muteOn;
        LowMemImageView muteImg = (LowMemImageView) findViewById(R.id.mute_img);
        if (muteImg != null) {
            muteImg.showResource(this.muteOn ? R.drawable.float_window_unmute_icon : R.drawable.float_window_mute_icon);
        }
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        // Replaces any earlier listener; passing null stops all callbacks.
        this.viewClickListener = listener;
    }

    public interface OnViewClickListener {
        void onCloseClick(ViewGroup container);
        void onVideoCLick(View view);
        void onMuteClick(boolean muteOn);
    }

}
