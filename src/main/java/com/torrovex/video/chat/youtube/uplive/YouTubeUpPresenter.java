/*
 * Drives the host side of shared video playback in a live room. bindView must run first. It stores
 * the room callback, the player container and the layout controller, creates the data manager,
 * registers with it while the view lifecycle lasts, and creates the player with the bridge that
 * calls back here. The data manager reports through readyData, onPlayVideo and onCloseVideo. Play
 * state goes to the audience through sendPlayArgs as a network message that carries the room's
 * vid. videoOpen and originalLayoutSceneId record whether the video layout is showing and which
 * scene to return to.
 */
package com.torrovex.video.chat.youtube.uplive;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.StringDecoder;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.user.fra.BaseFra;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.video.chat.youtube.YouTubeLogUtils;
import com.torrovex.video.chat.youtube.YouTubePlayer;
import com.torrovex.video.chat.youtube.uplive.dialog.YouTubeVideoListDialog;

import app.model.json.LiveRoomInfo;
import app.live.ui.LiveRoomCallback;

public class YouTubeUpPresenter extends IYouTubeUpPresenter implements YouTubeVideoDataManager$UICallback,
        DefaultLifecycleObserver {
    public LiveRoomCallback fragment;
    public UpVideoDataManager dataManager;
    public LayoutController layoutController;

    public YouTubePlayer player;
    public YouTubeVideoListDialog videoListDialog;
    public FrameLayout playerContainer;

    /**
     * True while the player's web view is in playerContainer. The bridge sets it when adding the
     * view and clears it when removing the view.
     */
    public boolean playerViewAdded;

    /**
     * Stays -1 until a video first opens. onPlayVideo saves the current scene here before
     * switching, so closeVideo can restore that scene.
     */
    public int originalLayoutSceneId = -1;

    /**
     * Decides whether onPlayVideo switches layouts or plays directly, and whether closeVideo
     * restores the layout. onCloseVideo clears it.
     */
    public boolean videoOpen;

    public boolean isLoading = false;
    public boolean isPaused = false;

    /** Level of the host's room (RoomLevelInfo.level / subLevel), set by the room when it binds the presenter. */
    public int roomLevel;
    public int roomSubLevel;

    /**
     * Sends one message per call carrying the room's vid and the JSON. bindView must have run
     * first, or the fragment is null and getVid() throws a NullPointerException.
     */
    public static void sendPlayArgs(YouTubeUpPresenter presenter, String argsJson) {
        // the log provider is built but never handed to a logger
        new YouTubeUpPresenter$8(presenter, argsJson);
        int logLevel = YouTubeLogUtils.logLevel;
        String vid = presenter.fragment.getVid();
        MultiTypeHttpMessage message = new MultiTypeHttpMessage(true, 29);
        message.addSignature();
        message.firstValue = vid;
        message.secondValue = argsJson;
        HttpClient.getInstance();
        HttpClient.send(message);
    }

    /** The room's screen observes the presenter: when it is destroyed the player is released. */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        destroy();
    }

    @Override
    public final void destroy() {
        // Read into a local so that a null player, before bindView has run, is skipped.
        YouTubePlayer player = this.player;
        if (player != null) {
            player.release();
        }
    }

    public final void bindView(View root, LiveRoomCallback fragment, LayoutController layoutController) {
        this.fragment = fragment;
        playerContainer = (FrameLayout) root.findViewById(R$id.vcall_union_viewstub);

        this.layoutController = layoutController;

        // Each bind creates a new data manager, so tabs and selections from an earlier bind are
        // not carried over.
        UpVideoDataManager manager = new UpVideoDataManager();
        dataManager = manager;
        // register for data callbacks only while the view lifecycle is alive
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        // If the view lifecycle is missing or already destroyed, no listener is added at all. In
        // that case readyData, onPlayVideo and onCloseVideo never reach this presenter from that
        // manager.
        if (viewLifecycleOwner != null
                && viewLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            manager.listeners.add(this);
            viewLifecycleOwner.getLifecycle().addObserver(new YouTubeVideoDataManager$2(manager, this, viewLifecycleOwner));
        }

        // 创建播放器
        player = new YouTubePlayer(this.fragment.getContext(), true, new YouTubeUpPresenter$1(this));
    }

    /**
     * At most one list dialog is shown at a time. A dialog that is already showing blocks a new
     * one. The dismiss and cancel listeners clear the reference, so the next call builds a new
     * dialog backed by the same data manager.
     */
    public final void showVideoListDialog() {
        if (!((BaseFra) fragment).isActivityAlive()) {
            return;
        }
        LMDialogFragmentProxy dialogProxy = videoListDialog;
        if (dialogProxy != null && dialogProxy.isDialogShowing()) {
            return;
        }

        UpVideoDataManager manager = this.dataManager;
        YouTubeVideoListDialog dialog = new YouTubeVideoListDialog();
        dialog.dataManager = manager;
        videoListDialog = dialog;
        dialog.dismissListener = new YouTubeUpPresenter$2(this);
        videoListDialog.cancelListener = new YouTubeUpPresenter$3(this);
        videoListDialog.showDialog(fragment.getChildFragmentManager(),
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
    }

    public final void loadVideoList() {
        // the log provider is built but never handed to a logger
        new YouTubeUpPresenter$4(this);
        int logLevel = YouTubeLogUtils.logLevel;
        // The script's result arrives in YouTubeUpPresenter$5, which sends it on to the audience.
        player.evaluateScript(new YouTubeUpPresenter$5(this));
    }

    @Override
    public final void onCloseVideo() {
        if (!((BaseFra) fragment).isActivityAlive()) {
            return;
        }

        // Unlike destroy, this assumes the player exists. It releases the player, clears its
        // playing flag, current video and args, and marks the video closed. It does not restore
        // the layout.
        YouTubePlayer player = this.player;
        player.release();
        player.playing = false;
        player.currentVideo = null;
        player.currentArgs = null;
        videoOpen = false;
    }

    @Override
    public final void onPlayVideo(LiveRoomInfo video, boolean autoPlay, boolean looping) {
        if (!((BaseFra) fragment).isActivityAlive()) {
            return;
        }

        if (((BaseFra) fragment).isActivityAlive()) {
            LMDialogFragmentProxy dialogProxy = videoListDialog;
            // A list dialog that is still showing is dismissed, and its dismiss listener then
            // clears videoListDialog.
            if (dialogProxy != null && dialogProxy.isDialogShowing()) {
                videoListDialog.dismiss();
            }
        }

        // the log provider is built but never handed to a logger
        new YouTubeUpPresenter$6(this, video);
        int logLevel = YouTubeLogUtils.logLevel;

        // The first play saves the current scene, switches to the video layout, and hands the
        // video and flags to UpPlayCallback. Once the layout is open, later plays go straight to
        // the player without another switch.
        if (!videoOpen) {
            originalLayoutSceneId = layoutController.getOriginalLayoutSceneId();
            layoutController.switchYouTubeLayout(new UpPlayCallback(this, video, autoPlay, looping));
        } else {
            player.play(video, autoPlay, looping);
        }
    }

    @Override
    public final void readyData() {
        LayoutController layoutController = this.layoutController;
        // A null layout controller simply skips refreshing the entrance.
        if (layoutController != null) {
            layoutController.refreshYouTubeEntrance();
        }
    }
}
