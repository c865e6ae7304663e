package com.torrovex.video.chat.privatepaylive;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.common.resource.ResourceManager;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.livesdk.R$id;
import com.app.util.CountDownTimeFormatter;
import com.component.view.textview.LMTextView;

import app.gift.GiftInfo;

/**
 * The pay wall of a private paid live for a viewer: the room is covered by its blurred cover, an optional
 * preview plays with a countdown, then the pay dialog offers the gift, a free entry or a subscription.
 * Paying asks the server for the stream key and hands it to the room (ProcessListener.enterLiveRoom);
 * the PrivatePayLiveWatcherController$N classes beside it do that work. It follows the room's lifecycle
 * and releases itself when the room is destroyed.
 */
public class PrivatePayLiveWatcherController implements LifecycleOwner {

    /** Where the pay wall is shown from. */
    public enum Scenes {
        ENTER_ROOM
    }

    /** The room's side of the pay wall. */
    public interface Callback {
        void onStart();

        void onFinished(VideoDataInfo dataInfo, boolean killProcess);

        void beforeResumeWatching();
    }

    /** What the pay wall asks of the room while it is up. */
    public interface ProcessListener {
        void showLoadingView();

        void hideLoadingView();

        void quitLiveRoom();

        void showLoadingDialog();

        void hideLoadingDialog();

        void enterLiveRoom(String videoSrcKey);

        void buyGold();
    }

    /** A room that can also silence its stream when the free preview ends. */
    public interface ProcessExListener extends ProcessListener {
        void mute();
    }

    public final Scenes scenes;
    public VideoDataInfo videoInfo;
    public int watchLivePerson;
    /** The anchor's preview video, played before the pay dialog when the room has one. */
    public String previewUrl;
    public ViewGroup rootView;
    public Callback callback;
    public ProcessListener processListener;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean isDestroyed;

    public FrameLayout overlay;
    public ImageView coverImageView;
    public View countDownLayout;
    public CountDownTimeFormatter countDownTimer;
    public KewlPlayerVideoHolder player;
    public PrivateLivePayDialog payDialogProxy;

    public PrivatePayLiveWatcherController(VideoDataInfo videoInfo, Scenes scenes) {
        this.videoInfo = videoInfo;
        this.scenes = scenes;
        if (videoInfo != null) {
            this.watchLivePerson = videoInfo.getWatchLivePerson();
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Follows the room: the pay wall is released when the room is destroyed. */
    public final void attachLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(new PrivatePayLiveWatcherController$1(this));
    }

    private void ensureOverlay() {
        if (overlay != null || rootView == null) {
            return;
        }
        overlay = new FrameLayout(rootView.getContext());
        coverImageView = new ImageView(rootView.getContext());
        coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        overlay.addView(coverImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout countDown = new LinearLayout(rootView.getContext());
        countDown.setOrientation(LinearLayout.HORIZONTAL);
        LMTextView timeView = new LMTextView(rootView.getContext());
        timeView.setId(R$id.time_tv);
        LMTextView skipView = new LMTextView(rootView.getContext());
        skipView.setId(R$id.skip_tv);
        skipView.setText(ResourceManager.getInstance().getString(com.app.live.R.string.private_live_pay_watch_skip));
        countDown.addView(timeView);
        countDown.addView(skipView);
        countDown.setVisibility(View.GONE);
        countDownLayout = countDown;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        overlay.addView(countDown, params);
        rootView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Covers the room and offers the pay dialog; with a preview video the preview plays first and the
     * dialog follows its countdown.
     */
    public final void showPayPanel(FragmentManager fragmentManager, GiftInfo gift, boolean isBlockSendGift, String jumpUrl,
                                   AnchorSubGearInfo gearInfo, int freeCount, boolean isSubscribe) {
        if (isDestroyed) {
            return;
        }
        if (callback != null) {
            callback.onStart();
        }
        ensureOverlay();
        if (overlay != null) {
            overlay.setVisibility(View.VISIBLE);
            coverImageView.setVisibility(View.VISIBLE);
            if (videoInfo != null) {
                ImageLoadUtils.loadImageOrCache(videoInfo.getCoverPath(), new PrivatePayLiveWatcherController$3(this));
            }
        }
        if (overlay != null && previewUrl != null && !previewUrl.isEmpty()) {
            if (processListener != null) {
                processListener.showLoadingView();
            }
            countDownLayout.setVisibility(View.VISIBLE);
            player = new KewlPlayerVideoHolder(rootView.getContext(), null, true);
            player.setVideoPath(previewUrl);
            player.setParentView(overlay);
            player.setCallback(new PrivatePayLiveWatcherController$4(this, fragmentManager, gift, isBlockSendGift, jumpUrl,
                    gearInfo, freeCount, isSubscribe));
            player.start();
        } else {
            showPayDialog(fragmentManager, gift, isBlockSendGift, jumpUrl, gearInfo, freeCount, isSubscribe);
        }
    }

    /** The pay dialog: gift price, free entries left and the subscription gear. */
    public final void showPayDialog(FragmentManager fragmentManager, GiftInfo gift, boolean isBlockSendGift, String jumpUrl,
                                    AnchorSubGearInfo gearInfo, int freeCount, boolean isSubscribe) {
        if (isDestroyed || fragmentManager == null) {
            return;
        }
        stopPreview();
        PrivatePayLiveBean bean = new PrivatePayLiveBean();
        if (videoInfo != null) {
            bean.anchorId = videoInfo.getUserId();
            bean.avatarUrl = videoInfo.getUface();
            bean.nickName = videoInfo.getUname();
        }
        bean.viewerCount = watchLivePerson;
        if (gift != null) {
            bean.giftIconUrl = gift.getGiftIcon();
            bean.giftText = String.valueOf(gift.price);
        }
        bean.freeCount = freeCount;
        bean.isFree = freeCount > 0;
        bean.subGearInfo = isSubscribe ? null : gearInfo;
        dismissPayPanel();
        payDialogProxy = new PrivateLivePayDialog();
        Bundle arguments = new Bundle();
        arguments.putParcelable(PrivateLivePayDialog.ARG_PAY_LIVE_BEAN, bean);
        payDialogProxy.setArguments(arguments);
        payDialogProxy.listener = new PrivatePayLiveWatcherController$5(this, isBlockSendGift, jumpUrl, gift, fragmentManager, freeCount);
        payDialogProxy.show(fragmentManager, PrivateLivePayDialog.class.getSimpleName());
    }

    public final void dismissPayPanel() {
        if (payDialogProxy != null && payDialogProxy.isShowing()) {
            payDialogProxy.dismiss();
        }
        payDialogProxy = null;
    }

    private void stopPreview() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** The wall comes down (paid, or the room is gone): preview, timers, dialog and cover go. */
    public final void release() {
        stopPreview();
        dismissPayPanel();
        handler.removeCallbacksAndMessages(null);
        if (overlay != null && rootView != null) {
            rootView.removeView(overlay);
        }
        overlay = null;
        if (callback != null) {
            callback.onFinished(videoInfo, false);
        }
    }

    public final void destroy() {
        isDestroyed = true;
        Callback finished = callback;
        callback = null;
        release();
        callback = finished;
    }
}
