/*
 * Keeps one live room playing in an app-wide floating window after the player screen is left,
 * owning the room's live SDK, GL encoder, message dispatchers and watch-session timing. The
 * expected order is decryptOnStart to store the room and hook the room messages, then
 * streamListener to take over the SDK, then show to open the window. dismiss tears the window down
 * and always unhooks the room messages; with true it also releases the SDK and leaves the room.
 * close and remove first report how long the window was shown. All state sits in public fields
 * shared with the anonymous callback objects, and delayed work runs on a main-looper handler.
 */
package com.app.live.view.floating;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.util.Pair;

import app.AppContext;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamInfo;
import com.app.immsg.bean.TeamPKInfoData;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.StringDecoder;
import com.app.util.PermissionUtil;
import com.app.util.ActionReporter;
import com.app.util.base.DualTracerImpl;
import com.app.view.floating.FloatingView;
import com.app.view.floating.FloatingViewManager;
import com.lorbenix.lmdialogcomponent.watcher.ActivityWatcher;
import com.lorbenix.lmdialogcomponent.watcher.ForegroundCallback;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.livesdk.BaseLiveSDK;
import com.obleno.recordlib.livesdk.LiveSDKApi;
import com.obleno.recordlib.service.glrecoder.BaseCameraRender$Delegate;
import com.obleno.recordlib.service.glrecoder.GLCameraEncoder;
import com.obleno.recordlib.service.model.base.FrameProcessor;
import com.torrovex.video.chat.manager.ChatFlags;
import com.torrovex.video.chat.manager.WatchLiveEndNotifier;
import com.torrovex.video.chat.manager.WatchLiveSession;
import com.torrovex.video.chat.util.ChatRoomClient;
import com.torrovex.video.chat.vcall.OtherVcallIMMsgControl$OtherVcallIMMsgInterface;
import com.torrovex.video.chat.vcall.VcallMessageDispatcher;
import com.torrovex.video.chat.vcall.normal.NormalAudienceControl$NormalAudienceToLiveCallBack;
import de.greenrobot.event.EventBus;
import msg.listener.ContentDispatcher;
import app.vcall.VCallAudienceDispatcher;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class PlayerFloatingManager {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile PlayerFloatingManager instance;
    /**
     * Width and height pairs that updateLayoutSize passes to FloatingView.onScroll, chosen by room
     * type.
     */
    public static final int[] SIZE_240_240 = {240, 240};
    public static final int[] SIZE_240_213 = {240, 213};
    public static final int[] SIZE_96_136 = {96, 136};
    public ChatFlags chatFlags;
    /**
     * show passes its negation as the animate flag to FloatingViewManager.show, and dismiss resets
     * it to false.
     */
    public boolean skipAnimation;
    public FloatingViewManager floatingViewManager; // 悬浮窗控制器
    public GLCameraEncoder encoder; // 视频录制编码器
    public int videoWidth; // 视频宽度
    public int videoHeight; // 视频高度
    public WatchLiveEndNotifier liveEndNotifier;
    public VideoDataInfo videoInfo;
    public VCallAudienceDispatcher audienceListener;
    public VcallMessageDispatcher vcallDispatcher;
    public WatchLiveSession watchSession; // 直播统计类
    public Pair[] peerInfo;
    public final String tag = PlayerFloatingManager.class.getSimpleName(); // 标签
    public final Handler handler = new Handler(Looper.getMainLooper()); // 主线程处理器
    /**
     * Zero means no display time is pending; close and remove report and reset it only when it is
     * positive.
     */
    public long showTime = 0L; // 悬浮窗显示的时间点
    public LiveSDKApi liveSdk = null; // 直播sdk控制器
    public boolean remoteVideoShowing = false;
    public boolean surfaceReady = false;
    public ContentDispatcher contentDispatcher = null;
    /**
     * Held weakly so the manager does not keep the activity alive; show returns -3 once it is
     * empty or cleared.
     */
    public WeakReference activityRef = null;
    /**
     * show resets it to false; when true, dismiss(true) pauses the watch session instead of
     * reporting a leave and dropping it.
     */
    public boolean keepWatchSession = false;
    /**
     * Holds the hidden stream index and hide-all flag that show and stopRemoteStream forward to
     * the encoder's setHiddenStream.
     */
    public TeamPKInfoData teamPkInfo = null;
    public boolean pendingResume = false;
    /**
     * Set true only at the end of a successful show and cleared by dismiss.
     */
    public boolean isShowing = false;
    /** Whether the room goes on in the floating window once the player screen is left (set by the player screen). */
    public boolean isRunning = false;
    public boolean layoutUpdated = false;
    public boolean startedFromPage = false; // 是否从页面中开启的标记位
    public boolean isVcalling = false; // 是否上麦标记位
    /**
     * show passes isVcalling && vcallMode == 1 to the floating view's updateMessage.
     */
    public int vcallMode = 0; // 上麦模式
    /**
     * These listener objects are kept in final fields because dismiss and decryptOnStart remove
     * them by identity before adding them again.
     */
    public final PlayerLiveSdkAdapter liveSdkDelegate = new PlayerFloatingManager$2(this);
    public final Runnable audioRunnable = new PlayerFloatingManager$3(this);
    public final BaseCameraRender$Delegate cameraRenderDelegate = new PlayerFloatingManager$7(this);
    public final SurfaceHolder.Callback surfaceCallback = new PlayerFloatingManager$8(this);
    public final ForegroundCallback foregroundCallback = new PlayerFloatingManager$9(this);
    public final OtherVcallIMMsgControl$OtherVcallIMMsgInterface vcallMsgInterface = new PlayerFloatingManager$10(this);
    public final NormalAudienceControl$NormalAudienceToLiveCallBack audienceCallback = new PlayerFloatingManager$11(this);

    // 获取单例
    public static PlayerFloatingManager getInstance() {
        if (instance == null) {
            synchronized (PlayerFloatingManager.class) {
                if (instance == null) {
                    instance = new PlayerFloatingManager();
                }
            }
        }
        return instance;
    }

    // 显示悬浮窗：0 成功，-10 无悬浮窗权限，-2 无直播sdk，-3 无可用页面
    public final int show(boolean startedFromPage) {
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        if (!PermissionUtil.hasOverlayPermission()) {
            return -10;
        }
        // Cancels the audioRunnable that streamListener posts 3 s ahead, so showing within that
        // delay stops it from running.
        handler.removeCallbacks(audioRunnable);
        if (this.liveSdk == null) {
            return -2;
        }
        Reference reference = this.activityRef;
        if (reference != null && reference.get() != null) {
            Activity activity = (Activity) this.activityRef.get();
            keepWatchSession = false;
            this.startedFromPage = startedFromPage;
            if (floatingViewManager == null) {
                floatingViewManager = new FloatingViewManager();
            }
            // The window view is built on the application context, and surfaceCallback lets it
            // report its surface lifecycle back to this manager.
            PlayerFloatingWindowViewGroup group = new PlayerFloatingWindowViewGroup(AppContext.context.getApplicationContext(), surfaceCallback);
            FloatingViewManager manager = floatingViewManager;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = 8388693;
            // Sets a right margin of 5 and a bottom margin of 300 and keeps the existing left and
            // top margins.
            params.setMargins(params.leftMargin, params.topMargin, 5, 300);
            manager.show(activity, group, params, true, !skipAnimation);
            manager.setMagnetViewListener(new PlayerFloatingManager$4(this));
            WatchLiveEndNotifier notifier = liveEndNotifier;
            if (notifier != null) {
                // Re-arms the live-end check: the pending timeoutTask is cancelled and posted
                // again, so each show restarts a 30000 ms delay.
                notifier.isActive = true;
                Runnable checkRunnable = notifier.timeoutTask;
                Handler notifierHandler = notifier.handler;
                notifierHandler.removeCallbacks(checkRunnable);
                notifierHandler.postDelayed(checkRunnable, 30000L);
            }
            VcallMessageDispatcher dispatcher = vcallDispatcher;
            // The seat layout comes from the call dispatcher's scene data; without a dispatcher
            // updateLayoutSize gets null and room types 8 and 9 are not resized.
            BeamInfo beamInfo = dispatcher != null ? dispatcher.sceneData : null;
            // videoInfo is read without a null check here and below, so decryptOnStart must have
            // run first.
            updateLayoutSize(videoInfo.getRoomType(), beamInfo);
            GLCameraEncoder encoder = this.encoder;
            if (encoder != null) {
                TeamPKInfoData pkInfo = this.teamPkInfo;
                if (pkInfo != null) {
                    boolean hideAll = pkInfo.hideAll;
                    // Puts back any hidden PK stream on the encoder, since a new window starts
                    // from the stored teamPkInfo.
                    encoder.setHiddenStream(pkInfo.hiddenIndex, hideAll);
                }
            }
            LiveSDKApi sdk = this.liveSdk;
            if (sdk != null) {
                sdk.setAllPlayerMute(false);
            }
            showTime = System.currentTimeMillis();
            ActionReporter.post(2100);
            WatchLiveSession session = this.watchSession;
            // A resumeTime of -1 marks the session as not yet resumed, so only the first show
            // after that stamps the time.
            if (session != null && session.resumeTime == -1L) {
                session.resumeTime = System.currentTimeMillis();
            }
            ActivityWatcher.addForegroundCallback(foregroundCallback);
            FloatingViewManager manager1 = floatingViewManager;
            String uface = videoInfo.getUface();
            // For example, isVcalling true with vcallMode 1 passes true; mode 0 or no call passes
            // false.
            boolean vcallingInMode1 = isVcalling && vcallMode == 1;
            FloatingView floatingView = manager1.currentView;
            if (floatingView != null) {
                floatingView.updateMessage(uface, vcallingInMode1);
            }
            isShowing = true;
            return 0;
        }
        return -3;
    }

    /**
     * The activity part is built first but appended after the message, and only while activityRef
     * still holds an activity; the result goes to RecordLog under this class's tag.
     */
    public final void log(String message) {
        StringBuilder builder = new StringBuilder();
        Reference reference = this.activityRef;
        if (reference != null) {
            Activity activity = (Activity) reference.get();
            if (activity != null) {
                builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                builder.append(activity);
                KeyedValueHelpers.appendDecoded("", "",
                        StringDecryptor.decrypt("", ""), builder);
            }
        }
        StringBuilder builder1 = new StringBuilder();
        androidx.work.impl.workers.a_2.v("", "",
                StringDecryptor.decrypt("", ""), builder1, message);
        StringBuilder builder2 = builder1.append(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")))
                .append(builder);
        String text = androidx.work.impl.workers.a_2.C("", "",
                StringDecryptor.decrypt("", ""), builder2);
        RecordLog.log(tag, text);
    }

    /**
     * Each call creates a new ContentDispatcher, which is registered on the default EventBus if it
     * is not registered yet, and a new WatchLiveEndNotifier for the room's video id.
     */
    public final void decryptOnStart(VideoDataInfo info) {
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        // The stored room info is info.clone(), so later calls in this class read that result
        // rather than the caller's object.
        videoInfo = info.clone();
        ContentDispatcher dispatcher = new ContentDispatcher();
        contentDispatcher = dispatcher;
        if (!EventBus.getDefault().isRegistered(dispatcher)) {
            EventBus.getDefault().register(dispatcher);
        }
        String videoId = info.getVideoId();
        Handler handler = this.handler;
        (liveEndNotifier = new WatchLiveEndNotifier(handler, videoId)).callback = new PlayerFloatingManager$1(this);
        contentDispatcher.addListener(liveEndNotifier);
        // the room's call messages reach the window while it plays: the one-guest calls through a VCallAudienceDispatcher
        // ($11), the seats' layout switches, PKs and calls through a VcallMessageDispatcher ($10, which keeps the layout
        // the window is sized by); nothing hands the window either, so it keeps its own for the room (dismiss(true) drops
        // them, dismiss(false) unhooks $10/$11, hooked again here)
        VCallAudienceDispatcher audience = audienceListener != null ? audienceListener : new VCallAudienceDispatcher();
        audience.removeCallback(audienceCallback);
        setAudienceListener(audience);
        if (vcallDispatcher == null) {
            vcallDispatcher = new VcallMessageDispatcher();
        }
        VcallMessageDispatcher vcall = vcallDispatcher;
        // Removing before adding keeps vcallMsgInterface listed once when decryptOnStart runs
        // again for the same dispatcher.
        vcall.removeListener(vcallMsgInterface);
        vcall.listeners.add(vcallMsgInterface);
        // The call dispatcher must be attached to the new ContentDispatcher because the previous
        // one is cleared and dropped by dismiss.
        contentDispatcher.addListener(vcall);
    }

    // 设置观众
    public final void setAudienceListener(VCallAudienceDispatcher dispatcher) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        Objects.toString(dispatcher);
        audienceListener = dispatcher;
        NormalAudienceControl$NormalAudienceToLiveCallBack callBack = audienceCallback;
        dispatcher.callbacks.add(callBack);
        ContentDispatcher contentDispatcher = this.contentDispatcher;
        if (contentDispatcher != null) {
            contentDispatcher.addListener(dispatcher);
        }
    }

    // 设置直播sdk并监听流
    public final void streamListener(BaseLiveSDK baseLiveSDK) {
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + baseLiveSDK);
        if (baseLiveSDK == null) {
            return;
        }
        LiveSDKApi current = this.liveSdk;
        if (current != baseLiveSDK) {
            if (current != null) {
                current.release();
                this.liveSdk.removeLiveSDKDelegate(liveSdkDelegate);
                this.liveSdk = null;
            }
            this.liveSdk = baseLiveSDK;
        }
        FrameProcessor asAudioSampler = this.liveSdk.asAudioSampler();
        if (asAudioSampler != null) {
            // Stops the SDK's audio sampler if it has one before this manager becomes its
            // delegate.
            asAudioSampler.processorStop();
        }
        this.liveSdk.setLiveSDKDelegate(liveSdkDelegate);
        // audioRunnable runs 3000 ms later unless show or dismiss removes it first.
        handler.postDelayed(audioRunnable, 3000);
    }

    // 关闭悬浮窗；isClose 为 true 时同时释放直播资源并退出房间
    public final void dismiss(boolean isClose) {
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        surfaceReady = false;
        FloatingViewManager manager = floatingViewManager;
        if (manager != null) {
            manager.dismiss();
            floatingViewManager.setMagnetViewListener(null);
        }
        GLCameraEncoder encoder = this.encoder;
        if (encoder != null) {
            LiveSDKApi sdk = this.liveSdk;
            if (sdk != null) {
                // The encoder is detached from the SDK's frame listeners before it is released, so
                // frames are not handed to a released encoder.
                sdk.removeFrameListener(encoder);
            }
            this.encoder.started.compareAndSet(true, false);
            this.encoder.release();
            this.encoder = null;
        }
        VCallAudienceDispatcher audience = audienceListener;
        if (audience != null) {
            // The call callbacks are unhooked in both modes; decryptOnStart hooks them again for
            // the next room.
            audience.removeCallback(audienceCallback);
        }
        VcallMessageDispatcher vcall = vcallDispatcher;
        if (vcall != null) {
            vcall.removeListener(vcallMsgInterface);
        }
        if (isClose) {
            WatchLiveSession session = this.watchSession;
            if (session != null) {
                if (!keepWatchSession) {
                    // Reports the leave and drops the session unless show's caller asked to keep
                    // it, in which case only its timer is paused.
                    session.reportLeave(0, -1, true, true, false);
                    this.watchSession = null;
                } else {
                    session.pauseTimer();
                }
            }
            WatchLiveEndNotifier notifier = liveEndNotifier;
            if (notifier != null) {
                notifier.isActive = false;
                // Clears every pending callback and message on the notifier's handler, including
                // its timeout task.
                notifier.handler.removeCallbacksAndMessages(null);
                liveEndNotifier = null;
            }
            LiveSDKApi sdk = this.liveSdk;
            if (sdk != null) {
                sdk.release();
                this.liveSdk.removeLiveSDKDelegate(liveSdkDelegate);
                this.liveSdk = null;
            }
            if (videoInfo != null) {
                // The room is left only when there is stored room info; $6 receives the exit
                // result.
                ChatRoomClient.getInstance().exitRoom(false, videoInfo.getVideoId(), false, new PlayerFloatingManager$6(this));
            }
            VCallAudienceDispatcher audience1 = audienceListener;
            if (audience1 != null) {
                audience1.primaryAudience = null;
                audience1.secondaryAudience = null;
                audienceListener = null;
            }
            if (vcallDispatcher != null) {
                vcallDispatcher = null;
            }
        } else {
            // Without isClose the SDK stays alive for the player screen to take back; only this
            // manager's delegate is detached.
            LiveSDKApi sdk = this.liveSdk;
            if (sdk != null) {
                sdk.removeLiveSDKDelegate(liveSdkDelegate);
            }
        }
        ContentDispatcher dispatcher = this.contentDispatcher;
        if (dispatcher != null) {
            if (EventBus.getDefault().isRegistered(dispatcher)) {
                EventBus.getDefault().unregister(dispatcher);
            }
            ContentDispatcher dispatcher1 = this.contentDispatcher;
            // The dispatcher's listeners are cleared and it is dropped, because decryptOnStart
            // always builds a new one.
            dispatcher1.listeners.clear();
            if (EventBus.getDefault().isRegistered(dispatcher1)) {
                EventBus.getDefault().unregister(dispatcher1);
            }
            this.contentDispatcher = null;
        }
        // Removes everything pending on the main handler, including audioRunnable.
        handler.removeCallbacksAndMessages(null);
        videoInfo = null;
        peerInfo = null;
        teamPkInfo = null;
        skipAnimation = false;
        showTime = 0L;
        videoWidth = 0;
        videoHeight = 0;
        remoteVideoShowing = false;
        pendingResume = false;
        isShowing = false;
        layoutUpdated = false;
        isVcalling = false;
        vcallMode = 0;
    }

    // 上报悬浮窗显示时长后关闭
    public final void close(boolean b) {
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        if (showTime > 0L) {
            long duration = System.currentTimeMillis() - showTime;
            DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "",
                    StringDecryptor.decrypt("", ""));
            String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            VideoDataInfo videoInfo = this.videoInfo;
            tracer.putString(key, videoInfo != null ? videoInfo.getVideoId() : "");
            // A negative elapsed time, for example after the wall clock moves back, is reported as
            // 0.
            tracer.putLong(duration < 0L ? 0L : duration,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), !this.startedFromPage ? 1 : 0);
            tracer.report();
            // Zeroing showTime stops a second close or remove from reporting the same display
            // again.
            showTime = 0L;
        }
        dismiss(b);
        // dismiss runs at once; $5 is posted to run later on the main handler.
        handler.post(new PlayerFloatingManager$5(this));
    }

    // 上报悬浮窗显示时长后交给回调移除
    public final void remove(PlayerFloatingManager$RemoveCallback callback) {
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        if (showTime > 0L) {
            long duration = System.currentTimeMillis() - showTime;
            DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "",
                    StringDecryptor.decrypt("", ""));
            String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            VideoDataInfo videoInfo = this.videoInfo;
            tracer.putString(key, videoInfo != null ? videoInfo.getVideoId() : "");
            tracer.putLong(duration < 0L ? 0L : duration,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), !startedFromPage ? 1 : 0);
            tracer.report();
            showTime = 0L;
        }
        // close the window and its room, then let the caller go on
        handler.post(new Runnable() {
            @Override
            public void run() {
                dismiss(true);
                // The callback may be null, in which case only the dismissal runs.
                if (callback != null) {
                    callback.onRemoveComplete();
                }
            }
        });
    }

    // 按房间类型调整悬浮窗尺寸
    public final void updateLayoutSize(int roomType, BeamInfo beamInfo) {
        LiveSDKApi sdk = this.liveSdk;
        if (sdk == null) {
            return;
        }
        if (roomType >= 0) {
            sdk.setRoomType(roomType);
        }
        LiveSDKApi sdk1 = this.liveSdk;
        if (sdk1 != null) {
            sdk1.setDynamicLayoutData(beamInfo);
        }
        GLCameraEncoder encoder = this.encoder;
        if (encoder != null && roomType >= 0) {
            encoder.setBeamType(roomType);
            // videoInfo's room type is updated only when an encoder exists, along with the
            // encoder's beam type.
            videoInfo.setRoomType(roomType);
        }
        int[] size240x213 = SIZE_240_213;
        int[] size240x240 = SIZE_240_240;
        int height = 0;
        int width;
        // Examples: type 0 gives 96x136, 6 gives 240x213, 13 gives 240x240; 8 or 9 with beamInfo
        // index 2 gives 240x213 and any other index 240x240; all other types leave width 0.
        if (roomType != 8 && roomType != 9) {
            if (roomType == 0) {
                int[] size96x136 = SIZE_96_136;
                width = size96x136[0];
                height = size96x136[1];
            } else if (roomType == 6) {
                width = size240x213[0];
                height = size240x213[1];
            } else if (roomType != 13) {
                width = 0;
            } else {
                width = size240x240[0];
                height = size240x240[1];
            }
        } else if (beamInfo != null) {
            GLCameraEncoder encoder1 = this.encoder;
            if (encoder1 != null) {
                // For types 8 and 9 the encoder also receives the seat layout from beamInfo.
                encoder1.setBeamData(beamInfo.layout);
            }
            int layoutType = beamInfo.index;
            if (layoutType != 2) {
                if (layoutType != 4) {
                    width = size240x240[0];
                    height = size240x240[1];
                } else {
                    width = size240x240[0];
                    height = size240x240[1];
                }
            } else {
                width = size240x213[0];
                height = size240x213[1];
            }
        } else {
            width = 0;
        }
        // A zero size, such as type 8 without beamInfo, leaves the window size unchanged.
        if (height != 0 && width != 0 && floatingViewManager != null) {
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.q(width, "", "",
                    StringDecryptor.decrypt("", ""), builder);
            log(AnchorSubJsonUtils.appendAndBuild(height, "", "",
                    StringDecryptor.decrypt("", ""), builder));
            FloatingView floatingView = floatingViewManager.currentView;
            if (floatingView != null) {
                floatingView.onScroll(width, height);
            }
        }
    }

    // 停止非主播用户的远端流，并更新编码器中对应的画面
    public final void stopRemoteStream(int position, String userId, String streamId, boolean hideAll) {
        if (position != -1 && !userId.equalsIgnoreCase(videoInfo.getUserId())) {
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.v("", "",
                    StringDecryptor.decrypt("",
                    ""), builder, streamId);
            androidx.work.impl.workers.a_2.v("", "",
                    StringDecryptor.decrypt("", ""), builder, userId);
            log(AnchorSubJsonUtils.appendAndBuild(position, "", "",
                    StringDecryptor.decrypt("", ""), builder));
            // Hide-all only sets the flag and keeps the previous index; otherwise the position
            // becomes the hidden index.
            if (hideAll) {
                this.teamPkInfo.hideAll = hideAll;
            } else {
                this.teamPkInfo.hiddenIndex = position;
            }
            LiveSDKApi sdk = this.liveSdk;
            if (sdk != null) {
                sdk.stopOnStreamId(userId, streamId);
            }
            GLCameraEncoder encoder = this.encoder;
            if (encoder != null) {
                TeamPKInfoData pkInfo = this.teamPkInfo;
                boolean allHidden = pkInfo.hideAll;
                encoder.setHiddenStream(pkInfo.hiddenIndex, allHidden);
            }
        }
    }
}
