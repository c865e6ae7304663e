/*
 * Builds the player and places it in the floating window once the window's drawing surface exists.
 * Setup runs only when a video path is set and the manager is not in full-screen activity mode. If
 * no player exists yet, a looping player is created for the path, with the manager as its
 * callback. The window is dismissed if another floating player is already showing. Otherwise the
 * manager scans its root container for the first floating view and attaches the player to that
 * view's player container. Changes to and loss of the surface only read state and leave the player
 * alone.
 */
package com.app.live.view.floating;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.app.KeyedValueHelpers;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class AnchorFloatingManager$3 implements SurfaceHolder.Callback {
    final  AnchorFloatingManager this$0;

    public AnchorFloatingManager$3(AnchorFloatingManager this$0) {

        this.this$0 = this$0;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        String tag = this$0.tag;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        boolean mode = this$0.activityMode;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String path = this$0.videoPath;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KewlPlayerVideoHolder videoHolder = this$0.videoHolder;
        // In activity mode the player belongs to the full-screen overlay, so a new surface must
        // not take it back.
        if (this$0.videoPath != null && !this$0.activityMode) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // An existing player is reused, so recreating the surface does not restart the video.
            if (this$0.videoHolder != null) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else if (this$0.activityRef == null || this$0.activityRef.get() == null || this$0.videoPath == null) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else {
                try {
                    boolean playerFlag = KewlPlayerVideoHolder.debugEnabled;
                    Context context = this$0.activityRef.get();
                    this$0.videoPath.startsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // The player is built from the live activity context; the manager receives
                    // both loading and playback callbacks.
                    this$0.videoHolder = new KewlPlayerVideoHolder(context, null, true);
                    this$0.videoHolder.setLoadingCallback(this$0);
                    this$0.videoHolder.setCallback(this$0);
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    this$0.videoHolder.setVideoPath(this$0.videoPath);
                    // A failure to enable looping is caught on its own, so the player is still
                    // kept.
                    try {
                        this$0.videoHolder.setLooping(true);
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    } catch (Exception e) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                } catch (Exception e2) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    this$0.videoHolder = null;
                }
            }
            // Only one floating player may show at a time, so this window closes when the other
            // manager is already showing.
            PlayerFloatingManager instance = PlayerFloatingManager.getInstance();
            if (instance.isShowing) {
                this$0.dismiss();
                return;
            }
            // Find the player container of the first floating window view
            if (this$0.rootContainer != null) {
                // Only the first window group with a non-null floating view is used; if none is
                // found, parentView keeps its earlier value.
                int i = 0;
                while (i < this$0.rootContainer.getChildCount()) {
                    View child = this$0.rootContainer.getChildAt(i);
                    if (child instanceof AnchorFloatingWindowViewGroup) {
                        AnchorFloatingView view = ((AnchorFloatingWindowViewGroup) child).floatingView;
                        if (view != null) {
                            this$0.parentView = view.playerContainer;
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            break;
                        }
                    }
                    i++;
                }
            }
            // Without both a player and a container there is nothing to attach, so setup ends
            // here.
            if (this$0.videoHolder == null || this$0.parentView == null) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                videoHolder = this$0.videoHolder;
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                ViewGroup container = this$0.parentView;
                return;
            }
            this$0.attachPlayerTo(this$0.parentView);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        String tag = this$0.tag;
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        String tag = this$0.tag;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        boolean mode = this$0.activityMode;
    }
}
