/*
 * Runs the audience side of a video call on top of a KsyRecordClient engine. startVcall builds the
 * engine and starts playing one stream, configureStream sets encoder parameters and starts beaming
 * and preview, and stopVcall tears the engine down and drops every listener. The engine reports
 * back through the VCall$IVCallCallback methods, which forward readiness, errors and volumes to
 * the registered listeners and move state between 0 (stopped), 1 (started or configured) and 3
 * (playing, as isPlaying reports). Most public methods do nothing while engine is null, so calls
 * before startVcall or after stopVcall are ignored.
 */
package com.app.vcall;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.run.MainThreadHandler;
import com.app.common.sp.MmkvPreferences;
import com.app.common.util.DisplayUtils;
import com.app.common.util.LiveConfig$LivePushConfigData;
import com.app.common.util.LivePushConfigManager;
import com.app.kewlplayer.LoadingListener;
import com.app.kewlplayer.PlaybackTimer;
import com.app.kewlplayer.PlayerListener;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.app.view.BaseImageView;
import com.app.vcall.dimensutils.LayoutDimensUtils;
import com.google.gson.Gson;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.livesdk.LiveRoomInfoStore;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.obleno.recordlib.service.glrecoder.CameraFrameRender;
import com.obleno.recordlib.service.glrecoder.GLCameraEncoder;
import com.obleno.recordlib.service.glrecoder.GlRenderHandler;
import com.lanvitor.rtc.internal.base.Processor$QosManager;
import com.obleno.recordlib.service.model.processor.BaseProcessor;
import com.obleno.recordlib.service.model.processor.ImageSourceProcessor;
import com.tencent.effect.beautykit.TEBeautyKit;

