package com.app.live.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.letter.vcall.msg.GroupAudioOperMsgContent;
import com.app.live.activity.fragment.DirectionalViewPager;
import com.app.live.activity.fragment.LiveVideoPlayerActivity;
import com.app.livesdk.ChatFraSdk;
import com.app.user.account.AccountInfo;
import com.app.user.fra.BaseFra;
import com.app.util.VideoUtil;
import com.app.vcall.VCall$StopReason;
import com.cmcm.live.R;
import com.torrovex.video.chat.activity.IMStateMachine;
import com.torrovex.video.chat.activity.ChatEventListener;
import com.torrovex.video.chat.request.result.ChatHistoryListResult;
import com.live.imutil.IMManager;
import message.VcallMessage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.AppContext;
import chathistory.ChatHistoryCache;
import chathistory.ChatHistoryFiles;
import chathistory.ChatHistoryReader;
import debug.DebugFlags;
import floating.FloatingWindow;
import floating.FloatingWindowListener;
import historyindex.SegmentIndex;
import logging.Logger;
import net.TaskExecutor;
import overlay.PlayerOverlayController;
import player.PlayerEventListener;
import player.PlayerInfoListener;
import player.PlayerStateListener;
import player.PlayerStats;
import report.LiveRoomHelper;
import res.ResourceHelper;
import textutil.TextUtil;
import toast.ToastUtil;
import tracking.EventReporter;
import tracking.VcallController;
import tracking.WatchTimeStore;

import vcall.VcallSession;

import idle.IdleTimer;
import idle.RetryScheduler;

/**
 * Player fragment for live and replay rooms. It ties the video player, chat, voice-call views and
 * the floating window together, with many flags that gate transitions between playing, calling and
 * the end screen.
 */
