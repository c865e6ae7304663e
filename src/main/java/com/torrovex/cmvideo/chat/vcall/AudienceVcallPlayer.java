/*
 * Drives an audience-side video call: the public methods of AudienceVcallPlayer either call
 * straight into the inner WorkHandler on the caller's thread or post numbered messages that it
 * handles on the main looper. WorkHandler owns one BeamClient and one live client (QAVLive or
 * ZegoLive, picked by sdkType) and keeps the play state. It also acts as the VCall callback,
 * turning first-frame, error, disconnect and stalled-stream events into calls on the registered
 * player and loading callbacks. The expected order is bindView, then initPlay, then startPlay;
 * message 12 tears both clients down and resets the handler. The static instances map and
 * playerActive flag are shared by every player.
 */
package com.torrovex.cmvideo.chat.vcall;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.component.livecore.LiveConfig;
import com.app.crash.CrashPrefs;
import com.app.BloodEyeApplication;
import com.cmcm.cmlive.activity.fragment.UpLiveHeartBeatStat;
import com.cmcm.kewlplayer.IKewlPlayerCallback;
import com.cmcm.kewlplayer.IKewlPlayerLoadingCallback;
import com.cmcm.kewlplayer.KewlPlayerVideoPlayStats;
import com.cmcm.vcall.record.QAVLive;
import com.cmcm.live.record.ZegoLive;
import com.cmcm.live.utils.DimenUtils;
import app.config.remote.RemoteConfig;
import com.app.user.account.AccountManager2;
import com.cmcm.vcall.VCall;
import com.ralviria.recordlib.service.core.BeamClient;
import com.ralviria.recordlib.service.model.base.Processor;
import com.ralviria.recordlib.service.model.processor.CommonIMLive;
import com.ralviria.recordlib.service.util.KewlLiveLogger;

import java.util.HashMap;
import java.util.Map;

public class AudienceVcallPlayer {

    /**
     * Error codes handed to IKewlPlayerCallback.onError by the handler: the stream timeout comes
     * from stalled host ticks, and the disconnect and reconnect codes come from onRoomDisconnect.
     */
    public static int errorInitFailed = -10013;
    public static int errorRoomDisconnected = -10021;
    public static int errorStreamTimeout = -10011;
    public static int errorRoomReconnect = -10012;

    /**
     * Receives per-user audio levels forwarded from the live client's sound monitor, once
     * setAudioCallback has registered it.
     */
    public interface RemoteAudioCallBack {
        void onRemoteAudio(String userId, int volume);
    }

    /**
     * Arguments of initPlay in one object; initBeamClient reads sdkType to choose the live client,
     * and the other fields to set up that client and the beam client.
     */
    public class InitPlayConfig {
        public String roomId;
        public int roomType;
        public boolean isViewer;
        public int sdkType;
        public String vid;
        public String hostId;
        boolean isPullServer;

        /**
         * Printed by initBeamClient's log line.
         */
        @Override
        public String toString() {
            return "InitPlayConfig{" +
                    "roomID='" + roomId + '\'' +
                    ", roomType=" + roomType +
                    ", sdkType=" + sdkType +
                    ", vid='" + vid + '\'' +
                    ", hostId='" + hostId + '\'' +
                    ", isPullServer=" + isPullServer +
                    ", isViewer=" + isViewer +
                    '}';
        }
    }

    /**
     * Created with the player and bound to the main looper, so posted messages run on the UI
     * thread in the order they were sent.
     */
    public WorkHandler workHandler = new WorkHandler();

    /**
     * Static registry keyed by vid and shared by every player; takeInstance removes entries from
     * it.
     */
    public static Map<String, Object> instances = new HashMap<String, Object>();
    /**
     * Static, so it holds whatever the last initBeamClient, initAndStartSdk or releasePlayer of
     * any player set.
     */
    public static boolean playerActive = false;

    /**
     * Removes the entry as it returns it, so a player can be taken once per vid; a missing key
     * returns null, and a value that is not a player throws ClassCastException on the cast.
     */
    public static AudienceVcallPlayer takeInstance(String vid) {

        Object instance = null;
        instance = instances.get(vid);
        if (instance != null) {
            instances.remove(vid);
        }
        return (AudienceVcallPlayer) instance;
    }

    /**
     * Must come before initPlay, because initBeamClient passes the stored activity and view group
     * into the new BeamClient.
     */
    public final void bindView(Activity act, ViewGroup viewGroup) {
        workHandler.bindView(act, viewGroup);
    }

