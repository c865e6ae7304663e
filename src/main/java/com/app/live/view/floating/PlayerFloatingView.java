/*
 * Content of the floating player window, inflated from floating_window_layout: a SurfaceView for
 * video placed in the player container, a blurred head image, a guide panel, and close and mute
 * icons. The caller's SurfaceHolder.Callback is registered on the surface here and kept in
 * surfaceCallback, so the owning group can unregister it on release. Close and mute taps go
 * through the PlayerFloatingView$1 and $2 handlers to viewClickListener. The muted and
 * cachedBitmap fields are shared with those handlers and with the owning group.
 */
package com.app.live.view.floating;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.user.view.LivingView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import app.AppGlobals;

public class PlayerFloatingView extends FrameLayout {

    /**
     * Created in the constructor; the owning group sets it to null after removing the surface
     * callback.
     */
    public SurfaceView surfaceView;
    //屏幕状态回调
    public final SurfaceHolder.Callback surfaceCallback;
    //窗口视频区域容器
    public final ViewGroup playerContainer;
    public LMCommonImageView headImage;
    public LinearLayout guideLayout;

    public final ViewGroup livingContainer;
    /**
     * Toggled by the mute icon handler; it starts unmuted.
     */
    public boolean muted = false;
    public Bitmap cachedBitmap;      // 缓存已加载的图片，避免重复加载

    /**
     * Callbacks for the two icons: onCloseClick receives this floating view, and onMuteClick
     * receives the muted state after the toggle.
     */
    public interface OnViewClickListener {
        void onCloseClick(ViewGroup touchView);

        void onMuteClick(boolean isMute);
    }

    public OnViewClickListener viewClickListener;

    public void setOnViewClickListener(OnViewClickListener listener) {
        viewClickListener = listener;
    }


    public PlayerFloatingView(Context context, SurfaceHolder.Callback surfaceCallback) {
        super(context);
        this.surfaceCallback = surfaceCallback;
        inflate(context, R.layout.floating_window_layout, this);

        playerContainer = findViewById(R.id.player);
        headImage = findViewById(R.id.head_img);
        guideLayout = findViewById(R.id.guide_layout);

        livingContainer = findViewById(R.id.livingCl);
        LivingView livingView = findViewById(R.id.floating_live_view);
        headImage = findViewById(R.id.head_img);
        guideLayout = findViewById(R.id.guide_layout);

        livingContainer.setVisibility(VISIBLE);
        livingView.setMode(1);

        PlayerFloatingView that = this;
        if (that.surfaceView == null) {
            // The holder callback is registered before the surface is attached to any window, so
            // the caller does not miss the surface being created.
            that.surfaceView = new SurfaceView(getContext());

            SurfaceHolder surfaceHolder = that.surfaceView.getHolder();
            that.surfaceView.getHolder().addCallback(that.surfaceCallback);

            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        if (that.playerContainer != null) {
            WindowManager.LayoutParams layoutParameters = new WindowManager.LayoutParams();

            // MATCH_PARENT in both directions makes the surface fill playerContainer.
            layoutParameters.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParameters.height = ViewGroup.LayoutParams.MATCH_PARENT;

            layoutParameters.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            layoutParameters.format = PixelFormat.TRANSLUCENT;
            //悬浮窗口图像动画效果，0表示不进行动画。

            layoutParameters.windowAnimations = 0;
            layoutParameters.type = WindowManager.LayoutParams.TYPE_TOAST;

            layoutParameters.gravity = Gravity.START | Gravity.TOP;

            that.playerContainer.addView(that.surfaceView, layoutParameters);
        }
        LowMemImageView closeImageView = findViewById(R.id.close_img);
        closeImageView.setOnClickListener(new PlayerFloatingView$1(this));

        LowMemImageView muteImageView = findViewById(R.id.mute_img);
        muteImageView.setOnClickListener(new PlayerFloatingView$2(this, muteImageView));

        {
            // Guide panel: a key is built from the preferences, the current user id and constant
            // arguments. When the flag stored under that key is false or absent the guide shows;
            // otherwise it is hidden.
            CrashPrefs sp = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
            AccountManager2 accountManager = AccountManager2.instance;
            String userId = accountManager.getUserId();
            StringBuilder builder = RendaBexUtils.newStringBuilder(sp);
            String key = AnchorSubJsonUtils.buildKey("", "", StringDecryptor.decrypt("", ""), builder, userId);
            if (!sp.getBoolean(key, false)) {
                LinearLayout guideView = findViewById(R.id.guide_layout);
                guideView.setVisibility(View.VISIBLE);
            } else {
                LinearLayout guideView = findViewById(R.id.guide_layout);
                guideView.setVisibility(View.GONE);
            }

            // markEnabled is called for the current user on every construction, after the guide
            // check has already been made.
            CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).markEnabled(accountManager.getUserId());
        }
    }

}