public class LiveVideoPlayerFragment extends BaseFra
        implements PlayerEventListener, PlayerInfoListener, ChatEventListener, ChatFraSdk.ChatEventHandler,
        FloatingWindowListener, ChatFraSdk.ChatStateListener, VideoUtil.CommandListener, ChatFraSdk.ChatListener,
        PlayerStateListener, ChatFraSdk.ChatActionListener, IdleTimer.Listener {
    public VideoDataInfo videoInfo;
    public RetryScheduler bufferingStats;
    public KewlPlayerVideoHolder playerHolder;
    public ChatFraSdk chatFragment;
    public IdleTimer heartbeatTask;
    public boolean isFirstLoad;
    public PlayerOverlayController liveInfo;
    public FloatingWindow vcallPlayer;
    public VcallSession channelLoader;
    public VcallController bottomPanel2;
    public IMStateMachine imStateMachine;

    public TextView debugInfoView;
    public AccountInfo accountInfo;
    public boolean canScroll;
    public boolean hasStarted = false;
    public boolean audienceReady;
    public long lastPositionTime = 0;
    public ViewGroup danmakuContainer;
    public DirectionalViewPager viewPager = null;
    public ViewGroup overlayContainer = null;
    public boolean goldGameActive = false;
    public boolean isPaused;
    public boolean chatViewShown = false;
    public boolean isPlayRequested = false;
    public boolean isDismissed = true;
    public FrameLayout endContainer;
    public ViewGroup playerContainer;
    public ViewGroup chatContainer;
    public ViewGroup bottomPanel;
    public int mode = 0;
    public boolean chatEnabled;
    public long lastBufferTime2 = 0;
    public int chatLevel = 1;
    public boolean autoPlay = true;
    public int savedPosition = -1;
    public int lastErrorCode = -1;
    public boolean exitRequested = false;
    public boolean isLiveStream = false;
    public boolean finishOnStop = false;
    public boolean hasVideoSurface;
    public boolean isChatVisible = false;
    public boolean allowPlay = true;
    public PlayRetryState progressTracker = new PlayRetryState();
    public String currentQuality = "";
    public boolean endShown = false;
    public boolean isChatStarted = false;
    public PhoneStateListener phoneStateListener = null;
    public boolean isCallActive = false;
    public int callState = 0;
    /**
     * Returns 0 while no IM state machine is attached.
     */
    @Override
    public int getRoomMode() {
        if (imStateMachine != null) {
            return imStateMachine.state;
        }
        return 0;
    }
    @Override
    public boolean checkPermission(String str) {
        if (chatFragment != null) {
            return chatFragment.checkPermission(str);
        }
        return false;
    }
    public long lastPlayTime;

    /**
     * 播放器状态监听回调
     */
    @Override
    public void onPlayerMessage(int type, String data, int switchType, String name, String content) {
        // Messages that arrive before any video is bound are dropped.
        if (videoInfo == null) {
            return;
        }

        // Player messages are ignored while the end screen is showing or a gold game is active, so
        // neither is replaced by another end state.
        if (!isEndShowing() && !goldGameActive) {
            // switchType 7 carries the new mode as a decimal string in data. If it fails to parse,
            // mode keeps its previous value.
            if (switchType == 7 && !TextUtils.isEmpty(data)) {
                try {
                    mode = Integer.parseInt(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            final VcallMessage livePopInfo;
            // The named popup is built only when both name and content are non-empty. Otherwise
            // only the type is kept.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(content)) {
                name = TextUtil.convert(name);
                livePopInfo = new VcallMessage(type, true, name, content);
            } else {
                livePopInfo = new VcallMessage(type);
            }

            switchToEndState(livePopInfo, switchType);
        }
    }

    /**
     * 清空视频信息
     */
    public final void clearPlayer() {
        // Teardown order: chat is hidden and dismissed and exitRequested is set before playback is
        // paused and resources are released. Only after that are the holder and floating player
        // references dropped.
        chatViewShown = false;
        if (chatFragment != null) {
            chatFragment.setVisible(false);
            chatFragment.dismiss();
        }

        exitRequested = true;
        pausePlaybackIfNeeded();
        releaseResources();
        updatePlayInfoVisibility(false);
        playerHolder = null;
        vcallPlayer = null;
        endShown = false;
        audienceReady = false;

        if (playerContainer != null) {
            playerContainer.removeAllViews();
        }

        if (chatContainer != null) {
            chatContainer.removeAllViews();
        }

        // Resets retry/progress state so the next video starts counting from zero.
        if (progressTracker != null) {
            progressTracker.reset();
        }
    }

    /**
     * 切换视频流
     */
    public void switchVcallToIjk(boolean isHost, int type) {
        DebugFlags.log("AudienceVcallPlayer", " to  vcallPlayToIJKPlayer toIJKErrType :  " + type);
        // A non-host request is ignored while a child player is playing.
        if (!isHost && isChildPlaying()) {
            return;
        }
        boolean canSwitch;
        // Switching is allowed only while the fragment is attached, alive, not dismissed and not
        // on the end screen, and the host activity is not finishing.
        if ((videoInfo == null || !videoInfo.isValid())
                && isAdded()
                && !isActivityFinishing()
                && !hostActivity.isFinishing()
                && isFragmentAlive()
                && !endShown
                && !isDismissed) {
            // During an active call, only error type -10021 may force the switch. With no call,
            // every type may.
            if (chatFragment != null && chatFragment.isCalling()) {
                boolean enabled = FloatingWindow.enabled;
                canSwitch = type == -10021;
            } else {
                canSwitch = true;
            }
        } else {
            canSwitch = false;
        }
        if (!canSwitch) {
            return;
        }
        DebugFlags.log("AudienceVcallPlayer", "vcallPlayToIJKPlayer "
                + isHost
                + " mVideoInfo:  "
                + videoInfo
                + "  isVCalling:  "
                + isChildPlaying()
                + "  chatFragment:  "
                + chatFragment);
        isLiveStream = false;
        isChatVisible = true;
        // isCallActive keeps onVCallStop from re-entering live-stream mode after this switch.
        isCallActive = true;
        this.callState = type;
        // With a chat fragment, stopping goes through the chat and call. Without one, onVCallStop
        // is called directly so the player is still rebuilt.
        if (chatFragment != null) {
            chatFragment.stopChat();
            stopVcallChat();
        } else {
            onVCallStop(VCall$StopReason.USER_QUIT);
        }
    }

    /**
     * 设置各模式下观看时长
     */
    @Override
    public void onWatchTime(long watchTime, String value) {
        WatchTimeStore store = WatchTimeStore.getInstance(AppContext.instance.getApplicationContext());
        int videoType = getVideoType();
        Objects.requireNonNull(store);
        Bundle bundle = new Bundle();
        bundle.putInt("from", videoType);
        // The counter and the tier marker are persisted, so tiers survive across rooms and
        // sessions.
        long watchedTime = WatchTimeStore.getLong("watch_live_mins_count");
        long offType = WatchTimeStore.getLong("m_off_type");
        // 按累计观看时长分档上报，每档只报一次
        if (offType != -100031L && WatchTimeStore.isEnabled()) {
            if (watchedTime >= 420000L) {
                EventReporter.report(12, "watch_live_7_mins", null, bundle);
                WatchTimeStore.putLong("m_off_type", -100031L);
            } else if (watchedTime >= 300000L && offType != -100030L) {
                EventReporter.report(12, "watch_live_5_mins", null, bundle);
                WatchTimeStore.putLong("m_off_type", -100030L);
            } else if (watchedTime >= 180000L && offType != -100029L && offType != -100030L) {
                EventReporter.report(12, "watch_live_3_mins", null, bundle);
                WatchTimeStore.putLong("m_off_type", -100029L);
            }
            WatchTimeStore.putLong("watch_live_mins_count", watchedTime + watchTime);
        }
    }

    /**
     * Routes a state change through onPlayerMessage with empty data, name and content, so only the
     * plain popup type is used.
     */
    public void notifyPlayerState(int type, int switchType) {
        onPlayerMessage(type, "", switchType, "", "");
    }

    public final void stopVcallChat() {
        if (chatFragment != null) {
            chatFragment.stopCall(VCall$StopReason.USER_QUIT);
        }
    }

    public void playVideo(final VideoDataInfo videoInfo) {
        // Ignored while a child player is playing or the fragment is no longer alive. Landscape is
        // forced back to portrait before the switch.
        if (!isChildPlaying() && isFragmentAlive()) {
            if (hostActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            clearPlayer();
            accountInfo = null;
            isPlayRequested = false;
            liveInfo = null;
            int programmeId = this.videoInfo.programmeId;
            if (programmeId > 0) {
                videoInfo.programmeInfo.access_programme_id(programmeId, 2);
                videoInfo.refreshProgramme();
            }
            this.videoInfo = videoInfo;
            // Player start is posted, and liveness is checked again inside because the fragment
            // may be detached before the post runs. startPlayer reads the field, not the
            // parameter.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!isFragmentAlive()) {
                        return;
                    }
                    LiveVideoPlayerActivity vpArg = (LiveVideoPlayerActivity) getActivity();

                    if (vpArg != null && vpArg.viewPager != null) {
                        // Aligns the pager with the activity's current page before playback
                        // begins.
                        vpArg.viewPager.setCurrentItemInternal(vpArg.currentPage, true, true);
                    }

                    allowPlay = true;
                    startPlayer(LiveVideoPlayerFragment.this.videoInfo);
                }
            });
        }
    }

    /**
     * 播放进度
     */
    @Override
    public void onPlayProgress(long position, long duration) {
        // Progress is ignored when dismissed, when the pager has scrolling locked, or in
        // live-stream mode.
        if (!isDismissed) {
            if (!(viewPager != null && viewPager.scrollLocked) && !isLiveStream) {
                if (getActivity() != null) {
                    LiveVideoPlayerActivity activity = (LiveVideoPlayerActivity) getActivity();
                }
                //上报添加收益总时长
                if (playerHolder != null && playerHolder.prepared) {
                    // 0 means no baseline yet, so the first prepared tick only records the
                    // position.
                    if (lastPositionTime == 0) {
                        lastPositionTime = position;
                    }
                    final long deltaTime = position - lastPositionTime;
                    // Watch time is reported in chunks over one minute. Example: baseline 10000
                    // and position 70500 give a delta of 60500, which is reported and becomes the
                    // new baseline. A backward seek gives a negative delta, and nothing is
                    // reported until playback passes the baseline again.
                    if (deltaTime > 1000 * 60) {
                        onWatchTime(deltaTime, videoInfo.liveTitle);
                        lastPositionTime = position;
                    }
                }

                // videoInfo.timeOffset is scaled by 1000 and added to the millisecond position.
                // Example: position 5000 with offset 12 gives 17000.
                long timeOffset = position + videoInfo.timeOffset * 1000L;

                // 按播放进度同步聊天记录
                if (lastBufferTime2 != timeOffset && imStateMachine != null) {
                    ArrayList<ChatHistoryListResult.ChatData> historyList = imStateMachine.historyList;
                    int[] historyIndex = imStateMachine.historyIndex;
                    boolean dispatched;
                    // First tries the in-memory history. historyIndex[2] holds the position to
                    // resume from next time.
                    if (imStateMachine.dispatchHistory(timeOffset, historyList, historyIndex,
                            imStateMachine.historyPosition, null)) {
                        imStateMachine.historyPosition = historyIndex[2];
                        dispatched = true;
                    } else {
                        dispatched = false;
                    }
                    if (!dispatched && imStateMachine.historyList != null) {
                        ChatHistoryCache cache = ChatHistoryCache.Holder.INSTANCE;
                        // If the in-memory list cannot cover this time, fall back to per-segment
                        // files, unless the cache reports loadState 1.
                        if (cache.loadState != 1) {
                            ArrayList<SegmentIndex.Segment> segments = cache.segments;
                            SegmentIndex.Segment current = null;
                            if (segments != null && segments.size() != 0) {
                                // Picks the last segment whose startTime is strictly below
                                // timeOffset, stopping at the first later segment after a match. A
                                // time equal to a start time does not select that segment.
                                for (SegmentIndex.Segment segment : cache.segments) {
                                    long startTime = segment.startTime;
                                    if (timeOffset > startTime) {
                                        current = segment;
                                        continue;
                                    }
                                    if (current != null && timeOffset < startTime) {
                                        break;
                                    }
                                }
                            }
                            if (current != null) {
                                if (!ChatHistoryFiles.getInstance()
                                        .getFile(imStateMachine.vid, current.startTime + "").exists()) {
                                    // Segment not on disk: remove then insert at index 0, so it is
                                    // downloaded next without appearing twice in the queue.
                                    ArrayList<SegmentIndex.Segment> downloadQueue =
                                            ChatHistoryCache.Holder.INSTANCE.downloadQueue;
                                    downloadQueue.remove(current);
                                    downloadQueue.add(0, current);
                                } else {
                                    ChatHistoryCache historyCache = ChatHistoryCache.Holder.INSTANCE;
                                    long segmentKey = current.startTime;
                                    // One reader per segment, keyed by startTime. The map and
                                    // readers are created on first use.
                                    HashMap<Long, ChatHistoryReader> readers = historyCache.readers;
                                    ChatHistoryReader reader;
                                    if (readers == null) {
                                        historyCache.readers = new HashMap<>();
                                        reader = new ChatHistoryReader();
                                        historyCache.readers.put(segmentKey, reader);
                                    } else {
                                        reader = readers.get(segmentKey);
                                        if (reader == null) {
                                            reader = new ChatHistoryReader();
                                            historyCache.readers.put(segmentKey, reader);
                                        }
                                    }
                                    ArrayList<ChatHistoryListResult.ChatData> cachedList = reader.chatList;
                                    // Segment already parsed: dispatch from the cached list and
                                    // keep the reader's own resume position.
                                    if (cachedList != null && cachedList.size() > 0) {
                                        int[] indexes = reader.indexes;
                                        imStateMachine.dispatchHistory(timeOffset, reader.chatList, indexes,
                                                reader.position, reader);
                                        reader.position = indexes[2];
                                    } else {
                                        String vid = imStateMachine.vid;
                                        String segmentName = current.startTime + "";
                                        String dirPath = reader.getDirPath();
                                        File dir = new File(dirPath);
                                        // The reader directory is created on demand before the
                                        // file is looked up.
                                        if (!dir.exists()) {
                                            dir.mkdirs();
                                        }
                                        String parentPath = reader.getDirPath();
                                        // File name is FILE_PREFIX, then vid, then the single byte
                                        // produced by the XOR loop, then the segment start time
                                        // and FILE_SUFFIX.
                                        StringBuilder builder = new StringBuilder()
                                                .append(ChatHistoryReader.FILE_PREFIX).append(vid);
                                        byte[] encoded = {102};
                                        byte[] xorKey = {57, -67};
                                        int byteIndex = 0;
                                        int keyIndex = 0;
                                        while (byteIndex < 1) {
                                            if (keyIndex >= 2) {
                                                keyIndex = 0;
                                            }
                                            encoded[byteIndex] ^= xorKey[keyIndex];
                                            byteIndex++;
                                            keyIndex++;
                                        }
                                        Charset charset = StandardCharsets.UTF_8;
                                        String fileName = builder.append(new String(encoded, charset))
                                                .append(segmentName).append(ChatHistoryReader.FILE_SUFFIX).toString();
                                        File file = new File(parentPath, fileName);
                                        boolean opened;
                                        // A missing file or an open failure leaves the segment
                                        // unparsed, and it is tried again on a later tick.
                                        if (file.exists()) {
                                            try {
                                                reader.fileReader = new FileReader(file);
                                                FileReader fileReader = reader.fileReader;
                                                reader.bufferedReader = new BufferedReader(fileReader);
                                                reader.opened = true;
                                                opened = true;
                                            } catch (FileNotFoundException e) {
                                                e.printStackTrace();
                                                opened = false;
                                            }
                                        } else {
                                            opened = false;
                                        }
                                        if (opened) {
                                            ArrayList<String> lines = reader.readLines();
                                            if (lines != null) {
                                                ChatHistoryListResult result = ChatHistoryListResult.parse2(lines);
                                                // Only a successful parse is cached on the reader.
                                                // Later ticks then take the cached branch instead of
                                                // reopening the file.
                                                if (result != null && result.isSuccess()) {
                                                    ArrayList chatList = reader.chatList = result.arrayList;
                                                    int[] indexes = reader.indexes;
                                                    imStateMachine.dispatchHistory(timeOffset, chatList, indexes,
                                                            reader.position, reader);
                                                    reader.position = indexes[2];
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Recorded even when nothing was dispatched, so the same time is not processed
                // twice.
                lastBufferTime2 = timeOffset;

                if (playerHolder.isPlaying() && position >= 0 && duration > 0) {
                    // Position and duration are sent in whole seconds. Example: 125400 ms is sent
                    // as 125. This is sent only while playing with a non-negative position and
                    // positive duration.
                    messageHandler.sendMessage(messageHandler.obtainMessage(201, (int) (position / 1000),
                            (int) (duration / 1000)));
                }
                messageHandler.sendMessage(messageHandler.obtainMessage(301));
                // 码率统计
                if (playerHolder != null && playerHolder.isPlaying()) {
                    playerHolder.refreshStats();
                    PlayerStats playerStat = playerHolder.getStats();

                    if (playerStat != null) {
                        // Stats are sums and counts per sample, so averages can be taken later as
                        // sum divided by sampleCount.
                        playerStat.sampleCount++;

                        // 视频码率
                        playerStat.totalBytes += playerStat.deltaBytes;
                        playerStat.sumBitrate += playerStat.bitrate;

                        if (playerStat.bitrate > playerStat.maxBitrate) {
                            playerStat.maxBitrate = playerStat.bitrate;
                        }

                        // minBitrate 0 is treated as unset, so the first sample always sets it.
                        if (playerStat.bitrate <= playerStat.minBitrate || playerStat.minBitrate == 0) {
                            playerStat.minBitrate = playerStat.bitrate;
                        }

                        // fps
                        playerStat.sumFps = playerStat.sumFps + playerStat.fps;
                        if (playerStat.fps > playerStat.maxFps) {
                            playerStat.maxFps = playerStat.fps;
                        }

                        // 延时
                        if (playerStat.latency < 100) {
                            playerStat.latencyUnder100++;
                        } else if (playerStat.latency < 500) {
                            playerStat.latencyUnder500++;
                        } else if (playerStat.latency < 1000) {
                            playerStat.latencyUnder1000++;
                        } else {
                            playerStat.latencyOver1000++;
                        }
                    }
                }
            }
        }
    }

    /**
     * 直播群业务: 音频上麦或下麦操作
     */
    @Override
    public void onGroupAudioOper(GroupAudioOperMsgContent operMsgContent) {
        if (chatFragment != null) {
            chatFragment.sendAudioOper(operMsgContent);
        }
    }

    /**
     * 视频尺寸变换
     */
    public final void onVideoSizeChanged2(int width, int height) {
        // Applies to replays only. savedPosition and lastErrorCode hold the last width and height.
        // Their initial value of -1 makes the first size always apply, and repeated sizes are
        // skipped.
        if (isReplayVideo()) {
            if (savedPosition != width || lastErrorCode != height) {
                savedPosition = width;
                lastErrorCode = height;
                // Wider-or-square video keeps the resized layout and, for live video, chat. Taller
                // video fills the container with no margins.
                chatEnabled = width >= height;
                Logger.e("VideoSize", "width : " + width + ", height : " + height);
                if (chatEnabled) {
                    resizeVideoView(width, height);
                    if (videoInfo.isLive()) {
                        if (chatFragment != null) {
                            chatFragment.updateLayout(chatEnabled);
                            chatFragment.notifyStartVCall();
                        }
                    }
                } else {
                    FrameLayout.LayoutParams videoLP = (FrameLayout.LayoutParams) playerContainer.getLayoutParams();
                    videoLP.height = FrameLayout.LayoutParams.MATCH_PARENT;
                    videoLP.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    videoLP.topMargin = 0;
                    videoLP.leftMargin = 0;
                    playerContainer.setLayoutParams(videoLP);
                }
            }
        }
    }

    /**
     * 开启聊天请求发起失败，打日志统计
     */
    public void onVCallError(int errorCode, Exception e) {
        DebugFlags.log("CMVideoPlayerFragment", " onVCallError:  [errorCode:  " + errorCode + " e: "
                + (e == null ? "" : e.getMessage()) + " ]");
    }

    /**
     * 结束聊天
     */
    public void onVCallStop(VCall$StopReason reason) {
        DebugFlags.log("CMVideoPlayerFragment", " onVCallStop:  [reason:  " + (reason == null ? "" : reason.name()) + " ]");
        // Restores the pager scroll state captured as canScroll.
        if (viewPager != null) {
            viewPager.setIsCanScroll(canScroll);
        }

        if (channelLoader != null) {
            channelLoader.release();
            channelLoader = null;
        }
        // Live-stream mode resumes only for sources of type 3 or 4, and never after
        // switchVcallToIjk has set isCallActive.
        if (videoInfo != null && videoInfo.hasSource() && (videoInfo.sourceType == 4
                || videoInfo.sourceType == 3)) {
            isLiveStream = true;
            if (isCallActive) {
                isLiveStream = false;
            }
        } else {
            isLiveStream = false;
        }
        if (bottomPanel != null && !isLiveStream) {
            bottomPanel.setVisibility(View.GONE);
        }
        if (chatContainer != null && !isLiveStream) {
            chatContainer.setVisibility(View.VISIBLE);
        }
        // Captured before clearing, because it decides below whether the player is rebuilt.
        boolean wasChatVisible = isChatVisible;
        isChatVisible = false;
        // State above is reset even when the activity is finishing. Only the UI rebuild is
        // skipped.
        if (hostActivity == null || hostActivity.isFinishing()
                || isActivityFinishing()) {
            return;
        }

        if (finishOnStop) {
            hostActivity.setResult(Activity.RESULT_OK);
            hostActivity.finish();
        } else {
            if (wasChatVisible) {
                exitRequested = false;
                isFirstLoad = false;
                if (isLiveStream) {
                    // In live-stream mode, the floating player is reused if it exists. Otherwise a
                    // holder is created, and this fragment is registered as its listener and
                    // callback.
                    if (vcallPlayer == null) {
                        initPlayerHolder(true);
                    }
                    bottomPanel.setVisibility(View.VISIBLE);
                    if (vcallPlayer != null) {
                        vcallPlayer.addListener(this);
                        vcallPlayer.setCallback(this);
                        vcallPlayer.show();
                    }
                    setLoading(false);
                } else {
                    initPlayerHolder(true);
                    updatePlayInfoVisibility(true);
                }
                // The source is reloaded unless live-stream mode has already started chat.
                if (!isLiveStream || !isChatStarted) {
                    loadVideoSource(getStreamId(), true, true);
                }
                debugInfoView.setVisibility(isVideoInfoSwitchOn() ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * 播放器loading
     */
    @Override
    public void onLoadingChanged(boolean bShow) {
        DebugFlags.log("CMVideoPlayerFragment", "onPlayerLoadingShouldShow bShow = " + bShow);

        // When loading ends in live-stream mode, the bottom panel is shown again and message 301
        // is sent.
        if (isLiveStream && !bShow) {
            bottomPanel.setVisibility(View.VISIBLE);
            messageHandler.sendMessage(messageHandler.obtainMessage(301));
        }
        setLoading(bShow);

        boolean isPlayable = false;
        // The quality toast appears only on the first loading end after a pause, because isPaused
        // is cleared here.
        if (isPaused && !bShow) {
            isPaused = false;
            if (isFragmentAlive()) {
                if (chatFragment != null && chatFragment.isPlayable() && videoInfo != null && !TextUtils.isEmpty(
                        currentQuality)) {
                    isPlayable = true;
                }

                if (isPlayable) {
                    // Index 0 shows the HD toast and index 1 the SD toast. See getQualityIndex.
                    if (0 == getQualityIndex()) {
                        String text = ResourceHelper.getInstance().getString(R.string.audience_quality_hd_status_enabled);
                        Objects.requireNonNull(chatFragment);
                        ToastUtil.makeText(text).show();
                    } else if (1 == getQualityIndex()) {
                        String text = ResourceHelper.getInstance().getString(R.string.audience_quality_sd_status_enabled);
                        Objects.requireNonNull(chatFragment);
                        ToastUtil.makeText(text).show();
                    }
                }
            }
        }

        // For live video, when loading ends the idle timer is re-armed for 30000 ms (30 s).
        // removeCallbacks first keeps only one pending timeout.
        if (!bShow
                && videoInfo != null
                && videoInfo.isLive()
                && !hostActivity.isFinishing()
                && !isActivityFinishing()
                && !isDismissed
                && !isEndShowing()
        ) {
            IdleTimer timer = heartbeatTask;
            if (timer != null) {
                timer.running = true;
                timer.handler.removeCallbacks(timer.timeoutRunnable);
                timer.handler.postDelayed(timer.timeoutRunnable, 30000L);
            }
        }
    }

    /**
     * 播放器错误
     */
    @Override
    public void onPlayerError(int what, int extra) {
        DebugFlags.log("CMVideoPlayerFragment", " onPlayerError = what " + what + " extra == " + extra);
        // Error codes are stored in the stats before any early return, so they are kept even when
        // dismissed or blocked.
        if (playerHolder != null && playerHolder.getStats() != null) {
            playerHolder.getStats().errorWhat = what;
            playerHolder.getStats().errorExtra = extra;
        }

        if (isDismissed) {
            return;
        }

        if (videoInfo != null && videoInfo.isBlocked()) {
            return;
        }

        // In live-stream mode, -10021, -10012 and -10014 switch players directly. -10011 switches
        // unless sending is blocked and returns when a chat fragment exists. Every branch here
        // returns before the event below.
        if (isLiveStream) {
            boolean enabled = FloatingWindow.enabled;
            if (what != -10021 && what != -10012 && what != -10014) {
                if (what == -10011) {
                    if (chatFragment != null) {
                        if (!chatFragment.sendingBlocked) {
                            switchVcallToIjk(true, -10011);
                        }
                        return;
                    }
                }
                reportPlayError(what, extra, 1, isRetryAllowed());
                return;
            }
            switchVcallToIjk(true, what);
            return;
        } else if (what == -110 && !isEndShowing() && isRetryAllowed() && imStateMachine != null && IMManager.getInstance()
                .isConnected()) {
            startPlayback();
        } else if (what == -10000 && isRetryAllowed()) {
            startPlayback();
        } else {
            reportPlayError(what, extra, 1, isRetryAllowed());
        }
        // wtime is milliseconds since lastPlayTime.
        final long duration = System.currentTimeMillis() - lastPlayTime;

        if (videoInfo != null) {
            LiveRoomHelper event = LiveRoomHelper.create("kewl_140002");
            event.addParam("kid", videoInfo.isLive() ? "1" : "2");
            event.addParam("status", "2");
            event.extraParams.put("wtime", duration);
            event.extraParams.put("errno", what);
            String strErrno = what + "," + extra;

            if (strErrno == null) {
                strErrno = "";
            }

            event.addParam("errmsg", strErrno);

            String liveId = videoInfo.liveId;
            liveId = liveId == null ? "" : liveId;
            event.addParam("liveid2", liveId);
            String hostname = getHostFromUrl(getStreamId());
            hostname = hostname == null ? "" : hostname;
            event.addParam("streamname", hostname);
            // serverip resolves the host of the stream URL. An unresolved host is reported as an
            // empty string.
            String serverip = getHostFromUrl(getStreamId());
            serverip = TaskExecutor.getInstance().resolveIp(serverip);
            serverip = serverip == null ? "" : serverip;
            event.addParam("serverip", serverip);
            event.report();
        }
    }

    /**
     * Returns 0 for HD and 1 for SD. HD is checked before SD, so a value in both lists counts as
     * HD. An unknown or null video also gives 0.
     */
    public int getQualityIndex() {
        int defaultIndex = 0;

        if (videoInfo == null) {
            return defaultIndex;
        }

        if (TextUtils.equals(videoInfo.hdQuality, currentQuality)) {
            return defaultIndex;
        }

        if (TextUtils.equals(videoInfo.sdQuality, currentQuality)) {
            return 1;
        }

        for (String quality : videoInfo.hdQualityList) {
            if (TextUtils.equals(quality, currentQuality)) {
                return defaultIndex;
            }
        }

        for (String quality : videoInfo.sdQualityList) {
            if (TextUtils.equals(quality, currentQuality)) {
                return 1;
            }
        }

        return defaultIndex;
    }

    public void finishActivity() {
        exitRequested = true;
        hostActivity.setResult(Activity.RESULT_OK);
        hostActivity.finish();
    }

    /**
     * Returns an empty string while no IM state machine is attached.
     */
    @Override
    public String getRoomId() {
        if (imStateMachine != null) {
            return imStateMachine.roomId;
        }
        return "";
    }

}
