/*
 * A chat overlay fragment for live and replay video rooms. It drives a share panel hosted in a
 * child WatchShareFragment, keeps running diamond totals for the player fragment and the diamond
 * presenter, and toggles replay playback through a MediaPlayerControl. toggleShare is the hub:
 * back presses, share clicks and external share requests all pass through it, and it reports the
 * panel state to the SDK listener's scroll layout. Lifecycle callbacks pair up: onCreate registers
 * with the EventBus and onDestroy unregisters, while the orientation watcher is started in
 * onViewCreated and onStart and stopped in onStop, onDetach, onDestroy and onClosed.
 */
package com.torrovex.video.chat.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.app.livesdk.StringDecoder;
import ea.DecoderHolder;
import common.GiftCallback;
import contact.UserActionCallback;
import diamond.DiamondInfo;
import feature.ShareFeature;
import format.NumberFormatter;
import orientation.OrientationWatcher;
import player.PlayerShareStateListener;
import share.ShareHideAnimationListener;
import share.ShareShowAnimationListener;
import stats.ModelMap;
import stats.ParamsBuilderImpl;

import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.LetterSysMsgContent;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.fragment.WatchShareFragment;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.GiftSelectedInfo;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.app.view.ScrollFrameLayout;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;
import com.torrovex.video.chat.msgcontent.ChargePrizeMsgContent;
import com.torrovex.video.chat.msgcontent.SittingRewardMsgContent;
import com.torrovex.video.chat.view.ChatPopup;
import com.torrovex.video.chat.view.PraiseView;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

/**
 * Click, seek bar, praise and popup-dismiss callbacks all land on this one instance, and most of
 * them have empty bodies here.
 */
