/*
 * Hosts a Unity-rendered avatar scene in a full screen and connects it to the app's own features.
 * onCreate reads the user, anchor and club ids from the intent, builds an AvatarManager with them
 * and fills its callback fields for pack downloads, image and cover uploads, recharge, sharing and
 * jumping elsewhere. It then attaches the shared Unity player and routes bridge messages, input
 * events and lifecycle calls to it. Leaving goes through exitAvatar, which sends a handshake and
 * then finishes either from OnQuitSuccess or from a 3000 ms fallback. The jump callbacks store
 * videoInfo or clubName, and OnQuitSuccess reads them to choose the next screen.
 */
package com.app.live.activity.avatar;

import com.app.user.dialog.report.LiveReportUtil$UploadCallback;
import com.torrovex.video.chat.presenter.avatar.AvatarManager$OnUnityPackProgressCallBack;
import com.torrovex.video.chat.presenter.avatar.AvatarManager$LoadCallBack;

import com.torrovex.video.chat.presenter.avatar.AvatarManager$ShowDialogCallBack;

import com.torrovex.video.chat.presenter.avatar.AvatarManager$OnUnityPackResDownloadCallBack;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.app.common.common.ResultCallback;
import com.app.common.download.DownloadTask;
import com.app.common.http.HttpClient;
import com.app.common.resource.BitmapUtils;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.show.pages.photo.camera.face.StickerManager;
import com.app.show.pages.photo.camera.face.StickerManager$onUnityPackResDownloadCallBack;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountManager2;
import com.app.user.account.AttribEditHelper;
import com.app.user.dialog.report.LiveReportUtil;
import com.lorbenix.lmunity.bridge.BridgeMessage;
import com.lorbenix.lmunity.bridge.BridgeMessageListener;
import com.lorbenix.lmunity.bridge.ReportMessage;
import com.torrovex.money.RechargeBaseDialogFragment;
import com.torrovex.money.view.RechargeDialogFragment;
import com.torrovex.video.chat.presenter.avatar.AvatarManager;
import com.torrovex.video.chat.view.RecordShareImgFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unity3d.player.UnityPlayer;

import app.AppGlobals;
import com.app.apollo.KeyDecoder;
import app.request4.RequestParamEncoder;
import app.chat.request.VideoTopicListMsg;
import app.unity.UnityInjectResult;
import app.unity.UnityPlayerManager;

import java.io.File;
import com.app.user.dialog.report.RequestImageUploadAddressMessage$Result;

/**
 * 承载 Unity Avatar 场景的 Activity
 */
