package com.app.live.activity.classload;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.common.download.DownloadUtil;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.LiveRefreshHelper;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.LoadingListener;
import com.app.kewlplayer.PlayerListener;
import com.app.kewlplayer.PlayerStats;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.DirectionalViewPager;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.network.dns.DnsSingleton;
import com.app.user.fra.BaseFra;
import com.app.util.DailyTaskTracker;
import com.app.util.UaReportDispatcher;
import com.app.util.base.DualTracerImpl;
import com.app.vcall.AudienceVcallPlayer;
import com.app.vcall.VCall;
import com.app.vcall.VcallRoom;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.activity.ChatFraWatchLiveBase;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.torrovex.video.chat.activity.VideoCallView;
import com.torrovex.video.chat.manager.WatchLiveEndManager;
import com.torrovex.video.chat.manager.WatchLiveEndNotifier;
import com.torrovex.video.chat.privatepaylive.PrivatePayLiveWatcherController;
import com.torrovex.video.chat.request.result.ChatHistoryListResult;
import com.torrovex.video.chat.request.result.ChatHistorySegmentResult;
import com.torrovex.video.chat.util.ChatHistoryReader;
import com.torrovex.video.chat.util.ChatMsgSegmentManager;
import com.torrovex.video.chat.util.ChatRecordManager;
import text.TextDecoder;
import toast.ToastUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fragment for live video player.
 */