    /**
     * Runs on the calling thread rather than through the queue; the handler compares uid with the
     * signed-in user to pick a local or remote index.
     */
    public final void setPlayIndex(String uid, int index) {
        if (workHandler != null) {
            workHandler.setPlayIndex(uid, index);
        }
    }

    public final void setAudioCallback(RemoteAudioCallBack cb) {
        if (workHandler != null) {
            workHandler.setAudioCallback(cb);
        }
    }

    /**
     * Sets the display index for uid, then asks the live client to play streamID for that user.
     */
    public final void playOnStream(String streamID, String uid, int index){
        if (workHandler != null) {
            workHandler.playOnStream(streamID, uid, index);
        }
    }

    public final void setPlayerCallback(IKewlPlayerCallback playCallback) {
        if (workHandler != null) {
            workHandler.setPlayerCallback(playCallback);
        }
    }

    public final void setLoadingCallback(IKewlPlayerLoadingCallback loadingCallback) {
        if (workHandler != null) {
            workHandler.setLoadingCallback(loadingCallback);
        }
    }

    /**
     * Builds the clients on the calling thread. Only sdkType 1 (QAVLive) and 4 (ZegoLive) go on;
     * any other value returns with playState left at 1 and no callback.
     */
    public final void initPlay(String roomID, String vid, String hostId, int roomType, int sdkType, boolean isViewer, boolean isPullServer) {
        InitPlayConfig config = new InitPlayConfig();
        config.roomId = roomID;
        config.sdkType = sdkType;
        config.roomType = roomType;
        config.isViewer = isViewer;
        config.hostId = hostId;
        config.isPullServer = isPullServer;
        config.vid = vid;

        if (workHandler != null) {
            workHandler.initBeamClient(config);
        }
    }

    /**
     * Also stored in the handler, where a room type of 0 changes when another user's video counts
     * as playback started.
     */
    public final void switchRoomType(int roomType) {
        if (workHandler != null) {
            workHandler.switchRoomType(roomType);
        }
    }

    /**
     * Plays hostId's stream, starts the beam client if it is idle, and stamps the start time on
     * the first call.
     */
    public final void startPlay(String hostId) {
        if (workHandler != null) {
            workHandler.startPlayStream(hostId);
        }
    }

    /**
     * Posted as message 9, so the preview switch happens after messages already queued; it does
     * nothing if no beam client exists by then.
     */
    public final void setPreviewMode(boolean preview, SurfaceView previewView) {
        Message msg1 = new Message();
        msg1.what = 9;
        msg1.arg1 = preview ? 1 : 0;
        msg1.obj = previewView;
        workHandler.sendMessage(msg1);
    }

    /**
     * Runs directly and returns silently unless both clients were created by initPlay.
     */
    public final void startBeam(VCall.IVCallCallback callback, boolean needVideo) {
        if (workHandler != null) {
            workHandler.startBeam(callback, needVideo);
        }
    }

    /**
     * Message 15 with arg1 set to 1 toggles the beam client's video output and the live client's
     * video together; true closes them.
     */
    public final void setCameraClosed(boolean isclose) {
        Message msg = new Message();
        msg.what = 15;
        msg.obj = isclose;
        msg.arg1 = 1;
        workHandler.sendMessage(msg);
    }

    /**
     * Message 17 draws the bitmap into the fixed rectangle from (400,100) to (472,172), a 72 by 72
     * area.
     */
    public final void setVolumeBitmap(Bitmap bitmap) {
        Message msg = new Message();
        msg.what = 17;
        msg.obj = bitmap;
        workHandler.sendMessage(msg);
    }

    /**
     * True once beamClient exists and playState has reached 2 or 3; false while idle (0), starting
     * (1) or failed (-1).
     */
    public final boolean isPlaying() {
        if (workHandler != null) {
            return workHandler.isPlayReady();
        }
        return false;
    }

    /**
     * Message 21 passes the bitmap to the beam client as its background.
     */
    public final void setBackground(Bitmap bitmap) {
        Message msg = new Message();
        msg.what = 21;
        msg.obj = bitmap;
        workHandler.sendMessage(msg);
    }

    /**
     * Narrower than isPlaying: it requires playState to equal 3.
     */
    public final boolean isPlayerReady() {

        if (workHandler != null) {
            return workHandler.isPlayStarted();
        }
        return false;
    }

    /**
     * Every handler log line goes through KewlLiveLogger under this tag.
     */
    public static String logTag = "AudienceVcallPlayer";
    public static void log(String msg) {
        KewlLiveLogger.log(logTag, "  log:   " + msg);
    }
    /**
     * Owns the beam and live clients and the play state; it handles posted messages and receives
     * the VCall callbacks, forwarding outcomes to the player and loading callbacks.
     */
    public final class WorkHandler extends Handler implements VCall.IVCallCallback {