import androidx.work.impl.workers.a_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AudienceVcallPlayer implements VCall$IVCallCallback {

    /**
     * Tag under which log() writes every message through RecordLog.
     */
    public static final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Error codes lie just below -10000; for example ERROR_PLAY is -10013. Only
     * ERROR_ROOM_DISCONNECT (-10012) and ERROR_GENERIC (-10021) are reported by the callbacks
     * below.
     */
    public static final int ERROR_PLAY = -10000 - 13;
    public static final int ERROR_GENERIC = -10000 - 21;
    public static final int ERROR_START = -10000 - 11;
    public static final int ERROR_ROOM_DISCONNECT = -10000 - 12;
    public static final int ERROR_STREAM = -10000 - 14;
    /**
     * Static, so it is shared by all players: startVcall sets it and stopVcall clears it, and it
     * holds whatever the last of those calls left.
     */
    public static boolean vcallActive = false;
    public static final HashMap sessionCache = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read once at construction; onRemoteStreamVolume compares incoming ids against it to spot the
     * local user.
     */
    public final String userId = AccountManager2.instance.getUserId();
    public int state = 0;
    public PlayerListener playerListener;
    public LoadingListener loadingListener;
    public ViewGroup container;
    public AudienceVcallPlayer$IHostVideoCallback hostVideoCallback;
    public AudienceVcallPlayer$RemoteVideoPlayCallBack remoteVideoCallback;
    public AudienceVcallPlayer$RemoteAudioCallBack remoteAudioCallback = null;
    /**
     * Starts at -1, so the first setLinkMode call with any real mode goes through, and
     * onVCallOtherVideoReady treats this unset value like any non-zero mode.
     */
    public int linkMode = -1;
    /**
     * Zero until the first playing tick; after that it marks the start of the current one-minute
     * reporting window.
     */
    public long lastTickMillis;
    public KsyRecordClient engine;
    public Activity activity;
    public SurfaceView surfaceView;
    public final PlaybackTimer timer = new PlaybackTimer();
    /**
     * The host's stream id; playRemoteStream never replays it, and it is the id reported when the
     * host video arrives.
     */
    public String streamId = "";
    /**
     * Each video-ready callback appends an id without checking for duplicates, so a repeated ready
     * event adds the same id again.
     */
    public final ArrayList<String> remoteStreamIds = new ArrayList<>();
    /**
     * When true, configureStream keeps the portrait flag on even in mini mode.
     */
    public boolean compatibleMode = false;
    /**
     * Set before the surface is built, so attachPreview runs at most once even if building the
     * surface throws.
     */
    public boolean surfaceAttached = false;
    public final SurfaceHolder.Callback surfaceCallback = new SurfaceCallback(this);

    public AudienceVcallPlayer(String streamId) {
        this.streamId = streamId;
    }

    /**
     * Full override-size, non-focusable, translucent toast-type parameters anchored at the
     * top-left with no animation. attachPreview uses them as the SurfaceView's layout parameters,
     * which works because WindowManager.LayoutParams extends ViewGroup.LayoutParams.
     */
    public static WindowManager.LayoutParams createWindowParams() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = DisplayUtils.getOverrideWidth();
        lp.height = DisplayUtils.getOverrideHeight();
        lp.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        lp.format = PixelFormat.TRANSLUCENT;
        lp.windowAnimations = 0;
        lp.type = WindowManager.LayoutParams.TYPE_TOAST;
        lp.gravity = Gravity.START | Gravity.TOP;
        return lp;
    }

    /**
     * Builds the message with a fixed prefix through the key/value helper, then writes it under
     * logTag.
     */
    public static void log(String msg) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder sb = new StringBuilder();
        String s2 = AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), sb, msg);
        RecordLog.logTagged(logTag, s2);
    }

    /**
     * Restores the user's saved beauty effects. It runs only when an engine exists,
     * AppConfig.isPrefetchDisabled() returns true and the engine has a beauty kit. The JSON list
     * is read from MMKV under a key built from a fixed prefix plus the user id. With no user id,
     * no stored value or an empty parsed list nothing is applied, and any exception is printed
     * rather than thrown.
     */
    public final void applyBeautyEffects() {
        try {
            if (engine != null && AppConfig.isPrefetchDisabled()) {
                TEBeautyKit beautyKit = engine.getBeautyKit();
                if (beautyKit != null) {
                    MmkvPreferences prefs = MmkvPreferences.getDefault();
                    String userId = AccountManager2.instance.getUserId();
                    boolean isEmpty = TextUtils.isEmpty(userId);
                    String effectsJson = null;
                    if (!isEmpty) {
                        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + userId;
                        effectsJson = prefs.mmkv.decodeString(key, null);
                    }
                    if (!TextUtils.isEmpty(effectsJson)) {
                        try {
                            Gson gson = new Gson();
                            // Supplies the generic list type so Gson can build the typed element
                            // list passed to setEffectList.
                            Type listType = new TESDKParamListToken(this).getType();
                            List effects = (List) gson.fromJson(effectsJson, listType);
                            if (effects != null && !effects.isEmpty()) {
                                beautyKit.setEffectList(effects);
                            }
                        } catch (Exception parseError) {
                            parseError.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the preview rectangle in dp and converts each of left, top, width and height
     * separately with rounding before handing them to the engine as a pixel region; without an
     * engine nothing happens.
     */
    public final void updateCropRegion() {
        Rect rect = LayoutDimensUtils.getPreviewRect(false);
        KsyRecordClient engineClient = this.engine;
        if (engineClient != null) {
            float left = rect.left;
            int leftPx = DisplayUtils.dipToPxRounded(left);
            int topPx = DisplayUtils.dipToPxRounded(rect.top);
            int widthPx = DisplayUtils.dipToPxRounded(rect.width());
            int heightPx = DisplayUtils.dipToPxRounded(rect.height());
            engineClient.setRegion(leftPx, topPx, widthPx, heightPx);
        }
    }

    /**
     * Needs activity set and an engine already created, because the new surface is handed to
     * engine.setSurfaceView; a failure inside is printed and swallowed.
     */
    public final void attachPreview(ViewGroup vg) {
        if (this.activity == null || vg == null || this.surfaceAttached) {
            return;
        }
        this.surfaceAttached = true;
        try {
            this.surfaceView = new SurfaceView(this.activity);
            SurfaceHolder holder = this.surfaceView.getHolder();
            holder.addCallback(this.surfaceCallback);
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            // Clears the container first so the SurfaceView becomes its only child.
            vg.removeAllViews();
            vg.addView(this.surfaceView, createWindowParams());
            this.engine.setSurfaceView(this.surfaceView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call creates a fresh engine, initialises the live SDK with the room, channel, token and
     * stream key, then starts playing that one stream. Afterwards the player counts as started
     * (state 1), not yet playing.
     */
    public final void startVcall(int roomId, int userType, boolean isGroup,
                                 int channelId, String channelName, boolean useRtmp,
                                 String token, String streamKey, int resolution) {
        this.engine = new KsyRecordClient();
        this.engine.initLiveSdk(roomId, channelName, token, streamKey, userType,
                false, isGroup, channelId, useRtmp, false, resolution,
                LiveRoomInfoStore.getInstance());

        // Routes the SDK's events to the engine's own listener before playback is started.
        this.engine.setLiveSdkDelegate(this.engine.liveSdkListener);
        if (this.engine.liveSdk != null) {
            this.engine.liveSdk.startPlayOneStream(streamKey, token);
        }

        vcallActive = true;
        this.state = 1;
        StringBuilder sb = new StringBuilder();
        a_2.v("", "", StringDecryptor.decrypt("", ""), sb, channelName);
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        log(sb.toString());
    }

    /**
     * userType goes to onRemoteStreamVolume as its first argument and streamKey as its user id, so
     * the engine's remote index is updated even for the host stream. Playback itself only starts
     * when streamKey differs from the host streamId, ignoring case.
     */
    public final void playRemoteStream(int userType, String channelName, String streamKey) {
        onRemoteStreamVolume(userType, streamKey);
        if (this.engine != null && !this.streamId.equalsIgnoreCase(streamKey) && this.engine.liveSdk != null) {
            this.engine.liveSdk.playOnStreamId(streamKey, channelName);
        }
    }

    public final boolean isPlaying() {
        return this.state == 3;
    }

    /**
     * The engine is touched only when the player was started (state not 0); every listener and
     * reference is cleared in both cases, so a second call only clears fields again.
     */
    public final void stopVcall(boolean stopStream) {
        if (this.state != 0 && this.engine != null) {
            if (this.engine.liveSdk != null) {
                this.engine.liveSdk.stopSoundMonitor();
            }
            this.remoteAudioCallback = null;

            KsyRecordClient stopEngine = this.engine;
            if (stopEngine != null) {
                // The player's callback is detached before stopAll, so engine events raised during
                // shutdown do not reach this player.
                stopEngine.setVCallCallback(null);
                VCall$StopReason reason = VCall$StopReason.USER_QUIT;
                // The caller's stopStream choice is stored in portraitFlag before stopAll runs.
                stopEngine.portraitFlag = stopStream;
                stopEngine.stopAll();
                VCall$IVCallCallback cb = stopEngine.vCallCallback;
                if (cb != null) {
                    cb.onVCallStop(reason);
                }
                stopEngine.destroy();
                this.engine = null;
            }
        }
        this.container = null;
        this.playerListener = null;
        this.loadingListener = null;
        this.remoteAudioCallback = null;
        this.remoteVideoCallback = null;
        this.hostVideoCallback = null;
        this.activity = null;
        this.state = 0;
        vcallActive = false;
    }

    public final void pushLocalBitmap(Bitmap bitmap) {
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + bitmap);
        KsyRecordClient client = this.engine;
        if (client != null) {
            client.sendBitmapMessage(bitmap);
        }
    }

    public final void setVideoEnabled(boolean mute) {
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + mute);
        if (this.engine != null) {
            this.engine.setMute(mute, true);
        }
    }

    public final void setMuted(boolean muted) {
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + muted);
        if (this.engine != null) {
            this.engine.setStreamType(muted);
        }
    }

    /**
     * Logs the pair, then updates the engine's remote index for any user. When the id matches the
     * local user (ignoring case), the value is also posted to the GL renderer.
     */
    public final void onRemoteStreamVolume(int volume, String userId) {
        StringBuilder sb = new StringBuilder();
        a_2.v("", "", StringDecryptor.decrypt("", ""), sb, userId);
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(volume);
        log(sb.toString());
        if (this.engine != null) {
            if (this.userId.equalsIgnoreCase(userId)) {
                GLCameraEncoder cameraEncoder = this.engine.glRecorder;
                if (cameraEncoder != null) {
                    GlRenderHandler renderHandler = cameraEncoder.getHandler();
                    if (renderHandler != null) {
                        // Handler.obtainMessage(int, Object) boxes the volume into an Integer
                        // carried as the message object.
                        Message msg = renderHandler.obtainMessage(21, volume);
                        renderHandler.sendToRenderer(msg);
                    }
                }
            }
            this.engine.setRemoteIndex(userId, volume);
        }
    }

    /**
     * Switches the auxiliary image-source path on or off. Disabling sends message 67 to the
     * renderer and stops and drops the auxiliary processor. Enabling needs a data source with
     * positive dimensions; it then builds and starts an ImageSourceProcessor and passes its
     * surface to the renderer. Both paths then pass the flag to the main processor and to the
     * renderer as message 14.
     */
    public final void setVideoProcessing(BaseImageView imageSource, boolean enabled) {
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + enabled);
        if (this.engine != null) {
            KsyRecordClient client = this.engine;
            // Without a data source or with an empty frame size the processor and renderer stay untouched
            processing:
            {
                if (!enabled) {
                    if (client.glRecorder != null) {
                        GlRenderHandler glHandler = client.glRecorder.getHandler();
                        if (glHandler != null) {
                            Message msg = glHandler.obtainMessage(67);
                            glHandler.sendToRenderer(msg);
                        }
                    }
                    BaseProcessor aux = client.liveProcessorAux;
                    if (aux != null) {
                        aux.processorStop();
                        client.liveProcessorAux = null;
                    }
                } else {
                    if (client.dataSource == null) {
                        break processing;
                    }
                    int minDim;
                    int maxDim;
                    // Sorting the sides makes orientation irrelevant: a 1280x720 or a 720x1280
                    // source both give minDim 720 and maxDim 1280.
                    minDim = Math.min(client.dataSource.getWidth(), client.dataSource.getHeight());
                    maxDim = Math.max(client.dataSource.getWidth(), client.dataSource.getHeight());
                    // Zero-sized sources end here, which also skips the shared flag updates below.
                    if (minDim <= 0 || maxDim <= 0) {
                        break processing;
                    }
                    client.liveProcessorAux = new ImageSourceProcessor(minDim, maxDim);
                    client.liveProcessorAux.processorStart();
                    ImageSourceProcessor auxProcessor = client.liveProcessorAux;
                    auxProcessor.callbackHandler = client.handler;
                    auxProcessor.lastFrameFlag = enabled;
                    auxProcessor.imageView = imageSource;
                    if (client.glRecorder != null) {
                        Surface surf = auxProcessor.getSurface();
                        GlRenderHandler glHandler = client.glRecorder.getHandler();
                        if (glHandler != null) {
                            // Carries both sizes as the message's int arguments and the
                            // processor's surface as its object.
                            Message msg = glHandler.obtainMessage(66, minDim, maxDim, surf);
                            glHandler.sendToRenderer(msg);
                        }
                    }
                }
                if (client.liveProcessor != null) {
                    client.liveProcessor.lastFrameFlag = enabled;
                }
                if (client.glRecorder != null) {
                    GlRenderHandler glHandler = client.glRecorder.getHandler();
                    client.glRecorder.logState("" + enabled + "", glHandler);
                    if (glHandler != null) {
                        // The boolean is boxed into a Boolean message object.
                        Message msg = glHandler.obtainMessage(14, enabled);
                        glHandler.sendToRenderer(msg);
                    }
                }
            }
            // Outside the labelled block, so effects are restored whenever enabling is requested,
            // even if the block ended early for lack of a data source.
            if (enabled) {
                applyBeautyEffects();
            }
        }
    }

    public final void setOverlayImage(Bitmap bitmap, Rect rect) {
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (this.engine != null) {
            this.engine.updateBitmapAndRect(bitmap, rect);
        }
    }

    @Override
    public final void onGetHostVideoSei(String sei) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void onPlayerPlayingTick(String roomId, String playerId, Double delay) {
        // The first tick only stamps the time.
        if (this.lastTickMillis == 0L) {
            this.lastTickMillis = System.currentTimeMillis();
        }
        // More than 60000 ms after the last stamp, the listener gets the elapsed time and the
        // window restarts. For example, a stamp at T and a tick at T+61000 report about 61000 ms.
        // The reported figure uses a fresh clock read, so it can exceed the value checked here by
        // a few milliseconds.
        if (System.currentTimeMillis() - this.lastTickMillis > 60000L) {
            if (this.playerListener != null) {
                this.playerListener.onPlayingEveryMinuteCalled(System.currentTimeMillis() - this.lastTickMillis, this.streamId);
            }
            this.lastTickMillis = System.currentTimeMillis();
        }
        this.streamId.equalsIgnoreCase(roomId);
    }

    @Override
    public final void onRemoteAudioVolume(String userId, int volume, int state) {
        // The callback exists only between a successful startAudioMonitor and stopVcall.
        if (this.remoteAudioCallback != null) {
            this.remoteAudioCallback.onRemoteAudioVolume(userId, volume, state);
        }
    }

    @Override
    public final void onRoomDisconnect(int reason, String message) {
        StringBuilder sb = new StringBuilder();
        a_2.q(reason, "", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(message);
        log(sb.toString());
        if (this.playerListener != null) {
            // A reason equal to -10012 is reported as ERROR_ROOM_DISCONNECT; any other reason is
            // reported as ERROR_GENERIC, with the raw reason as the second argument.
            if (reason == ERROR_ROOM_DISCONNECT) {
                this.playerListener.onPlayerError(ERROR_ROOM_DISCONNECT, reason);
            } else {
                this.playerListener.onPlayerError(ERROR_GENERIC, reason);
            }
        }
    }

    /** The call ended without a hang-up (over time or the host left): the player is told of the error. */
    public final void onAbnormalExit() {
        if (this.playerListener != null) {
            this.playerListener.onPlayerError(ERROR_GENERIC, 0);
        }
    }

    @Override
    public final void onVCallError(int errorCode, Exception exception) {
        // Passes the player, code and exception to an ErrorRunnable posted through
        // MainThreadHandler instead of acting on the calling thread.
        MainThreadHandler.post(new ErrorRunnable(this, errorCode, exception));
    }

    /**
     * Host video is ready: record and announce the host stream id, mark playback start, report the
     * player prepared, hide loading, pass on the video size and mark the player as playing.
     */
    @Override
    public final void onVCallHostVideoReady(int width, int height) {
        StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        this.remoteStreamIds.add(this.streamId);
        if (this.remoteVideoCallback != null) {
            this.remoteVideoCallback.onRemoteVideoCome(this.streamId);
        }
        // playStartRealtime at or below zero means no start is recorded yet, so only the first
        // video to arrive sets it.
        if (this.timer != null && this.timer.playStartRealtime <= 0L) {
            this.timer.markPlaybackStart();
        }
        if (this.playerListener != null) {
            this.playerListener.onPlayerPrepared();
        }
        if (this.loadingListener != null) {
            this.loadingListener.onPlayerLoadingShouldShow(false);
        }
        if (this.hostVideoCallback != null) {
            this.hostVideoCallback.onHostVideoReady(width, height);
        }
        this.state = 3;
    }

    @Override
    public final void onVCallLocalVideoReady() {
    }

    /**
     * Another participant's video counts as playback start, but it reports the player prepared and
     * sets state 3 only when linkMode is not 0.
     */
    @Override
    public final void onVCallOtherVideoReady(String userId) {
        this.remoteStreamIds.add(userId);
        if (this.remoteVideoCallback != null) {
            this.remoteVideoCallback.onRemoteVideoCome(userId);
        }
        if (this.timer != null && this.timer.playStartRealtime <= 0L) {
            this.timer.markPlaybackStart();
        }
        if (this.linkMode != 0) {
            if (this.playerListener != null) {
                this.playerListener.onPlayerPrepared();
            }
            if (this.loadingListener != null) {
                this.loadingListener.onPlayerLoadingShouldShow(false);
            }
            this.state = 3;
        }
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + userId);
    }

    @Override
    public final void onVCallStop(VCall$StopReason reason) {
    }

    @Override
    public final void onVcallReport(int userType, String channelName, String message, long value5, long value6, long value7) {
    }

    /**
     * Asks the SDK to play with mode and the stored streamId and records the init time. The timer
     * starts even when no engine exists.
     */
    public final void playStream(String mode) {
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + mode);
        if (this.engine != null) {
            String streamId = this.streamId;
            if (this.engine.liveSdk != null) {
                this.engine.liveSdk.startPlayOneStream(mode, streamId);
            }
            long startTime = System.currentTimeMillis();
            if (this.engine.liveSdk != null) {
                this.engine.liveSdk.setPlayerInitTime(startTime);
            }
        }
        // While the engine is not active, the renderer is marked started (compareAndSet only flips
        // false to true), its core pipeline is switched off and its beam type is taken from the
        // engine's room type.
        if (this.engine != null && !this.engine.isActive() && this.engine.glRecorder != null) {
            KsyRecordClient playEngine = this.engine;
            GLCameraEncoder renderer = playEngine.glRecorder;
            renderer.started.compareAndSet(false, true);
            if (renderer.core != null) {
                renderer.core.usePipeline = false;
            }
            playEngine.glRecorder.setBeamType(playEngine.roomType);
        }
        if (this.timer != null) {
            this.timer.start();
        }
    }

    /**
     * Registers at most one callback: the call is ignored while one is held, until stopVcall
     * clears it, and also unless the engine reports itself active.
     */
    public final void startAudioMonitor(int userType, AudienceVcallPlayer$RemoteAudioCallBack callback) {
        if (this.engine != null && this.engine.isActive() && this.remoteAudioCallback == null) {
            if (this.engine.liveSdk != null) {
                this.engine.liveSdk.startSoundMonitor(userType);
            }
            this.remoteAudioCallback = callback;
        }
    }

    public final void onStreamReady() {
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (this.engine != null) {
            KsyRecordClient engine = this.engine;
            engine.qosListeners.clear();
            // The switch to client mode 2 happens once: the beam stops, data sources are released
            // and processors stopped. A repeated call skips straight to the notifications.
            if (engine.clientMode != 2) {
                engine.clientMode = 2;
                if (engine.liveSdk != null) {
                    engine.liveSdk.stopBeam();
                }
                // True here, because clientMode was set to 2 just above.
                engine.glRecorder.ready = engine.clientMode == 2;
                engine.releaseDataSources(true);
                engine.stopProcessors();
            }
            if (this.playerListener != null) {
                this.playerListener.onPlayerPrepared();
            }
            if (this.loadingListener != null) {
                this.loadingListener.onPlayerLoadingShouldShow(false);
            }
            this.state = 3;
            // From now on engine callbacks come back to this player.
            this.engine.setVCallCallback(this);
        }
    }

    public final void configureStream(VCall$IVCallCallback callback, boolean useHighQuality,
                                      boolean multiStream, boolean miniMode,
                                      Processor$QosManager.StatsInfoListener statsListener) {
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (this.engine != null) {
            int roomType2 = this.engine.roomType;
            // Room type 13 uses the push configuration of room type 0.
            if (roomType2 == 13) {
                roomType2 = 0;
            }
            LiveConfig$LivePushConfigData config = LivePushConfigManager.getInstance().getLiveConfig(roomType2, false, false);
            if (config != null) {
                // Multi-stream takes the NineBeamTwo size and bitrate; otherwise the recording
                // size and bitrate are used. Without a configuration the encoder is left as it
                // was.
                int width = multiStream ? config.getNineBeamTwoWidth() : config.getRec_Width();
                int height = multiStream ? config.getNineBeamTwoHeight() : config.getRec_Height();
                int bitrate = multiStream ? config.getNineBeamTwoBitRate() : config.getBitrate();
                // isSdkType3 chooses the slow VBR value, otherwise the minimum one.
                int vbr = this.engine.isSdkType3() ? config.getRec_vbr_slow() : config.getRec_vbr_min();
                if (this.engine != null) {
                    this.engine.setEncodeParams(width, height, width, height, bitrate, 15, vbr);
                }
            }
            this.engine.setVCallCallback(callback);
            if (this.engine != null && statsListener != null) {
                this.engine.addQosListener(10, statsListener);
            }
            KsyRecordClient client = this.engine;
            // Portrait unless mini mode is on without compatibility mode: miniMode=false gives
            // true, miniMode=true with compatibleMode=false gives false (stream type 1), and with
            // compatibleMode=true gives true (stream type 0).
            boolean portrait = !miniMode || this.compatibleMode;
            client.portraitFlag = portrait;
            if (client.portraitFlag) {
                if (client.liveSdk != null) {
                    client.liveSdk.setStreamTypeParam(0);
                }
            } else if (client.liveSdk != null) {
                client.liveSdk.setStreamTypeParam(1);
            }
            // The same portrait rule decides the preview orientation passed here, and configuring
            // counts as started (state 1).
            this.engine.startBeamAndPreview(useHighQuality, !miniMode || this.compatibleMode);
            this.state = 1;
        }
    }

    /**
     * A call with the current mode does nothing. Without an engine the mode is not stored, so a
     * later call can still apply it.
     */
    public final void setLinkMode(int mode) {
        if (this.engine != null && this.linkMode != mode) {
            log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + mode);
            this.engine.applyRoomType(mode, true);
            this.linkMode = mode;
        }
    }
}
