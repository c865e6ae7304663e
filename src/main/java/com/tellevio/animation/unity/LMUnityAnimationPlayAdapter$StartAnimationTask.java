/*
 * Starts one Unity gift animation on the main thread. It creates the adapter's UnityGiftPlayer if
 * none exists and sets up the shared Unity player for it. It then writes sender, receiver and
 * gift-count values into the message adapter, and either loads the scene or sends those values as
 * a JSON message. The player's events come back through the adapter callback, and a 30-second stop
 * runnable is posted on the player's handler. If no player can be made, the end listener is told
 * at once with result code 8000.
 */
package com.tellevio.animation.unity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

import app.secure.CipherHelper;
import com.app.livesdk.StringDecoder;
import app.unity.UnityPlayerManager;

import com.app.animation.AnimationLog;
import com.app.animation.common.AnimationData;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationResult;
import com.app.animation.common.AnimationInfo;
import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.account.AccountManager2;
import com.tellevio.animation.video.common.GiftInfo;
import com.torrovex.video.chat.presenter.avatar.AvatarManager;

/**
 * Holds the adapter, the gift to play and the end listener from the enqueue task; that listener is
 * the same object the adapter stores as animationListener.
 */
class LMUnityAnimationPlayAdapter$StartAnimationTask implements Runnable {
    final AnimationEndListener callback;
    final LMUnityAnimationPlayAdapter adapter;
    final UnityGiftInfo animationInfo;

    public LMUnityAnimationPlayAdapter$StartAnimationTask(LMUnityAnimationPlayAdapter adapter, UnityGiftInfo animationInfo, AnimationEndListener callback) {
        this.adapter = adapter;
        this.animationInfo = animationInfo;
        this.callback = callback;
    }