        private Activity activity;
        private ViewGroup viewGroup;
        /**
         * Replaced with a fresh instance on every startBeam and wired to the beam client's QoS
         * listeners.
         */
        public UpLiveHeartBeatStat heartBeatStats;

        /**
         * Both clients are set by initBeamClient (initAndStartSdk sets only liveClient) and are
         * stopped and nulled by releasePlayer.
         */
        public BeamClient beamClient;
        public CommonIMLive liveClient;

        private int playState = 0;  // 0: idle, 1: starting, 2/3: started, -1: failed
        /**
         * Host id from the init config; it is passed with each played stream, and
         * onPlayerPlayingTick counts stall ticks only for this uid.
         */
        private String roomHostId;
        /**
         * Records play start and first frame; releasePlayer reports playback as OK when
         * firstFrameTime is later than playStartTime.
         */
        private KewlPlayerVideoPlayStats playStats = new KewlPlayerVideoPlayStats();
        private IKewlPlayerCallback playerCallback;
        private IKewlPlayerLoadingCallback loadingCallback;
        /**
         * Set on the first startPlayStream only, while still 0; first-frame, host-frame and
         * play-duration figures are measured from it.
         */
        private long startTime = 0;

        /**
         * timeoutNum is how many consecutive zero-bitrate host ticks are allowed before a timeout
         * error, and retryCount counts them; a timeoutNum of 0 turns the check off.
         */
        private int timeoutNum = 0;
        private int retryCount = 0;
        /**
         * Last value given to switchRoomType; while it is 0, another user's video does not mark
         * playback as started.
         */
        private int roomType = 0;

        private RemoteAudioCallBack audioCallback = null;

        /**
         * Main looper, so message handling and the callbacks it triggers run on the UI thread.
         */
        public WorkHandler() {
            super(Looper.getMainLooper());
        }

        public final void bindView(Activity act, ViewGroup viewGroup) {
            this.activity = act;
            this.viewGroup = viewGroup;
        }

        /**
         * Dispatches by msg.what; codes with no case, such as 5, 6 or 18, fall to default and are
         * dropped. Cases that touch a client do nothing while that client is null.
         */
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);

