/*
 * Runs a host-side live session on RtcEngine through the CommonIMLive lifecycle hooks, most of
 * which report success to their callback at once. initEngine creates the engine once, registers a
 * FrameObserver and attaches an external AgoraVideoSource. enterRoom joins a channel named after
 * the room id, and release tears all of this down and nulls the engine so a later initEngine can
 * build a new one. Camera frames arrive in onVideoFrame, which throttles them into cachedFrame
 * under frameLock and starts a background FrameRunnable thread on the first live frame.
 * deliverFrame pushes frame data into the video source, and setSingleUserLayout sets one
 * full-canvas compositing region for a uid.
 */
package com.cmcm.live.record;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import com.cmcm.agorasdk.FrameObserver;
import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.base.Processor;
import com.ralviria.recordlib.service.model.frame.AudioPCMFrame;
import com.ralviria.recordlib.service.model.frame.I420Frame;
import com.ralviria.recordlib.service.model.processor.BaseProcessor;
import com.ralviria.recordlib.service.model.processor.CommonIMLive;
import com.ralviria.recordlib.service.util.KewlLiveLogger;
import com.torrovex.cmvideo.chat.vcall.VCallContextHelper;

import io.agora.extvideo.AgoraVideoSource;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCompositingLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RTCNewLive extends CommonIMLive {
    /**
     * Reports the outcome with code 0 and no extra data. A null callback is skipped, so every hook
     * accepts null.
     */
    static void notifyCallback(IMLiveActionCallback callback, boolean success) {
        if (callback != null) callback.onResult(success, 0, null);
    }
    /**
     * Shared by all instances and returned unchanged from getMixturePictureParam.
     */
    private final static CommonIMLive.MixturePictureParam mixturePictureParam =
            new CommonIMLive.MixturePictureParam(58);
    int roomKeyId;
    Context context;
    RtcEngine engine;
    private long pushChannelId;
    private final String tag = "RTCLive";
    boolean active;
    private AgoraVideoSource videoSource = null;
    private AtomicBoolean streaming = new AtomicBoolean(false);
    /**
     * Frame timestamp of the last frame copied into cachedFrame. startBroadcast resets it to 0, so
     * the first live frame after that is kept if its timestamp is at least 50 ms.
     */
    private long lastSentTime = 0;
    private int roomId;
    private int userId;
    private FrameObserver frameObserver = null;
    /**
     * Latest kept frame, written only under frameLock's write lock in onVideoFrame.
     */
    I420Frame cachedFrame = new I420Frame((byte) 0);
    ReentrantReadWriteLock frameLock = new ReentrantReadWriteLock();

    I420Frame previewFrame = new I420Frame((byte) 0);
    long lastFrameIndex = 0;
    IMLiveActionCallback callback;
    private long lastLogTime = 0;
    /**
     * Keys are ids in decimal text form; clearPendingKey only overwrites an existing entry with
     * false and never adds one.
     */
    ConcurrentHashMap<String, Boolean> pendingKeys = new ConcurrentHashMap<String, Boolean>();
    private Processor processor = new BaseProcessor(10);

    private boolean pushing = false;
    long frameCount = 0;
    Thread frameThread = null;
    byte[] frameBuffer = null;
    I420Frame scratchFrame = new I420Frame((byte) 0);
    long frameTimestamp = 0;
    private AudioPCMFrame audioFrame = new AudioPCMFrame((byte) 0);
    Boolean enabled = true;
    private String streamUrl;
    boolean muted = false;
    boolean paused = false;
    int frameCounter;

    /**
     * Created once per instance; onVideoFrame starts a single thread on it the first time a frame
     * arrives while live.
     */
    private Runnable frameRunnable = new FrameRunnable(this);

    ReentrantReadWriteLock regionLock = new ReentrantReadWriteLock();
    VideoCompositingLayout.Region localRegion;
    VideoCompositingLayout.Region userRegion;
    private VideoCompositingLayout.Region[] regionArray;
    VideoCompositingLayout compositingLayout = new VideoCompositingLayout();

    public RTCNewLive(Context context,int roomId) {
        super(Looper.getMainLooper());
        localRegion = new VideoCompositingLayout.Region();
        userRegion = new VideoCompositingLayout.Region();
        regionArray = new VideoCompositingLayout.Region[1];
        this.roomId=roomId;
        // userId stays 0 for this host session, and getUserId returns it unchanged.
        this.userId=0;
        this.context=context;
        log("created. roomId = " + roomId + ", isHost = true");
        KewlLiveLogger.log("RTCLive", "InItRTCNewLive:==roomId:" + roomId);
    }

    @Override
    protected final void initEngine(IMLiveActionCallback callback) {
        // The engine is built only once; repeat calls skip all setup but still report success.
        if (engine == null) {
            engine = RtcEngine.create(this.context, VCallContextHelper.getInstance().getAgoraAppId(), engineHandler);
            if (TextUtils.isEmpty(VCallContextHelper.getInstance().getAgoraAppId())) {
                throw new RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/");
            }

            // The frame observer is registered here and unregistered in release before the engine
            // is destroyed.
            frameObserver = new FrameObserver(engine, new LocalFrameListener(this), new RemoteFrameListener(this));
            frameObserver.register();
            engine.setChannelProfile(1);
            // The video source is attached once here and detached in release.
            if (videoSource == null) {
                videoSource = new AgoraVideoSource();
                videoSource.Attach();
            }
            engine.enableVideo();
            engine.enableDualStreamMode(true);
        }
        notifyCallback(callback, true);
    }

    @Override
    protected final void setBroadcasterRole(IMLiveActionCallback callback) {
        engine.setClientRole(1, "");
        notifyCallback(callback, true);
    }

    @Override
    protected final void onPrepare(IMLiveActionCallback callback) {
        notifyCallback(callback, true);
    }

    @Override
    protected final void onResume(IMLiveActionCallback callback) {
        notifyCallback(callback, true);
    }

    @Override
    protected final void enterRoom(IMLiveActionCallback callback) {
        // Builds a JSON descriptor such as {"streamName":"abc", "owner":true} for streamUrl "abc";
        // setPushUrl must run first, or the name reads "null".
        String rtmpUrl = "{\"streamName\":\"" + streamUrl + "\"" + ", \"owner\":true}";
        KewlLiveLogger.log(tag, "doEnterAVRoom:==rtmpUrl:" + rtmpUrl);
        new StringBuilder("doEnterAVRoom---").append(this.roomId);
        engine.setVideoProfile(38, false);
        // The channel name is the room id as decimal text, so room 1234 joins channel "1234"; the
        // descriptor goes in as the third argument.
        engine.joinChannel(VCallContextHelper.getInstance().getAgoraAppId(), this.roomId + "", rtmpUrl, 0);
        // Keys 1 and 3 hold the stream URL and the literal "hls", read back through getExtraInfo.
        extraInfo.put(1, streamUrl);
        extraInfo.put(3, "hls");
        streaming.set(true);
        // Unlike the other hooks, this one stores the callback in a field instead of calling it
        // here.
        this.callback = callback;
    }

    @Override
    protected final void startBroadcast(IMLiveActionCallback callback) {
        // Both stopPush and release stop this processor again.
        processor.start();
        streaming.set(true);
        lastSentTime = 0;
        pushing = true;
        pushing = true;
        notifyCallback(callback, true);
    }

    @Override
    protected final void release(IMLiveActionCallback callback) {
        // The processor stops even when no engine exists. Frame callbacks are unregistered and the
        // video source detached before the engine leaves the channel and is destroyed.
        processor.stop();
        if (engine != null) {
            frameObserver.unregister();
            frameObserver = null;
            videoSource.Detach();
            engine.stopPreview();
            engine.disableAudio();
            engine.disableVideo();
            engine.leaveChannel();
            engine.clearVideoCompositingLayout();
            // destroy is static. engine and videoSource are nulled after it so the next initEngine
            // creates fresh ones.
            RtcEngine.destroy();
            engine = null;
            videoSource = null;
        }
        notifyCallback(callback, true);
    }

    @Override
    protected final void clearResources(IMLiveActionCallback callback) {
        // setSingleUserLayout writes into userRegion and compositingLayout, so it must not run
        // after this.
        userRegion = null;
        localRegion = null;
        regionArray = null;
        compositingLayout = null;
        notifyCallback(callback, true);
    }

    @Override
    protected final void onPause(IMLiveActionCallback callback) {
        notifyCallback(callback, true);
    }

    @Override
    protected final void stopPush(IMLiveActionCallback callback) {
        // Acts only when a push channel id is set, and resets that id to 0 whether or not pushing
        // was true.
        if (pushChannelId != 0) {
            if (pushing) {
                pushing = false;
                this.log("stop push stream. chnId = " + pushChannelId);
                List<Long> ids = new ArrayList<>();
                ids.add(pushChannelId);
            }
            pushChannelId = 0;
        }
        processor.stop();
        notifyCallback(callback, true);
    }

    @Override
    public final Processor getProcessor() {
        return processor;
    }

    @Override
    public final void addFrameListener(Frame.Listener listener) {
        // Existing listeners are cleared first, so after this call exactly the one passed listener
        // is held through this method.
        frameListeners.clear();
        super.addFrameListener(listener);
    }

    @Override
    public final MixturePictureParam getMixturePictureParam() {
        return mixturePictureParam;
    }

    @Override
    public final void clearPendingKey(String key) {
        // Checks the entry for roomKeyId in decimal text form; an existing entry is set to false,
        // and the refresh is posted either way.
        if (pendingKeys.containsKey(roomKeyId + "")) {
            pendingKeys.put(roomKeyId + "", false);
        }
        postRefresh();
    }

    final void postRefresh() {
        // Sends a PostRefreshTask through onEvent, which here just defers to the base class.
        onEvent(new PostRefreshTask(this));
    }

    @Override
    protected final void onEvent(Object event) {
        super.onEvent(event);
    }

    @Override
    public final void onVideoFrame(Frame frame) {
        // Only I420 frames are handled; null or any other frame type is dropped.
        if (frame == null || !(frame instanceof I420Frame)) {
            return;
        }
        if (super.isLive()) {
            if (frameThread == null) {
                frameThread = new Thread(frameRunnable);
                frameThread.start();
            }
            long now = frame.timeStamp();
            // keep at most one frame every 50 ms (timestamps in nanoseconds)
            if (now - lastSentTime >= 50000000L) {
                // The copy runs under the write lock, so a holder of the read lock never sees a
                // half-copied frame. With the last kept frame at 100 ms, a frame at 130 ms is
                // dropped (30 < 50) and one at 160 ms is kept.
                frameLock.writeLock().lock();
                cachedFrame.copy((I420Frame) frame);
                lastSentTime = now;
                frameLock.writeLock().unlock();
                // Logs at most once per 5 s of frame time (5,000,000,000 ns), and only for frames
                // that were kept.
                if (now > lastLogTime + 5000000000L) {
                    lastLogTime = now;
                    this.log("localVideo.");
                }
            }
        }
    }

    /**
     * Needs initEngine first and clearResources not yet run. It sets one region for uid at x and y
     * 0, width and height 1, z-order 50, on a black 352 by 640 canvas.
     */
    public final void setSingleUserLayout(int uid, IMLiveActionCallback callback) {
        userRegion.uid = uid;
        userRegion.height = 1;
        userRegion.width = 1;
        userRegion.x = 0;
        userRegion.y = 0;
        userRegion.zOrder = 50;
        userRegion.alpha = 1;
        userRegion.renderMode = 1;
        compositingLayout.regions = new VideoCompositingLayout.Region[]{userRegion};
        compositingLayout.canvasHeight = 640;
        compositingLayout.canvasWidth = 352;
        compositingLayout.backgroundColor = "#000000";
        engine.setVideoCompositingLayout(compositingLayout);
        if (callback != null) notifyCallback(callback, true);
    }

    @Override
    protected final void deliverFrame(Frame frame) {
        if (videoSource != null) {
            // Sends nothing once release has nulled videoSource; the timestamp passed is the
            // current wall-clock time in milliseconds, not the frame's own.
            videoSource.DeliverFrame(frame.data, 640, 360, 0, 0, 0, 0,
                    90, System.currentTimeMillis(), 1);
        }
    }

    @Override
    public final int getEncoderType() {
        return 12;
    }

    @Override
    protected final String getTypeName() {
        return "RTCLive";
    }

    @Override
    public final int getChannelType() {
        return 8;
    }

    @Override
    public final int getRoomId() {
        return roomId;
    }

    @Override
    public final int getUserId() {
        return userId;
    }
    @Override
    public final void setPushUrl(String pushUrl){
        KewlLiveLogger.log(tag, "setUpliveUrl:==url:" + streamUrl);
        this.streamUrl=pushUrl;
    }

    /**
     * Filled by enterRoom; getExtraInfo returns this same instance.
     */
    private SparseArray<String> extraInfo = new SparseArray<String>();
    @Override
    public final SparseArray<String> getExtraInfo() {
        return extraInfo;
    }

    @Override
    public final boolean isLive() {
        return super.isLive();
    }

    private final int msgCodeFirst = 102;
    private final int msgCodeSecond = 105;
    private final int msgCodeThird = 107;
    private final int msgCodeFourth = 1001;
    /**
     * As a field initializer it exists before any method runs, so initEngine can pass it to
     * RtcEngine.create.
     */
    final IRtcEngineEventHandler engineHandler = new EngineEventHandler(this);

    /**
     * Plain holder of fourteen long counters with no methods.
     */
    final static class StatsHolder {
        long stat14, stat12, stat9, stat11, stat13, stat1;
        long stat6, stat4, stat8, stat2, stat10, stat7;
        long stat5, stat3;
    }

}