public class ChatFraCommon extends AbsChatFra implements View.OnClickListener,
        CustomConstraintLayout.CustomRelativeInterface, SeekBar.OnSeekBarChangeListener,
        PraiseView.PraiseCallback, ChatPopup.DismissListener {
    /**
     * Cancelled in onDestroy if a request is still held.
     */
    public RoomInfoRequest.Result pendingRequest;
    public ShareCallback shareCallback;

    public static final int DEFAULT_STATE;

    public View contentView;
    public LMTextView titleView;

    /**
     * Flipped by toggleShare, and read by onBackPressed to decide whether back only hides the
     * panel.
     */
    public boolean shareShown = false;
    /**
     * Set through setMediaPlayerControl; may stay null, so every use checks it first.
     */
    public MediaController.MediaPlayerControl mediaController;

    /**
     * Gates the replay play/pause button in onClick; stored by setEnabled.
     */
    public boolean enabled;
    public WatchShareFragment shareFragment;

    /**
     * Becomes true once toggleShare has bound video data and a listener to the share fragment; it
     * is never reset here.
     */
    public boolean shareInitialized = false;
    /**
     * Returned as is by isShareEnabled.
     */
    public boolean canShare = true;
    public FrameLayout shareReplayContainer;

    public SeekBar seekBar;
    public BaseImageView shareImageView;
    public BaseImageView playbackImageView;

    public ChatFraSdk.ShareStateListener sdkListener;
    public int replayState;

    /**
     * Acts only in player mode, when the host is a LiveVideoPlayerActivity in replay and the
     * controller reports it is playing. The codes passed in are not read.
     */
    @Override
    public void pauseIfPlaying(int fromCode, int resultCode) {
        if (this.isPlayerMode()) {
            Activity activity = this.hostActivity;
            if (activity instanceof LiveVideoPlayerActivity && ((LiveVideoPlayerActivity) activity).isReplay) {
                if (this.mediaController != null && this.mediaController.isPlaying()) {
                    this.setPlayerPaused(false);
                }
            }
        }
    }

    /**
     * The body is empty, so calls from pauseIfPlaying, toggleShare, onResume and onStop change
     * nothing in this class.
     */
    public void setPlayerPaused(boolean paused) {

    }

    @Override
    public void onLetterReceived(LetterMsg msg) {
    }

    @Override
    public void onGroupMessage(GroupMsg msg) {
    }

    @Override
    public void onUserUpdated(UserInfo user, UserActionCallback holder) {
    }

    @Override
    public void onSysMessage(LetterSysMsgContent letterSysMsgContent) {
    }

    @Override
    public void onNotification(BaseNotificationMsgContent notification) {
    }

    @Override
    public void onViewClicked(View v) {
    }

    @Override
    public void onListLoaded(List<Object> data) {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onEmpty() {
    }

    /**
     * 0 is View.VISIBLE and 4 is View.INVISIBLE, so the overlay shows while audio is muted and
     * stays laid out but hidden otherwise.
     */
    @Override
    public void onAudioMuted(boolean muted) {
        if (this.overlayView != null) {
            this.overlayView.setVisibility(muted ? 0 : 4);
        }
    }

    @Override
    public void setMediaPlayerControl(MediaController.MediaPlayerControl control) {
        this.mediaController = control;
    }

    /**
     * Returns a fixed 2, whatever the content.
     */
    @Override
    public int getSittingRewardCount(SittingRewardMsgContent content) {
        return 2;
    }

    /**
     * Returns a fixed 2, whatever the content.
     */
    @Override
    public int getChargePrizeCount(ChargePrizeMsgContent msgContent) {
        return 2;
    }

    @Override
    public boolean isShareEnabled() {
        return this.canShare;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean canShowGifts() {
        return true;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void resetChat() {
        super.resetChat();
    }

    @Override
    public void refreshHost() {
        if (this.hostPresenter != null) {
            this.hostPresenter.refreshHeader();
        }
    }

    @Override
    public void requestJoinChat(String username) {
        if (!TextUtils.isEmpty(username) && TextUtils.equals(username, "")) {
            super.refreshLiveState();
        } else {
            super.requestJoinChat(username);
        }
    }

    @Override
    public void refreshLiveState() {
        super.refreshLiveState();
    }

    /**
     * On null input, total, rank and count drop to 0 and the multiplier to 1. On non-null input,
     * total, rank and count keep the larger of the incoming and current values, so they never
     * fall, while the multiplier is taken as sent. Example: a current total of 500 and info.total
     * 300 leave the total at 500.
     */
    @Override
    public void updateDiamondInfo(DiamondInfo info) {
        if (info != null) {
            this.diamondInfo = info;
        }

        long diamonds = 0L;
        if (info != null) {
            diamonds = Math.max(info.total, this.diamondTotal);
        }

        if (info != null) {
            this.diamondTotal = diamonds;
            this.rankValue = Math.max(info.rank, this.rankValue);
            this.diamondCount = Math.max(info.count, this.diamondCount);
            this.diamondMultiplier = info.multiplier;
        } else {
            this.diamondTotal = 0L;
            this.rankValue = 0;
            this.diamondCount = 0;
            this.diamondMultiplier = 1;
        }

        // The listener must be a LiveVideoPlayerFragment or this cast throws ClassCastException;
        // it mirrors the count into that fragment.
        if (this.messageListener != null) {
            ((LiveVideoPlayerFragment) this.messageListener).diamondCount = this.diamondCount;
        }

        if (this.diamondPresenter != null) {
            this.diamondPresenter.updateKcoinNum(this.diamondTotal, this.getDiamondScene());
        }
    }

    @Override
    public void onVideoInfoChanged(VideoDataInfo info) {
        super.onVideoInfoChanged(info);
    }

    @Override
    public void onGiftSelected(GiftSelectedInfo info, GiftCallback callback) {
    }

    @Override
    public void onGiftProgress(long total, long delta, long last, int count, int method) {
    }

    /**
     * A value of 7000 skips everything. Otherwise username is parsed as the increment. A non-empty
     * newTotal is kept only if it is larger than the current total; without one, the total grows
     * by increment times multiplier. Example: username "10", multiplier 3, empty newTotal and
     * total 100 give a total of 130 and add 30 to the count.
     */
    @Override
    public void onDiamondsReceived(int value, String username, String newTotal) {
        if (value != 7000) {
            int displayValue;
            try {
                displayValue = Integer.parseInt(username);
                if (!TextUtils.isEmpty(newTotal)) {
                    this.diamondTotal = Math.max(Long.parseLong(newTotal), this.diamondTotal);
                } else {
                    this.diamondTotal += (long) (displayValue * this.diamondMultiplier);
                }
                this.diamondCount += displayValue * this.diamondMultiplier;
            } catch (Exception ignored) {
                if (ignored.getMessage() != null) {
                    ignored.getMessage();
                }
            }

            if (this.messageListener != null) {
                ((LiveVideoPlayerFragment) this.messageListener).diamondCount = this.diamondCount;
            }
            if (this.diamondPresenter != null) {
                this.diamondPresenter.updateKcoinNum(this.diamondTotal, this.getDiamondScene());
            }
        }
    }

    @Override
    public void onRefreshed() {
    }

    /**
     * Only formats and shows the delta; the stored totals are left alone.
     */
    @Override
    public void onDiamondsChanged(long delta) {
        if (this.diamondPresenter != null) {
            this.diamondPresenter.showDiamondChange(NumberFormatter.formatDiamonds(delta));
        }
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
    }

    @Override
    public Rect getTextBounds(String text, boolean large) {
        return null;
    }

    @Override
    public void onStatusChanged(int status, String anchorId) {
    }

    @Override
    public void onHidden() {
    }

    /**
     * Consumes the back press by closing the share panel when it is open; returns false otherwise
     * so the host handles back.
     */
    @Override
    public boolean onBackPressed() {
        if (this.shareShown) {
            this.toggleShare();
            return true;
        }
        return false;
    }

    /** The back key on the room's root layout goes the way of the room's back press. */
    @Override
    public boolean onBackKeyPressed() {
        return onBackPressed();
    }

    /**
     * Does nothing until onViewCreated has created shareFragment. The replay flag and target make
     * the next toggleShare force the panel open and load a cloned video with the target, before
     * the anchor dialog is dismissed.
     */
    @Override
    public void onShareRequested(String npn) {
        if (this.shareFragment != null) {
            this.replayRequested = true;
            this.shareTarget = npn;

            this.toggleShare();
            if (this.anchorDialog != null) {
                this.anchorDialog.dismiss();
            }

            byte[] data = new byte[]{};
            byte[] key = new byte[]{-43, -82};
            for (int i = 0; i < data.length; ++i) {
                data[i] ^= key[i % key.length];
            }
            new String(data, StandardCharsets.UTF_8);

            ContentValues values = new ContentValues();
            byte[] data2 = new byte[]{};
            byte[] key2 = new byte[]{-26, -51};
            for (int i = 0; i < data2.length; ++i) {
                data2[i] ^= key2[i % key2.length];
            }
            values.put(new String(data2, StandardCharsets.UTF_8), 2);
        }
    }

    /**
     * Throws NullPointerException when ShareFeature.instance is null, before any state changes.
     */
    @Override
    public void toggleShare() {
        Objects.requireNonNull(ShareFeature.instance);

        // Lazy one-time binding; it waits until both the fragment and videoInfo exist, and until
        // then the block below is skipped entirely.
        if (!this.shareInitialized && this.shareFragment != null && this.videoInfo != null) {
            this.shareFragment.setVideoData(this.videoInfo, 0);
            this.shareFragment.onShareListener = new ShareFragmentListener(this);
            this.shareInitialized = true;
        }

        if (this.shareFragment != null && this.shareInitialized) {
            this.shareFragment.shareCallback = this.shareCallback;
            this.shareFragment.shareSource = 2;
            // A plain toggle, except that a pending replay request always forces the panel open,
            // even if it was already open.
            this.shareShown = !this.shareShown;

            if (this.replayRequested) {
                this.shareShown = true;
            }

            // Showing makes the replay container VISIBLE (0); hiding makes it GONE (8).
            if (this.shareShown) {
                this.setPlayerPaused(true);
                this.shareReplayContainer.setVisibility(0);

                if (this.videoInfo != null) {
                    StringDecoder decoder = DecoderHolder.decoder;
                    String share_from = decoder.decode(new byte[]{-20}, new byte[]{});

                    String logValue = TextUtils.equals(AccountManager2.instance.getUid(), this.videoInfo.userId)
                            ? decoder.decode(new byte[]{}, new byte[]{})
                            : decoder.decode(new byte[]{}, new byte[]{});

                    // The event is built but not sent here
                    ModelMap map = new ParamsBuilderImpl(decoder.decode(new byte[]{}, new byte[]{}));
                    map.put(decoder.decode(new byte[]{}, new byte[]{}), logValue);
                    map.put(decoder.decode(new byte[]{}, new byte[]{}), share_from);

                    String room = this.videoInfo.videoId;
                    if (room == null) {
                        room = "";
                    }

                    map.put(decoder.decode(new byte[]{}, new byte[]{}), room);

                    String uid = AccountManager2.instance.getUid();
                    if (uid == null) {
                        uid = "";
                    }

                    map.put(decoder.decode(new byte[]{}, new byte[]{}), uid);
                }
            } else {
                this.setPlayerPaused(true);
                this.shareReplayContainer.setVisibility(8);
            }

            // Passing the shown state hides the share icon while the panel is open.
            this.setShareIconVisible(this.shareShown);

            WatchShareFragment fragment = this.shareFragment;
            Animation animation;
            // The panel is made visible and focused before the show animation starts; on hide, its
            // listener handles the panel once the animation runs.
            if (this.shareShown) {
                fragment.sharePanel.setVisibility(0);
                fragment.sharePanel.requestFocus();
                animation = AnimationUtils.loadAnimation(app.AppContext.application, R.anim.chat_giftbar_show);
                animation.setAnimationListener(new ShareShowAnimationListener(fragment));
            } else {
                animation = AnimationUtils.loadAnimation(app.AppContext.application, R.anim.chat_giftbar_hide);
                animation.setAnimationListener(new ShareHideAnimationListener(fragment));
            }
            fragment.sharePanel.startAnimation(animation);

            // A replay request reloads a clone with the share target in mode 1, which needs
            // videoInfo to be non-null. Otherwise the original data is reloaded in mode 0.
            if (this.replayRequested) {
                VideoDataInfo cloned = this.videoInfo.clone();
                cloned.videoDataInfoProxy.access_videocapture(this.shareTarget, 2);
                cloned.build();
                this.shareFragment.setVideoData(cloned, 1);
            } else {
                this.shareFragment.setVideoData(this.videoInfo, 0);
            }

            // Cleared so the next toggle is a plain flip again.
            this.replayRequested = false;
        }

        // The listener is cast to PlayerShareStateListener, and its host's scroll layout is told
        // the new panel state when present.
        if (this.sdkListener != null) {
            boolean shown = this.shareShown;
            ScrollFrameLayout layout = ((PlayerShareStateListener) this.sdkListener).host.scrollLayout;
            if (layout != null) {
                layout.setShareFragmentShow(shown);
            }
        }
    }

    /**
     * The argument is inverted on purpose: true sets GONE (8) and false sets VISIBLE (0), so the
     * icon and the open panel never show together.
     */
    public void setShareIconVisible(boolean visible) {
        if (this.shareImageView != null) {
            this.shareImageView.setVisibility(visible ? 8 : 0);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setShareStateListener(ChatFraSdk.ShareStateListener listener) {
        this.sdkListener = listener;
    }

    /**
     * Every result goes to the share manager. The fragment itself gets only codes whose upper 16
     * bits are zero. Example: 5 >> 16 is 0 and is forwarded, while 0x10005 >> 16 is 1 and is
     * skipped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (this.shareFragment != null && this.shareFragment.shareMgr != null) {
            this.shareFragment.shareMgr.onShareActivityResult(requestCode, resultCode, data);
        }

        if (requestCode >> 16 == 0 && this.shareFragment != null) {
            this.shareFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Closes any anchor dialog left open while the fragment was in the background.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.anchorDialog != null) {
            this.anchorDialog.dismiss();
        }
        this.setPlayerPaused(true);
    }

    /**
     * Resources are released on every pause, not only on destroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        super.releaseResources();
    }

    /**
     * Pairs with onStart, which restarts the same watcher with the stored callback.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (this.orientationListener != null) {
            this.orientationListener.stop();
        }
        this.setPlayerPaused(false);
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (this.orientationListener != null) {
            this.orientationListener.stop();
        }
    }

    /**
     * The EventBus unregistration here matches the registration in onCreate. The controller's
     * loading is stopped before it is released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.praiseView != null) {
            this.praiseView.setActive(false);
        }

        if (this.pendingRequest != null) {
            this.pendingRequest.cancel();
        }

        if (this.chatController != null) {
            this.chatController.stopLoading();
            this.chatController.release();
        }

        if (this.timer != null) {
            this.timer.stop();
        }

        if (this.orientationListener != null) {
            this.orientationListener.stop();
        }
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Registers for EventBus events; onDestroy undoes this.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.orientationListener != null) {
            this.orientationListener.start(this.orientationCallback);
        }
    }

    /**
     * super runs first because every lookup below goes through rootView. The share fragment is
     * created and placed in its container here, which is what lets toggleShare and
     * onShareRequested act. commitAllowingStateLoss lets the transaction go through even after
     * state is saved.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.contentView = this.rootView.findViewById(R.id.chat_fra_content);
        this.contentView.setOnTouchListener(new ContentTouchListener(this));

        this.layoutRoot = (CustomConstraintLayout) this.rootView.findViewById(R.id.chat_fragment_layout);
        this.praiseView = (PraiseView) this.rootView.findViewById(R.id.chat_praise_layout);
        this.praiseView.setPraiseCallBack(this);

        // toggleShare relies on this field being set, because it changes the container's
        // visibility without a null check.
        this.shareReplayContainer = (FrameLayout) this.rootView.findViewById(R.id.share_for_replay_container);

        ((CustomConstraintLayout) this.rootView).setCustomRelativeLayoutInterface(this);
        this.shareFragment = new WatchShareFragment();

        this.getChildFragmentManager().beginTransaction()
                .replace(R.id.share_for_replay_container, this.shareFragment)
                .commitAllowingStateLoss();

        // Runs after the share fragment and layout callbacks are wired.
        this.initViews();

        View closeBtn = this.rootView.findViewById(R.id.img_close);
        closeBtn.setOnClickListener(this);

        this.refreshHost();

        // A new watcher and callback are made on every view creation; onStart later reuses this
        // callback.
        this.orientationListener = new OrientationWatcher(this.getActivity());
        this.orientationCallback = new OrientationCallback(this);
        this.orientationListener.start(this.orientationCallback);
    }

    /**
     * Clears the reference to the popup that just closed and records that it was dismissed.
     */
    @Override
    public void onDismiss() {
        this.activeDialog = null;
        this.dismissed = true;
    }

    /**
     * Dismisses the fragment first, then frees resources and stops orientation tracking.
     */
    @Override
    public void onClosed() {
        this.dismiss();
        super.releaseResources();
        if (this.orientationListener != null) {
            this.orientationListener.stop();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Dispatches on the view id. Close goes to the player fragment, and both share ids toggle the
     * panel.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_close) {
            if (this.messageListener != null) {
                ((LiveVideoPlayerFragment) this.messageListener).closeClick(true);
            }
        } else if (id == R.id.chat_share_command || id == R.id.share_btn) {
            this.toggleShare();
        } else if (id == R.id.video_playback_image_view) {
            // Ignored until setEnabled(true) and a controller are both in place. Pausing happens
            // only if canPause allows it, and the icon changes only when the player state actually
            // changes.
            if (this.enabled && this.mediaController != null) {
                if (this.mediaController.isPlaying()) {
                    if (this.mediaController.canPause()) {
                        this.mediaController.pause();
                        this.playbackImageView.setImageResource(R.drawable.replay_pause);
                    }
                } else {
                    this.mediaController.start();
                    this.playbackImageView.setImageResource(R.drawable.replay_start);
                }
            }
        } else if (id == R.id.promotion_img) {
            // Promotion clicks pass the view on with a fixed true flag.
            this.onPromotionClick(v, true);
        }
    }

    static {
        // DEFAULT_STATE gets its only value, 0, here.
        DEFAULT_STATE = 0;

        // Decoded values are not kept
        byte[] data = new byte[]{};
        byte[] key = new byte[]{99, 16};

        for (int i = 0; i < 13; ++i) {
            byte k = key[i % key.length];
            data[i] ^= k;
        }

        new String(data, StandardCharsets.UTF_8);
        byte[] data2 = new byte[]{};
        byte[] key2 = new byte[]{-88, 51};

        for (int i = 0; i < 26; ++i) {
            byte k = key2[i % key2.length];
            data2[i] ^= k;
        }

        new String(data2, StandardCharsets.UTF_8);
    }
}
