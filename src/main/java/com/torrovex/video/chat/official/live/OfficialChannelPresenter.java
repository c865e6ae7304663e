/*
 * Presenter for an official live channel. It registers with the default EventBus, and three
 * onEventMainThread handlers react to ready, delay-request and next-video messages by showing
 * notices and posting timed tasks on a main-looper Handler. leftTime is the shared countdown: a
 * ready message is only taken while it is 0, OfficialChannelPresenter$4 counts it down in
 * 20-second steps, and $7 (and $5, with a view attached) sets it back to 0. The channel list,
 * subscription and extension requests go through HttpClient, with callbacks that post back to the
 * same handler. destroy unregisters the presenter and drops every pending task.
 */
package com.torrovex.video.chat.official.live;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.live.net.LiveApiRequest;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.immsg.msg.OfficialDelayRequestMsgContent;
import com.app.immsg.msg.OfficialNextVideoMsgContent;
import com.app.immsg.msg.OfficialReadyMsgContent;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.h5.UserApiMessage;
import com.app.util.UIUtil;
import com.torrovex.video.chat.official.live.msg.OfficialChannelExtendHttpMsg;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.model9.OfficialChannelInfo;
import app.model9.Payload;

public final class OfficialChannelPresenter implements OfficialChannelContract$Presenter {
    public final String channelId;
    /**
     * Null until set. fetchOfficialListInfo can set an 8-entry placeholder,
     * OfficialChannelPresenter$1 replaces it with the server reply, and $2$1 updates its count.
     */
    public Payload channelInfo;
    /**
     * Video that the pending nextVideoTask will hand to the view; each scheduleVideo call replaces
     * it.
     */
    public VideoDataInfo currentVideo = null;
    public final boolean isHost;
    /**
     * Vid that last got the audience toast, so repeated messages for the same vid show it only
     * once until a different vid is toasted.
     */
    public String lastVid = "";
    /**
     * Seconds left in the ready countdown; 0 means none is running.
     */
    public int leftTime;
    public final Handler mainHandler;
    /**
     * One shared instance, so scheduleVideo can cancel the pending post with removeCallbacks
     * before posting again.
     */
    public final Runnable nextVideoTask = new OfficialChannelPresenter$5(this);
    /**
     * Held weakly so the presenter does not keep the view alive; destroy sets it to null.
     */
    public WeakReference<OfficialChannelContract$View> viewRef;