public class AvatarActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View the shared Unity player is attached into during onCreate; it is made visible before
     * attaching.
     */
    public ViewGroup unityContainer;
    public View goLiveIcon;
    /**
     * Intent extra keys are built once at class load. start and startWithClub write them, and
     * onCreate reads them back through these same constants.
     */
    public static final String EXTRA_USER_ID = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    public static final String EXTRA_ANCHOR_ID = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    public static final String EXTRA_CLUB_ID = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    /**
     * Compared case-insensitively with the signed-in account id to choose the manager's second
     * constructor argument.
     */
    public String userId;
    public String anchorId;
    public String clubId;
    /**
     * Club name from a jump response that had no video id. It is cleared when a jump starts and
     * read by OnQuitSuccess to open that club screen.
     */
    public String clubName;
    /**
     * Set to null on every exit path after its callback fields are cleared. Every later callback
     * checks it for null before use.
     */
    public AvatarManager avatarPresenter;
    /**
     * At most one share dialog at a time. While this is non-null showShareDialog returns at once,
     * and dismiss or cancel clears it again.
     */
    public RecordShareImgFragment shareFragment;
    /**
     * Video chosen by a jump response. If it is non-null when OnQuitSuccess runs, the video player
     * is opened in preference to the club screen.
     */
    public VideoDataInfo videoInfo;
    public View goClubIcon;
    /**
     * Guards against overlapping topic-list requests from jumpToOtherLive and the club icon. It is
     * set before sending and reset on the main thread once the response is handled.
     */
    public boolean jumping = false;

    /**
     * A null context is ignored. No club extra is written, so clubId reads as null in onCreate.
     */
    public static void start(Context context, String userId, String anchorId) {
        if (context == null) return;

        Intent intent = new Intent(context, AvatarActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_ANCHOR_ID, anchorId);
        context.startActivity(intent);
    }

    /**
     * Same as start, but it also passes the club id, which onCreate hands to the manager as
     * extraInfo.
     */
    public static void startWithClub(Context context, String userId, String anchorId, String clubId) {
        if (context == null) return;

        Intent intent = new Intent(context, AvatarActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_ANCHOR_ID, anchorId);
        intent.putExtra(EXTRA_CLUB_ID, clubId);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_avatar);

        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        anchorId = getIntent().getStringExtra(EXTRA_ANCHOR_ID);
        clubId = getIntent().getStringExtra(EXTRA_CLUB_ID);

        findViewById(R.id.unity_close_icon).setOnClickListener(this);
        goLiveIcon = findViewById(R.id.go_live_icon);
        goClubIcon = findViewById(R.id.go_club_icon);
        goClubIcon.setOnClickListener(this);
        goLiveIcon.setOnClickListener(this);
        unityContainer = (ViewGroup) findViewById(R.id.unity_fragment_layout);
        unityContainer.setVisibility(View.VISIBLE);
        // The second argument is 1 when the viewed user is the signed-in account, otherwise 2. For
        // example, an account id "Ab12" with userId "ab12" gives 1. A null userId makes
        // equalsIgnoreCase return false and gives 2.
        avatarPresenter = new AvatarManager(1,
                AccountManager2.instance.getUserId().equalsIgnoreCase(userId) ? 1 : 2,
                userId,
                anchorId,
                "");
        // The club id rides along as extraInfo; it is null when launched through start.
        avatarPresenter.extraInfo = clubId;
        // 设置资源下载进度回调
        avatarPresenter.unityPackDownloadCallBack = new AvatarManager$OnUnityPackResDownloadCallBack() {
            @Override
            public void registerDownloadCallBack(final AvatarManager$OnUnityPackProgressCallBack callback) {
                // Assigning replaces StickerManager's single unityCallback field, so only the most
                // recently registered listener receives state changes. Each change forwards the
                // waiting flag, the completed flag and the progress of the task.
                StickerManager.getInstance().unityCallback = new StickerManager$onUnityPackResDownloadCallBack() {
                    @Override
                    public void onDownloadStateChanged(DownloadTask task) {
                        if (callback != null) {
                            callback.onUnityPackProgress(task.isWaiting(), task.isCompleted(), task.getProgress());
                        }
                    }
                };
            }

            @Override
            public int onUnityPackDownloadState() {
                // The current pack state is read directly from StickerManager on each call rather
                // than cached here.
                return StickerManager.getInstance().unityPackState;
            }
        };
        // When preparation fails the screen closes before the Unity player is touched or any
        // further callbacks are set.
        if(!avatarPresenter.prepareAndReport(true)) {
            finish();
            return;
        }
        // The player is a shared instance, so it is removed from any earlier host before being
        // attached to this container.
        UnityPlayerManager.getInstance().removePlayer(true);
        UnityPlayerManager.getInstance().attachPlayer(unityContainer, true);

        final UnityPlayer unityPlayerView = UnityPlayerManager.getInstance().unityPlayer;

        // 注册消息、图片上传回调
        avatarPresenter.loadCallBack = new AvatarManager$LoadCallBack() {
            @Override
            public void OnUpImg(final Bitmap bitmap, final ResultCallback imageInfoCallback) {
                ResultCallback callback = new ResultCallback() {
                    @Override
                    public void onResult(int result, final Object objParam) {
                        // Only result 1 carrying the address result type continues. With an empty
                        // upload or image URL, or a failed save, imageInfoCallback is never
                        // called.
                        if (result == 1 && objParam instanceof RequestImageUploadAddressMessage$Result) {
                            final RequestImageUploadAddressMessage$Result result_ = (RequestImageUploadAddressMessage$Result) objParam;
                            if (TextUtils.isEmpty(result_.uploadUrl) || TextUtils.isEmpty(result_.imageUrl)) {
                                return;
                            }
                            String dir = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
                            // The millisecond timestamp suffix gives each save its own file name.
                            // For example, two captures 5 ms apart end in different numbers.
                            StringBuilder tmpFileName = new StringBuilder().append(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).append(System.currentTimeMillis());
                            File save = BitmapUtils.saveBitmapAsJpeg(bitmap, dir, RequestParamEncoder.buildStringParam("", "", StringDecryptor.decrypt("",""), tmpFileName));
                            if (save == null) {
                                return;
                            }
                            Uri uri = Uri.fromFile(save);
                            LiveReportUtil.uploadVideoFile(uri, save.getAbsolutePath(), result_.uploadUrl,
                                    result_.imageUrl, new LiveReportUtil$UploadCallback() {
                                        @Override
                                        public void onSuccess(Uri uri, String cdnurl, String fid) {
                                            // The success result is posted to the main thread
                                            // before it reaches the caller's callback.
                                            MainThreadHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (imageInfoCallback!=null) {
                                                        imageInfoCallback.onResult(1, result_.imageUrl);
                                                    }
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFailed(int errCode, Uri uri, String filePath) {

                                        }

                                        @Override
                                        public void onProgress(Uri uri, int precent) {
                                        }
                                    });
                        }
                    }
                };
                LiveReportUtil.sendHttpRequest(callback);
            }

            @Override
            public void OnQuitSuccess() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (avatarPresenter!=null){
                            avatarPresenter.showDialogCallBack = null;
                            avatarPresenter.loadCallBack = null;
                            avatarPresenter.unityPackDownloadCallBack = null;
                            avatarPresenter = null;
                        }
                        if (videoInfo != null){
                            // Opened with request code 88 and null for the two optional arguments.
                            LiveVideoPlayerFragment.launchVideoPlayer(AvatarActivity.this, videoInfo, null, null, 88);
                        } else if (!TextUtils.isEmpty(clubName)){
                            BaseAnchorAct.launch(AvatarActivity.this,
                                    clubName, null, 0
                                    , true, null, true);
                        }
                        UnityPlayerManager.getInstance().removePlayer(true);
                        finish();
                    }
                });
            }

            @Override
            public void  OnLoadHead(byte[] data, ResultCallback resultCallback) {
                AttribEditHelper.uploadCover(data, resultCallback);
            }

            @Override
            public void OnLoadLiveSuccess() {
            }

            @Override
            public void OnLoadSuccess() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isActivityAlive()){
                            goClubIcon.setVisibility(View.VISIBLE);
                        }
                    }
                });

            }

            @Override
            public void OnShowRecharge(final ResultCallback resultCallback) {
                RechargeDialogFragment fragment = RechargeDialogFragment.newInstance(0, null);
                // newInstance is checked for null; when it is null no dialog appears and
                // resultCallback is not called.
                if (fragment != null) {
                    fragment.dismissListener = new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            if (resultCallback != null) resultCallback.onResult(1, null);
                        }
                    };
                    fragment.resultListener = new RechargeBaseDialogFragment.OnRechargeResunltListener() {
                        @Override
                        public void onRechargeSuccess(int rmb, int gold) {
                            if (resultCallback != null) resultCallback.onResult(1, null);
                        }

                        @Override
                        public void onRecharegeFaild(String code, String reason) {
                            if (resultCallback != null) resultCallback.onResult(1, null);
                        }

                        @Override
                        public boolean isShowFirstRechargeTimeGift() {
                            return false;
                        }

                        @Override
                        public void openFirstRechargeTimeGift() {
                        }

                        @Override
                        public void openFirstRecharge(String action) {
                        }

                        @Override
                        public void onRefreshGoldSuccess(int gold) {
                            if (resultCallback != null) resultCallback.onResult(1, null);
                        }

                        @Override
                        public void onOpenH5(String url, int orientation) {
                        }
                    };
                    fragment.show12(getSupportFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                }
            }

            @Override
            public void jumpToOtherLive() {
                if (jumping) return;
                jumping = true;
                // Both targets are cleared first so an earlier response cannot decide where
                // OnQuitSuccess goes.
                videoInfo = null;
                clubName = null;
                ResultCallback callback = new ResultCallback() {
                    @Override
                    public void onResult(final int result, final Object objParam) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Only result 1 is treated as success; any other result falls
                                // through to resetting jumping.
                                if (result == 1) {
                                    if ((objParam instanceof Pair)) {
                                        Pair pair = (Pair) objParam;
                                        if (pair != null) {
                                            String vid = (String)pair.first;
                                            String club_name = (String)pair.second;
                                            if (!TextUtils.isEmpty(vid)){
                                                // A new video info is filled with the received id
                                                // through the proxy and built before being stored.
                                                VideoDataInfo video = new VideoDataInfo("");
                                                video.videoDataInfoProxy.access_vid(vid, 2);
                                                video.build();
                                                videoInfo = video;
                                                exitAvatar();
                                                // Returning here skips the reset of jumping, so
                                                // further jumps stay blocked while the screen exits.
                                                return;
                                            } else if (!TextUtils.isEmpty(club_name)){
                                                clubName = club_name;
                                                ToastUtils.showToastResId(AvatarActivity.this, R.string.avatar_no_club,0);
                                                exitAvatar();
                                            }
                                        }
                                    }
                                }
                                // Reached on every non-video path, including failures and a Pair
                                // with both values empty, so the next jump can start.
                                jumping = false;
                            }
                        });
                    }
                };
                VideoTopicListMsg message = new VideoTopicListMsg(true, 1);
                message.audioTopic = false;
                // The signature is added before the callback is attached and the message is sent.
                message.addSignature();
                message.setCallback(callback);

                HttpClient.getInstance().send(message);
            }
        };
        avatarPresenter.showDialogCallBack = new AvatarManager$ShowDialogCallBack() {
            @Override
            public void showShareDialog(Bitmap bitmap, String url) {
                // Repeated requests while a share dialog is showing are ignored rather than
                // stacked.
                if (shareFragment != null) return;
                shareFragment =  new RecordShareImgFragment();
                // An empty video info is cloned, then cloned again with the capture URL set
                // through the proxy and built. Only that second copy stays on the fragment.
                shareFragment.videoInfo = new VideoDataInfo("").clone();
                shareFragment.shareBitmap = bitmap;
                VideoDataInfo info = shareFragment.videoInfo.clone();
                info.videoDataInfoProxy.access_videocapture(url, 2);
                info.build();
                shareFragment.videoInfo = info;
                // Both the dismiss and the cancel listener clear the field so the next
                // showShareDialog call can open a new dialog.
                shareFragment.dismissListener = new RecordShareImgFragment.DismissListener() {
                    @Override
                    public void onDismisss(DialogInterface dialog) {
                        shareFragment = null;
                    }
                };
                shareFragment.cancelListener = new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        shareFragment = null;
                    }
                };
                try {
                    shareFragment.show12(getSupportFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                } catch (Exception e) {
                }
            }
        };

        // Network messages go to handleHeadResult and other messages to handleResponse, and both
        // are dropped once the manager is cleared on exit. Report messages are forwarded
        // regardless of that state.
        UnityPlayerManager.getInstance().setCallback(new BridgeMessageListener() {
            @Override
            public void handleNetWorkMessage(BridgeMessage bridgeMessage) {
                if (avatarPresenter != null) avatarPresenter.handleHeadResult(bridgeMessage);
            }

            @Override
            public void handleOtherMessage(BridgeMessage bridgeMessage) {
                if (avatarPresenter != null) avatarPresenter.handleResponse(bridgeMessage);
            }

            @Override
            public void handleReportMessage(ReportMessage reportMessage) {
                UpLiveActivity.handleBridgeMessage(reportMessage);
            }
        });

        // A stored integer flag decides the initial club icon state. Only the value 1 shows it;
        // any other value, including the default 0, hides it.
        if (CrashPrefs.getInstance(AppGlobals.application).getInt(0, KeyDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) == 1) {
            goClubIcon.setVisibility(View.VISIBLE);
        } else {
            goClubIcon.setVisibility(View.GONE);
        }

        // Alpha 0xFF makes the black status bar fully opaque.
        getWindow().setStatusBarColor(0xFF000000);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        UnityPlayerManager manager = UnityPlayerManager.getInstance();
        UnityPlayer player;
        UnityInjectResult injectResult;
        // 仅多重按键事件转交 Unity
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE && (player = manager.unityPlayer) != null) {
            injectResult = new UnityInjectResult(player.injectEvent(event));
        } else {
            injectResult = null;
        }
        if (injectResult != null && injectResult.hasResult) {
            return injectResult.handled;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses go through the manager's primary injection. The activity's default handling
        // runs only when no result comes back.
        UnityInjectResult injectResult = UnityPlayerManager.getInstance().injectKeyEvent(keyCode, event);
        if (injectResult != null && injectResult.hasResult) {
            return injectResult.handled;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key releases use the manager's secondary injection path, with the same fallback to the
        // default handling.
        UnityInjectResult injectResult = UnityPlayerManager.getInstance().injectKeyEventSecondary(keyCode, event);
        if (injectResult != null && injectResult.hasResult) {
            return injectResult.handled;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        UnityPlayer player = UnityPlayerManager.getInstance().unityPlayer;
        UnityInjectResult injectResult;
        // With no player attached, touches go straight to the default handling.
        if (player != null) {
            injectResult = new UnityInjectResult(player.injectEvent(event));
        } else {
            injectResult = null;
        }
        if (injectResult != null && injectResult.hasResult) {
            return injectResult.handled;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        UnityPlayer player = UnityPlayerManager.getInstance().unityPlayer;
        UnityInjectResult injectResult;
        // Generic motion such as joystick or mouse hover follows the same rule as touches.
        if (player != null) {
            injectResult = new UnityInjectResult(player.injectEvent(event));
        } else {
            injectResult = null;
        }
        if (injectResult != null && injectResult.hasResult) {
            return injectResult.handled;
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // The pause is forwarded after the superclass call so the shared player stops rendering
        // with this screen.
        UnityPlayerManager.getInstance().onActivityPaused(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Any share dialog still open when the screen returns to the foreground is dismissed.
        if (shareFragment != null) shareFragment.dismiss();

        UnityPlayerManager.getInstance().onActivityResumed(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The bridge listener is cleared so later messages do not reach this finished activity.
        // Removing the player here also covers finishes that skip exitAvatar.
        UnityPlayerManager.getInstance().setCallback(null);
        if (shareFragment != null){
            shareFragment.dismiss();
            shareFragment = null;
        }
        UnityPlayerManager.getInstance().removePlayer(true);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        UnityPlayerManager.getInstance().onWindowFocusChanged(hasFocus);
    }

    @Override
    public final void onBackPressed() {
        // Back goes through exitAvatar, so the scene receives the handshake instead of the screen
        // closing at once.
        exitAvatar();
    }

    public final void exitAvatar(){
        // The loading indicator doubles as the guard against repeated exits. A second call while
        // it is showing returns without sending another handshake.
        if (isShowLoading()) return;
        showLoading();
        if (avatarPresenter!=null){
            avatarPresenter.sendHandshake();
        }
        // The 3000 ms fallback finishes the screen even if OnQuitSuccess never arrives. It opens
        // neither videoInfo nor the club, and if OnQuitSuccess already ran, the manager is already
        // null.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (avatarPresenter!=null){
                    avatarPresenter.showDialogCallBack = null;
                    avatarPresenter.loadCallBack = null;
                    avatarPresenter.unityPackDownloadCallBack = null;
                    avatarPresenter= null;
                }
                finish();
                UnityPlayerManager.getInstance().removePlayer(true);
            }
        }, 3000);
    }
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The close icon shares the same exit path as the back key.
        if (v.getId() == R.id.unity_close_icon){
            exitAvatar();
        }
        else if (v.getId() == R.id.go_live_icon){
        } else if (v.getId() == R.id.go_club_icon) {
            if (jumping){
                // The click is tracked before the early return so ignored clicks are still
                // recorded.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Follows the same flow as jumpToOtherLive, sharing jumping, videoInfo and clubName. A
            // video id leads to exit and the video player, and only a club name leads to a toast
            // and the club screen.
            jumping = true;
            videoInfo = null;
            clubName = null;
            ResultCallback callback = new ResultCallback() {
                @Override
                public void onResult(final int result, final Object objParam) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (result == 1) {
                                if ((objParam instanceof Pair)) {
                                    Pair pair = (Pair) objParam;
                                    if (pair != null) {
                                        String vid = (String)pair.first;
                                        String club_name = (String)pair.second;
                                        if (!TextUtils.isEmpty(vid)){
                                            VideoDataInfo video = new VideoDataInfo("");
                                            video.videoDataInfoProxy.access_vid(vid, 2);
                                            video.build();
                                            videoInfo = video;
                                            exitAvatar();
                                            return;
                                        } else if (!TextUtils.isEmpty(club_name)){
                                            clubName = club_name;
                                            ToastUtils.showToastResId(AvatarActivity.this, R.string.avatar_no_club,0);
                                            exitAvatar();
                                        }
                                    }
                                }
                            }
                            jumping = false;
                        }
                    });
                }
            };
            VideoTopicListMsg message = new VideoTopicListMsg(true, 1);
            // The one difference from jumpToOtherLive is that audio topics are requested here.
            message.audioTopic = true;
            message.addSignature();
            message.setCallback(callback);

            HttpClient.getInstance().send(message);
        }
        // Every click path except the early return above reaches this tracking call once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
