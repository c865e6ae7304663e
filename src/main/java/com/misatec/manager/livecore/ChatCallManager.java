/*
 * Wraps one LiveCoreManager for a chat call and moves its SDK callbacks onto the main thread.
 * initLiveCore builds the core and registers a state callback that starts pushing a stream once
 * the room is joined and records the other user's id and stream in roomState. enterRoom makes the
 * SDK configuration match KeyProvider before joining. attachView, onStart and onStop bind and
 * unbind rendering to a ViewGroup, and destroyLiveCore tears everything down. Callers go create,
 * initLiveCore, attachView, enterRoom, then destroyLiveCore. Each control method checks for a null
 * core and returns false or a sentinel.
 */
package com.misatec.manager.livecore;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.util.Consumer;

import com.app.livecore.manager.IBitmapProducer;
import androidx.work.impl.workers.a_2;

import app.AppGlobals;
import app.crypto9.StringCrypto;

import com.app.common.resource.BitmapUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livecore.manager.LMRenderConfigTencent;
import com.app.livecore.manager.LiveCoreManager;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.app.util.LanguageUtil;
import com.app.vcall.KeyProvider;
import com.component.livecore.LiveSdkManager;
import com.component.livecore.room.LMStreamAudioObserver;
import com.component.livecore.room.LMStreamType;
import com.component.livecore.room.RoomFirstFrameListener;
import com.component.livecore.zego.LMSDKConfigZego;
import com.misatec.R;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.data.TextTriple;
import com.tencent.effect.beautykit.download.BeautyModelDownloadHelper;

public class ChatCallManager implements IChatCallManager {
    /**
     * Peer state: primary is the other user's id and secondary their stream id. tertiary is the
     * user id whose stream should be pulled, which this class only reads. initLiveCore makes a
     * fresh triple each time.
     */
    public TextTriple roomState;
    /**
     * Null until initLiveCore and again after destroyLiveCore. The queued join and enter handlers
     * check it before touching the core.
     */
    public LiveCoreManager liveCoreManager;
    /**
     * Saved by attachView so onStart can reattach rendering, and cleared by destroyLiveCore.
     */
    public ViewGroup viewContainer;
    public Context context;
    /**
     * Read by initLiveCore after initialization to close the camera when it is already false.
     */
    public boolean cameraOn = true;
    public boolean micOn = true;
    /**
     * Changes only when setVoiceSpeakerType reports success.
     */
    public int voiceSpeakerType = 1;
    /**
     * The join, enter and leave callbacks post here so roomState and the core are touched only on
     * the main thread. destroyLiveCore removes anything still queued.
     */
    public final Handler mainHandler = new Handler(android.os.Looper.getMainLooper());