            int id = msg.what;
            switch (id) {
                case 1: {
                    initBeamClient((InitPlayConfig) msg.obj);
                    break;
                }
                case 2: {
                    startPlayStream((String) msg.obj);
                    break;
                }
                case 3: {
                    switchRoomType(msg.arg1);
                    break;
                }
                case 4: {
                    // obj carries the uid and arg1 the index.
                    String rid = (String) msg.obj;
                    setPlayIndex(rid, msg.arg1);
                    break;
                }
                case 7: {
                    IKewlPlayerCallback playerCallback = (IKewlPlayerCallback) msg.obj;
                    setPlayerCallback(playerCallback);
                    break;
                }
                case 8: {
                    IKewlPlayerLoadingCallback playerLoadingStatusCallback = (IKewlPlayerLoadingCallback) msg.obj;
                    setLoadingCallback(playerLoadingStatusCallback);
                    break;
                }
                // arg1 equal to 1 turns preview on; any other value turns it off.
                case 9: {
                    boolean isOpen = false;
                    if (msg.arg1 == 1) isOpen = true;
                    SurfaceView view = (SurfaceView) msg.obj;
                    log("setPreviewMode:   isOpen:  " + isOpen);
                    if (beamClient != null) {
                        beamClient.setPreviewMode(isOpen);
                        beamClient.setPreviewView(view);
                    }
                    break;
                }
                // arg1 equal to 1 starts the beam with video; any other value starts it without.
                case 11: {
                    VCall.IVCallCallback callback = (VCall.IVCallCallback) msg.obj;
                    boolean needVideo = false;
                    if (msg.arg1 == 1)
                        needVideo = true;
                    startBeam(callback, needVideo);
                    break;
                }
                // After the outgoing beam stops, playback is reported as started again and loading
                // is hidden, leaving the viewer in state 3.
                case 10: {
                    log("stopBeam");
                    if (beamClient != null) {
                        beamClient.stopBeam();
                        if (playerCallback != null) {
                            playerCallback.onPlayStarted();
                        }
                        if (loadingCallback != null) {
                            loadingCallback.onLoading(false);
                        }
                        playState = 2;
                        playState = 3;
                    }
                    break;
                }

                case 12: {
                    releasePlayer();
                    break;
                }
                case 13: {
                    // obj must be a Boolean; unboxing a null obj would throw here, as in cases 15
                    // and 19.
                    boolean isclose = (Boolean) msg.obj;
                    log("setMute :  isclose:  " + isclose);
                    if (liveClient != null) {
                        liveClient.setMuteOutput(isclose, true);
                    }
                    break;
                }
                case 21: {//setBackground
                    Bitmap bitmap = (Bitmap) msg.obj;
                    log("setBitMap :");
                    if (beamClient != null) {
                        beamClient.setBg(bitmap);
                    }
                    break;
                }
                // Passes the flag to the live client's setCanSpeake.
                case 19: {

                    boolean isclose = (Boolean) msg.obj;
                    log("setPlayVoice   ：  " + isclose);
                    if (liveClient != null) {
                        liveClient.setCanSpeake(isclose);
                    }
                    break;
                }
                case 14: {
                    // The bitmap array becomes the beam client's sound animation frames, passed
                    // with the value 150.
                    Bitmap[] bitmaps = (Bitmap[]) msg.obj;
                    log("setCameraBitmap");
                    if (beamClient != null) {
                        beamClient.setSoundAnimation(bitmaps,150);
                    }
                    break;
                }
                case 17: {
                    Bitmap bitmap = (Bitmap) msg.obj;
                    log("setCameraBitmap");
                    if (beamClient != null) {
                        beamClient.setVolumeBmp(bitmap,new Rect(400,100,472,172));
                    }
                    break;
                }
                // Both clients must exist. closeVideoOutput always follows the flag, while the
                // live client's video is switched only when arg1 is 1, so a sender can change the
                // beam output alone.
                case 15: {
                    boolean isclose = (Boolean) msg.obj;
                    boolean needReLiveClient = false;
                    if(msg.arg1 == 1) needReLiveClient = true;

                    log("setNormalCameraOpenOrClose  isClose:  " + isclose);
                    if (beamClient != null && liveClient != null) {
                        beamClient.closeVideoOutput(isclose);
                        if(needReLiveClient) {
                            if (isclose) {
                                liveClient.closeVideo();
                            } else {
                                liveClient.openVideo();

                            }
                        }
                    }
                    break;
                }
                case 20: {
                    // Sets the beam client's head image.
                    Bitmap bitmap = (Bitmap) msg.obj;
                    if (beamClient != null) {
                        beamClient.setHeadImg(bitmap);
                    }
                    break;
                }
                case 16: {
                    // Shuts down the remote video of the uid in obj.
                    String uid = (String) msg.obj;
                    log("stopBeam:  uid:  " + uid);
                    if (liveClient != null) {
                        liveClient.shutdownRemoteVideo(uid);
                    }
                    break;
                }
                default:
                    return;
            }
        }

        public final boolean isPlayStarted() {
            if (playState == 3) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Replaces the beam client, creates the live client if none exists, then applies encode
         * role, pull mode, viewer flag and small-view placement, and arms the stall timeout.
         */
        private void initBeamClient(InitPlayConfig initPlayConfig) {

            // Set before any check, so a null config or unsupported sdkType still leaves the state
            // at 1.
            playState = 1;

            if (initPlayConfig == null) {
                if (playerCallback != null) {
                    playerCallback.onError(-1000, 0);
                }
                return;
            }
            log("initBeamClient ： InitPlayConfig:  " + initPlayConfig);
            if ((initPlayConfig.sdkType != 1) && (initPlayConfig.sdkType != 4)) {
                return;
            }
            // The callback is cleared before stop so the old client's stop events do not reach
            // this handler; the client is then released before being replaced.
            if (this.beamClient != null) {
                this.beamClient.setIVcallCallBack(null);
                this.beamClient.stop(VCall.StopReason.USER_QUIT);
                this.beamClient.release();
            }
            this.beamClient = new BeamClient(initPlayConfig.roomType, initPlayConfig.hostId, AccountManager2.getInstance().getUserId(),
                    activity, BloodEyeApplication.getAppContext(), viewGroup, RemoteConfig.getBeamClientConfig(), this);

            // An existing live client is reused, so sdkType and roomId pick the client only on the
            // first init after a release.
            if (liveClient == null) {
                if (initPlayConfig.sdkType == 1) {
                    //QAV SDK
                    try {
                        // QAVLive takes an int room id; a non-numeric roomId such as "abc" reports
                        // -1003 and returns, leaving the new beamClient without a live solution.
                        Integer.parseInt(initPlayConfig.roomId);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        if (playerCallback != null) {
                            playerCallback.onError(-1003, 0);
                        }
                        return;
                    }
                    this.liveClient = new QAVLive(Integer.parseInt(initPlayConfig.roomId),
                            initPlayConfig.roomType, initPlayConfig.vid, false, 2, false);
                } else if (initPlayConfig.sdkType == 4) {
                    //ZEGO SDK
                    this.liveClient = new ZegoLive(initPlayConfig.roomId,
                            initPlayConfig.roomType, false, 2);
                }
            } else {
                log("initBeamClient ： mSDKLive :  " + liveClient);
            }
            this.roomHostId = initPlayConfig.hostId;
            LiveConfig.getInstance();
            // liveClient is non-null here, since each path that reaches this line created or kept
            // one; the encode role comes from the push config for its room type.
            LiveConfig.LivePushConfigData data = LiveConfig.getPushConfig(liveClient.getRoomType(), false, false);
            liveClient.setEncodeRole(data.encodeRole);
            beamClient.setLiveSolution(liveClient, initPlayConfig.isPullServer);
            beamClient.setIsViewer(initPlayConfig.isViewer);
            log("initBeamClient ： roomid:  " + initPlayConfig.roomId + "  vid:  " + initPlayConfig.vid + "   sdkType:  " + initPlayConfig.sdkType+"   end");
            // Position and size are converted from dp to px; x is shifted a further 2 px after
            // conversion.
            beamClient.setSmallViewPositionAndSize(
                    DimenUtils.dp2px(VcallDimensUtils.getSmallViewX())+2,
                    DimenUtils.dp2px(VcallDimensUtils.getSmallViewY(false)),
                    DimenUtils.dp2px(VcallDimensUtils.getSmallViewSize()), true, true);

            playerActive = true;
            // Integer division: a stored play timeout of 10 allows 3 zero-bitrate ticks, and 30
            // allows 10.
            timeoutNum = CrashPrefs.getInstance(BloodEyeApplication.getAppContext()).getPlayTimeout() / 3;
        }

        /**
         * Registers the stats object's listeners on the beam client with the values 10, 5 and the
         * heartbeat interval; nothing happens if either is null.
         */
        private void attachHeartBeatStats(UpLiveHeartBeatStat headBeatStats) {

            if (beamClient != null && headBeatStats != null) {
                beamClient.addQosListener(10, headBeatStats.statsListener10Sec);
                beamClient.addQosListener(10, headBeatStats.pingListener10Sec);
                // The listener registered with 5 has an empty body.
                beamClient.addQosListener(5, new Processor.QosManager.StatsInfoListener() {
                    @Override
                    public void onStatsInfo(Processor.QosStats qosStats) {
                    }
                });
                // At least 30: a remote interval of 20 gives 30, and 60 gives 60.
                beamClient.addQosListener(Math.max(RemoteConfig.getHeartBeatInterval(), 30), headBeatStats.statsListener30Sec);
                headBeatStats.setLiveStatCallBack(new UpLiveHeartBeatStat.ILiveStatCallBack() {
                    @Override
                    public void onStat10SecInfo(long ping_google, long ping_ksy, long ping_ws, long bitrate, long vsp, long vdp, long msgId) {
                        StringBuilder logbuffer = new StringBuilder();
                        logbuffer.append("onStat10SecInfo: ");
                        logbuffer.append("ping_google: ");
                        logbuffer.append(ping_google);
                        logbuffer.append(" ping_ksy: ");
                        logbuffer.append(ping_ksy);
                        logbuffer.append(" ping_ws: ");
                        logbuffer.append(ping_ws);
                        logbuffer.append(" bitrate: ");
                        logbuffer.append(bitrate);
                        logbuffer.append(" vsp: ");
                        logbuffer.append(vsp);
                        logbuffer.append(" vdp: ");
                        logbuffer.append(vdp);
                    }

                    @Override
                    public void onStat30SecInfo(long v_send_size, long v_add_size, long a_add_pack, long fps) {

                        StringBuilder logbuffer = new StringBuilder();
                        logbuffer.append("onStat30SecInfo: ");
                        logbuffer.append("v_send_size: ");
                        logbuffer.append(v_send_size);
                        logbuffer.append(" v_add_size: ");
                        logbuffer.append(v_add_size);
                        logbuffer.append(" a_add_pack: ");
                        logbuffer.append(a_add_pack);
                        logbuffer.append(" fps: ");
                        logbuffer.append(fps);
                    }

                });
            }
        }

        /**
         * ------------------- 上/下播逻辑
         * <p>
         * 开始连麦（上播）
         */
        private void startBeam(VCall.IVCallCallback iVideoCallback, boolean canVideo) {
            // Returns silently unless both clients exist, that is, after an initBeamClient that
            // reached a supported sdkType.
            log("startBeam");
            if (beamClient == null || liveClient == null) {
                return;
            }
            LiveConfig.getInstance();
            // Encode role and encode parameters come from the push config for the live client's
            // current room type.
            LiveConfig.LivePushConfigData data = LiveConfig.getPushConfig(liveClient.getRoomType(), false, false);
            liveClient.setEncodeRole(data.encodeRole);
            beamClient.setEncodeParams(data.videoWidth, data.videoHeight, data.videoBitrate, 15, data.iFrameInterval);
            // Hands the caller's callback to the beam client before the beam starts.
            beamClient.setIVcallCallBack(iVideoCallback);
            // A fresh stats object on each call, so listeners attach to a new instance every time.
            heartBeatStats = new UpLiveHeartBeatStat();
            attachHeartBeatStats(heartBeatStats);
            beamClient.startBeam(canVideo);
            // Back to 1, so isPlaying and isPlayerReady report false until a video-ready callback
            // or a stop-beam message moves the state to 3.
            playState = 1;
        }

        private void releasePlayer() {
            // The stack trace in the log records which caller released the player.
            log("releasePlayer : " + playState + "   " + android.util.Log.getStackTraceString(new Throwable()));
            // Clients are stopped and report data written only when the state is not idle; at 0
            // only the references and counters below are reset.
            if (playState != 0) {
                stopAudioMonitor();
                if (liveClient != null && liveClient.getVcallReportPullData() != null) {
                    // Play duration is measured from startTime, which is set on the first
                    // startPlayStream.
                    liveClient.getVcallReportPullData().setPlayDra(System.currentTimeMillis() - startTime);
                    if (playStats != null) {
                        liveClient.getVcallReportPullData().setPlayOK(playStats.firstFrameTime > playStats.playStartTime);
                    }
                }
                if(liveClient != null){
                    liveClient.stop();
                    liveClient = null;
                }
                if (beamClient != null) {
                    // As in initBeamClient, the callback is cleared before stop so shutdown events
                    // do not call back into this handler.
                    beamClient.setIVcallCallBack(null);
                    beamClient.stop(VCall.StopReason.USER_QUIT);
                    beamClient.release();
                    beamClient = null;
                }
            }
            // Always cleared, so bindView and the player, loading and audio callbacks must be set
            // again before the next init.
            activity = null;
            viewGroup = null;
            playerCallback = null;
            loadingCallback = null;
            audioCallback = null;
            retryCount = 0;
            timeoutNum = 0;
            this.playState = 0;
            // Drops any queued messages, so a preview, camera or bitmap change posted before
            // release is not applied afterward.
            workHandler.removeCallbacksAndMessages(null);
            playerActive = false;
        }

        private void startPlayStream(String hostId) {
            log("startPlay   ：  " + hostId);
            if (liveClient != null) {
                // Plays the given stream id together with the host id stored at init.
                liveClient.startPlayOneStream(hostId,roomHostId);
            }
            if (beamClient != null) {
                // Starts the beam client only if it is not already working, so repeated calls do
                // not restart it.
                if (!beamClient.isWorking()) {
                    beamClient.start();
                }
            }
            if(startTime == 0) {
                startTime = System.currentTimeMillis();
            }
            if(playStats != null){
                playStats.onPlayStart();
            }
        }

        /**
         * Your own uid (compared ignoring case) with a beam client sets the local index and
         * returns; your uid without a beam client falls through to setRemoteIndex.
         */
        private void setPlayIndex(String uid, int index) {

            log("setPlayIndex  uid:  " + uid + "  index:  " + index);
            if (AccountManager2.getInstance().getUserId().equalsIgnoreCase(uid)) {
                if (beamClient != null) {
                    beamClient.setLocalIndex(index);
                    return;
                }
            }
            if (liveClient != null) {
                liveClient.setRemoteIndex(uid, index);
            }
        }

        /**
         * 连麦  推流切换视频源
         */
        public final void switchRoomType(int tag) {
            // The stack trace in the log records who switched; tag is stored for
            // onVCallOtherVideoReady and then passed to both clients.
            log("switchRoomType : roomType:  " + tag + "   +   " + android.util.Log.getStackTraceString(new Throwable()));
            roomType = tag;
            if (liveClient != null) {
                liveClient.setRoomType(tag);
            }
            if (beamClient != null) {
                beamClient.switchRoomType(tag);
            }
        }

        private void setPlayerCallback(IKewlPlayerCallback playCallback) {
            log("setIPlayerCallback");
            // Read by error, first-frame, disconnect, timeout and stop-beam handling.
            playerCallback = playCallback;
        }

        private void setLoadingCallback(IKewlPlayerLoadingCallback loadingCallback) {
            log("setLoadingCallback");
            this.loadingCallback = loadingCallback;
        }

        /**
         * VCall Callback
         */
        @Override
        public final void onVCallContextReady() {
            // Log-only, as are the UI-setup, local-video, other-quit, stop, info, report,
            // power-info and left-room callbacks.
            log("CALLBEACK  :  onVCallContextReady");
        }

        @Override
        public final void onVCallUISetup() {
            log("CALLBEACK  :  onVCallUISetup");
        }

        @Override
        public final void onVCallLocalVideoReady() {
            log("CALLBEACK  :  onVCallLocalVideoReady");
        }

        /**
         * Host video ends loading: it records host and first-frame times and moves the state to 3
         * with the player and loading callbacks.
         */
        @Override
        public final void onVCallHostVideoReady() {
            log("CALLBEACK  :  onVCallHostVideoReady");
            // Host frame time is written once, while it is still 0, even after playback has
            // started.
            if (liveClient != null && liveClient.getVcallReportPullData() != null && liveClient.getVcallReportPullData().getHostFrameTime() == 0) {
                liveClient.getVcallReportPullData().setHostFrameTime(System.currentTimeMillis() - startTime);
            }
            // Once started, later host frames skip the first-frame bookkeeping and callbacks, so
            // they run once per start.
            if ((this.playState == 2) || (this.playState == 3)) {
                return;
            }
            // First-frame time is written only while 0, so whichever of host or other video
            // arrives first sets it.
            if (liveClient != null && liveClient.getVcallReportPullData() != null && liveClient.getVcallReportPullData().getFirstFrameTime() == 0)
                {
                    liveClient.getVcallReportPullData().setFirstFrameTime(System.currentTimeMillis() - startTime);
                    if(playStats != null){
                        playStats.onFirstFrame();
                    }
                }

                if (playerCallback != null) {
                    playerCallback.onPlayStarted();
                }
                if (loadingCallback != null) {
                    loadingCallback.onLoading(false);
                }
                playState = 2;
                playState = 3;
        }

        @Override
        public final void onVCallOtherVideoReady(String uId) {
            log("CALLBEACK  :  onVCallOtherVideoReady  uid:   " + uId);
            // Same guard as the host path: nothing further happens once the state is 2 or 3.
            if ((playState == 2) || (playState == 3)) {
                return;
            }
            if (liveClient.getVcallReportPullData() != null && liveClient.getVcallReportPullData().getFirstFrameTime() == 0)
            {
                liveClient.getVcallReportPullData().setFirstFrameTime(System.currentTimeMillis() - startTime);
                if(playStats != null)
                    playStats.onFirstFrame();
            }

            // With roomType 0, another user's video records the first frame but leaves playback
            // unstarted, so the host's video is awaited; any other room type starts playback on
            // it.
            if(roomType != 0) {
                if (playerCallback != null) {
                    playerCallback.onPlayStarted();
                }
                if (loadingCallback != null) {
                    loadingCallback.onLoading(false);
                }
                playState = 2;
                playState = 3;
            }
        }

        @Override
        public final void onVCallOtherVideoQuit() {
            log("CALLBEACK  :  onVallOtherVideoQuit");
        }

        @Override
        public final void onVCallError(int err, Exception e) {
            // Passes err as both error arguments and marks the state failed (-1); a later
            // video-ready callback can still reach 3, since only 2 and 3 are checked there.
            log("CALLBEACK  :  onVCallError  : errorCode   " + err + "     e:   " + e.toString());

            if (playerCallback != null) {
                playerCallback.onError(err, err);
            }
            playState = -1;
        }

        @Override
        public final void onVCallStop(VCall.StopReason reason) {
            log("CALLBEACK  :  onVCallStop");
            log("onVCallStop : reason:  " + reason + "   +   " + android.util.Log.getStackTraceString(new Throwable()));
        }

        @Override
        public final void onVCallInfo(VCall.IVCallCallback.InfoType infoType, int value) {
            log("CALLBEACK  :  onVCallInfo");
        }

        @Override
        public final void onVcallReport(int code, String roomId, String uid, long startTime, long endTime, long duration) {
            log("CALLBEACK  :  onVcallReport");
        }

        @Override
        public final void onRoomDisconnect(int code, String roonId) {

            // errorRoomReconnect is passed through as its own code; any other disconnect code is
            // reported as errorRoomDisconnected with the raw code as the second argument.
            log("CALLBEACK  :  onRoomDisconnect :  "+code+"roomID:   "+roonId);

            if (playerCallback != null) {
                if (code == errorRoomReconnect) {
                    playerCallback.onError(errorRoomReconnect, code);
                }else {
                    playerCallback.onError(errorRoomDisconnected, code);
                }
            }
        }

        @Override
        public final void onSendPowerinfoMessage(String message) {
            log("CALLBEACK  :  onSendPowerinfoMessage");
        }

        @Override
        public final void onLeftAllRoom() {
            log("CALLBEACK  :  onLefAllRoom");
        }

        @Override
        public final void onPlayerPlayingTick(String uid, String streamId, Double videoKbps) {
            // Only ticks for the host id from init count toward the timeout.
            if (roomHostId.equalsIgnoreCase(uid)) {
                // Counting runs only while timeoutNum is non-zero and the tick reports exactly 0
                // kbps.
                if ((timeoutNum != 0) && (videoKbps == 0.0D)) {
                    log("CALLBEACK  :  onPlayerPlayingTick uid: " + uid + "  streamID:  " + streamId + "  videoKbps:  " + videoKbps + " TimeOutNum : " + timeoutNum + " videoKbps: " + videoKbps + " curRetryNum:  " + retryCount);
                    this.retryCount = (1 + this.retryCount);
                    // With timeoutNum 3, the third consecutive zero tick reports
                    // errorStreamTimeout and resets the count, so the error repeats every 3
                    // stalled ticks.
                    if (this.retryCount == this.timeoutNum) {
                        this.retryCount = 0;
                        if (playerCallback != null) {
                            playerCallback.onError(errorStreamTimeout, 0);
                        }
                    }
                    // Returns so the count is kept; the reset below runs when the host tick had
                    // traffic or counting is off.
                    if (this.retryCount <= this.timeoutNum) {
                        return;
                    }
                }
                this.retryCount = 0;
            }
        }

        @Override
        public final void onRemoteAudio(String s, int index) {
            // Forwards the level to the registered audio callback, if any.
            if(audioCallback != null){
                audioCallback.onRemoteAudio(s,index);
            }
        }

        /**
         * Starts the sound monitor so that onRemoteAudio is called back continually;
         * needs a working live client.
         */
        public final void setAudioCallback(RemoteAudioCallBack cb) {
            if(liveClient != null){
                if(liveClient.isWorking()){
                    // A second callback is ignored until stopAudioMonitor clears the first; if the
                    // client is missing or not working, the callback is not stored at all.
                    if(cb != null && audioCallback == null) {
                        liveClient.startSoundMonitor(100);
                        audioCallback = cb;
                    }
                }
            }
        }

        /**
         * Also called by releasePlayer; clearing the callback lets setAudioCallback register
         * again.
         */
        public final void stopAudioMonitor() {
            if(liveClient != null){
                liveClient.stopSoundMonitor();
            }
            audioCallback = null;
        }

        public final boolean isPlayReady() {
            if(beamClient != null ){
                if( playState == -1 || playState == 0 || playState == 1) {
                    return false;
                }
            }else{
                return false;
            }
            return true;
        }

        /**
         * Index first, so the display slot is assigned before the live client plays streamID for
         * uid.
         */
        public final void playOnStream(String streamID, String uid, int index) {

            setPlayIndex(uid, index);
            if(liveClient != null){
                liveClient.playOnStreamId(uid, streamID);
            }
        }

        /**
         * Viewer-only path that builds and starts a ZegoLive on the given handler without a beam
         * client, so isPlaying stays false for it; state 1 makes releasePlayer stop it later.
         */
        public static void initAndStartSdk(WorkHandler workHandler, String roomID, int roomType, String hostId, String streamID, boolean isPullServer) {

            log("initAndStartSDK ： roomID :  " + roomID);

            workHandler.liveClient = new ZegoLive(roomID, roomType, false, 2);
            workHandler.liveClient.setViewerMode(true);
            workHandler.liveClient.setPullStreamFromServer(isPullServer);
            workHandler.liveClient.startPlayOneStream(streamID, hostId);
            workHandler.liveClient.start();

            playerActive = true;
            workHandler.playState = 1;
            log("initAndStartSDK ： roomID :  " + roomID+"   end");
        }
    }
}
