/*
 * Owns one live-streaming engine context and drives it for a single room. initialize builds the
 * context: a render controller with a GL runtime, effect filters and a GL thread; a render item
 * manager; a room controller with a URL-based pull manager; and a processor registry of named
 * producers and processors. It also installs the room, SDK, render-device and surface listeners.
 * The surface view callbacks create, change and destroy the render device and start or pause the
 * registered sinks. The other public methods enter and leave the room, build the camera or
 * still-image chains, push and pull streams and move render items between the full-screen and
 * audience layouts. Call initialize before anything else and release last; nearly every method
 * returns early, or with a negative code, when the context is null.
 */
package com.app.livecore.manager;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import app.crypto4.StringFogDecoder;
import app.event.LiveEventDispatcher;
import app.event.LiveEventListener;
import app.face.render.FaceModelConfig;
import app.face.render.FaceRenderManager;
import app.face.render.FaceTrackState;
import app.frame.StreamUser;
import app.frame.StreamUserList;
import com.app.common.download.DownloadUtil;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.component.camera.core.CameraPreviewConfig;
import com.component.common.CommonConstants;
import com.component.facesdk.FaceDetector;
import com.component.glkit.LMGLKitEffectHelper;
import com.component.glkit.LMGLKitLayoutParams;
import com.component.glkit.LMGLKitParamHelper;
import com.component.glkit.LMGLKitRuntime;
import com.component.glkit.LMGLKitSurfaceView;
import com.component.glkit.LMGLKitThread;
import com.component.glkit.filter.LMGLKitCustomFilter;
import com.component.livecore.LiveConfig;
import com.component.livecore.LiveContext;
import com.component.livecore.LiveLogger;
import com.component.livecore.LiveSdkManager;
import com.component.livecore.event.LMLiveCoreEventOrigin;
import com.component.livecore.event.LMLiveCoreEventType;
import com.component.livecore.render.LMRenderController;
import com.component.livecore.render.LMRenderHelper;
import com.component.livecore.render.RenderDeviceListener;
import com.component.livecore.render.RenderEffectConfig;
import com.component.livecore.render.RenderItem;
import com.component.livecore.render.RenderItemManager;
import com.component.livecore.render.RenderObjectInfo;
import com.component.livecore.render.RenderTextureHolder;
import com.component.livecore.render.RenderObjectHolder;
import com.component.livecore.room.EnterRoomConfig;
import com.component.livecore.room.LMStreamAudioObserver;
import com.component.livecore.room.LMStreamCompletedListener;
import com.component.livecore.room.LMStreamRoom;
import com.component.livecore.room.LMStreamRoomEnterListener;
import com.component.livecore.room.LMStreamRoomErrorListener;
import com.component.livecore.room.LMStreamRoomEventListener;
import com.component.livecore.room.LMStreamType;
import com.component.livecore.room.LiveStreamRoom;
import com.component.livecore.room.LMStreamRoomController;
import com.component.livecore.room.PullStreamConfig;
import com.component.livecore.room.RoomFirstFrameListener;
import com.component.livecore.room.RoomLeaveListener;
import com.component.livecore.room.RoomTimeoutListener;
import com.component.livecore.room.VideoEncodeConfig;
import com.component.livecore.video.CameraVideoProducer;
import com.component.livecore.video.FaceDetectionProcessor;
import com.component.livecore.video.FilterVideoProducer;
import com.component.livecore.video.FrameConfig;
import com.component.livecore.video.FrameDispatcher;
import com.component.livecore.video.FrameProcessor;
import com.component.livecore.video.ImageVideoProducer;
import com.component.livecore.video.VideoFrame2;
import com.component.livecore.video.VideoChannel;
import com.component.livecore.video.FilterConsumer;
import com.component.livecore.video.ProcessorRegistry;
import com.component.livecore.video.StreamPushProcessor;
import com.component.livecore.video.VideoPlayer;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class LiveCoreManager {

    /**
     * Tag passed to RecordLog when startFaceDetector ends with a nonzero code.
     */
    public static final String TAG = StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    //--------------------------错误码---------------------------
    public static final int ERROR_INIT_CORE_CREATE_FAILD = -1;
    /**
     * These codes are sent to the state callback's onError. initialize also returns
     * ERROR_INIT_CORE_CREATE_FAILD and this code and the next ones, and onLMGLKitViewCreated
     * reports some of them after the device is created.
     */
    public static final int ERROR_INIT_ROOMCONTROLLER_IS_NULL = -2;
    public static final int ERROR_INIT_RENDERCONTROLLER_IS_NULL = -3;
    public static final int ERROR_INIT_LOAD_LAYOUT_CONFIG_FILE_FAILD = -4;
    public static final int ERROR_INIT_RENDEREFFECTCONTROLLER_IS_NULL = -5;
    public static final int ERROR_INIT_FACEPOINTS_IS_NULL = -6;
    /**
     * Reported only from onLMGLKitViewCreated. The message carries the inner step code: -1 when
     * there is no render controller, -2 when the runtime rejects the surface.
     */
    public static final int ERROR_SURFACE_CREATE_DEVICE = -10;
    public static final int ERROR_SURFACE_CREATE_OBJECT_IS_NULL = -11;
    public static final int ERROR_SURFACE_CREATE_CROP_FILTER_ERROR = -12;
    public static final int ERROR_SURFACE_CHANGED_DEVICE = -13;
    public static final int ERROR_SURFACE_DESTROYED_DEVICE = -14;

    /**
     * getLayoutNameAndPriority returns this template name, with priority 1, for whichever party is
     * in the big view.
     */
    private static final String FULL_SCREEN_TAG = StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Template for the small window when the layout is left-to-right. getLayoutNameAndPriority
     * pairs it with priority 99.
     */
    private static final String AUDIENCE_SCREEN_TAG = StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Template for the small window when initialize was called with isLayoutRTL true. It is also
     * paired with priority 99.
     */
    private static final String AUDIENCE_SCREEN_RTL_TAG = StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Key of the effect that createNormalImageEffect registers at the end of initialize.
     * startLocalPlayImage also uses it as the shader name of its FrameConfig, so that effect must
     * exist before local image playback starts.
     */
    private static final String NORMAL_IMAGE_EFFECT = StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Set by initialize and cleared by release. Almost every public method reads it first and
     * returns early when it is null.
     */
    private LiveContext mLmLiveCore;
    /**
     * Created once by the first initialize call that finds it null, with mLMGLKitViewListener
     * attached at that point. release detaches both listeners and calls finalRelease on it.
     */
    private LMGLKitSurfaceView mRenderView;

    /**
     * Recorded by enterRoom. Room events are forwarded only for this id, compared ignoring case,
     * and startPullStreamWithOutRender uses it as the pull room id.
     */
    private String mRoomID;

    /**
     * Fixed at construction. enterRoom, configRenderRemote and startPullStreamWithOutRender branch
     * on it; startPushStream and stopPullStream do not.
     */
    private final LMStreamType mLMStreamType;

    private LiveCoreStateCallBack mLiveCoreStateCallBack;
    private int mState = -1;
    /**
     * This and the next five fields name the render objects and textures for the camera preview,
     * the still image shown while the camera is closed, and local image playback. The FrameConfigs
     * and render item lookups below rely on these names.
     */
    private final String mPreviewObjectName = StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    private final String mPreviewTextureName = StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    private final String mPreviewLoadingObjectName = StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    private final String mPreviewLoadingTextureName = StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    private final String mLocalPlayImageObjectName = StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    private final String mLocalPlayImageTextureName = StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Still image fed to the image producer when the camera is closed and when local image
     * playback starts. closeOrOpenCamera(false) returns -1 if it is null or recycled.
     */
    private Bitmap mBlurBitmap;

    /**
     * Outer listener that receives every pull first-frame event after the internal listener has
     * logged it.
     */
    private RoomFirstFrameListener mOutPullEventListener = null;

    private boolean mIsRoomEnterSuccessed = false;
    private boolean mIsStreamPushing = false;
    private boolean mIsStreamPulling = false;

    /**
     * switchBigView keeps this up to date. configRenderRemote passes its negation to the layout
     * lookup, so the remote stream lands in the slot the local preview does not hold.
     */
    private boolean isMyInBigView = true; //默认我自己的视频画面是大视窗；
    /**
     * True after a successful camera close. switchBigView uses it to decide which of the two local
     * items is visible: the image item when true, the camera item when false.
     */
    private boolean isCloseCamera = false;
    /**
     * Set by initialize. In the small-window layout it selects the right-to-left audience template
     * over the normal one.
     */
    private boolean isLayoutRTL = false;
    private boolean isAIUser = false;

    /**
     * Set only when configRenderRemote reaches the end without error. switchBigView finds the
     * remote render item by this value, used as both object and texture name.
     */
    private String pullUID; //拉流的用户id；
    private String pullStreamID; //拉流的用户流id；

    private FrameConfig consumerCameraTarget; //相机采集数据的合成目标；
    private FrameConfig consumerImageTarget; //cache/load图片的合成目标；
    /**
     * Created lazily by the first startLocalPlayImage call and reused afterwards. It is not
     * mirrored and has no beauty.
     */
    private FrameConfig localPlayImageTarget;
    /**
     * Camera sink chosen by the last startPreview call, or null when none could be obtained. The
     * later steps of startPreview call it directly.
     */
    private VideoPlayer cameraProducer;

    /**
     * Only the stream type is set here. All engine parts are built later by initialize.
     */
    public LiveCoreManager(LMStreamType streamType) {
        mLMStreamType = streamType;
    }

    /**
     * 预览和拉流的绑定信息；
     *
     * @param uid
     * @param streamId
     * @return
     */
    public int configRenderRemote(String uid, String streamId) {
        // Chooses the render object and texture names and a surface type for the current stream
        // type. Two branches reject an empty uid with -1 (surface types 5 and 1); a third accepts
        // any uid (surface type 1). IJKPLAYER leaves the names null and the surface type at -1,
        // and an unknown type returns -2.
        String sdkUserObjectName = null;
        String sdkTextureName = null;
        int surfaceType = -1;

        LMStreamType streamType = mLMStreamType;
        if (streamType == LMStreamType.LINKV) {
            if (TextUtils.isEmpty(uid)) {
                return -1;
            }

            surfaceType = 5;
            sdkUserObjectName = uid;
            sdkTextureName = uid;
        } else if (streamType == LMStreamType.ZEGO) {
            surfaceType = 1;

            sdkUserObjectName = uid;
            sdkTextureName = uid;
        } else if (streamType == LMStreamType.IJKPLAYER) {
            sdkUserObjectName = null;
            sdkTextureName = null;
        } else if (streamType == LMStreamType.TENCENT) {
            if (TextUtils.isEmpty(uid)) {
                return -1;
            }

            surfaceType = 1;
            sdkUserObjectName = uid;
            sdkTextureName = uid;
        } else {
            return -2;
        }

        // The initialization check comes after the type switch, so an unknown type returns -2 even
        // when no context exists.
        LiveContext liveCore = mLmLiveCore;
        if (liveCore == null) {
            return -10000;
        }

        RenderItemManager renderer = liveCore.renderFilter;
        // Example: while isMyInBigView is true the lookup receives false. The remote item then
        // gets the audience template with priority 99, and the local preview keeps the full-screen
        // template with priority 1.
        Pair<String, Integer> layoutAttri = getLayoutNameAndPriority(!isMyInBigView);

        // The remote item uses the uid as both object and texture name. switchBigView and
        // stopPullStream later find the item by that same name.
        RenderItem item = renderer.createItem(layoutAttri.second.intValue(), sdkUserObjectName, layoutAttri.first, sdkTextureName, true, surfaceType);
        if (item == null) {
            return -3;
        }

        // A nonzero apply result becomes -4. Nothing is removed here, so the created item stays in
        // the manager.
        int code = item.apply();
        if (code != 0) {
            return -4;
        }

        // This check runs after the item has been applied, so a -5 result still leaves the remote
        // item in place.
        if (mLmLiveCore.roomSession == null) {
            return -5;
        }

        // Stored only on success. A failed call keeps the previous remote binding for
        // switchBigView.
        pullUID = uid;
        pullStreamID = streamId;

        return 0;
    }


    /**
     * 请求直播间相关数据，加入直播间；
     *
     * @param roomID
     * @param pname
     * @return
     */
    public int enterRoom(String roomID, String pname) {
        // -1 means initialize has not run or release has already cleared the context.
        if (mLmLiveCore == null) {
            return -1;
        }

        // The id is recorded before the type check and the room controller check, so room event
        // filtering uses it even if entering fails below.
        mRoomID = roomID;

        // Every accepted type enters with video and audio disabled. Only the TENCENT branch also
        // passes pname, as extraConfig.
        EnterRoomConfig enterConfig = new EnterRoomConfig();
        if (mLMStreamType == LMStreamType.LINKV) {
            enterConfig.streamType = LMStreamType.LINKV;
            enterConfig.roomId = roomID;
            enterConfig.videoEnabled = false;
            enterConfig.audioEnabled = false;
        } else if (mLMStreamType == LMStreamType.ZEGO) {
            enterConfig.streamType = LMStreamType.ZEGO;
            enterConfig.roomId = roomID;
            enterConfig.videoEnabled = false;
            enterConfig.audioEnabled = false;
        } else if (mLMStreamType == LMStreamType.IJKPLAYER) {
            enterConfig.streamType = LMStreamType.IJKPLAYER;
            enterConfig.roomId = roomID;
            enterConfig.videoEnabled = false;
            enterConfig.audioEnabled = false;
        } else if (mLMStreamType == LMStreamType.TENCENT) {
            enterConfig.streamType = LMStreamType.TENCENT;
            enterConfig.roomId = roomID;
            enterConfig.videoEnabled = false;
            enterConfig.audioEnabled = false;
            enterConfig.extraConfig = pname;
        } else {
            // An unsupported stream type throws here instead of returning a code as the other
            // methods do.
            throw new RuntimeException(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }

        LMStreamRoomController roomHelper = mLmLiveCore.roomSession;
        if (roomHelper == null) {
            return -2;
        }

        // The return value is the controller's immediate result. A successful join is reported
        // later through onJoinRoomSuccess, which receives the listener's msg argument; failures
        // are only logged.
        int code = roomHelper.enterRoom(enterConfig, new LMStreamRoomEnterListener() {
            @Override
            public void onLMStreamRoomEnter(boolean success, int code, String msg) {
                if (success) {
                    if (mLiveCoreStateCallBack != null) {
                        mLiveCoreStateCallBack.onJoinRoomSuccess(msg);
                    }
                } else {
                    StringFogDecoder.decrypt(LiveStringUtils.checkSdkAndGet("", "",
                            LiveStringUtils.checkSdkAndGet("", "", StringDecryptor.decrypt("", ""), "", ""),
                            "", ""), StringDecryptor.decrypt("", ""));
                }
            }
        });

        return code;
    }


    /**
     * 离开当前直播间
     */
    public int leaveRoom() {
        // The return value is the controller's immediate code. The outcome of leaving is only
        // logged inside the listener and never reaches the state callback.
        LiveContext liveCore = mLmLiveCore;
        if (liveCore == null) {
            return -10000;
        }

        LMStreamRoomController roomHelper = liveCore.roomSession;
        if (roomHelper == null) {
            return -1;
        }

        int code = roomHelper.leaveRoom(new RoomLeaveListener() {
            @Override
            public void onLMStreamRoomLeave(boolean success, int errorCode, String roomID) {
                if (success) {
                    StringFogDecoder.decrypt(LiveStringUtils.checkSdkAndGet("", "",
                            LiveStringUtils.checkSdkAndGet("", "", StringDecryptor.decrypt("", ""), "", ""),
                            "", ""), StringDecryptor.decrypt("", ""));
                } else {
                    StringFogDecoder.decrypt(LiveStringUtils.checkSdkAndGet("", "",
                            LiveStringUtils.checkSdkAndGet("", "", StringDecryptor.decrypt("", ""), "", ""),
                            "", ""), StringDecryptor.decrypt("", ""));
                }
            }
        });

        return code;
    }

    /**
     * 释放所有资源
     */
    public void release() {
        // Teardown order: processor graph, room, render items, then the renderer. The renderer is
        // marked not ready, its GL thread is stopped, its device destroyed, its helpers dropped
        // and its runtime released. Every part is null-checked, so this also cleans up a context
        // that initialize left half built.
        LiveContext liveCore = mLmLiveCore;
        if (liveCore != null) {
            LiveLogger.warning(liveCore.sessionId + StringDecryptor.decrypt("", ""));

            ProcessorRegistry videoSettings = liveCore.videoSettings;
            if (videoSettings != null) {
                // Connections are removed before the sinks and processors themselves are
                // destroyed.
                videoSettings.disconnectAll();
                videoSettings.destroySinks();
                videoSettings.destroyProcessors();

                liveCore.videoSettings = null;
            }

            //房间参数
            LMStreamRoomController roomHelper = liveCore.roomSession;
            if (roomHelper != null) {
                roomHelper.release();
                liveCore.roomSession = null;
            }

            RenderItemManager filterRenderer = liveCore.renderFilter;
            if (filterRenderer != null) {
                // Holds the same lock on the items list that afterRenderDeviceCreated and
                // stopPullStream use while they walk it.
                synchronized (filterRenderer.items) {
                    for (int i = 0; i < filterRenderer.items.size(); i++) {
                        RenderItem item = (RenderItem) filterRenderer.items.get(i);
                        item.release();
                    }
                    filterRenderer.items.clear();
                }

                liveCore.renderFilter = null;
            }

            //render和runtime
            LMRenderController renderHelper = liveCore.renderer;
            if (renderHelper != null) {
                // Cleared before the GL thread stops. onLMGLKitViewCreated sets the same flag once
                // a device exists.
                renderHelper.renderReady.set(false);

                LMGLKitThread thread = renderHelper.glThread;
                if (thread != null) {
                    thread.stop();
                    renderHelper.glThread = null;
                }

                // The device is destroyed with a null surface because no surface from the view is
                // available at this point.
                renderHelper.onDeviceDestroyed(null);

                renderHelper.effectHelperHolder = null;
                renderHelper.userTagManager = null;
                renderHelper.textureHolder = null;
                renderHelper.renderHandler = null;

                LMGLKitRuntime runtime = renderHelper.runtime;
                if (runtime != null) {
                    runtime.release();
                    renderHelper.runtime = null;
                }

                liveCore.renderer = null;
            }

            liveCore.config = null;

            LiveLogger.warning(liveCore.sessionId + StringDecryptor.decrypt("", ""));
            // From here on every public method sees an uninitialized manager. The render view is
            // kept and only released below.
            mLmLiveCore = null;
        }

        if (mRenderView != null) {
            mRenderView.setEventListener(null);
            mRenderView.setTouchListener(null);
            mRenderView.finalRelease();
        }
    }

    public void setmOutPullEventListener(RoomFirstFrameListener listener) {
        mOutPullEventListener = listener;
    }

    public void setLiveCoreStateCallBack(LiveCoreStateCallBack liveCoreStateCallBack) {
        mLiveCoreStateCallBack = liveCoreStateCallBack;
    }

    /**
     * Does nothing when the engine, the room controller or its room engine is missing. The audio
     * configuration is applied before the observer is attached.
     */
    public void setLmStreamRoomAudioDataObserverListener(LMStreamAudioObserver observer) {
        LiveContext liveCore = mLmLiveCore;
        if (liveCore == null) {
            return;
        }

        LMStreamRoomController roomHelper = liveCore.roomSession;
        if (roomHelper == null) {
            return;
        }

        LMStreamRoom roomSdk = roomHelper.roomEngine;
        if (roomSdk != null) {
            roomSdk.setAudioConfig(1, 16000, 2);
            roomHelper.roomEngine.setTranslateAudioDataListener(observer);
        }
    }

    /**
     * surface的生命周期分为两部分:
     * - 创建surface和不断的更换surface
     * - 释放surface
     */
    RenderDeviceListener renderLifeCycleListener = new RenderDeviceListener() {
        @Override
        public void beforeRenderDeviceChanged(LMRenderController controller) {

        }

        @Override
        public void afterRenderDeviceChanged(LMRenderController controller) {

        }

        @Override
        public void beforeRenderDeviceDestroyed(LMRenderController controller) {
            // Installed as the render controller's renderHandler at the end of initialize. Before
            // the device goes away it flushes pending runtime work, then removes every
            // object-texture binding and deletes all textures.
            LMGLKitRuntime runtime = controller.runtime;
            if (runtime != null) {
                runtime.dispatchFlush();
                controller.runtime.getObjectHelper().removeAllObjectTexture();
                controller.runtime.getTextureHelper().deleteAllTextures();
            }
        }

        @Override
        public void afterRenderDeviceDestroyed(LMRenderController controller) {

        }

        @Override
        public void beforeRenderDeviceCreated(LMRenderController controller) {

        }

        @Override
        public void afterRenderDeviceCreated(LMRenderController controller) {
            // After a device has been created, every existing render item is applied again under
            // the items lock. This covers items built before the surface existed, such as the
            // preview item from startPreview, or items built on a previous surface.
            if (mLmLiveCore == null) {
                return;
            }

            RenderItemManager renderer = mLmLiveCore.renderFilter;
            if (renderer != null) {
                synchronized (renderer.items) {
                    for (int i = 0; i < renderer.items.size(); i++) {
                        RenderItem item = (RenderItem) renderer.items.get(i);
                        item.apply();
                    }
                }
            }
        }
    };

    /**
     * 拉流状态相关回调
     */
    private final LMStreamRoomEventListener mLmStreamRoomEventListener = new LMStreamRoomEventListener() {
        @Override
        public void onLMStreamRoomEventEnter(boolean success, String roomID, String userID, String streamID) {
            StringFogDecoder.decrypt(LiveStringUtils.checkSdkAndGet("", "",
                    LiveStringUtils.checkSdkAndGet("", "",
                    LiveStringUtils.checkSdkAndGet("", "", StringDecryptor.decrypt("", ""), "", ""),
                    "", ""), "", ""), StringDecryptor.decrypt("", ""));

            // Forwarded only when a callback is set and the event's room id matches mRoomID
            // ignoring case. Failed enters are dropped. The event's room id must not be null.
            if (mLiveCoreStateCallBack != null && roomID.equalsIgnoreCase(mRoomID)) {
                if (success) {
                    mLiveCoreStateCallBack.onUserEnterRoom(userID, streamID);
                }
            }
        }

        @Override
        public void onLMStreamRoomEventLeave(boolean success, String roomID, String userID, String streamID) {
            StringFogDecoder.decrypt(LiveStringUtils.checkSdkAndGet("", "",
                    LiveStringUtils.checkSdkAndGet("", "",
                    LiveStringUtils.checkSdkAndGet("", "", StringDecryptor.decrypt("", ""), "", ""),
                    "", ""), "", ""), StringDecryptor.decrypt("", ""));

            // Same filter as for enters: a leave is forwarded only on success and only for the
            // current room.
            if (mLiveCoreStateCallBack != null && roomID.equalsIgnoreCase(mRoomID)) {
                if (success) {
                    mLiveCoreStateCallBack.onUserLeaveRoom(userID, streamID);
                }
            }
        }

        @Override
        public void onLMStreamRoomEventKickOut(int reason, String roomID, String userID, String streamID) {
            StringFogDecoder.decrypt(LiveStringUtils.checkSdkAndGet("", "",
                    LiveStringUtils.checkSdkAndGet("", "",
                    LiveStringUtils.checkSdkAndGet("", "", StringDecryptor.decrypt("", ""), "", ""),
                    "", ""), "", ""), StringDecryptor.decrypt("", ""));
        }

        @Override
        public void onLMStreamRoomEventDisconnected(String roomID) {
            StringFogDecoder.decrypt(LiveStringUtils.checkSdkAndGet("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
        }

        @Override
        public void onLMStreamRoomEventReconnected(String roomID) {
            StringFogDecoder.decrypt(LiveStringUtils.checkSdkAndGet("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
        }

        @Override
        public void onLMPushStreamStateUpdate(int state, String userID, String streamName, String msg) {
            StringFogDecoder.decrypt(LiveStringUtils.checkSdkAndGet("", "",
                    LiveStringUtils.checkSdkAndGet("", "",
                    LiveStringUtils.checkSdkAndGet("", "", StringDecryptor.decrypt("", ""), "", ""),
                    "", ""), "", ""), StringDecryptor.decrypt("", ""));
        }

        @Override
        public void onLMPullStreamStateUpdate(int state, String userID, String streamName, String msg) {
            StringFogDecoder.decrypt(LiveStringUtils.checkSdkAndGet("", "",
                    LiveStringUtils.checkSdkAndGet("", "",
                    LiveStringUtils.checkSdkAndGet("", "", StringDecryptor.decrypt("", ""), "", ""),
                    "", ""), "", ""), StringDecryptor.decrypt("", ""));
        }
    };

    private final RoomFirstFrameListener mLmStreamRoomPullEventListener = new RoomFirstFrameListener() {
        @Override
        public void onLMStreamRoomPullFirstFrame(int reason, String roomID, String streamID, int width, int height) {
            StringFogDecoder.decrypt(LiveStringUtils.checkSdkAndGet("", "",
                    LiveStringUtils.checkSdkAndGet("", "", StringDecryptor.decrypt("", ""), "", ""),
                    "", ""), StringDecryptor.decrypt("", ""));

            // Every first-frame event is passed on unchanged to the listener set through
            // setmOutPullEventListener, if there is one.
            if (mOutPullEventListener != null) {
                mOutPullEventListener.onLMStreamRoomPullFirstFrame(reason, roomID, streamID, width, height);
            }
        }
    };

    private final LMStreamCompletedListener mLmStreamRoomCompletedListener = new LMStreamCompletedListener() {
        @Override
        public void onLMStreamRoomCompleted(String roomID, String streamID, String extra) {
            StringFogDecoder.decrypt(LiveStringUtils.checkSdkAndGet("", "",
                    LiveStringUtils.checkSdkAndGet("", "",
                    LiveStringUtils.checkSdkAndGet("", "", StringDecryptor.decrypt("", ""), "", ""),
                    "", ""), "", ""), StringDecryptor.decrypt("", ""));
        }
    };

    private final LMStreamRoomErrorListener mLmStreamRoomErrorListener = new LMStreamRoomErrorListener() {
        @Override
        public void onLMStreamRoomError(int reason, String roomID, String streamID, String extra, String info) {
            StringFogDecoder.decrypt(LiveStringUtils.checkSdkAndGet("", "",
                    LiveStringUtils.checkSdkAndGet("", "",
                    LiveStringUtils.checkSdkAndGet("", "", StringDecryptor.decrypt("", ""), "", ""),
                    "", ""), "", ""), StringDecryptor.decrypt("", ""));
        }
    };

    private final RoomTimeoutListener mLmStreamRoomTimeoutListener = new RoomTimeoutListener() {
        @Override
        public void onLMStreamRoomTimeout(int reason, String roomID, String streamID, String extra, String info) {
            StringFogDecoder.decrypt(LiveStringUtils.checkSdkAndGet("", "",
                    LiveStringUtils.checkSdkAndGet("", "",
                    LiveStringUtils.checkSdkAndGet("", "", StringDecryptor.decrypt("", ""), "", ""),
                    "", ""), "", ""), StringDecryptor.decrypt("", ""));
        }
    };

    /**
     * SDk事件的监听器
     */
    private final LiveEventListener mLmLiveCoreEventListener = new LiveEventListener() {
        // Registered with the global dispatcher through a weak reference. Because this manager
        // holds it strongly in a field, it stays registered for as long as the manager is
        // reachable.
        @Override
        public void onLMLiveCoreEvent(LMLiveCoreEventOrigin origin, LMLiveCoreEventType type, Map event) {

        }
    };

    /**
     * 播放器surface的生命周期监听器
     */
    private final LMGLKitSurfaceView.LMGLKitViewListener mLMGLKitViewListener = new LMGLKitSurfaceView.LMGLKitViewListener() {
        @Override
        public void onLMGLKitViewCreated(Surface surface, int width, int height) {
            // Works in two phases. First the render device is created on the new surface, ending
            // in code 0, -1 when there is no controller, or -2 when the runtime fails. Then the
            // beauty and crop filters are configured, and each missing piece reports its own
            // error.
            if (mLmLiveCore == null) {
                return;
            }

            LiveContext liveCtx = mLmLiveCore;
            LMRenderController renderController = liveCtx.renderer;
            int filterCode = -1;
            int code;
            if (renderController == null) {
                LiveStringUtils.appendAndLogError("", "",
                        new StringBuilder().append(liveCtx.sessionId)
                        .append(StringDecryptor.decrypt("", ""))
                        .append(System.identityHashCode(surface)));
                code = -1;
            } else {
                LiveStringUtils.appendAndLogLive("", "",
                        new StringBuilder().append(liveCtx.sessionId)
                        .append(StringDecryptor.decrypt("", ""))
                        .append(System.identityHashCode(surface)));

                // The before and after hooks surround runtime.onDeviceCreated. The after hook,
                // which applies all render items again, runs only when the runtime returned 0.
                RenderDeviceListener renderHandler = renderController.renderHandler;
                if (renderHandler != null) {
                    renderHandler.beforeRenderDeviceCreated(renderController);
                }

                LMGLKitRuntime runtime = renderController.runtime;
                code = 0;
                int deviceCode;
                if (runtime == null) {
                    deviceCode = -1;
                } else {
                    deviceCode = runtime.onDeviceCreated(surface);
                    if (deviceCode == 0) {
                        // Only a successful device creation marks the renderer ready. release
                        // clears this flag.
                        renderController.renderReady.set(true);

                        if (renderHandler != null) {
                            renderHandler.afterRenderDeviceCreated(renderController);
                        }
                    }
                }

                if (deviceCode != 0) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(liveCtx.sessionId);
                    builder.append(StringDecryptor.decrypt("", ""));
                    builder.append(System.identityHashCode(surface));
                    androidx.work.impl.workers.a_2.x("", "", builder, deviceCode);
                    LiveStringUtils.appendAndLogError("", "", builder);
                    code = -2;
                } else {
                    // Sinks and processors are copied while holding their registry locks. They are
                    // started and prepared after the locks are released, so those calls do not run
                    // while a lock is held.
                    ProcessorRegistry videoSettings = liveCtx.videoSettings;
                    if (videoSettings != null) {
                        ArrayList<VideoPlayer> sinks = new ArrayList<>();
                        synchronized (videoSettings.sinks) {
                            if (!videoSettings.sinks.isEmpty()) {
                                sinks.addAll(videoSettings.sinks);
                            }
                        }
                        if (!sinks.isEmpty()) {
                            for (int i = 0; i < sinks.size(); i++) {
                                VideoPlayer sink = sinks.get(i);
                                sink.start();
                            }
                        }

                        ArrayList<FrameProcessor> processors = new ArrayList<>();
                        synchronized (videoSettings.processors) {
                            if (!videoSettings.processors.isEmpty()) {
                                processors.addAll(videoSettings.processors);
                            }
                        }
                        if (!processors.isEmpty()) {
                            for (int i = 0; i < processors.size(); i++) {
                                FrameProcessor processor = processors.get(i);
                                processor.prepare();
                            }
                        }
                    }

                    LiveStringUtils.appendAndLogLive("", "",
                            new StringBuilder().append(liveCtx.sessionId)
                            .append(StringDecryptor.decrypt("", ""))
                            .append(System.identityHashCode(surface)));
                }
            }

            // Any device failure is reported as ERROR_SURFACE_CREATE_DEVICE with the inner code as
            // the message. Filter setup is then skipped.
            if (code != 0) {
                reportError(ERROR_SURFACE_CREATE_DEVICE, String.valueOf(code));
                return;
            }

            LMRenderController render = mLmLiveCore.renderer;
            if (render == null) {
                reportError(ERROR_INIT_RENDERCONTROLLER_IS_NULL, "");
                return;
            }

            // Each missing part reports its own init code and stops further setup: the render
            // controller, its effect helper, then its user tag manager.
            LMRenderHelper effectController = mLmLiveCore.renderer != null ? mLmLiveCore.renderer.effectHelperHolder : null;
            if (effectController == null) {
                reportError(ERROR_INIT_RENDEREFFECTCONTROLLER_IS_NULL, "");
                return;
            }

            if (render.userTagManager == null) {
                reportError(ERROR_SURFACE_CREATE_OBJECT_IS_NULL, "");
                return;
            }

            // A nonzero result from this first filter parameter is reported as
            // ERROR_INIT_FACEPOINTS_IS_NULL, and the crop filter is left unset.
            code = effectController.setFilterParam(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (code != 0) {
                reportError(ERROR_INIT_FACEPOINTS_IS_NULL, String.valueOf(code));
                return;
            }

            String filterName = StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // keys and values are parallel arrays of six entries. The second and third values, 720
            // and 1280, match the camera width and height set in startPreview.
            String[] keys = new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};
            String[] values = new String[]{"0", "720", "1280", StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};
            LMGLKitEffectHelper effectHelper = effectController.getEffectHelper();
            if (effectHelper != null) {
                // filterCode starts at -1, so a missing effect helper is also reported as
                // ERROR_SURFACE_CREATE_CROP_FILTER_ERROR.
                filterCode = effectHelper.setFilterParams(filterName, keys, values);
            }
            if (filterCode != 0) {
                reportError(ERROR_SURFACE_CREATE_CROP_FILTER_ERROR, String.valueOf(filterCode));
            }
        }

        @Override
        public void onLMGLKitViewChanged(Surface surface, int width, int height) {
            if (mLmLiveCore == null) {
                return;
            }

            LiveContext liveCtx = mLmLiveCore;

            LiveStringUtils.appendAndLogLive("", "",
                    new StringBuilder().append(liveCtx.sessionId)
                    .append(StringDecryptor.decrypt("", ""))
                    .append(System.identityHashCode(surface)));

            // A failed device change is only logged. No reportError call is made, unlike on
            // surface creation, and the after hook runs only when the change returned 0.
            LMRenderController renderController = liveCtx.renderer;
            if (renderController != null) {
                RenderDeviceListener renderHandler = renderController.renderHandler;
                if (renderHandler != null) {
                    renderHandler.beforeRenderDeviceChanged(renderController);
                }

                LMGLKitRuntime runtime = renderController.runtime;
                int code;
                if (runtime == null) {
                    code = -1;
                } else {
                    code = runtime.onDeviceChanged(surface);

                    if (code == 0 && renderHandler != null) {
                        renderHandler.afterRenderDeviceChanged(renderController);
                    }
                }

                if (code != 0) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(liveCtx.sessionId);
                    builder.append(StringDecryptor.decrypt("", ""));
                    builder.append(System.identityHashCode(surface));
                    androidx.work.impl.workers.a_2.x("", "", builder, code);
                    LiveStringUtils.appendAndLogError("", "", builder);
                }
            }

            ProcessorRegistry videoSettings = liveCtx.videoSettings;
            if (videoSettings != null) {
                ArrayList<VideoPlayer> sinks = new ArrayList<>();
                synchronized (videoSettings.sinks) {
                    if (!videoSettings.sinks.isEmpty()) {
                        sinks.addAll(videoSettings.sinks);
                    }
                }
                if (!sinks.isEmpty()) {
                    for (int i = 0; i < sinks.size(); i++) {
                        VideoPlayer sink = sinks.get(i);
                    }
                }

                ArrayList<FrameProcessor> processors = new ArrayList<>();
                synchronized (videoSettings.processors) {
                    if (!videoSettings.processors.isEmpty()) {
                        processors.addAll(videoSettings.processors);
                    }
                }
                if (!processors.isEmpty()) {
                    for (int i = 0; i < processors.size(); i++) {
                        FrameProcessor processor = processors.get(i);
                    }
                }
            }

            LiveStringUtils.appendAndLogLive("", "",
                    new StringBuilder().append(liveCtx.sessionId)
                    .append(StringDecryptor.decrypt("", ""))
                    .append(System.identityHashCode(surface)));
        }

        @Override
        public void onLMGLKitViewDestroyed(Surface surface) {
            if (mLmLiveCore == null) {
                return;
            }

            LiveContext liveCtx = mLmLiveCore;

            LiveStringUtils.appendAndLogLive("", "",
                    new StringBuilder().append(liveCtx.sessionId)
                    .append(StringDecryptor.decrypt("", ""))
                    .append(System.identityHashCode(surface)));

            // Sinks are paused, from a copy taken under the lock, before the render device is
            // destroyed. This is the reverse of the start calls made on creation.
            ProcessorRegistry videoSettings = liveCtx.videoSettings;
            if (videoSettings != null) {
                ArrayList<VideoPlayer> sinks = new ArrayList<>();
                synchronized (videoSettings.sinks) {
                    if (!videoSettings.sinks.isEmpty()) {
                        sinks.addAll(videoSettings.sinks);
                    }
                }
                if (!sinks.isEmpty()) {
                    for (int i = 0; i < sinks.size(); i++) {
                        VideoPlayer sink = sinks.get(i);
                        sink.pause();
                    }
                }

                ArrayList<FrameProcessor> processors = new ArrayList<>();
                synchronized (videoSettings.processors) {
                    if (!videoSettings.processors.isEmpty()) {
                        processors.addAll(videoSettings.processors);
                    }
                }
                if (!processors.isEmpty()) {
                    for (int i = 0; i < processors.size(); i++) {
                        FrameProcessor processor = processors.get(i);
                    }
                }
            }

            LMRenderController render = liveCtx.renderer;
            if (render != null) {
                // A nonzero destroy result is only logged, on the normal live log rather than the
                // error log.
                int errorCode = render.onDeviceDestroyed(surface);
                if (errorCode != 0) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(liveCtx.sessionId);
                    builder.append(StringDecryptor.decrypt("", ""));
                    builder.append(System.identityHashCode(surface));
                    androidx.work.impl.workers.a_2.x("", "", builder, errorCode);
                    LiveStringUtils.appendAndLogLive("", "", builder);
                }
            }
            LiveStringUtils.appendAndLogLive("", "",
                    new StringBuilder().append(liveCtx.sessionId)
                    .append(StringDecryptor.decrypt("", ""))
                    .append(System.identityHashCode(surface)));
        }
    };

    /**
     * Loads the face tracking model, weights and config from the download cache directory into the
     * shared FaceRenderManager session. startPreview and startCamera both call it.
     */
    private void startFaceDetector() {
        // Does nothing until initialize has created both the engine context and the render view.
        if (invalid()) {
            return;
        }

        //建立SDK
        File modelFile = new File(DownloadUtil.getCachedPath(), StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        File weightsFile = new File(DownloadUtil.getCachedPath(), StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        File configFile = new File(DownloadUtil.getCachedPath(), StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        FaceModelConfig faceConfig = new FaceModelConfig();
        faceConfig.modelType = 2;
        faceConfig.modelName = StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        faceConfig.modelPath = modelFile.getAbsolutePath();
        faceConfig.weightsPath = weightsFile.getAbsolutePath();
        faceConfig.configPath = configFile.getAbsolutePath();

        if (faceConfig.hasValidFiles()) {
            String configPath = faceConfig.configPath;
            int mode = CommonConstants.DEFAULT_INT;
            if (!TextUtils.isEmpty(configPath)) {
                File file = new File(configPath);
                if (file.exists()) {
                    file.isFile();
                }
            }
        }

        // 建立人脸骨骼点SDK;
        FaceRenderManager renderer = FaceRenderManager.getInstance();
        int code;
        // Result codes: -1 for an invalid model config, -2 when a session already exists, so
        // repeated calls keep the loaded detector. A failed load ends as -102 when the files are
        // not valid and -110 when FaceDetector.load fails or throws an IOException, because those
        // inner values are offset by -100.
        if (faceConfig.isInvalid()) {
            code = -1;
        } else if (renderer.session != null) {
            code = -2;
        } else {
            // The session is put on the singleton before loading so the detector and config can be
            // attached to it. It is removed again below if loading fails.
            FaceTrackState session = new FaceTrackState();
            renderer.session = session;

            int ret = -2;
            if (faceConfig.hasValidFiles()) {
                File model = new File(faceConfig.modelPath);
                File weights = new File(faceConfig.weightsPath);
                FaceDetector detector;
                try {
                    detector = FaceDetector.load(model, weights, faceConfig.modelType, true);
                } catch (IOException e) {
                    e.printStackTrace();
                    detector = null;
                }
                if (detector == null) {
                    ret = -10;
                } else {
                    session.detector = detector;
                    session.config = faceConfig;
                    ret = 0;
                }
            }

            // On failure the half-built session is cleared, so the next call tries to load again
            // instead of stopping at -2.
            if (ret != 0) {
                FaceTrackState current = renderer.session;
                current.detector = null;
                current.config = null;
                renderer.session = null;
                code = ret - 100;
            } else {
                code = 0;
            }
        }

        // Failures are only logged. Callers get no result from this method.
        if (code != 0) {
            com.ralviria.recordlib.service.util.RecordLog.logTagged(TAG, StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + code);
        }
    }

    /**
     * 开启本地采集 & 渲染
     */
    public int startPreview() {
        // Sets up the local camera chain: a camera producer feeds a dispatcher, which passes
        // frames to the face detection processor and the filter consumer. A render item then shows
        // the camera object, and the producer is started. Codes -2 to -8 mark the step that
        // failed.
        LiveContext liveCore = mLmLiveCore;
        if (liveCore == null) {
            return -1;
        }

        ProcessorRegistry videoSettings = liveCore.videoSettings;
        LMRenderController renderHelper = liveCore.renderer;

        //摄像头参数
        CameraPreviewConfig cameraConfig = new CameraPreviewConfig();
        cameraConfig.application = LiveSdkManager.appContext;
        cameraConfig.frameRate = 20;
        cameraConfig.width = 720;
        cameraConfig.height = 1280;
        cameraConfig.surfaceType = 1;
        // front camera by default (the producer opens facing 1 for it)
        cameraConfig.autoFocusEnabled = true;
        cameraConfig.imageFormat = 8;

        //摄像头合成的ShaderName和TextureName
        FrameConfig consumerTarget = new FrameConfig(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                , mPreviewObjectName, mPreviewTextureName
                , 1
                , 1);
        consumerCameraTarget = consumerTarget;
        consumerTarget.mirror = true;
        consumerTarget.enabled = true;
        consumerTarget.beauty = true;

        //cache/load图片合成的ShaderName和TextureName
        consumerImageTarget = new FrameConfig(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                , mPreviewLoadingObjectName, mPreviewLoadingTextureName
                , 2
                , 2);

        //处理链&相机分配
        FrameConfig cameraTarget = consumerCameraTarget;
        CameraVideoProducer producer = null;
        if (!cameraConfig.isValid()) {
            // Find-or-register: an existing camera sink of this name is reused. A new one that the
            // registry refuses is destroyed and left null.
            producer = (CameraVideoProducer) videoSettings.findSink(StringDecryptor.decrypt("", ""));
            if (producer == null) {
                producer = new CameraVideoProducer(StringDecryptor.decrypt("", ""));
                if (!videoSettings.registerSink(producer)) {
                    producer.destroy();
                    producer = null;
                }
            }
            if (producer != null) {
                // The producer receives its own clone of the camera config, with the producer
                // itself as the preview listener.
                CameraPreviewConfig producerConfig = cameraConfig.clone();
                if (producerConfig != null) {
                    producerConfig.previewListener = producer;
                }
                producer.camera = producerConfig;
                producer.target = cameraTarget;
            }
        }
        cameraProducer = producer;
        if (producer == null) {
            return -2;
        }

        // Same find-or-register pattern for the face detection processor. Once it is present, the
        // FaceRenderManager singleton keeps only a weak reference to the render controller.
        FaceDetectionProcessor faceDetector = (FaceDetectionProcessor) videoSettings.findProcessor(StringDecryptor.decrypt("", ""));
        if (faceDetector == null) {
            faceDetector = new FaceDetectionProcessor(StringDecryptor.decrypt("", ""));
            if (!videoSettings.registerProcessor(faceDetector)) {
                faceDetector.destroy();
                faceDetector = null;
            }
        }
        if (faceDetector != null) {
            FaceRenderManager renderer = FaceRenderManager.getInstance();
            renderer.rendererRef = new WeakReference<>(renderHelper);
        }

        //滤镜
        FrameDispatcher analyze = null;
        if (faceDetector != null) {
            // The dispatcher holds weak references: the face detector as primary target and the
            // filter consumer as secondary target. If the detector, the consumer or the dispatcher
            // cannot be obtained, analyze stays null and -3 is returned.
            FilterConsumer consumer = videoSettings.acquireProcessor(renderHelper);
            if (consumer != null) {
                FrameDispatcher dispatcher = (FrameDispatcher) videoSettings.findProcessor(StringDecryptor.decrypt("", ""));
                if (dispatcher == null) {
                    dispatcher = new FrameDispatcher(StringDecryptor.decrypt("", ""));
                    if (!videoSettings.registerProcessor(dispatcher)) {
                        dispatcher.destroy();
                        dispatcher = null;
                    }
                }
                if (dispatcher != null) {
                    analyze = dispatcher;
                    analyze.primaryTarget = new WeakReference<>(faceDetector);
                    analyze.secondaryTarget = new WeakReference<>(consumer);
                }
            }
        }

        if (analyze == null) {
            return -3;
        }

        //绑定相机采集处理和渲染处理；
        if (!videoSettings.connect(cameraProducer.getName(), analyze.name)) {
            return -4;
        }

        RenderItemManager animation = mLmLiveCore.renderFilter;
        // While isMyInBigView is true the preview gets the full-screen template with priority 1.
        // Otherwise it gets the audience template with priority 99.
        Pair<String, Integer> layout = getLayoutNameAndPriority(isMyInBigView);
        RenderItem item = animation.createItem(layout.second.intValue(), consumerCameraTarget.objectName, layout.first, consumerCameraTarget.textureName, false, 8);
        if (item == null) {
            return -5;
        }

        int code = item.apply();
        if (code != 0) {
            return -6;
        }

        // For states 1 and 2 the method returns 0 at once and skips setRotation(1000) and the face
        // detector. State 3 is resumed first, and -7 is returned if resuming fails.
        code = cameraProducer.getState();
        if (2 == code) {
            return 0;
        }
        if (1 == code) {
            return 0;
        }
        if (3 == code && cameraProducer.resume() != 0) {
            return -7;
        }

        // closeOrOpenCamera and startPushStream make the same setRotation(1000) call on their
        // producers. Here a nonzero result gives -8.
        code = cameraProducer.setRotation(1000);
        if (code != 0) {
            return -8;
        }

        // The face detector is loaded last. Its outcome does not change the 0 result.
        startFaceDetector();

        return 0;
    }

    /**
     * 拉取对方流
     */
    public int startPullStreamWithOutRender(String uid, String streamName) {
        // Chooses the pull user and stream ids by stream type. IJKPLAYER uses neither id, one
        // uid-only branch rejects an empty uid, and the other two branches also take streamName,
        // one of them rejecting an empty uid. The room is always mRoomID from enterRoom.
        String roomId = mRoomID;
        String userId;
        String streamId;

        LMStreamType streamType = mLMStreamType;
        if (streamType == LMStreamType.LINKV) {
            if (TextUtils.isEmpty(uid)) {
                return -1;
            }

            userId = uid;
            streamId = null;
        } else if (streamType == LMStreamType.ZEGO) {
            userId = uid;
            streamId = streamName;
        } else if (streamType == LMStreamType.IJKPLAYER) {
            userId = null;
            streamId = null;
        } else if (streamType == LMStreamType.TENCENT) {
            if (TextUtils.isEmpty(uid)) {
                return -1;
            }

            userId = uid;
            streamId = streamName;
        } else {
            return -2;
        }

        LiveContext liveCore = mLmLiveCore;
        if (liveCore == null) {
            return -10000;
        }

        LMStreamRoomController roomHelper = liveCore.roomSession;
        if (roomHelper == null) {
            return -5;
        }

        int code = -2;
        StreamUser player = null;
        PullStreamConfig playConfig = new PullStreamConfig(0);
        playConfig.streamType = streamType;
        playConfig.roomId = roomId;
        playConfig.userId = userId;
        playConfig.streamId = streamId;
        // The stream id also serves as the play URL, so the IJKPLAYER path pulls with a null URL.
        playConfig.playUrl = streamId;

        // do/while(false) with break gives a single exit point. Every path therefore reaches
        // closeOrOpenStreamVolume below.
        do {
            if (playConfig.isInvalid()) {
                break;
            }

            if (roomHelper.isNotInRoom()) {
                code = -3;
                break;
            }

            LMStreamRoom roomSdk = null;
            // IJKPLAYER streams are played by the pull manager, so the room engine and its
            // authentication are checked only for the other types.
            if (LMStreamType.IJKPLAYER != streamType) {
                roomSdk = roomHelper.roomEngine;
                if (roomSdk == null) {
                    code = -10;
                    break;
                }
                if (!roomSdk.isAuthSuccessed()) {
                    code = -11;
                    break;
                }
            }

            StreamUserList playerHelper = roomHelper.streamUsers;
            // A StreamUser is added only when the type lies strictly between NONE and MAX, both
            // ids are non-empty and the user is not already listed. Example: pulling the same uid
            // twice gives -20 on the second call, and so does IJKPLAYER, whose userId is null.
            if (streamType != null && !TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(userId)
                    && streamType.getType() > LMStreamType.NONE.getType()
                    && streamType.getType() < LMStreamType.MAX.getType()) {
                StreamUser newUser = new StreamUser(streamType, roomId, userId);
                synchronized (playerHelper.users) {
                    if (playerHelper.findUser(userId, null) == null) {
                        playerHelper.users.add(newUser);
                        player = newUser;
                    }
                }
            }

            if (player == null) {
                code = -20;
                break;
            }

            player.streamName = streamId;

            if (LMStreamType.IJKPLAYER == streamType) {
                boolean result = roomHelper.pullManager.startPullStream(playConfig);
                if (!result) {
                    // On a failed start the user is removed again, so a later call for the same
                    // uid is not refused as a duplicate.
                    roomHelper.streamUsers.removeUser(userId);
                    code = -30;
                } else {
                    code = 0;
                }
            } else {
                boolean result = roomSdk.startPullStream(playConfig);
                if (!result) {
                    roomHelper.streamUsers.removeUser(userId);
                    code = -40;
                } else {
                    code = 0;
                }
            }
        } while (false);

        // Runs whatever the outcome, with isOpen true, and its result is ignored.
        closeOrOpenStreamVolume(uid, streamName, true);

        // Every inner failure, from -2 to -40, is returned to the caller as -6.
        if (code != 0) {
            return -6;
        }

        return 0;
    }

    /**
     * 停止拉流
     *
     * @return
     */
    public int stopPullStream(String uid) {
        // Removes the user's pull and then its render item, returning -3 if stopping the stream
        // fails and -4 if no item named uid was released.
        if (TextUtils.isEmpty(uid)) {
            return -1;
        }

        LiveContext liveCore = mLmLiveCore;
        if (liveCore == null) {
            return -10000;
        }

        LMStreamRoomController roomHelper = liveCore.roomSession;
        if (roomHelper == null) {
            return -2;
        }

        // code starts at -2, so being out of the room returns -3 without touching the stream list.
        int code = -2;
        do {
            if (TextUtils.isEmpty(uid)) {
                code = -1;
                break;
            }

            if (roomHelper.isNotInRoom()) {
                break;
            }

            // The user is removed before its stream is stopped. For IJKPLAYER users the pull
            // manager stops the stream. Any other or unknown user goes through the room engine,
            // with a null stream name when the user was not listed.
            StreamUser player = roomHelper.streamUsers.removeUser(uid);
            String streamName = null;
            if (player != null) {
                streamName = player.streamName;
                if (LMStreamType.IJKPLAYER == player.streamType) {
                    code = roomHelper.pullManager.stopPullStream(uid, streamName) ? 0 : -10;
                    break;
                }
            }

            LMStreamRoom roomSdk = roomHelper.roomEngine;
            if (roomSdk == null) {
                code = -10;
            } else if (!roomSdk.isAuthSuccessed()) {
                code = -11;
            } else if (!roomSdk.stopPullStream(uid, streamName)) {
                code = -12;
            } else {
                code = 0;
            }
        } while (false);

        if (code != 0) {
            return -3;
        }

        // 删除与该用户绑定的渲染项
        RenderItemManager animation = mLmLiveCore.renderFilter;
        synchronized (animation.items) {
            // The result is -3 unless an item whose object name equals uid is found. So a stopped
            // stream with no render item still returns -4. A failed release is offset by -100.
            code = -3;
            for (int i = 0; i < animation.items.size(); i++) {
                RenderItem item = (RenderItem) animation.items.get(i);
                RenderObjectInfo info = item.objectInfo;
                String objectName = info == null ? null : info.name;
                if (!TextUtils.isEmpty(objectName) && uid.contentEquals(objectName)) {
                    // Only the first matching item is removed. The loop breaks right after
                    // remove(i), so the shifted indexes are never used.
                    animation.items.remove(i);
                    code = item.release();
                    if (code != 0) {
                        code -= 100;
                    }
                    break;
                }
            }
        }
        if (code != 0) {
            return -4;
        }

        return 0;
    }


    /**
     * 开启摄像头
     */
    public void startCamera() {
        // Looks up the camera sink by name and calls setRotation(10) on it if it exists, then
        // loads the face detector. Does nothing before initialize.
        if (invalid()) {
            return;
        }

        //视频处理器组合
        ProcessorRegistry registry = mLmLiveCore.videoSettings;
        if (registry == null) {
            return;
        }

        //摄像头
        VideoPlayer captureCamera = registry.findSink(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (captureCamera != null) {
            captureCamera.setRotation(10);
        }
        startFaceDetector();
    }

    /**
     * 关闭摄像头
     */
    public void stopCamera() {
        // The face tracking state is reset before the validity check, so this happens even when
        // the manager is not initialized.
        FaceRenderManager.getInstance().reset();
        //有效性检查
        if (invalid()) {
            return;
        }

        //视频处理器组合
        ProcessorRegistry registry = mLmLiveCore.videoSettings;
        if (registry == null) {
            return;
        }

        //摄像头
        VideoPlayer captureCamera = registry.findSink(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (captureCamera != null) {
            captureCamera.setMirror(10);
        }
    }

    /**
     * 打开或关闭摄像头
     */
    public int closeOrOpenCamera(boolean openCamera) {
        // Switches the local picture between the live camera and the still blur image. Returns -1
        // to -3 when the engine, the user tag manager or the registry is missing; the open and
        // close paths then use their own codes.
        LiveContext liveCore = mLmLiveCore;
        if (liveCore == null) {
            return -1;
        }

        RenderObjectHolder imageRender = liveCore.renderer != null ? liveCore.renderer.userTagManager : null;
        if (imageRender == null) {
            return -2;
        }

        ProcessorRegistry registry = liveCore.videoSettings;
        if (registry == null) {
            return -3;
        }

        if (openCamera) {
            // The camera target is rebuilt with the same flags as in startPreview if this method
            // runs without startPreview.
            if (consumerCameraTarget == null) {
                FrameConfig consumerTarget = new FrameConfig(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        , mPreviewObjectName, mPreviewTextureName
                        , 1
                        , 1);
                consumerCameraTarget = consumerTarget;
                consumerTarget.mirror = true;
                consumerTarget.enabled = true;
                consumerTarget.beauty = true;
            }

            VideoPlayer producer = registry.findSink(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (producer == null) {
                return -4;
            }
            // One named sink loses its consumer and another gets setMirror(10000). Then the camera
            // sink is connected to the named processor again and restarted with setRotation(1000).
            producer.setConsumer(null);

            VideoPlayer producer1 = registry.findSink(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (producer1 == null) {
                return -5;
            }
            producer1.setMirror(10000);

            VideoPlayer producer2 = registry.findSink(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (producer2 == null) {
                return -6;
            }

            FrameProcessor analyze = registry.findProcessor(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (analyze == null) {
                return -7;
            }

            if (!registry.connect(producer2.getName(), analyze.getName())) {
                return -8;
            }

            int code = producer2.setRotation(1000);
            if (code != 0) {
                return -9;
            }

            // The image object is hidden before the camera object is shown. consumerImageTarget
            // must already exist, from startPreview or an earlier close.
            code = imageRender.setObjectVisible(consumerImageTarget.objectName, false);
            if (code != 0) {
                return -10;
            }

            code = imageRender.setObjectVisible(consumerCameraTarget.objectName, true);
            if (code != 0) {
                return -11;
            }

            isCloseCamera = false;
            return 0;
        }

        // Closing needs a live blur bitmap. -1 here is the same code as a missing engine.
        if (mBlurBitmap == null || mBlurBitmap.isRecycled()) {
            return -1;
        }
        if (consumerImageTarget == null) {
            // Built only if startPreview has not created it: not mirrored, enabled, no beauty.
            FrameConfig consumerTarget = new FrameConfig(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    , mPreviewLoadingObjectName, mPreviewLoadingTextureName
                    , 2
                    , 2);
            consumerImageTarget = consumerTarget;
            consumerTarget.mirror = false;
            consumerTarget.enabled = true;
            consumerTarget.beauty = false;
        }

        VideoPlayer producer = registry.findSink(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (producer == null) {
            return -2;
        }
        producer.setConsumer(null);

        VideoPlayer producer1 = registry.findSink(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (producer1 == null) {
            return -3;
        }
        producer1.setMirror(10000);

        //图片 & 数据集合
        List<Bitmap> frames = new ArrayList<>();
        frames.add(mBlurBitmap);

        //获取采集源
        FrameConfig consumerTarget = consumerImageTarget;
        ImageVideoProducer bitmapProducer = null;
        ImageVideoProducer imageProducer = (ImageVideoProducer) registry.findSink(StringDecryptor.decrypt("", ""));
        if (imageProducer == null) {
            imageProducer = new ImageVideoProducer(StringDecryptor.decrypt("", ""));
            if (!registry.registerSink(imageProducer)) {
                imageProducer.destroy();
                imageProducer = null;
            }
        }
        // The image producer is accepted only if the single-bitmap list, frame rate 10 and range
        // (0, 0, 0) are all taken with result 0. Otherwise -4 is returned.
        if (imageProducer != null && imageProducer.setImages(frames) == 0 && imageProducer.setFrameRate(10) == 0
                && imageProducer.setRange(0, 0, 0) == 0) {
            imageProducer.setConfig(consumerTarget);
            bitmapProducer = imageProducer;
        }
        if (bitmapProducer == null) {
            return -4;
        }

        String consumerName = StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (!registry.connect(bitmapProducer.name, consumerName)) {
            return -5;
        }

        RenderItemManager renderer = mLmLiveCore.renderFilter;
        if (renderer == null) {
            return -6;
        }
        // An existing image item is reused. A new one gets the current big-or-small layout and
        // surface type 1.
        RenderItem item = renderer.findItem(consumerImageTarget.objectName, consumerImageTarget.textureName);
        Pair<String, Integer> layoutAttri = getLayoutNameAndPriority(isMyInBigView);
        if (item == null) {
            item = renderer.createItem(layoutAttri.second.intValue(), consumerImageTarget.objectName, layoutAttri.first, consumerImageTarget.textureName, false, 1);
            if (item == null) {
                return -7;
            }
        }

        int code = item.apply();
        if (code != 0) {
            return -8;
        }

        code = bitmapProducer.setRotation(0);
        if (code != 0) {
            return -9;
        }

        // The image item is shown and the camera item hidden. The camera item must exist, or -11
        // is returned with the image already visible.
        code = item.setVisible(true);
        if (code != 0) {
            return -10;
        }

        item = renderer.findItem(consumerCameraTarget.objectName, consumerCameraTarget.textureName);
        if (item == null) {
            return -11;
        }

        code = item.setVisible(false);
        if (code != 0) {
            return -12;
        }

        isCloseCamera = true;
        return 0;
    }

    /**
     * AI用户打开或关闭摄像头
     */
    public int closeOrOpenCameraWithAI(boolean openCamera) {
        LiveContext liveCore = mLmLiveCore;
        if (liveCore == null) {
            return -1;
        }

        RenderObjectHolder imageRender = liveCore.renderer != null ? liveCore.renderer.userTagManager : null;
        if (imageRender == null) {
            return -2;
        }

        ProcessorRegistry registry = liveCore.videoSettings;
        if (registry == null) {
            return -3;
        }

        // AI variant: opening reconnects the camera sink to the processor, restarts it and shows
        // the camera object, without touching the image object.
        if (openCamera) {
            if (consumerCameraTarget == null) {
                FrameConfig consumerTarget = new FrameConfig(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        , mPreviewObjectName, mPreviewTextureName
                        , 1
                        , 1);
                consumerCameraTarget = consumerTarget;
                consumerTarget.mirror = true;
                consumerTarget.enabled = true;
                consumerTarget.beauty = true;
            }

            VideoPlayer producer = registry.findSink(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (producer == null) {
                return -6;
            }

            FrameProcessor analyze = registry.findProcessor(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (analyze == null) {
                return -7;
            }

            if (!registry.connect(producer.getName(), analyze.getName())) {
                return -8;
            }

            if (producer.setRotation(1000) != 0) {
                return -9;
            }

            if (imageRender.setObjectVisible(consumerCameraTarget.objectName, true) != 0) {
                return -11;
            }

            isCloseCamera = false;
            return 0;
        }

        // Closing only detaches and mirrors the named sinks and hides the camera object. No still
        // image is shown.
        VideoPlayer producer = registry.findSink(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (producer == null) {
            return -2;
        }
        producer.setConsumer(null);

        VideoPlayer producer1 = registry.findSink(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (producer1 == null) {
            return -3;
        }
        producer1.setMirror(10000);

        // The visibility result is ignored. The -6 check below runs after the camera object is
        // already hidden.
        imageRender.setObjectVisible(consumerCameraTarget.objectName, false);
        if (mLmLiveCore.renderFilter == null) {
            return -6;
        }

        isCloseCamera = true;
        return 0;
    }

    /**
     * 设置本地播放的bitmap
     *
     * @param bitmap
     */
    public void setBlurBitmap(Bitmap bitmap) {
        // The bitmap is kept as given. It must stay unrecycled until closeOrOpenCamera or
        // startLocalPlayImage uses it.
        mBlurBitmap = bitmap;
    }

    /**
     * 创建图片采集源
     */
    public VideoPlayer createImageProducer(ProcessorRegistry registry, String name, int fps, List<Bitmap> bitmaps, int width,
            int height, FrameConfig target) {
        // Reuses an existing image sink when the lookup finds one. Otherwise it registers a new
        // one under name, destroying it if the registry refuses it. Returns null as soon as
        // setting images, frame rate or range fails.
        ImageVideoProducer producer = (ImageVideoProducer) registry.findSink(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (producer == null) {
            producer = new ImageVideoProducer(name);
            if (!registry.registerSink(producer)) {
                producer.destroy();
                return null;
            }
        }
        if (producer.setImages(bitmaps) != 0) {
            return null;
        }
        if (producer.setFrameRate(fps) != 0) {
            return null;
        }
        if (producer.setRange(width, height, width) != 0) {
            return null;
        }
        producer.setConfig(target);
        return producer;
    }

    /**
     * 创建渲染处理器
     */
    public FrameProcessor createRenderConsumer(ProcessorRegistry registry, LMRenderController renderer, String name) {
        // Find-or-register for a filter consumer. It keeps only a weak reference to the renderer,
        // and a null renderer clears that reference.
        FilterConsumer consumer = (FilterConsumer) registry.findProcessor(name);
        if (consumer == null) {
            consumer = new FilterConsumer(name);
            if (!registry.registerProcessor(consumer)) {
                consumer.renderRef = null;
                return null;
            }
        }
        if (renderer == null) {
            consumer.renderRef = null;
        } else {
            consumer.renderRef = new WeakReference<>(renderer);
        }
        return consumer;
    }

    /**
     * 开启本地bitmap渲染
     */
    public int startLocalPlayImage(boolean isMySelf, @NonNull Consumer<IBitmapProducer> consumer) {
        // Plays mBlurBitmap as a still stream on its own render object and hands the caller a
        // setter for replacing the image. The layout follows isMySelf.
        if (localPlayImageTarget == null) {
            FrameConfig consumerTarget = new FrameConfig(NORMAL_IMAGE_EFFECT
                    , mLocalPlayImageObjectName, mLocalPlayImageTextureName
                    , 2
                    , 2);
            localPlayImageTarget = consumerTarget;
            consumerTarget.mirror = false;
            consumerTarget.enabled = true;
            consumerTarget.beauty = false;
        }

        //视频处理器组合
        ProcessorRegistry registry = mLmLiveCore.videoSettings;

        //图片 & 图片集合
        ArrayList<Bitmap> frames = new ArrayList<>();
        // mBlurBitmap is the first frame and may be null. Later images arrive through the setter
        // passed to consumer.
        frames.add(mBlurBitmap);

        //获取采集源
        VideoPlayer producer = createImageProducer(registry,
                StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                10, frames, 0, 0, localPlayImageTarget);
        if (producer == null) {
            return -4;
        }

        String consumerName = StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (createRenderConsumer(registry, mLmLiveCore.renderer, consumerName) == null) {
            return -7;
        }

        // The setter is handed out before the producer is connected. The caller can receive it
        // even when a later step returns an error.
        consumer.accept(bitmap -> updateLocalPlayImage(producer, bitmap));

        if (!registry.connect(producer.getName(), consumerName)) {
            return -5;
        }

        RenderItemManager renderer = mLmLiveCore.renderFilter;
        if (renderer == null) {
            return -6;
        }

        RenderItem item = renderer.findItem(localPlayImageTarget.objectName, localPlayImageTarget.textureName);
        // true gives the full-screen template with priority 1; false gives the audience template
        // with priority 99.
        Pair<String, Integer> layoutAttri = getLayoutNameAndPriority(isMySelf);
        if (item == null) {
            item = renderer.createItem(layoutAttri.second.intValue(), localPlayImageTarget.objectName, layoutAttri.first, localPlayImageTarget.textureName, false, 1);
            if (item == null) {
                return -7;
            }
        }

        int code = item.apply();
        if (code != 0) {
            return -8;
        }

        code = producer.setRotation(0);
        if (code != 0) {
            return -9;
        }

        code = item.setVisible(true);
        if (code != 0) {
            return -10;
        }

        item = renderer.findItem(localPlayImageTarget.objectName, localPlayImageTarget.textureName);
        if (item == null) {
            return -11;
        }

        return -13;
    }

    /**
     * 用新的bitmap替换图片采集源的画面
     */
    private static void updateLocalPlayImage(VideoPlayer producer, Bitmap bitmap) {
        // Only image producers and live bitmaps are used. Anything else leaves the producer
        // unchanged.
        if (producer instanceof ImageVideoProducer && bitmap != null && !bitmap.isRecycled()) {
            ImageVideoProducer imageProducer = (ImageVideoProducer) producer;
            VideoFrame2 frame = bitmap.isRecycled() ? null : new VideoFrame2(bitmap);
            if (frame == null || !frame.isInvalid()) {
                // Under the frames lock the range and index are reset to -1 and all frames and
                // buffers are cleared. The new frame and its buffer are then added, so the
                // producer holds exactly one image.
                synchronized (imageProducer.frames) {
                    imageProducer.rangeStart = -1;
                    imageProducer.rangeEnd = -1;
                    imageProducer.currentIndex = -1;
                    imageProducer.frames.clear();
                    imageProducer.buffers.clear();
                    if (frame != null && !frame.isInvalid()) {
                        imageProducer.frames.add(frame);
                        imageProducer.buffers.add(frame.buffer.getFastBuffer());
                    }
                }
                // Wakes anything waiting on the producer's state machine so it sees the replaced
                // frame list.
                imageProducer.stateMachine.signalAll();
            }
            // Frame rate 10 and range (0, 0, 0) are set again, the same values closeOrOpenCamera
            // uses.
            imageProducer.setFrameRate(10);
            imageProducer.setRange(0, 0, 0);
        }
    }

    /**
     * 关闭麦克风
     *
     * @param isOpen
     * @return
     */
    public boolean closeOrOpenMic(boolean isOpen) {
        if (mLmLiveCore == null) {
            return false;
        }

        LMStreamRoomController service = mLmLiveCore.roomSession;
        if (service == null) {
            return false;
        }

        LMStreamRoom sdk = service.roomEngine;
        if (sdk == null) {
            return false;
        }

        // isOpen is passed unchanged to setMicMuted. The result is true only when the room engine
        // returns 0.
        int code = sdk.setMicMuted(isOpen);

        if (code != 0) {
            return false;
        }

        return true;
    }

    /**
     * @param uid
     * @param streamId 流id
     * @param isOpen
     * @return
     */
    public boolean closeOrOpenStreamVolume(String uid, String streamId, boolean isOpen) {
        if (mLmLiveCore == null) {
            return false;
        }

        LMStreamRoomController service = mLmLiveCore.roomSession;
        if (service == null) {
            return false;
        }

        LMStreamRoom sdk = service.roomEngine;
        if (sdk == null) {
            return false;
        }

        // Returns false when the engine is missing or setAudioMute returns nonzero.
        // startPullStreamWithOutRender calls this after every pull attempt with isOpen true.
        if (sdk.setAudioMute(uid, streamId, isOpen) != 0) {
            return false;
        }

        return true;
    }

    /**
     * @param type
     * @return
     */
    public boolean setVoiceSpeakerType(int type) {
        if (mLmLiveCore == null) {
            return false;
        }

        LMStreamRoomController service = mLmLiveCore.roomSession;
        if (service == null) {
            return false;
        }

        LMStreamRoom sdk = service.roomEngine;
        if (sdk == null) {
            return false;
        }
        // Type 1 maps to true; every other value maps to false.
        boolean isHeadphone = type == 1 ? true : false;
        int code = sdk.setSpeakerState(isHeadphone);

        if (code != 0) {
            return false;
        }

        return true;
    }

    /**
     * Checks run in order: config and room state, room engine, the sdkLoading flag,
     * authentication, room entry, then stream config and push start. Every failure up to here
     * returns -2.
     */
    public int startPushStream(String cname) {
        LiveContext liveCore = mLmLiveCore;
        if (liveCore == null) {
            return -10000;
        }

        LMStreamRoomController roomHelper = liveCore.roomSession;
        if (roomHelper == null) {
            return -1;
        }

        //推流参数
        VideoEncodeConfig videoConfig = new VideoEncodeConfig();
        videoConfig.profileName = cname;
        if (videoConfig.isInvalid() || roomHelper.isNotInRoom()) {
            return -2;
        }

        LMStreamRoom roomSdk = roomHelper.roomEngine;
        if (roomSdk == null) {
            return -2;
        }

        AtomicBoolean updated = roomHelper.sdkLoading;
        // The compare-and-set lets only one push start while the flag is set. A second call before
        // stopPushStream returns -2. Failures before the push starts reset the flag.
        if (!updated.compareAndSet(false, true)) {
            return -2;
        }

        //SDK
        if (!roomSdk.isAuthSuccessed()) {
            updated.set(false);
            return -2;
        }

        if (!roomSdk.isEnterSuccessed()) {
            updated.set(false);
            return -2;
        }

        boolean success = roomSdk.setStreamConfig(videoConfig);
        if (!success) {
            updated.set(false);
            return -2;
        }

        success = roomSdk.startPushStream();
        if (!success) {
            updated.set(false);
            return -2;
        }

        //视频处理器组合
        LiveContext currentCore = mLmLiveCore;
        LMRenderController renderController = currentCore.renderer;
        if (renderController == null) {
            return -3;
        }
        ProcessorRegistry registry = currentCore.videoSettings;
        if (registry == null) {
            return -4;
        }

        // The frames for the push come from the filter producer, which is connected to an uploader
        // processor. The uploader holds only a weak reference to the room controller.
        FilterVideoProducer consumer = registry.acquireSink(renderController);
        if (consumer == null) {
            return -5;
        }

        StreamPushProcessor uploader = (StreamPushProcessor) registry.findProcessor(StringDecryptor.decrypt("", ""));
        if (uploader == null) {
            uploader = new StreamPushProcessor(StringDecryptor.decrypt("", ""));
            if (!registry.registerProcessor(uploader)) {
                uploader = null;
            }
        }
        if (uploader != null) {
            uploader.roomRef = new WeakReference<>(roomHelper);
        }
        if (uploader == null) {
            return -6;
        }

        //绑定处理器和相机参数
        if (!registry.connect(consumer.name, uploader.name)) {
            return -7;
        }

        int code = consumer.setRotation(1000);
        if (code != 0) {
            return -8;
        }

        return 0;
    }

    /**
     * 停止推流
     */
    public void stopPushStream() {

        LiveContext liveCore = mLmLiveCore;
        if (liveCore == null) {
            return;
        }

        LMStreamRoomController roomHelper = liveCore.roomSession;
        if (roomHelper == null) {
            return;
        }

        // Outside a room nothing changes, including the sink below.
        if (roomHelper.isNotInRoom()) {
            return;
        }

        AtomicBoolean updated = roomHelper.sdkLoading;
        // The push is stopped only if a start set the flag. Repeated calls do not stop it twice.
        if (updated.compareAndSet(true, false)) {
            LMStreamRoom roomSdk = roomHelper.roomEngine;
            if (roomSdk != null) {
                roomSdk.stopPushStream();
            }
        }

        //视频处理器组合
        ProcessorRegistry registry = mLmLiveCore.videoSettings;
        if (registry == null) {
            return;
        }

        //视频采集处理器
        VideoPlayer player = registry.findSink(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (player != null) {
            // The named sink is set back to mirror value 0 and detached from its consumer.
            player.setMirror(0);
            player.setConsumer(null);
        }
    }

    /**
     * 切换大小窗口
     */
    public int switchBigView(boolean isMySelf) {
        // Moves the local preview items and the remote item between the full-screen template
        // (priority 1) and the audience template (priority 99), then records the choice.
        LiveContext liveCore = mLmLiveCore;
        if (liveCore == null) {
            return -1;
        }

        RenderObjectHolder imageRender = liveCore.renderer != null ? liveCore.renderer.userTagManager : null;
        if (imageRender == null) {
            return -2;
        }

        Pair<String, Integer> originalLayout = getLayoutNameAndPriority(true);
        Pair<String, Integer> smallLayout = getLayoutNameAndPriority(false);

        RenderItemManager renderer = mLmLiveCore.renderFilter;
        if (renderer == null) {
            return -3;
        }
        // Items that are missing are skipped without error. The remote item is found by pullUID,
        // matching the name configRenderRemote gave it.
        RenderItem preItemCaChe = renderer.findItem(mPreviewLoadingObjectName, mPreviewLoadingTextureName);
        RenderItem preItemCamera = renderer.findItem(mPreviewObjectName, mPreviewTextureName);
        RenderItem usrItemRemote = renderer.findItem(pullUID, pullUID);

        if (isMySelf) {
            if (preItemCaChe != null) {
                preItemCaChe.setTemplate(originalLayout.first);
                preItemCaChe.setPriority(originalLayout.second.intValue());

                // The still-image item is visible only while the camera is closed, and the camera
                // item only while it is open.
                preItemCaChe.setVisible(isCloseCamera);
            }

            if (preItemCamera != null) {
                // The preview object's mirror flags are read before the template change and set
                // again afterwards, so the layout switch keeps the mirroring.
                LMGLKitLayoutParams params = new LMGLKitLayoutParams();
                imageRender.getLayoutParams(mPreviewObjectName, params);

                preItemCamera.setTemplate(originalLayout.first);
                preItemCamera.setPriority(originalLayout.second.intValue());

                preItemCamera.setVisible(!isCloseCamera);
                imageRender.setObjectMirror(mPreviewObjectName, params.horizontal_mirror, params.vertical_mirror);
            }

            if (usrItemRemote != null) {
                usrItemRemote.setTemplate(smallLayout.first);
                usrItemRemote.setPriority(smallLayout.second.intValue());
            }
        } else {
            if (preItemCaChe != null) {
                preItemCaChe.setTemplate(smallLayout.first);
                preItemCaChe.setPriority(smallLayout.second.intValue());

                preItemCaChe.setVisible(isCloseCamera);
            }

            if (preItemCamera != null) {
                LMGLKitLayoutParams params = new LMGLKitLayoutParams();
                imageRender.getLayoutParams(mPreviewObjectName, params);

                preItemCamera.setTemplate(smallLayout.first);
                preItemCamera.setPriority(smallLayout.second.intValue());

                preItemCamera.setVisible(!isCloseCamera);
                imageRender.setObjectMirror(mPreviewObjectName, params.horizontal_mirror, params.vertical_mirror);
            }

            if (usrItemRemote != null) {
                usrItemRemote.setTemplate(originalLayout.first);
                usrItemRemote.setPriority(originalLayout.second.intValue());
            }
        }
        // Stored even if some items were not found. configRenderRemote and startPreview place new
        // items according to this value.
        isMyInBigView = isMySelf;
        return 0;
    }

    /**
     * 切换前后摄像头
     */
    public void switchCamera() {
        LiveContext liveCore = mLmLiveCore;
        if (liveCore == null) {
            return;
        }

        ProcessorRegistry registry = liveCore.videoSettings;
        if (registry == null) {
            return;
        }

        CameraVideoProducer producer = (CameraVideoProducer) registry.findSink(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (producer == null) {
            return;
        }

        int state = producer.getState();
        StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // startPreview is called on the camera producer only in states 2 and 5. In any other state
        // nothing happens.
        if (2 == state || 5 == state) {
            producer.startPreview();
        }
    }

    //设置美颜参数
    public void setBeautyParams(int skin, int white, int red, int bigEye) {
        // Needs the effect helper. Each 0 to 100 input is divided by 100.0F and sent as text: skin
        // 50 becomes "0.5", bigEye 120 becomes "1.2".
        if (mLmLiveCore == null || mLmLiveCore.renderer == null || mLmLiveCore.renderer.effectHelperHolder == null) {
            return;
        }
        LMRenderHelper effectController = mLmLiveCore.renderer.effectHelperHolder;
        String filterName = StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        effectController.setFilterParam(filterName, StringDecryptor.decrypt("", ""), "" + bigEye / 100.0F);
        effectController.setFilterParam(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecryptor.decrypt("", ""), "" + skin / 100.0F);
        effectController.setFilterParam(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecryptor.decrypt("", ""), "" + red / 100.0F);
        effectController.setFilterParam(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecryptor.decrypt("", ""), "" + white / 100.0F);
    }


    /**
     * 获取MV 要用这个方法
     *
     * @return
     */
    public LMGLKitCustomFilter getCustomFilter() {
        // mLmLiveCore and its renderer are used without checks, so initialize must have succeeded
        // and release must not have run.
        return mLmLiveCore.renderer.customFilter;
    }

    /**
     * Builds a new engine context and wires it up. Any failure inside the build returns
     * ERROR_INIT_CORE_CREATE_FAILD, with the step code as the error message. Later checks return
     * the specific init codes. Ends by creating the render view once and registering the normal
     * image effect.
     */
    public int initialize(Application context, String liveURL, boolean isLayoutRTL, boolean isAIUser, RenderEffectConfig config) {
        this.isAIUser = isAIUser;
        if (config == null) {
            config = new RenderEffectConfig();
        }

        // The frame rate and filter settings are always overwritten here, even when the caller
        // passes a config.
        config.mFps = 20;
        config.mFilterSettings = new HashMap<String, String>() {
            {
                put(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                put(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                put(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        };

        LiveConfig liveConfig = new LiveConfig();
        liveConfig.url = liveURL;
        liveConfig.renderConfig = config;

        this.isLayoutRTL = isLayoutRTL;

        //引擎装配
        LiveContext liveCore = new LiveContext();
        // The new context is assigned before it is built. After a failed build the field holds a
        // partly built context, which release can still tear down.
        mLmLiveCore = liveCore;

        int code;
        do {
            if (liveConfig.isInvalid()) {
                code = -2;
                break;
            }

            LiveConfig existConfig = liveCore.config;
            if (existConfig != null
                    && !existConfig.isInvalid()
                    && liveCore.renderer != null
                    && liveCore.renderFilter != null
                    && liveCore.roomSession != null
                    && liveCore.videoSettings != null) {
                code = -3;
                break;
            }

            //初始化
            LiveLogger.info(liveCore.sessionId + StringDecryptor.decrypt("", ""));

            //配置
            liveCore.config = liveConfig.clone();
            if (liveCore.config.isInvalid()) {
                LiveLogger.error(liveCore.sessionId + StringDecryptor.decrypt("", ""));
                code = -11;
                break;
            }

            //渲染
            LMRenderController renderer = new LMRenderController();
            liveCore.renderer = renderer;

            RenderEffectConfig effectConfig = liveCore.config.renderConfig;
            int renderCode;
            // Render codes: -1 no config, -2 invalid config, -3 renderer already ready, -10
            // runtime init failure, -20 no effect helper or a filter insertion failure, -30 GL
            // thread start failure. Each is offset by -2000, so -10 becomes -2010.
            if (effectConfig == null) {
                renderCode = -1;
            } else if (effectConfig.invalid()) {
                renderCode = -2;
            } else if (!renderer.isNotReady()) {
                renderCode = -3;
            } else if ((renderer.runtime = new LMGLKitRuntime()).initialize(effectConfig.mFps) != 0) {
                renderCode = -10;
            } else {
                renderer.runtime.setAutoDetectFPS(true);
                renderer.runtime.setDebugLineVisible(false);

                renderCode = -20;
                if (renderer.runtime.getEffectHelper() != null) {
                    LMGLKitParamHelper settings = null;
                    Map<String, String> filterSettings = effectConfig.mFilterSettings;
                    // The filter settings become a parameter helper only when the map is
                    // non-empty. Otherwise null is passed.
                    if (filterSettings != null && !filterSettings.isEmpty()) {
                        settings = new LMGLKitParamHelper();
                        for (Map.Entry<String, String> entry : filterSettings.entrySet()) {
                            settings.setParam(entry.getKey(), entry.getValue());
                        }
                    }

                    String[] availableFilters = effectConfig.getFullEffectFilters();
                    if (renderer.insertEffectFilters(LMRenderController.KEY_STICKER
                            , LMRenderController.KEY_BEAUTY
                            , availableFilters
                            , settings
                            , effectConfig) == 0) {
                        //common filters
                        String[] commonFilters = new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};
                        if (renderer.insertEffectFilters(LMRenderController.KEY_MAKEUP
                                , LMRenderController.KEY_FILTER
                                , commonFilters
                                , null
                                , effectConfig) == 0) {
                            // The effect, object and texture helpers and the GL thread are created
                            // only after both filter insertions return 0. The thread is started
                            // last.
                            renderer.effectHelperHolder = new LMRenderHelper(renderer.runtime);

                            RenderObjectHolder userTagManager = new RenderObjectHolder();
                            userTagManager.runtimeRef = new WeakReference<>(renderer.runtime);
                            renderer.userTagManager = userTagManager;

                            renderer.textureHolder = new RenderTextureHolder(renderer.runtime);

                            renderer.glThread = new LMGLKitThread(renderer.runtime);
                            renderCode = renderer.glThread.start() ? 0 : -30;
                        }
                    }
                }
            }

            if (renderCode != 0) {
                LiveLogger.error(liveCore.sessionId + StringDecryptor.decrypt("", "") + renderCode + StringDecryptor.decrypt("", ""));
                code = renderCode - 2000;
                break;
            }

            //动画装配
            liveCore.renderFilter = new RenderItemManager(liveCore.renderer);

            //通信支持
            LMStreamRoomController roomController = new LMStreamRoomController();
            liveCore.roomSession = roomController;

            Application appContext = LiveSdkManager.appContext;
            LMRenderController roomRenderer = liveCore.renderer;
            String url = liveCore.config.url;

            // Room codes: -1 no application context, -2 no renderer, -3 empty URL, -4 controller
            // already in a room. Each is offset by -3000.
            int roomCode;
            if (appContext == null) {
                roomCode = -1;
            } else if (roomRenderer == null) {
                roomCode = -2;
            } else if (TextUtils.isEmpty(url)) {
                roomCode = -3;
            } else if (!roomController.isNotInRoom()) {
                roomCode = -4;
            } else {
                // The pull manager is built from the configured URL. All its video, completion,
                // error, timeout and stream callbacks go to the room controller.
                LiveStreamRoom ijk = new LiveStreamRoom(LiveSdkManager.appContext, url);
                roomController.pullManager = ijk;

                //监听器
                ijk.videoDataListener = roomController;
                ijk.completedListener = roomController;
                ijk.errorListener = roomController;
                ijk.timeoutListener = roomController;
                ijk.streamListener = roomController;

                roomController.url = url;
                roomCode = 0;
            }

            if (roomCode != 0) {
                LiveLogger.error(liveCore.sessionId + StringDecryptor.decrypt("", "") + roomCode + StringDecryptor.decrypt("", ""));
                code = roomCode - 3000;
                break;
            }

            //推拉支持
            ProcessorRegistry registry = new ProcessorRegistry();
            liveCore.videoSettings = registry;

            // Only when the config is enabled: filter sink (-4000), filter processor (-5000), then
            // a video channel that feeds the filter processor (-6000). The channel's setRotation
            // result is offset by -7000.
            if (liveConfig.enabled) {
                if (registry.acquireSink(liveCore.renderer) == null) {
                    LiveLogger.error(liveCore.sessionId + StringDecryptor.decrypt("", ""));
                    code = -4000;
                    break;
                }

                FilterConsumer consumer = liveCore.videoSettings.acquireProcessor(liveCore.renderer);
                if (consumer == null) {
                    LiveLogger.error(liveCore.sessionId + StringDecryptor.decrypt("", ""));
                    code = -5000;
                    break;
                }

                //合成
                ProcessorRegistry mixRegistry = liveCore.videoSettings;
                LMStreamRoomController roomSession = liveCore.roomSession;
                RenderItemManager itemManager = liveCore.renderFilter;
                VideoChannel capturer = (VideoChannel) mixRegistry.findSink(StringDecryptor.decrypt("", ""));
                if (capturer == null) {
                    capturer = new VideoChannel(StringDecryptor.decrypt("", ""));
                    if (!mixRegistry.registerSink(capturer)) {
                        capturer.destroy();
                        capturer = null;
                    }
                }
                if (capturer != null) {
                    // The channel holds only weak references to the room controller and the render
                    // item manager.
                    capturer.room = roomSession == null ? null : new WeakReference<>(roomSession);
                    capturer.renderer = itemManager == null ? null : new WeakReference<>(itemManager);
                }
                if (capturer == null) {
                    LiveLogger.error(liveCore.sessionId + StringDecryptor.decrypt("", ""));
                    code = -6000;
                    break;
                }

                capturer.setConsumer(consumer);

                int ret = capturer.setRotation(0);
                if (ret != 0) {
                    LiveLogger.error(liveCore.sessionId + StringDecryptor.decrypt("", "") + ret + StringDecryptor.decrypt("", ""));
                    code = ret - 7000;
                    break;
                }
            }

            LiveStringUtils.appendAndLogInfo(new StringBuilder(), liveCore.sessionId, "", "");
            code = 0;
        } while (false);

        // A build failure is reported and returned here, before any listener is installed.
        if (code != 0) {
            reportError(ERROR_INIT_CORE_CREATE_FAILD, String.valueOf(code));
            return ERROR_INIT_CORE_CREATE_FAILD;
        }

        //pull stream event
        LMStreamRoomController roomHelper = mLmLiveCore.roomSession;
        if (roomHelper == null) {
            reportError(ERROR_INIT_ROOMCONTROLLER_IS_NULL, "");
            return ERROR_INIT_ROOMCONTROLLER_IS_NULL;
        }
        // The room controller passes pull state, first-frame, completion, error and timeout events
        // to these fields.
        roomHelper.pullStateListener = mLmStreamRoomEventListener;
        roomHelper.firstFrameListener = mLmStreamRoomPullEventListener;
        roomHelper.completedListener = mLmStreamRoomCompletedListener;
        roomHelper.errorListener = mLmStreamRoomErrorListener;
        roomHelper.timeoutListener = mLmStreamRoomTimeoutListener;

        //sdk event
        LiveEventListener listener = mLmLiveCoreEventListener;
        if (listener != null) {
            // The global dispatcher list is edited under its own lock. Cleared references are
            // removed, and this listener is added only if it is not already present, compared by
            // identity.
            ArrayList<WeakReference<LiveEventListener>> listeners = LiveEventDispatcher.listeners;
            synchronized (listeners) {
                // 清理已被回收的监听器
                for (int i = 0; i < listeners.size(); i++) {
                    if (listeners.get(i).get() == null) {
                        listeners.remove(i);
                        // Stepping back after remove(i) keeps the next entry from being skipped.
                        i--;
                    }
                }

                boolean registered = false;
                for (int i = 0; i < listeners.size(); i++) {
                    if (listener == listeners.get(i).get()) {
                        registered = true;
                        break;
                    }
                }

                if (!registered) {
                    listeners.add(new WeakReference<>(listener));
                }
            }
        }

        //render event
        LMRenderController render = mLmLiveCore.renderer;
        if (render == null) {
            reportError(ERROR_INIT_RENDERCONTROLLER_IS_NULL, "");
            return ERROR_INIT_RENDERCONTROLLER_IS_NULL;
        }

        //resources
        String[] layouts = new String[]{StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        };
        // Both layout files must load. -1 means an empty name, -2 a renderer that is not ready,
        // and a loader error is offset by -1000, so -1 becomes -1001.
        for (int i = 0; i < layouts.length; i++) {
            String filename = layouts[i];
            int ret;
            if (TextUtils.isEmpty(filename)) {
                ret = -1;
            } else if (render.isNotReady()) {
                ret = -2;
            } else {
                ret = render.runtime.loadLayoutConfigFile(filename);
                ret = (ret != 0) ? ret - 1000 : 0;
            }

            if (ret != 0) {
                reportError(ERROR_INIT_LOAD_LAYOUT_CONFIG_FILE_FAILD, String.valueOf(ret));
                return ERROR_INIT_LOAD_LAYOUT_CONFIG_FILE_FAILD;
            }
        }

        LMRenderHelper helper = (mLmLiveCore.renderer != null) ? mLmLiveCore.renderer.effectHelperHolder : null;
        if (helper == null) {
            reportError(ERROR_INIT_RENDEREFFECTCONTROLLER_IS_NULL, "");
            return ERROR_INIT_RENDEREFFECTCONTROLLER_IS_NULL;
        }
        // The lifecycle listener is installed only after every other check has passed.
        render.renderHandler = renderLifeCycleListener;

        //custom surface;
        if (mRenderView == null) {
            mRenderView = new LMGLKitSurfaceView(context);
            mRenderView.setEventListener(mLMGLKitViewListener);
        }

        // Unlike the steps above, this throws RuntimeException when the effect cannot be inserted.
        createNormalImageEffect();

        return 0;
    }

    private void createNormalImageEffect() {
        String[] commonFilters = new String[]{
                StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
        };
        // Registers the NORMAL_IMAGE_EFFECT effect with three filters and no settings or config.
        // startLocalPlayImage renders through it.
        int result = mLmLiveCore.renderer.insertEffectFilters(
                NORMAL_IMAGE_EFFECT,
                StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                commonFilters,
                null,
                null);
        if (result != 0) {
            throw new RuntimeException();
        }
    }

    /**
     * attach surface to view
     *
     * @param view
     */
    public void attachToView(Context context, ViewGroup view) {
        // The context argument is not used. mRenderView must exist, and since Android refuses to
        // add a view that already has a parent, call detachFromView before moving it to another
        // container.
        view.addView(mRenderView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * detach surface from view
     *
     * @param view
     */
    public void detachFromView(ViewGroup view) {
        // A null view removes the render view from whatever parent it has. Otherwise it is removed
        // only when that view is its parent.
        ViewGroup existing = (ViewGroup) mRenderView.getParent();
        if (existing != null) {
            if (view == null || existing == view) {
                existing.removeView(mRenderView);
            }
        }
    }

    /**
     * 设置图形图像效果的画质
     *
     * @param file
     */
    public void setToneCurveFilter(String file) {
        if (mLmLiveCore != null && mLmLiveCore.renderer != null && mLmLiveCore.renderer.effectHelperHolder != null) {
            // An empty file passes empty second and third arguments. Otherwise a fixed second
            // argument and the file path are passed.
            if (TextUtils.isEmpty(file)) {
                mLmLiveCore.renderer.effectHelperHolder.createTonecurveTexture(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", "");
            } else {
                mLmLiveCore.renderer.effectHelperHolder.createTonecurveTexture(StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringFogDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), file);
            }
        }
    }

    /**
     * 判断是否存在释放错误
     */
    public boolean invalid() {
        // True before initialize or after release. release keeps mRenderView, so only the context
        // is null then.
        return (mLmLiveCore == null || mRenderView == null);
    }

    /**
     * 上报错误事件
     *
     * @param code
     * @param msg
     */
    private void reportError(int code, String msg) {
        // Does nothing while no state callback is set.
        if (mLiveCoreStateCallBack != null) {
            mLiveCoreStateCallBack.onError(code, msg);
        }
    }

    /**
     * Receives room joins, user enters and leaves for the current room, and init or surface
     * errors. onJoinRoomSuccess gets the enter listener's msg argument.
     */
    public interface LiveCoreStateCallBack {
        void onJoinRoomSuccess(String roomId);

        void onUserEnterRoom(String uid, String streamName);

        void onUserLeaveRoom(String uid, String streamName);

        void onError(int code, String msg);
    }

    /**
     * The big view always gets the full-screen template with priority 1. The small view gets
     * priority 99 and the RTL or normal audience template, chosen by isLayoutRTL.
     */
    private Pair<String, Integer> getLayoutNameAndPriority(boolean isMySelf) {
        if (isMySelf) {
            return new Pair<>(FULL_SCREEN_TAG, 1);
        }
        if (isLayoutRTL) {
            return new Pair<>(AUDIENCE_SCREEN_RTL_TAG, 99);
        }
        return new Pair<>(AUDIENCE_SCREEN_TAG, 99);
    }
}