public class LiveVideoPlayerFragment extends BaseFra implements PlayerListener, LoadingListener, VideoCallView, ChatFraSdk.ChatFraCMCallBack, VCall.IVCallDelegate,
        ChatFraSdk.ChatRoomMsgListener, ChatFraSdk.ChatFraBaseCallBack, ChatFraSdk.ChatFraForYouCallback, WatchLiveEndManager.WatchLiveEndCallBack, AudienceVcallPlayer.IHostVideoCallback {

    public long minuteTickStart;
    public long lastResumeTime;
    public ViewGroup vcallContainer;
    public boolean isTransitioning;
    public long lastSwitchTime;
    public PrivatePayLiveWatcherController privatePayWatcher;
    public boolean showQualityToast;
    public int lastQualityIndex;
    public LiveRefreshHelper presenter;
    public VcallRoom vcallRoom;
    public int pendingIndex;
    public WatchLiveEndNotifier autoPlayTimer;
    public ChatFraWatchLiveBase chatFragment;
    public ChatMessageDispatcher chatFragmentBase;
    public KewlPlayerVideoHolder playerHolder;
    public boolean isStopped;
    public VideoDataInfo videoInfo;
    public int connectAttempts = 0;
    public DirectionalViewPager viewPager = null;
    public boolean isFirstLoad = true;
    public long enterTime = 0L;
    public long bufferStartTime = 0L;
    public boolean isFirstFrameShown = false;
    public int bufferCount = 0;
    public boolean deferEnd = false;
    public String liveTitle = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public boolean interactionStarted = false;
    public boolean isVcallMode = false;
    public boolean finishOnStop = false;
    public String currentRoomId = "";

    @Override
    public final void onPlayerInfo(int what, int extra) {
        ChatFraBase chat = this.chatFragment;
        if (chat == null) {
            return;
        }
        // 701: buffering started, 702: buffering ended
        if (what == 701) {
            if (videoInfo != null) {
                chat.onPlayerBufferEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), videoInfo.getUserId());
            }
        } else if (what == 702 && videoInfo != null) {
            chat.onPlayerBufferEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), videoInfo.getUserId());
        }
    }

    @Override
    public final void onPlayerLoadingShouldShow(boolean show) {
        boolean inVcall = isInVcall() || isInMultiVcall();
        if (!show && inVcall && isVcallMode) {
            bufferCount = 0;
            VcallRoom room = this.vcallRoom;
            if (room != null && room.isVcalling() && !isFirstFrameShown) {
                isFirstFrameShown = true;
                Handler handler = mainHandler;
                if (handler != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onVcallStreamReady();
                        }
                    }, 500L);
                }
            } else {
                onVcallStreamReady();
            }
        }
        if (isVcallMode && !show) {
            vcallContainer.setVisibility(0);
        }
        showLoading(show);
        if (this.showQualityToast && !show) {
            this.showQualityToast = false;
            if (isFragmentVisible()) {
                ChatFraSdk chat = this.chatFragment;
                if (chat != null && chat.isChatReady() && this.videoInfo != null && !TextUtils.isEmpty(currentRoomId)) {
                    if (playQuality() == 0) {
                        String message = ResourceManager.getInstance().getString(R.string.audience_quality_hd_status_enabled);
                        ToastUtil.makeToast(message).show();
                    } else if (1 == playQuality()) {
                        String message = ResourceManager.getInstance().getString(R.string.audience_quality_sd_status_enabled);
                        ToastUtil.makeToast(message).show();
                    }
                }
            }
        }
        if (!show) {
            VideoDataInfo info = this.videoInfo;
            if (info != null && info.isOnline() && !hostActivity.isFinishing() && !isViewDestroyed() && !isFirstLoad && !isEndScreenShowing()) {
                WatchLiveEndNotifier notifier = this.autoPlayTimer;
                if (notifier != null) {
                    notifier.isRunning = true;
                    Runnable checkRunnable = notifier.checkRunnable;
                    Handler handler = notifier.handler;
                    handler.removeCallbacks(checkRunnable);
                    handler.postDelayed(checkRunnable, 30000L);
                }
            }
        }
    }

    @Override
    public final void onPlayerPlayingTick(long position, long duration) {
        if (!isFirstLoad) {
            DirectionalViewPager pager = viewPager;
            if ((pager == null || !pager.isScrolling) && !this.isVcallMode) {
                if (getBaseActivity() != null) {
                    LiveVideoPlayerActivity activity = (LiveVideoPlayerActivity) getBaseActivity();
                }
                KewlPlayerVideoHolder holder = this.playerHolder;
                if (holder != null && holder.hasFirstFrame) {
                    if (minuteTickStart == 0L) {
                        minuteTickStart = position;
                    }
                    long elapsed = position - minuteTickStart;
                    if (elapsed > 60000L) {
                        onPlayingEveryMinuteCalled(elapsed, videoInfo.getUserId());
                        minuteTickStart = position;
                    }
                }
                StringDecoder.decode(KeyedValueHelpers.join("", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""), StringDecryptor.decrypt("", ""));
                long playTime = videoInfo.getStartTick() * 1000L + position;
                syncChat:
                {
                    if (enterTime != playTime) {
                        ChatMessageDispatcher dispatcher = this.chatFragmentBase;
                        if (dispatcher != null) {
                            ArrayList messageList = dispatcher.messageList;
                            int messageIndex = dispatcher.messageIndex;
                            int[] indexHolder = dispatcher.indexHolder;
                            if (dispatcher.dispatchMessages(playTime, messageList, indexHolder, messageIndex, null)) {
                                dispatcher.messageIndex = indexHolder[2];
                            } else if (dispatcher.messageList != null && ChatMsgSegmentManager.getInstance().loadState != 1) {
                                // Replay chat is split into time segments: find the one that covers the play time
                                ChatMsgSegmentManager segmentManager = ChatMsgSegmentManager.getInstance();
                                ArrayList segmentList = segmentManager.segmentList;
                                ChatHistorySegmentResult.ChatHistorySegment segment = null;
                                if (segmentList != null && segmentList.size() != 0) {
                                    for (ChatHistorySegmentResult.ChatHistorySegment candidate : (ArrayList<ChatHistorySegmentResult.ChatHistorySegment>) segmentManager.segmentList) {
                                        long timeStamp = candidate.timeStamp;
                                        if (playTime > timeStamp) {
                                            segment = candidate;
                                            continue;
                                        }
                                        if (segment != null && playTime < timeStamp) {
                                            break;
                                        }
                                    }
                                }
                                if (segment != null) {
                                    String videoId = dispatcher.videoId;
                                    String segmentTime = "" + segment.timeStamp;
                                    if (!ChatRecordManager.getRecordFile(videoId, segmentTime).exists()) {
                                        // Not downloaded yet: move it to the front of the download queue
                                        ArrayList downloadQueue = ChatMsgSegmentManager.getInstance().downloadQueue;
                                        downloadQueue.remove(segment);
                                        downloadQueue.add(0, segment);
                                    } else {
                                        ChatMsgSegmentManager manager = ChatMsgSegmentManager.getInstance();
                                        long timeStamp = segment.timeStamp;
                                        HashMap readerMap = manager.readerMap;
                                        ChatHistoryReader reader;
                                        if (readerMap == null) {
                                            manager.readerMap = new HashMap<>();
                                            reader = new ChatHistoryReader();
                                            manager.readerMap.put(timeStamp, reader);
                                        } else {
                                            reader = (ChatHistoryReader) readerMap.get(timeStamp);
                                            if (reader == null) {
                                                reader = new ChatHistoryReader();
                                                manager.readerMap.put(timeStamp, reader);
                                            }
                                        }
                                        ArrayList readerMessages = reader.messageList;
                                        if (readerMessages != null && readerMessages.size() > 0) {
                                            ArrayList messages = reader.messageList;
                                            int readerIndex = reader.messageIndex;
                                            int[] readerIndexHolder = reader.indexHolder;
                                            dispatcher.dispatchMessages(playTime, messages, readerIndexHolder, readerIndex, reader);
                                            reader.messageIndex = readerIndexHolder[2];
                                        } else {
                                            String recordVideoId = dispatcher.videoId;
                                            String recordTime = "" + segment.timeStamp;
                                            DownloadUtil downloadUtil = DownloadUtil.getInstance();
                                            String chatDir = DownloadUtil.CHAT_HISTORY_DIR;
                                            String dirPath = downloadUtil.getDirPath(chatDir, true);
                                            File dir = new File(dirPath);
                                            if (!dir.exists()) {
                                                dir.mkdirs();
                                            }
                                            String parentPath = DownloadUtil.getInstance().getDirPath(chatDir, true);
                                            StringBuilder builder = new StringBuilder();
                                            builder.append(ChatHistoryReader.FILE_PREFIX);
                                            builder.append(recordVideoId);
                                            androidx.work.impl.workers.a_2.v("", "",
                                                    StringDecryptor.decrypt("", ""), builder, recordTime);
                                            String fileName = builder.append(ChatHistoryReader.FILE_SUFFIX).toString();
                                            File recordFile = new File(parentPath, fileName);
                                            if (recordFile.exists()) {
                                                try {
                                                    reader.fileReader = new FileReader(recordFile);
                                                    FileReader fileReader = reader.fileReader;
                                                    reader.bufferedReader = new BufferedReader(fileReader);
                                                    reader.isOpened = true;
                                                } catch (FileNotFoundException e) {
                                                    e.printStackTrace();
                                                    break syncChat;
                                                }
                                                ArrayList lines = reader.readLines();
                                                if (lines != null) {
                                                    ChatHistoryListResult result = ChatHistoryListResult.parse2(lines);
                                                    if (result != null && result.isSuccess()) {
                                                        reader.messageList = result.arrayList;
                                                        ArrayList parsedMessages = reader.messageList;
                                                        int readerIndex = reader.messageIndex;
                                                        int[] readerIndexHolder = reader.indexHolder;
                                                        dispatcher.dispatchMessages(playTime, parsedMessages, readerIndexHolder, readerIndex, reader);
                                                        reader.messageIndex = readerIndexHolder[2];
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                enterTime = playTime;
                if (this.playerHolder.isPlaying() && position >= 0L && duration > 0L) {
                    Handler handler = this.progressHandler;
                    handler.sendMessage(handler.obtainMessage(201, (int) (position / 1000L), (int) (duration / 1000L)));
                }
                KewlPlayerVideoHolder currentHolder = this.playerHolder;
                if (currentHolder != null && currentHolder.isPlaying()) {
                    this.playerHolder.updateStats();
                    PlayerStats stats = this.playerHolder.getStats();
                    if (stats == null) {
                        return;
                    }
                    stats.tickCount++;
                    stats.totalFrameRate = (long) (stats.totalFrameRate + stats.frameRate);
                    long totalBitrate = stats.totalBitrate;
                    long bitrate = stats.bitrate;
                    stats.totalBitrate = totalBitrate + bitrate;
                    if (bitrate > stats.maxBitrate) {
                        stats.maxBitrate = bitrate;
                    }
                    long minBitrate = stats.minBitrate;
                    if (bitrate <= minBitrate || minBitrate == 0L) {
                        stats.minBitrate = bitrate;
                    }
                    long cacheDuration = stats.cacheDuration;
                    stats.totalCacheDuration += cacheDuration;
                    if (cacheDuration > stats.maxCacheDuration) {
                        stats.maxCacheDuration = cacheDuration;
                    }
                    double latency = stats.latency;
                    if (latency < 100.0) {
                        stats.latencyUnder100Count += 1L;
                    } else if (latency < 500.0) {
                        stats.latencyUnder500Count += 1L;
                    } else if (latency < 1000.0) {
                        stats.latencyUnder1000Count += 1L;
                    } else {
                        stats.latencyOver1000Count += 1L;
                    }
                }
            }
        }
    }

    @Override
    public final void onPlayerPrepared() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        if ((isInVcall() || isInMultiVcall()) && isVcallMode && vcallRoom != null) {
            bufferCount = 0;
            onVcallStreamReady();
        }
        if (!isVcallMode) {
            if (shouldNotifyPrepared()) {
                notifyPrepared();
            }
            if (this.playerHolder != null) {
                VideoDataInfo info = this.videoInfo;
                if (info != null ? info.isOfficialChannelLive() : false) {
                    this.playerHolder.setLooping(true);
                }
            }
        }
        mainHandler.removeCallbacks(loadTimeoutRunnable);
        bufferStartTime = 0L;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        getPlayUrl();
        lastSwitchTime = System.currentTimeMillis() - lastResumeTime;
        System.currentTimeMillis();
        if (this.videoInfo != null) {
            final DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "",
                    StringDecryptor.decrypt("", ""));
            String streamTypeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String streamTypeFirst;
            String streamTypeSecond;
            String streamTypeThird;
            if (this.videoInfo.isOnline()) {
                streamTypeFirst = StringDecryptor.decrypt("", "");
                streamTypeSecond = "";
                streamTypeThird = "";
            } else {
                streamTypeFirst = StringDecryptor.decrypt("", "");
                streamTypeSecond = "";
                streamTypeThird = "";
            }
            tracer.setTag(streamTypeKey, StringDecoder.decode(streamTypeFirst, StringDecryptor.decrypt(streamTypeSecond, streamTypeThird)));
            String stringKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            RendaBexUtils.putStringValue("", "",
                    StringDecryptor.decrypt("", ""), tracer, stringKey);
            String switchTimeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            tracer.putLong(lastSwitchTime, switchTimeKey);
            com.vk.sdk.api.model.b.n("", "",
                    StringDecryptor.decrypt("", ""), tracer, 0);
            com.vk.sdk.api.model.b.o("", "",
                    StringDecryptor.decrypt("", ""), tracer, "");
            tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), this.videoInfo.getVideoId());
            tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), parseHost(getPlayUrl()));
            String dnsKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            DnsSingleton.getInstance();
            parseHost(getPlayUrl());
            tracer.put(dnsKey, null);
            tracer.report();
            if (!this.videoInfo.isOnline()) {
                KewlPlayerVideoHolder holder = this.playerHolder;
                if (holder != null) {
                    holder.canPause();
                }
            }
        }
        ChatFraBase chat = this.chatFragment;
        if (chat != null) {
            chat.onVideoPrepared();
        }
    }

    @Override
    public final void onPlayingEveryMinuteCalled(long duration, String userId) {
        AppGlobals.appContext.getApplicationContext();
        DailyTaskTracker.getInstance();
        int sourceType = getSourceType();
        String sourceKey = TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        Bundle bundle = new Bundle();
        bundle.putInt(sourceKey, sourceType);
        String watchDurationKey = CrashPrefs.KEY_WATCH_DURATION;
        long watchedTime = DailyTaskTracker.getLong(watchDurationKey);
        String stageKey = DailyTaskTracker.KEY_WATCH_STAGE;
        long stage = DailyTaskTracker.getLong(stageKey);
        // Negative stage values mark which watch-time report (3, 5 or 7 minutes) was already sent
        if (stage != -100031L && DailyTaskTracker.isTaskEnabled()) {
            HashMap map = new HashMap<>();
            map.put(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    userId);
            if (watchedTime >= 420000L) {
                TextDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                UaReportDispatcher.report(DailyTaskTracker.EVENT_WATCH_7_MIN, map, bundle);
                DailyTaskTracker.putLong(-100031L, stageKey);
            } else if (watchedTime >= 300000L && stage != -100030L) {
                TextDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                UaReportDispatcher.report(DailyTaskTracker.EVENT_WATCH_5_MIN, map, bundle);
                DailyTaskTracker.putLong(-100030L, stageKey);
            } else if (watchedTime >= 180000L && stage != -100029L && stage != -100030L) {
                TextDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                UaReportDispatcher.report(DailyTaskTracker.EVENT_WATCH_3_MIN, map, bundle);
                DailyTaskTracker.putLong(-100029L, stageKey);
            }
            DailyTaskTracker.putLong(watchedTime + duration, watchDurationKey);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment chat = this.chatFragment;
        if (chat != null) {
            chat.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        deferEnd = false;
        if (isTransitioning) {
            KewlPlayerVideoHolder holder = this.playerHolder;
            if (holder != null) {
                holder.setIsOnLive(true);
                this.playerHolder.start();
            }
            isTransitioning = false;
        }
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        deferEnd = true;
    }
}