    /**
     * Handles the ready message only when it is not null and no countdown runs. For the host it
     * posts OfficialChannelPresenter$7 after the full left time; for the audience it schedules a
     * video with the channel id as vid.
     */
    public void onEventMainThread(OfficialReadyMsgContent officialReady) {
        if (officialReady != null && this.leftTime == 0) {
            this.leftTime = officialReady.getLeftTime();
            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendText("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(this.leftTime);
            KeyedValueHelpers.appendText("", "", StringDecryptor.decrypt("", ""), builder);
            com.ralviria.recordlib.service.util.RecordLog.logTagged(tag, builder.append(this.isHost).toString());
            String host_ready_notice = ResourceManager.getInstance().getString(R.string.live_official_audience_ready);
            if (this.isHost) {
                host_ready_notice = ResourceManager.getInstance().getString(R.string.live_official_host_ready);
            }
            if (getView() != null) {
                getView().onOfficialNotification(host_ready_notice, false);
            }
            // A left time of exactly 20 shows the notice once and posts no repeat, because the
            // check is strictly greater.
            if (this.leftTime > 20) {
                this.mainHandler.postDelayed(new OfficialChannelPresenter$4(this, host_ready_notice), 20000);
            }
            if (this.isHost) {
                this.mainHandler.postDelayed(new OfficialChannelPresenter$7(this, officialReady.getProgramme_id(), officialReady.getProgramme_name()), officialReady.getLeftTime() * 1000L);
            } else {
                scheduleVideo(this.channelId, officialReady.getProgramme_id(), officialReady.getProgramme_name(), "", officialReady.getLeftTime());
            }
            return;
        }
        // A rejected message only writes a log entry carrying the current leftTime.
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendText("", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.RecordLog.logTagged(tag, builder.append(this.leftTime).toString());
    }

    /**
     * Only the host reacts. getDelay_length() is divided by 60 with integer division, so 300 gives
     * 5 minutes and 90 gives 1.
     */
    public void onEventMainThread(OfficialDelayRequestMsgContent msg) {
        if (msg != null && this.isHost) {
            com.ralviria.recordlib.service.util.RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + (msg.getDelay_length() / 60));
            if (getView() != null) {
                getView().onOfficialShowDelayDialog(msg.getDelay_length() / 60);
            }
        }
    }

    /**
     * greenrobot EventBus throws when an object registers twice, hence the check. Every task
     * posted to this main-looper Handler runs on the UI thread, whichever thread posts it.
     */
    public OfficialChannelPresenter(OfficialChannelContract$View view, boolean isHost, String channelId) {
        this.viewRef = new WeakReference<>(view);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.isHost = isHost;
        this.channelId = channelId;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Returns null after destroy, when viewRef is null, and once the view has been collected, so
     * each caller checks before use.
     */
    public OfficialChannelContract$View getView() {
        if (this.viewRef == null || this.viewRef.get() == null) {
            return null;
        }
        return this.viewRef.get();
    }

    public void onEventMainThread(OfficialNextVideoMsgContent content) {
        if (content != null) {
            // On the audience side, integer division by 60 equal to 1 means a left time of 60 to
            // 119 seconds, for non-negative values.
            if (!this.isHost && getView() != null && content.getLeftTime() / 60 == 1 && (TextUtils.isEmpty(this.lastVid) || !this.lastVid.equals(content.getVid()))) {
                getView().noShow3MinuteToast(content.getVid(), content.getLeftTime());
                this.lastVid = content.getVid();
            }
            // Only a vid different from currentVideo is rescheduled, so repeated messages for the
            // playing vid do not restart its timer.
            if (this.currentVideo == null || !TextUtils.equals(this.currentVideo.getVideoId(), content.getVid())) {
                com.ralviria.recordlib.service.util.RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + content.getVid() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + content.getLeftTime());
                // Returning here leaves currentVideo unchanged, so a later message with the same
                // vid is handled again.
                if (getView() == null) {
                    return;
                }
                if (this.isHost) {
                    getView().noShow3MinuteToast(content.getVid(), content.getLeftTime());
                } else {
                    getView().onOfficialNotification(ResourceManager.getInstance().getString(R.string.live_official_left_time_msg), true);
                }
                scheduleVideo(content.getVid(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", content.getCover(), content.getLeftTime());
                // A left time under 4 gives a negative delay, which Handler treats as zero, so the
                // task runs at once.
                if (this.isHost) {
                    // fires 4 seconds before the current official live ends
                    this.mainHandler.postDelayed(new OfficialChannelPresenter$6(this, content.getVid()), (content.getLeftTime() - 4) * 1000);
                }
            }
        }
    }

    /**
     * Builds a VideoDataInfo from the vid, ids and cover, makes it currentVideo, and posts
     * nextVideoTask after delay seconds. Removing the earlier post first means only the latest
     * schedule fires; delay 90 posts with 90000 ms.
     */
    public void scheduleVideo(String vid, String pId, String pName, String cover, long delay) {
        this.mainHandler.removeCallbacks(this.nextVideoTask);
        VideoDataInfo video = new VideoDataInfo("");
        video.videoDataInfoProxy.access_vid(vid, 2);
        video.videoDataInfoProxy.access_videocapture(cover, 2);
        video.videoDataInfoProxy.access_programme_id(UIUtil.Digital.parseInt(pId), 2);
        video.videoDataInfoProxy.access_programme_name(pName, 2);
        video.build();
        this.currentVideo = video;
        this.mainHandler.postDelayed(this.nextVideoTask, 1000 * delay);
    }

    @Override
    public void fetchOfficialListInfo(String channelId, boolean showPop, boolean first) {
        if (getView() != null && showPop && !first) {
            // placeholder entries shown until the real list arrives
            this.channelInfo = new Payload();
            ArrayList<OfficialChannelInfo> infos = new ArrayList<>();
            for (int i = 0; i < 8; i++) {
                infos.add(new OfficialChannelInfo());
            }
            this.channelInfo.items = infos;
            getView().showOfficialChannelPopWindow(this.channelInfo, false);
        }
        ResultCallback wrapCallback = new OfficialChannelPresenter$1(this, showPop, first);
        UserApiMessage msg = new UserApiMessage(false, 11);
        msg.value = channelId;
        msg.addSignature();
        msg.setCallback(wrapCallback);
        msg.build();
        HttpClient.getInstance().send(msg);
    }

    @Override
    public void subscribeOfficialChannel(String channelId, int subscribe) {
        ResultCallback wrapCallback = new OfficialChannelPresenter$2(this);
        LiveApiRequest msg = new LiveApiRequest(true, 16);
        msg.value = channelId;
        msg.index = subscribe;
        msg.addSignature();
        msg.setCallback(wrapCallback);
        msg.build();
        HttpClient.getInstance().send(msg);
    }

    @Override
    public void addView(Object view) {
    }

    @Override
    public void removeView(Object view) {
    }

    @Override
    public void clearViews() {
    }

    @Override
    public void destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (this.viewRef != null) {
            this.viewRef.clear();
            this.viewRef = null;
        }
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void extendLiveTime() {
        ResultCallback wrapCallback = new OfficialChannelPresenter$3(this);
        SessionManager$BaseSessionHttpMsg2 msg = new OfficialChannelExtendHttpMsg(true);
        msg.addSignature();
        msg.setCallback(wrapCallback);
        msg.build();
        HttpClient.getInstance().send(msg);
    }
}
