/*
 * Shows a full-screen, bottom-anchored dialog that plays one video from the given path inside a
 * player area, covering it with a background and spinner while the player reports loading. The
 * player holder is built in the constructor only when the path is non-empty. Playback end, the
 * skip text and the back key each report to playListener through onFinish, and skip, back and
 * dismissal release the player through releasePlayer. The caller sets playListener after
 * construction to learn when the video is finished or skipped.
 */
package com.app.homepage.followguide;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.LoadingListener;
import com.app.kewlplayer.PlayerListener;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.security.util.ManagedDialog;
import com.app.view.CircleRotateLoadingView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class FollowOperateVideoDialog extends ManagedDialog {

    public final View bgView;
    public final CircleRotateLoadingView loadingView;
    public final FrameLayout playerArea;
    public final LMTextView skipText;
    public final Context context;
    /**
     * Null until a non-empty path is given and again after releasePlayer; every release checks it,
     * so repeated releases do nothing.
     */
    public KewlPlayerVideoHolder videoHolder;
    public static final int DEFAULT_FLAG = 0;

    public FollowOperateVideoDialog(Context context, int themeStyle, String videoPath) {
        super(context, themeStyle);
        this.context = context;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R$layout.dialog_follow_operate_video);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // LAST_APPLICATION_WINDOW is the top of the application window type range, so the dialog
        // stays an application window.
        window.setType(WindowManager.LayoutParams.LAST_APPLICATION_WINDOW);
        layoutParams.x = 0;
        layoutParams.y = 0;
        // With MATCH_PARENT width and height the window fills the screen and is
        // anchored at the bottom.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The changed attributes take effect only once written back with setAttributes.
        window.setAttributes(layoutParams);

        bgView = findViewById(R$id.fl_bg);
        skipText = findViewById(R$id.tv_skip);
        skipText.setAppText(R$string.close_guide_video);
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Release runs before onFinish, so the player's callbacks are already detached
                // when the caller is told the video is over.
                releasePlayer(FollowOperateVideoDialog.this);
                playListener.onFinish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        loadingView = findViewById(R$id.loading_short);
        playerArea = findViewById(R$id.player_area);

        // With a null or empty path no player is built and the background and spinner are not
        // shown here, leaving skip, back or dismissal to close the dialog.
        if (!TextUtils.isEmpty(videoPath)) {
            bgView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);

            if (null == videoHolder) {
                videoHolder = new KewlPlayerVideoHolder(context, null, false);
            } else {
                if (videoHolder.isPlaying())
                    videoHolder.releaseResources();
                if (videoHolder.getParent() != null) {
                    ((ViewGroup) videoHolder.getParent()).removeView(videoHolder);
                }
            }
            videoHolder.setVideoPath(videoPath);
            videoHolder.setParentView(playerArea);

            videoHolder.setLoadingCallback(new LoadingListener() {
                @Override
                public void onPlayerLoadingShouldShow(boolean isShow) {
                    // Background and spinner change together, so the player area is covered
                    // exactly while the player says loading should show.
                    if (isShow) {
                        bgView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.VISIBLE);
                    } else {
                        loadingView.setVisibility(View.GONE);
                        bgView.setVisibility(View.GONE);
                    }
                }
            });

            videoHolder.setCallback(new PlayerListener() {

                @Override
                public void onPlayerError(int what, int extra) {

                }

                @Override
                public void onPlayerInfo(int what, int extra) {

                }

                @Override
                public void onPlayerPrepared() {

                }

                @Override
                public void onPlayerEnd() {
                    // Unlike skip and back, a natural end reports finish without releasing the
                    // player, leaving release to the dismiss listener.
                    if (null != playListener) {
                        playListener.onFinish();
                    }
                }

                @Override
                public void onPlayingEveryMinuteCalled(long startTime, String desc) {

                }

                @Override
                public void onPlayerPlayingTick(long curr, long max) {

                }
            });

        }

        // Dismissal by any route releases the player; after a skip or back press it finds
        // videoHolder already null and does nothing.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                releasePlayer(FollowOperateVideoDialog.this);
            }
        });

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Matching only ACTION_UP makes one back press act once instead of on both key
                // down and key up.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    releasePlayer(FollowOperateVideoDialog.this);
                    playListener.onFinish();
                }
                // Returning false leaves the back key to default dialog handling, which can still
                // cancel the dialog.
                return false;
            }
        });

    }

    /**
     * Tells the caller the guide video is over, whether it played to the end, was skipped or was
     * closed with back.
     */
    public interface OnPlayListener {
        void onFinish();
    }

    public OnPlayListener playListener;


    /**
     * 释放 videoHolder
     */
    public static void releasePlayer(FollowOperateVideoDialog dialog) {
        if (null != dialog.videoHolder) {
            // Callbacks are cleared before resources are released, so no loading or end event
            // reaches the dialog during teardown.
            dialog.videoHolder.setLoadingCallback(null);
            dialog.videoHolder.setCallback(null);
            dialog.videoHolder.releaseResources();
            dialog.videoHolder = null;
        }
    }

}