    @Override
    public void run() {
        AnimationLog.info(
                CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                true);
        // The flag is set before any setup, and the player callback clears it only for lock type
        // 50.
        this.adapter.isPlaying = true;
        if (this.adapter.unityPlayer == null) {
            ViewGroup viewGroup = this.adapter.playViewGroup;
            AvatarManager avatarManager = this.adapter.avatarManager;
            // without a view group and an avatar manager no player is created
            if (viewGroup != null || avatarManager != null) {
                Activity activity = this.adapter.activity;
                // When both values are present the avatar manager wins. The view-group constructor
                // is used only when the view group is the one value given; for example, a view
                // group with a null avatar manager takes the else branch.
                if (viewGroup == null || avatarManager != null) {
                    this.adapter.unityPlayer = new UnityGiftPlayer(activity, avatarManager);
                } else {
                    this.adapter.unityPlayer = new UnityGiftPlayer(activity, viewGroup);
                }

                // The callback ties this player's events back to the adapter. It is set only when
                // the player is created, and the player is reused on later runs.
                this.adapter.unityPlayer.callback = new LMUnityAnimationPlayAdapter$1(this.adapter);
            }
        }

        UnityGiftPlayer player = this.adapter.unityPlayer;
        if (player != null) {
            UnityGiftInfo info = this.animationInfo;
            player.giftInfo = info;
            initPlayer:
            {
                // When the player has no message adapter yet, one is built from the current
                // account's uid and name, and the shared Unity container is set up. Later runs
                // with the same player skip this block.
                if (player.messageAdapter == null) {
                    com.ralviria.recordlib.service.util.RecordLog.logTagged(UnityGiftPlayer.TAG,
                            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    AccountManager2 accountManager = AccountManager2.instance;
                    player.messageAdapter = new AvatarManager(0, 4, accountManager.getUid(),
                            accountManager.getAccount().name, "");
                    player.messageAdapter.unityPackDownloadCallBack = new UnityGiftPlayer$2(player);
                    player.messageAdapter.prepareAndReport(false);
                    if (UnityPlayerManager.getInstance().unityContainer == null) {
                        // no page made the Unity player yet: it is made on the room's activity
                        UnityPlayerManager.getInstance().attachActivity(this.adapter.activity);
                    }
                    UnityPlayerManager.getInstance().unityContainer.setClickable(false);
                    UnityPlayerManager.getInstance().unityContainer.setBackgroundColor(Color.TRANSPARENT);
                    View childAt = UnityPlayerManager.getInstance().unityContainer.getChildAt(0);
                    // without the Unity surface no message listener is attached
                    if (!(childAt instanceof SurfaceView)) {
                        // Leaving the labelled block also skips the gift-state callback below, so
                        // on this path only the message adapter and container setup have run.
                        break initPlayer;
                    }
                    SurfaceView surfaceView = (SurfaceView) childAt;
                    surfaceView.setBackgroundColor(Color.TRANSPARENT);
                    // A surface placed on top with a translucent pixel format lets the Unity
                    // frames draw over the room's views, while its transparent areas show what
                    // lies beneath.
                    surfaceView.setZOrderOnTop(true);
                    surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
                    surfaceView.setOnTouchListener(new UnityGiftPlayer$3(player));
                    UnityPlayerManager.getInstance().unityContainer.setOnTouchListener(new UnityGiftPlayer$4(player));
                    UnityPlayerManager.getInstance().setUnityListener(new UnityGiftPlayer$5(player));
                    player.messageAdapter.loadCallBack = new UnityGiftPlayer$6(player);
                    // The Unity view is kept hidden while it is attached to this player's
                    // container.
                    UnityPlayerManager.getInstance().setVisible(false);
                    UnityPlayerManager.getInstance().attachView(player.container, false);
                }
                player.messageAdapter.giftStateChangeCallBack = new UnityGiftPlayer$7(player);
            }

            // A null container leaves visibility and size untouched. Otherwise the container is
            // shown with a 10 by 10 layout size.
            View unityView = player.container;
            if (unityView != null) {
                unityView.setBackgroundColor(Color.TRANSPARENT);
                player.container.setVisibility(View.VISIBLE);
                player.container.getLayoutParams().width = 10;
                player.container.getLayoutParams().height = 10;
            }

            AvatarManager manager = player.messageAdapter;
            // The values passed on are each party's sex and the gift count. Each is 0 when the
            // sender or receiver is null or when the data is not a GiftInfo.
            String primaryId = info.getSenderId();
            AnimationInfo primaryInfo = info.sender;
            String primaryValue = android.support.v4.media.a_2.p(new StringBuilder(), "",
                    primaryInfo == null ? 0 : primaryInfo.sex);
            String secondaryId = info.getReceiverId();
            AnimationInfo secondaryInfo = info.receiver;
            String secondaryValue = android.support.v4.media.a_2.p(new StringBuilder(), "",
                    secondaryInfo == null ? 0 : secondaryInfo.sex);
            AnimationData data = info.animationData;
            String extraValue = android.support.v4.media.a_2.p(new StringBuilder(), "",
                    data instanceof GiftInfo ? ((GiftInfo) data).giftCount : 0);
            // The JSON branch below reads these five fields back, so they must be set before the
            // state check.
            manager.extraField1 = primaryId;
            manager.extraField2 = primaryValue;
            manager.extraField3 = secondaryId;
            manager.extraField4 = secondaryValue;
            manager.extraField5 = extraValue;

            // In state 2 the scene at the gift's resource URL is loaded and the state is reported.
            // In any other state the same values are sent to Unity as one JSON message.
            if (player.state == 2) {
                UnityPlayerManager.getInstance().setActive(true);
                UnityPlayerManager.getInstance().loadScene(info.getResourceUrl());
                player.messageAdapter.reportState();
            } else {
                AvatarManager messageManager = player.messageAdapter;
                try {
                    JSONObject object = new JSONObject();
                    object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), "" + messageManager.extraField1);
                    object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), "" + messageManager.extraField2);
                    object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), "" + messageManager.extraField3);
                    object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), "" + messageManager.extraField4);
                    object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), messageManager.extraField5);
                    object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    // A JSONException only prints its stack trace, so a failed build sends nothing
                    // and the run still goes on to post the stop runnable.
                    UnityPlayerManager.getInstance().sendMessage(null, "", object.toString(), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            String tag = UnityGiftPlayer.TAG;
            StringBuilder builder = new StringBuilder();
            FaceCameraHelper.append("", "", StringDecryptor.decrypt("", ""), builder);
            com.ralviria.recordlib.service.util.RecordLog.logTagged(tag, builder.append(player.state).toString());
            // This 30-second limit on the player's handler is separate from the 30-second timeout
            // the enqueue task posts on the manager's handler.
            player.handler.postDelayed(player.stopRunnable, 30000L);
        } else {
            // A null player means neither a view group nor an avatar manager was available, and
            // code 8000 ends the run through the enqueue listener.
            this.callback.onAnimationEnd(this.animationInfo, new AnimationResult(8000));
        }
    }
}