    static {
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Instances come only from create.
     */
    private ChatCallManager() {

    }
    /**
     * Returns a manager with default fields and no core. initLiveCore must run before any control
     * method has an effect.
     */
    public static ChatCallManager create(ChatCallUserInfo userInfo) {
        ChatCallManager chatCallManager = new ChatCallManager();
        ChatCallUserInfo callUserInfo = new ChatCallUserInfo();
        callUserInfo.copyFrom(userInfo);
        return chatCallManager;
    }
    /**
     * 切换镜头
     */
    public final void switchCamera() {
        if (liveCoreManager != null) {
            liveCoreManager.switchCamera();
        }
    }
    /**
     * 切换 内外图层
     */
    public final int switchBigView(boolean isBig) {
        // Returns the core's result, or -1000 when no core exists.
        if (liveCoreManager != null) {
            return liveCoreManager.switchBigView(isBig);
        }
        return -1000;
    }

    /**
     * 开启关闭摄像头
     */
    public final boolean setCameraOn(boolean on) {
        // The core receives the inverse of on, and only a result of 0 counts as success. On
        // failure, or without a core, cameraOn is left unchanged and false is returned.
        if (liveCoreManager != null && liveCoreManager.closeOrOpenCamera(!on) == 0) {
            cameraOn = !on;
            return true;
        }
        return false;
    }
    /**
     * 开启关闭麦克风
     */
    public final boolean setMicOn(boolean on) {
        // Unlike the camera call, on is passed through unchanged, and closeOrOpenMic reports
        // success as a boolean.
        if (liveCoreManager != null && liveCoreManager.closeOrOpenMic(on)) {
            micOn = !on;
            return true;
        }
        return false;
    }
    /**
     * 开启关闭摄像头（AI）
     */
    public final boolean setCameraAiOn(boolean on) {
        // Same contract as setCameraOn, through the core's AI camera call.
        if (liveCoreManager != null && liveCoreManager.closeOrOpenCameraWithAI(!on) == 0) {
            cameraOn = !on;
            return true;
        }
        return false;
    }
    /**
     * 外部进业务，进行初始化
     */
    public final boolean initLiveCore(LMStreamType streamType, boolean isCameraOn) {
        // Replacing roomState drops any peer recorded by an earlier init.
        roomState = new TextTriple();
        liveCoreManager = new LiveCoreManager(streamType);
        //设置接口监听器
        liveCoreManager.setLiveCoreStateCallBack(new LiveCoreManager.LiveCoreStateCallBack() {
            @Override
            public void onJoinRoomSuccess(String vid) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 如果 LiveCoreManager 已经释放，则直接返回
                        if (liveCoreManager == null) {
                            return;
                        }

                        // The stream id is built from fixed text, the joined vid, further text and
                        // the current time in milliseconds, so each join produces a different id.
                        StringBuilder builder = new StringBuilder();

                        a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                        builder.append(vid);
                        a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                        builder.append(StringCrypto.decryptString(LiveStringUtils.appendUserIdAndGet(AccountManager2.INSTANCE, builder, "", ""), StringDecryptor.decrypt("", ""))).append(System.currentTimeMillis());

                        String mStreamId = builder.toString();
                        // Pushing starts only here, after a successful join, never directly from
                        // initLiveCore or enterRoom.
                        liveCoreManager.startPushStream(mStreamId);

                        String tag = LiveCoreManager.TAG;
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                });
            }

            @Override
            public void onUserEnterRoom(String userId, String streamId) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //防止意外提前退出，做预防报错处理
                        if (roomState == null) return;
                        if (liveCoreManager == null) return;
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        AccountManager2.INSTANCE.getUserId();
                        // Events about the current user are skipped by a case-insensitive id
                        // compare. For anyone else, primary and secondary are overwritten even
                        // when the id does not match tertiary.
                        if (!userId.equalsIgnoreCase(AccountManager2.INSTANCE.getUserId())) {
                            //设置对端的信息
                            roomState.primary = userId;
                            roomState.secondary = streamId;
                            if (liveCoreManager != null) {
                                // Pulls only for the expected user with a non-empty stream id.
                                // With tertiary "u1", an event ("U1", "s9") pulls s9 without
                                // rendering, while ("u2", "s9") is only recorded.
                                if (roomState.primary.equalsIgnoreCase(roomState.tertiary) && !TextUtils.isEmpty(roomState.secondary)) {
                                    liveCoreManager.startPullStreamWithOutRender(userId, roomState.secondary);
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onUserLeaveRoom(String userId, String streamId) {
                //清除对端的信息
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        roomState.secondary = "";
                        roomState.primary = "";
                    }
                });

            }

            @Override
            public void onError(int serviceType, String errorMsg) {
                String tag = LiveCoreManager.TAG;
                StringCrypto.decryptString(a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            }
        });
        //这里需要判断下是否使用轻美颜，需要加载模型
        int code = liveCoreManager.initialize(AppGlobals.application, AccountManager2.INSTANCE.getUserId(), LanguageUtil.isRtlLocale(), isCameraOn, (AppConfig.isCheckDisabled() && BeautyModelDownloadHelper.isLightCoreModelAndCopyedExists()) ? new LMRenderConfigTencent() : null);
        // initialize above gets a render config only when AppConfig.isCheckDisabled() and the
        // light model copy both hold, otherwise null. The blur bitmap and camera step below run
        // whatever initialize returned, while the method returns true only for code 0.
        if(liveCoreManager!=null)
        {
            Bitmap blurBitmap = BitmapUtils.decodeResource(R.drawable.chat_call_back, null, true);
            liveCoreManager.setBlurBitmap(blurBitmap);
            // Checks the cameraOn field, not the isCameraOn argument that initialize received.
            if(!cameraOn){
                liveCoreManager.closeOrOpenCamera(false);
            }
        }
        return code == 0;
    }

    @Override
    public final void onStart() {
        // Detaches first, then attaches to the context and container saved by attachView. Before
        // attachView both are null.
        if (liveCoreManager != null) {
            liveCoreManager.detachFromView(null);
            liveCoreManager.attachToView(context, viewContainer);
        }
    }

    @Override
    public final void onStop() {
        // Only the view is detached; the core and room are left as they are.
        if (liveCoreManager != null) {
            liveCoreManager.detachFromView(viewContainer);
        }
    }

    /**
     * 必须主动调用 才能真正进入该房间
     */

    public final int enterRoom(String roomId, String userId) {
        // Before joining, the SDK configuration's app id is compared with KeyProvider's signature,
        // and a missing config counts as 0. On a mismatch the config is created or overwritten
        // with debug mode off and KeyProvider's app id and sign.
        if (liveCoreManager != null) {
            try {
                long appId = LiveSdkManager.sdkConfig != null ? LiveSdkManager.sdkConfig.getAppId() : 0L;
                long signature = KeyProvider.getInstance().getSignature();
                // For example, with no config and a signature of 123, 0 differs from 123, so a new
                // config with app id 123 is installed.
                if (appId != signature) {
                    if (LiveSdkManager.sdkConfig == null) {
                        LMSDKConfigZego config = new LMSDKConfigZego();
                        config.mIsDebugMode = false;
                        KeyProvider keyProvider = KeyProvider.getInstance();
                        config.mAppId = keyProvider.getSignature();
                        KeyProvider keyProvider2 = KeyProvider.getInstance();
                        config.mAppSign = keyProvider2.getKeyBytes();
                        LiveSdkManager.setConfig(config);
                    } else {
                        LiveSdkManager.sdkConfig.mIsDebugMode = false;
                        KeyProvider keyProvider = KeyProvider.getInstance();
                        LiveSdkManager.sdkConfig.mAppId = keyProvider.getSignature();
                        KeyProvider keyProvider2 = KeyProvider.getInstance();
                        LiveSdkManager.sdkConfig.mAppSign = keyProvider2.getKeyBytes();
                    }
                }
            } catch (Exception e) {
                // A failure while adjusting the configuration is printed, and the join still goes
                // ahead.
                e.printStackTrace();
            }
            // Returns the core's enterRoom code, or -100 when no core exists.
            int enterRoom = liveCoreManager.enterRoom(roomId, userId);
            return enterRoom;
        }
        return -100;
    }

    public final void destroyLiveCore() {
        // Teardown order: the pull listener is removed, tertiary's stream stopped and pushing
        // stopped. The state callback is removed before leaveRoom, then the core is released and
        // nulled. A second call only clears context, container and the handler queue.
        if (liveCoreManager != null) {
            liveCoreManager.setmOutPullEventListener(null);
            liveCoreManager.stopPullStream(roomState.tertiary);
            liveCoreManager.stopPushStream();
            liveCoreManager.setLiveCoreStateCallBack(null);
            liveCoreManager.leaveRoom();
            liveCoreManager.release();
            liveCoreManager = null;
        }
        context = null;
        viewContainer = null;
        // Callbacks queued but not yet run are dropped here. roomState is kept.
        mainHandler.removeCallbacksAndMessages(null);
    }

    public final void setBeautyParams(final int beautyValue, final int whiteValue, int bigEyeValue, int sharpeningValue) {
        if (liveCoreManager != null) {
            liveCoreManager.setBeautyParams(beautyValue, whiteValue, bigEyeValue, sharpeningValue);
        }
    }

    /**
     * Stores the pair for onStart and attaches at once only when a core exists. Before
     * initLiveCore it just records them.
     */
    public final void attachView(Context context,ViewGroup viewGroup) {
        this.viewContainer = viewGroup;
        this.context = context;

        if(liveCoreManager!=null)
        {
            liveCoreManager.attachToView(context,viewContainer);
        }
    }

    public final void setPullEventListener(RoomFirstFrameListener listener) {
        // Ignored without a core, so a listener set before initLiveCore is lost. destroyLiveCore
        // clears it.
        if(liveCoreManager!=null)
        {
            liveCoreManager.setmOutPullEventListener(listener);
        }
    }

    public final void setAudioDataObserver(LMStreamAudioObserver streamAudioObserver) {
        // Ignored without a core, like the pull listener.
        if(liveCoreManager!=null)
        {
            liveCoreManager.setLmStreamRoomAudioDataObserverListener(streamAudioObserver);
        }
    }

    public final void setToneCurve(String curve) {
        if(liveCoreManager!=null)
        {
            liveCoreManager.setToneCurveFilter(curve);
        }
    }

    public final boolean setVoiceSpeaker(int type) {
        if(liveCoreManager!=null&&liveCoreManager.setVoiceSpeakerType(type))
        {
            voiceSpeakerType=type;
            return true;
        }
        return false;
    }
    public final int playLocalImage(Consumer<IBitmapProducer> onCompletionListener) {
        // Returns -1000 when no core exists, as switchBigView does.
        if (liveCoreManager != null) {
            return liveCoreManager.startLocalPlayImage(true, onCompletionListener);
        }
        return -1000;
    }

    public final boolean startPreview(){
        // False without a core; otherwise true only when startPreview returns 0.
        if (liveCoreManager == null) {
            return false;
        }
        int code = liveCoreManager.startPreview();
        return code == 0;
    }
}
