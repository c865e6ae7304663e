/*
 * One click listener serves three screens: field picks the branch, and the four Object slots are
 * read differently in each. Mode 0 handles a tap on an anchor banner poster. Images open the
 * full-screen viewer, and videos start in the adapter's ExoPlayerVideoView when the network is up.
 * Mode 1 handles the home page first-watch alert: it dismisses the alert and, on confirm, starts
 * the player with the stored video. Any other mode swaps a treasure box entry view for a rounded
 * web view loading a url. Every branch ends by reporting the click to Sensors Data auto-tracking.
 */
package com.app.user;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.Player;

import app.AppContext;

import com.app.common.util.DisplayUtils;
import com.app.common.util.NetworkUtil;
import com.app.common.util.ToastUtils;
import com.app.common.webview.LiveWebView;
import com.app.homepage.R$id;
import com.app.immsg.bean.MessageStyle;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.R$string;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountInfo;
import com.app.user.dialog.WatchAlertDialog;
import com.torrovex.video.chat.presenter.mixedtreasurebox.MixedTreasureBoxPresenter;
import com.torrovex.video.chat.view.ExoPlayerVideoView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.ArrayList;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Mode 0: the poster item; mode 1: the WatchAlertDialog; otherwise: the url to load.
     */
    public final Object data;
    /**
     * Mode 0: the view hidden when playback starts; mode 1: the VideoDataInfo; otherwise: the
     * entry view that gets replaced.
     */
    public final Object extra;
    // 0: banner poster, 1: home page first-watch dialog, otherwise: treasure box web view
    public final int field;
    /**
     * The object whose state the branch reads: the banner adapter, the home page fragment or the
     * treasure box presenter.
     */
    public final Object owner;
    /**
     * Mode 0: the view shown when playback starts; mode 1: the cover Bitmap; otherwise: the box
     * layout that holds the web view.
     */
    public final Object secondary;

    /**
     * The trailing int is not stored, so this constructor always selects mode 1.
     */
    public ClickDispatcher(LMHomePageCustomFragment lMHomePageCustomFragment, WatchAlertDialog watchAlertDialog, VideoDataInfo videoDataInfo, Bitmap bitmap, int i) {
        this.field = 1;
        this.owner = lMHomePageCustomFragment;
        this.data = watchAlertDialog;
        this.extra = videoDataInfo;
        this.secondary = bitmap;
    }

    /**
     * Here the mode comes from i, so the caller decides how the view arguments are read.
     */
    public ClickDispatcher(Object obj, Object obj2, View view, View view2, int i) {
        this.field = i;
        this.owner = obj;
        this.data = obj2;
        this.extra = view;
        this.secondary = view2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.data;
        Object obj2 = this.extra;
        Object obj3 = this.secondary;
        Object obj4 = this.owner;
        switch (this.field) {
            case 0: {
                AnchorBannerAdapter adapter = (AnchorBannerAdapter) obj4;
                AccountInfo.PosterItem item = (AccountInfo.PosterItem) obj;
                if (item.isImage) {
                    Activity activity = (Activity) adapter.context;
                    ArrayList imageUrls = adapter.imageUrls;
                    // indexOf returns -1 when the big head image url is not in the list, and that
                    // value is passed on unchanged as the start index.
                    ShowImageActivity.start(activity, imageUrls, imageUrls.indexOf(item.bigHeadimg));
                } else if (!NetworkUtil.isNetworkConnected()) {
                    ToastUtils.show(AppContext.context, R$string.net_err, 0);
                } else {
                    ExoPlayerVideoView videoView = adapter.videoView;
                    // Taps while the video is already playing, or when no video view exists,
                    // change nothing.
                    if (videoView != null && !videoView.playing) {
                        adapter.handler.post(adapter.visibilityUpdater);
                        adapter.videoView.requestFocus();
                        Player player = adapter.videoView.player;
                        if (player != null) {
                            player.play();
                        }
                        ((View) obj2).setVisibility(View.GONE);
                        ((View) obj3).setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case 1: {
                LMHomePageCustomFragment fragment = (LMHomePageCustomFragment) obj4;
                ManagedDialog dialog = (WatchAlertDialog) obj;
                // Any clicked view other than the cancel text or the close image counts as a
                // confirm.
                if (view.getId() != R$id.txt_cancel && view.getId() != R$id.img_close) {
                    dialog.dismiss();
                    // The fragment's isAlertShowing flag is cleared on the confirm path only; the
                    // cancel and close path leaves it as it is.
                    fragment.isAlertShowing = false;
                    VideoDataInfo info = (VideoDataInfo) obj2;
                    // The player starts only when there is video info with a non-empty source;
                    // otherwise confirm just closes the alert.
                    if (info != null && !TextUtils.isEmpty(info.getVideosrc())) {
                        LiveVideoPlayerFragment.startPlayerWithMedia(fragment.activity, info, fragment.videoCache, (Bitmap) obj3, 1, fragment.cacheKey, (byte) 0, (byte) 0, -1);
                    }
                } else {
                    dialog.dismiss();
                }
                break;
            }
            default: {
                MixedTreasureBoxPresenter presenter = (MixedTreasureBoxPresenter) obj4;
                ConstraintLayout boxLayout = (ConstraintLayout) obj3;
                ViewGroup.LayoutParams layoutParams = boxLayout.getLayoutParams();
                View entryView = (ConstraintLayout) obj2;
                // the web view takes over the height of the entry view it replaces
                layoutParams.height = entryView.getHeight();
                boxLayout.requestLayout();
                LiveWebView webView = (LiveWebView) boxLayout.findViewById(com.app.livesdk.R$id.box_record_wv);
                // All eight entries of the radius array take the same 12dp value, after conversion
                // to pixels.
                float radius = DisplayUtils.dp2px(12.0F);
                webView.setRadiusArray(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
                String url = (String) obj;
                // The url goes first to the Sensors Data JS hook and then to the web view, which
                // loads it.
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
                MessageStyle boxMessage = presenter.treasureBox;
                // The click is reported with -1 and the box id only when the presenter holds a
                // treasure box message.
                if (boxMessage != null) {
                    presenter.boxCallback.onBoxClick(-1, boxMessage.id);
                }
                // INVISIBLE, unlike GONE, keeps the entry view's space in the layout.
                entryView.setVisibility(View.INVISIBLE);
                boxLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
        // Runs after every branch, including the toast path and the taps that change nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
