/*
 * Drives the screen shown inside LiveVideoPlayerActivity when a live or replayed video ends.
 * onCreateView inflates the layout once and wires it in initViews, then runs refreshEndView on
 * every call. refreshEndView checks follow status, fills the end message and reports through
 * setupEndInfo, loads the host avatar as a blurred background, requests recommended videos and
 * starts an auto-advance countdown. The numbered helper classes bring network and image results to
 * the main thread and write them into this fragment's public fields, such as videoInfo, followed,
 * tokenState and cardList. When the countdown reaches zero the screen moves to the next video or
 * closes the player, unless a touch cancels it first.
 */
package com.app.live.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import com.app.apollo.KeyDecoder;
import app.config.remote.RemoteConfig;
import app.report2.ReportSender;

import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DigestUtils;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.net.RendaBexMultiRequest;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.immsg.bean.BeanHelper;
import com.app.legion.message.LegionRequestMessage2;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.EndWatchAdapter;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.decoration.CommonItemOffsetDecoration;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ShareMgr;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.BaseAnchorAct;
import com.app.user.VideoListRepository;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountHelper;
import com.app.user.dialog.AnchorFriendHelper;
import com.app.user.dialog.FollowUtil;
import com.app.util.ActionReporter;
import com.app.util.ActivityNavigator;
import com.app.util.AppConfig;
import com.app.util.base.DualTracerImpl;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.money.util.TokenState;
import com.torrovex.video.chat.request.ChatRequestManager;
import com.torrovex.video.chat.view.LiveInterruptionDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchVideoEndFragment extends ShareBaseFragment implements View.OnClickListener, View.OnTouchListener {
    /**
     * onStart compares enterSource with this value to decide whether to show the interruption
     * dialog.
     */
    public static final String INTERRUPTION_ENTER_SOURCE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String TAG = WatchVideoEndFragment.class.getName();
    public AccountInfo accountInfo;
    public int enterType;
    public String removeOperator;
    public String removeRoomName;
    public RecyclerView endWatchList;
    public LMTextView refreshText;
    public LMTextView coinNumText;
    public LMTextView autoRefreshText;
    public BaseImageView coinImage;
    public LMTextView coinDescText;
    public EndWatchAdapter endWatchAdapter;
    /**
     * Once recommendations load, this is the same list object as tokenState.children; removeCards
     * drops shown cards from its front.
     */
    public List cardList;
    public TokenState tokenState;
    /**
     * Milliseconds between onStart and the first reportStayDuration call after it.
     */
    public long stayDuration;
    public LMTextView countdownText;
    public boolean countdownEnabled;
    public LiveInterruptionDialog interruptionDialog;
    public String enterSource;
    public int endType;
    public View rootView;
    public LiveVideoPlayerActivity playerActivity;
    public LMCommonImageView blurTopBgImage;
    public int reportPosition;
    public LMTextView watchNumText;
    public int viewerCount;
    public LMTextView heatDescText;
    public LMTextView endDescText;
    public View closeView;
    public LMCommonImageView userImage;
    public LMTextView userNameText;
    public LMCommonImageView followButton;
    public VideoDataInfo videoInfo;
    public boolean followed;
    /**
     * Kept so refreshEndView can repeat setupEndInfo with the last end type.
     */
    public int lastEndType = 0;
    /**
     * Set to null once the countdown is cancelled by a touch or by onDestroy, which stops
     * refreshEndView from restarting it.
     */
    public Handler countdownHandler = new Handler(Looper.getMainLooper());
    public final VideoListRepository videoListRepository = new VideoListRepository();
    public final ActionReporter actionReporter = new ActionReporter();
    /**
     * -1 means no stay period is being timed. onStart sets it and reportStayDuration clears it.
     */
    public long startTime = -1L;
    /**
     * initViews replaces this default with a configured value, and the ticker counts it down to
     * zero.
     */
    public int countdownSeconds = 5;
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // The count drops before it is shown. Starting at 5, the first tick shows 4 and the
            // fifth tick reaches 0, so the screen moves on five seconds after the countdown
            // starts.
            WatchVideoEndFragment.this.countdownSeconds--;
            Spanned spanned = Html.fromHtml(ResourceManager.getInstance()
                    .formatString(R$string.live_watch_end_countdown,
                    android.support.v4.media.a_2.p(new StringBuilder(), "", WatchVideoEndFragment.this.countdownSeconds)));
            WatchVideoEndFragment fragment = WatchVideoEndFragment.this;
            // At zero the text is cleared and the ticker stops rescheduling itself. Any other
            // value schedules the next tick one second later.
            if (fragment.countdownSeconds == 0) {
                spanned = Html.fromHtml("");
                WatchVideoEndFragment.this.countdownHandler.removeCallbacks(this);
                WatchVideoEndFragment.this.finishOrSwipe();
            } else {
                fragment.countdownHandler.postDelayed(this, 1000L);
            }
            WatchVideoEndFragment fragment1 = WatchVideoEndFragment.this;
            View view = fragment1.countdownText;
            // countdownText is assigned only in initViews.
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                fragment1.countdownText.setAppText(spanned);
            }
        }
    };
    public boolean online = false;
    public VideoDataInfo oldVideoInfo = null;

    @Override
    public final boolean getVisible() {
        // Returns false before the layout is inflated.
        View root = this.rootView;
        return root != null && root.getVisibility() == View.VISIBLE;
    }

    public final void requestVideoInfo(String videoId) {
        // A null or empty id sends nothing, and the views keep the data set by setupEndInfo.
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        // The response goes to WatchVideoEndFragment$7, which replaces videoInfo and rebinds the
        // views.
        RendaBexMultiRequest request = new RendaBexMultiRequest(AccountManager2.instance.getMyUid(), videoId, 0,
                true, new WatchVideoEndFragment$7(this), 1);
        HttpClient.getInstance();
        HttpClient.send(request);
    }

    public int getLayoutId() {
        return R$layout.layout_watch_video_end;
    }

    public void refreshEndView() {
        queryFollowStatus();
        // Uses the stored end type, viewer count and previous video, so a recreated view shows the
        // same message as the last setupEndInfo call.
        setupEndInfo(lastEndType, viewerCount, oldVideoInfo);
        View root = this.rootView;
        if (root != null) {
            root.setVisibility(View.VISIBLE);
        }
        queryFollowStatus();
        VideoDataInfo info = this.videoInfo;
        // The avatar is loaded only to build the blurred top background, through
        // WatchVideoEndFragment$4.
        if (info != null && !TextUtils.isEmpty(info.getUface())) {
            AppHelper.loadImage(this.videoInfo.getUface(), new WatchVideoEndFragment$4(this));
        }
        VideoDataInfo current = this.videoInfo;
        // Recommended cards come back through WatchVideoEndFragment$8. Without a video id, the
        // grid and the coin row stay unfilled.
        if (current != null && !TextUtils.isEmpty(current.getVideoId())) {
            ChatRequestManager.getInstance();
            String userId = this.videoInfo.getUserId();
            String videoId = this.videoInfo.getVideoId();
            WatchVideoEndFragment$8 callback = new WatchVideoEndFragment$8(this);
            LegionRequestMessage2 request = new LegionRequestMessage2(userId, videoId, 1, callback, 14);
            HttpClient.getInstance();
            HttpClient.send(request);
        }
        // The countdown needs both the handler and the text view. After a touch or onDestroy the
        // handler is null, so no countdown restarts.
        if (countdownEnabled) {
            Handler handler = countdownHandler;
            if (handler != null && countdownText != null) {
                if (countdownSeconds > 0) {
                    Spanned spanned = Html.fromHtml(ResourceManager.getInstance()
                            .formatString(R$string.live_watch_end_countdown,
                            android.support.v4.media.a_2.p(new StringBuilder(), "", countdownSeconds)));
                    countdownText.setAppText(spanned);
                    // Pending ticks are cleared before the first one is posted. Without this, a
                    // second refreshEndView call would run two tickers, each decrementing the
                    // count.
                    countdownHandler.removeCallbacksAndMessages(null);
                    countdownHandler.postDelayed(countdownRunnable, 1000L);
                } else {
                    handler.removeCallbacks(countdownRunnable);
                    finishOrSwipe();
                }
            }
        }
    }

    public void queryFollowStatus() {
        // Skipped for end type 1, before video info exists, when the player activity is gone, and
        // when the viewer is the host of the video. The answer arrives in WatchVideoEndFragment$3.
        if (endType != 1 && videoInfo != null) {
            BaseActivity baseActivity = this.playerActivity;
            if (baseActivity != null && !baseActivity.destroyed) {
                if (AccountManager2.instance.getMyUid().equals(videoInfo.getUserId())) {
                    return;
                }
                AnchorFriendHelper helper = new AnchorFriendHelper();
                helper.source = videoInfo.getVideoId();
                helper.userId = getUniqueName();
                helper.queryUserInfo(videoInfo.getUserId(), new WatchVideoEndFragment$3(this), 0);
            }
        }
    }

    /**
     * Looks up every view in rootView, so it must run after inflation. It sets up a two-column
     * grid with 6dp item offsets and registers the adapter with VideoListRepository under a
     * decoded key, which onDestroy undoes. It also attaches the click and touch listeners, decides
     * whether the countdown is on, reads its length and installs the card click handler.
     */
    public void initViews() {
        watchNumText = (LMTextView) rootView.findViewById(R$id.txt_live_end_watch_num);
        this.heatDescText = (LMTextView) rootView.findViewById(R$id.end_watch_heat_desc);
        endDescText = (LMTextView) rootView.findViewById(R$id.txt_end_watch_desc);
        followButton = (LMCommonImageView) rootView.findViewById(R$id.watch_end_follow_iv);
        userImage = (LMCommonImageView) rootView.findViewById(R$id.live_end_user_image);
        userNameText = (LMTextView) rootView.findViewById(R$id.live_end_user_name_tv);
        userImage.setImageResource(R$drawable.video_shot_default);
        closeView = rootView.findViewById(R$id.img_close);
        blurTopBgImage = (LMCommonImageView) rootView.findViewById(R$id.blur_top_bg_iv);
        endWatchList = (RecyclerView) rootView.findViewById(R$id.end_watch_list);
        refreshText = (LMTextView) rootView.findViewById(R$id.end_watch_refresh);
        coinNumText = (LMTextView) rootView.findViewById(R$id.end_watch_coin_num);
        coinDescText = (LMTextView) rootView.findViewById(R$id.end_watch_coin_desc);
        autoRefreshText = (LMTextView) rootView.findViewById(R$id.end_watch_auto_refresh);
        coinImage = (BaseImageView) rootView.findViewById(R$id.end_watch_coin_img);
        RecyclerView list = endWatchList;
        Context context = getContext();
        list.setLayoutManager(new GridLayoutManager(context, 2));
        Context adapterContext = getContext();
        EndWatchAdapter adapter = new EndWatchAdapter();
        adapter.context = adapterContext;
        endWatchAdapter = adapter;
        endWatchList.setAdapter(adapter);
        RecyclerView list1 = endWatchList;
        int offset = DisplayUtils.dipToPxRounded(6.0F);
        list1.addItemDecoration(new CommonItemOffsetDecoration(offset));
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        VideoListRepository.registerDataChanged(key, endWatchAdapter);
        followButton.setOnClickListener(this);
        closeView.setOnClickListener(this);
        refreshText.setOnClickListener(this);
        userImage.setOnClickListener(this);
        rootView.setOnClickListener(this);
        countdownText = (LMTextView) rootView.findViewById(R$id.tv_watch_countdown);
        // This touch view feeds onTouch, which cancels the countdown on the first press.
        rootView.findViewById(R$id.touch_view).setOnTouchListener(this);
        // The countdown is enabled when part of the uid hash appears in the configured value.
        String uid = AccountManager2.instance.getMyUid();
        String uidHash = DigestUtils.hashString(uid);
        boolean contains;
        // A missing uid, an empty hash, or a hash shorter than 4 characters leaves the countdown
        // off. An empty configured value does the same.
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(uidHash) && uidHash.length() >= 4) {
            String hashPart = android.support.v4.media.a_2.g(1, uidHash.length() - 2, uidHash);
            String header = AppConfig.keyHeaderName;
            String configKey = KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            String configValue = BeanHelper.formatString("", "",
                    StringDecryptor.decrypt("", ""), configKey, "");
            if (!TextUtils.isEmpty(configValue)) {
                contains = configValue.contains(hashPart);
            } else {
                contains = false;
            }
        } else {
            contains = false;
        }
        countdownEnabled = contains;
        String header = AppConfig.keyHeaderName;
        String countdownKey = KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // Overwrites the default of 5. A result of zero or less makes refreshEndView go straight
        // to finishOrSwipe when the countdown is enabled.
        countdownSeconds = androidx.work.impl.workers.a_2.a(0, "", "",
                StringDecryptor.decrypt("", ""), countdownKey);
        // Card taps go to WatchVideoEndFragment$2, which opens the tapped video.
        endWatchAdapter.cardListener = new WatchVideoEndFragment$2(this);
    }

    /**
     * Builds the payload attached to interruption-dialog reports: video id, host user id, and a
     * type string. The type is chosen from vtype and liveBpType: vtype 1 with liveBpType 3, vtype
     * 10, or the default. Without video info it returns an empty object.
     */
    public final JSONObject buildReportJson() {
        if (videoInfo != null) {
            String type = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            if (videoInfo.getVtype() == 1 && videoInfo.getLiveBpType() == 3) {
                type = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            } else if (videoInfo.getVtype() == 10) {
                type = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            }
            JSONObject object = new JSONObject();
            try {
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), videoInfo.getVideoId());
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), videoInfo.getUserId());
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), type);
                return object;
            } catch (JSONException e) {
                // The JSONException is rethrown unchecked, so callers get either a complete object
                // or an exception.
                throw new RuntimeException(e);
            }
        }
        return new JSONObject();
    }

    /**
     * Records the end type, takes the current video from the player fragment, picks the end
     * message, fetches or fills host details, and sends the end reports. A non-null host activity
     * must be a LiveVideoPlayerActivity because of the cast below. With no activity, the previous
     * videoInfo is kept.
     */
    public void setupEndInfo(int endType, int viewerCount, VideoDataInfo previousInfo) {
        FragmentActivity fragmentActivity = getActivity();
        this.endType = endType;
        lastEndType = endType;
        if (fragmentActivity != null) {
            this.videoInfo = (playerActivity = (LiveVideoPlayerActivity) fragmentActivity).playerFragment.videoInfo;
        }
        VideoDataInfo info = this.videoInfo;
        if (info != null) {
            boolean isOnline = online = info.isOnline();
            // The share controller is created only once. Its type, 203 for an online video and 204
            // otherwise, is fixed by the first call.
            if (shareController == null) {
                int shareType = isOnline ? 203 : 204;
                shareController = new ShareMgr(this, shareType);
            }
            int descRes = R$string.live_end_desc;
            // Type 0 picks the gold-game, replay or default text from the video. Types 1 to 9,
            // except 5, enlarge the text to 18dp, and type 2 keeps the default text. Type 5 and
            // any other value keep the default text at its normal size. Example: end type 3 shows
            // the crowded message at 18dp.
            if (endType == 0) {
                if (this.videoInfo.isGoldGameVideo()) {
                    descRes = R$string.gold_game_end_live;
                } else if (!online) {
                    descRes = R$string.replay_end_desc;
                }
            } else if (endType == 1) {
                descRes = R$string.tips_connection_error;
                endDescText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0F);
            } else if (endType == 2) {
                endDescText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0F);
            } else if (endType == 3) {
                descRes = R$string.watch_end_desc_error_crowded;
                endDescText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0F);
            } else if (endType == 4) {
                descRes = R$string.video_end_block_desp;
                endDescText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0F);
            } else if (endType == 6) {
                descRes = R$string.video_end_room_block_desp;
                endDescText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0F);
            } else if (endType == 7) {
                // Type 7 writes its text directly, naming the remover and the room when both are
                // known, so the shared setAppText below is skipped for it.
                if (!TextUtils.isEmpty(removeOperator) && !TextUtils.isEmpty(removeRoomName)) {
                    String text = ResourceManager.getInstance().formatString(R$string.artifact_user_remove_live,
                            removeOperator, removeRoomName);
                    endDescText.setAppText(text);
                } else {
                    endDescText.setAppText(R$string.video_end_room_block_desp);
                }
                endDescText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0F);
            } else if (endType == 8) {
                descRes = R$string.gold_game_error_not_play;
                endDescText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0F);
            } else if (endType == 9) {
                descRes = R$string.private_live_pay_not_watch;
                endDescText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0F);
            }
            if (endType != 7) {
                endDescText.setAppText(descRes);
            }
            // Below the remote threshold, which defaults to 50000, fresh details are requested
            // from the server. At or above it, the previous video's name and avatar are used
            // instead. Example: a viewer count of 1200 with the default threshold calls
            // requestVideoInfo.
            if (viewerCount < RemoteConfig.getLong(50000L,
                    KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))) {
                requestVideoInfo(this.videoInfo.getVideoId());
            } else if (previousInfo != null) {
                mainHandler.post(new WatchVideoEndFragment$5(this, previousInfo));
            }
            // For an online video, enterType is rewritten in place: 4 becomes 2, and anything else
            // becomes 1. The first report then carries lastEndType + 1. The field keeps the new
            // value, so a later call sees 2 rather than 4 and writes 1.
            if (this.videoInfo.isOnline()) {
                if (enterType == 4) {
                    enterType = 2;
                } else {
                    enterType = 1;
                }
                ReportSender.sendReport(true, 2, this.videoInfo.getVideoId(),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), AccountManager2.instance.getMyUid(),
                        lastEndType + 1, this.videoInfo.getAnchorLevel(), "", enterType, this.reportPosition);
            }
            // The second report reads enterType after that rewrite. An online video that entered
            // with 4 now has 2, so reportType is 1; only an offline video entered with 4 reports
            // 2.
            int type = enterType;
            int position = this.reportPosition;
            VideoDataInfo current = this.videoInfo;
            if (current != null) {
                int reportType = type == 4 ? 2 : 1;
                ReportSender.sendReport(true, 2, current.getVideoId(),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), AccountManager2.instance.getMyUid(),
                        lastEndType, this.videoInfo.getAnchorLevel(), "", reportType, position);
            }
        }
    }

    /**
     * Removes up to count cards from the front of cardList. A list of 6 with count 4 keeps the
     * last 2, and a count above the size empties the list. A null or empty list is left alone.
     */
    public final void removeCards(int count) {
        List list = cardList;
        if (list != null && list.size() > 0) {
            if (cardList.size() < count) {
                count = cardList.size();
            }
            for (int i = 0; i < count; i++) {
                // Takes element 0 on each pass, because each removal shifts the remaining cards
                // forward.
                CardDataBO bo = (CardDataBO) cardList.get(0);
                cardList.remove(bo);
            }
        }
    }

    /**
     * Sends the time since onStart once per timing period. startTime goes back to -1, so later
     * calls do nothing until onStart restarts the clock. The action is 3 for a card tap and 4 for
     * the close button.
     */
    public final void reportStayDuration(int action) {
        if (startTime != -1L) {
            stayDuration = System.currentTimeMillis() - startTime;
            startTime = -1L;
            DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "",
                    StringDecryptor.decrypt("", ""));
            String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            tracer.putByte(StringDecoder.decode(com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer, key, "",
                    ""), StringDecryptor.decrypt("", "")), (byte) 113);
            String durationKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            tracer.putNumber(stayDuration, durationKey);
            BeamDataUtils.reportTrace("", "",
                    StringDecryptor.decrypt("", ""), tracer, action);
        }
    }

    public final void updateFollowButton() {
        if (playerActivity != null && followButton != null && getActivity() != null) {
            // The button is hidden once the host is followed and shown otherwise. Nothing happens
            // while the button or either activity is missing.
            followButton.setVisibility(followed ? View.GONE : View.VISIBLE);
        }
    }

    public void bindVideoInfo() {
        VideoDataInfo info = this.videoInfo;
        if (info == null) {
            return;
        }
        // Both branches show the same two views and differ only in the number: heat when
        // isShowHeat is set, the live viewer count otherwise.
        if (info.isShowHeat()) {
            heatDescText.setVisibility(View.VISIBLE);
            watchNumText.setVisibility(View.VISIBLE);
            watchNumText.setAppText("" + this.videoInfo.getHeat());
        } else {
            heatDescText.setVisibility(View.VISIBLE);
            watchNumText.setVisibility(View.VISIBLE);
            watchNumText.setAppText("" + this.videoInfo.getWatchLivePerson());
        }
        userNameText.setAppText(this.videoInfo.getUname());
        String uface = this.videoInfo.getUface();
        userImage.loadImage(R$drawable.video_shot_default, uface);
    }

    /**
     * Moves to the next video when the player activity allows it, and marks that activity as
     * swiping. Otherwise it closes the player. The countdown calls this when it reaches zero.
     */
    public final void finishOrSwipe() {
        if (getActivity() instanceof LiveVideoPlayerActivity) {
            LiveVideoPlayerActivity activity = (LiveVideoPlayerActivity) getActivity();
            boolean canFinish = activity.goToNextPage();
            if (canFinish) {
                activity.userSwiping = true;
            }
            if (!canFinish) {
                LiveVideoPlayerActivity player = this.playerActivity;
                if (player != null) {
                    player.finish();
                }
            }
        } else {
            // If the host is not the player activity, the stored playerActivity is finished
            // instead, when there is one.
            LiveVideoPlayerActivity player = this.playerActivity;
            if (player != null) {
                player.finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == followButton) {
            // The follow record is sent only when the tap is about to follow, not when it
            // unfollows.
            if (!this.followed) {
                VideoDataInfo info = this.videoInfo;
                if (info != null) {
                    AccountHelper.sendReportRecord(2, 10, info.getUserId(), AccountManager2.instance.getMyUid(), -1);
                }
            }
            if (!AccountManager2.instance.isLoggedIn()) {
                // Logged-out users are sent to login, and the follow state does not change.
                AppGlobals.commonInfo.startLogin(getActivity(), 2, 4);
            } else {
                // The flag is flipped and the button updated before the request, so the screen
                // reacts at once. WatchVideoEndFragment$6 flips it back if the request fails.
                boolean wasFollowed = this.followed;
                boolean nowFollowed = !wasFollowed;
                if (wasFollowed != nowFollowed) {
                    this.followed = nowFollowed;
                }
                updateFollowButton();
                FollowUtil.changeFollow(this.videoInfo.getUserId(), this.followed, 10, new WatchVideoEndFragment$6(this));
            }
        } else if (view == closeView) {
            ActionReporter.reportCode(1731);
            LiveVideoPlayerActivity player = this.playerActivity;
            if (player != null) {
                player.finish();
            }
            // The stay time is reported with action 4 after the player is finished.
            reportStayDuration(4);
        } else if (view == refreshText) {
            ActionReporter.reportCode(1730);
            VideoDataInfo previous = this.oldVideoInfo;
            // Gold-game videos do not refresh the grid.
            if (previous == null || !previous.isGoldGameVideo()) {
                List list = cardList;
                // Repeats the batch step from the first load in WatchVideoEndFragment$8$1: up to
                // four cards from the front of cardList are pushed, reported and shown. Example:
                // with 6 cards left, the first 4 are shown and removed, leaving 2. The next tap
                // shows those 2 and hides the refresh text.
                if (list != null && list.size() > 0 && endWatchList != null && endWatchAdapter != null && refreshText != null) {
                    HomePageDataMgr.getInstance()
                            .removeConfig(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    int count;
                    if (cardList.size() >= 4) {
                        count = 4;
                    } else {
                        count = cardList.size();
                    }
                    ArrayList<VideoDataInfo> shownVideos = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        CardDataBO bo = (CardDataBO) cardList.get(i);
                        shownVideos.add(bo.videos.get(0));
                        HomePageDataMgr.getInstance()
                                .addFirstVideo(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), bo);
                    }
                    int scrollState = endWatchList.getScrollState();
                    RecyclerView recyclerView = endWatchList;
                    ArrayList dataList = HomePageDataMgr.getInstance()
                            .getDataList(HomePageDataMgr.DataType.HOME_PAGE,
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    ActionReporter reporter = actionReporter;
                    reporter.reportCardList(scrollState, recyclerView, dataList, TAG);
                    String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    actionReporter.reportVideoList(key, shownVideos, 113, (byte) 113, TAG);
                    endWatchAdapter.notifyDataSetChanged();
                    if (cardList.size() > 4) {
                        removeCards(count);
                    } else {
                        refreshText.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } else if (view == userImage) {
            // Without video info there is no host to open; the click is still tracked before
            // returning.
            if (this.videoInfo == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            showAnchorDialog();
        }
        // Every other path is tracked here, so each click is tracked exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /** A tap on the host's picture opens the host's page; the replay end page (WatchReplayEndFragment) keeps it closed. */
    public void showAnchorDialog() {
        // The cast below requires the SDK listener to be an ActivityNavigator. The launch goes
        // straight to BaseAnchorAct with the host activity, the host id and the video info.
        LiveSdkListener listener = LiveSdkManager.getInstance().listener;
        Activity hostActivity = activity;
        String userId = this.videoInfo.getUserId();
        VideoDataInfo info = this.videoInfo;
        ((ActivityNavigator) listener).getClass();
        BaseAnchorAct.launch(hostActivity, userId, info, 0, true);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // notifyDataSetChanged makes every card rebind after a configuration change.
        RecyclerView.Adapter adapter = endWatchAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The view is inflated and wired only once. When the view is created again, the same
        // rootView is returned without calling initViews, but refreshEndView runs every time.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), group, false);
            initViews();
        }
        refreshEndView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the adapter from the key registered in initViews. If no listeners remain for
        // that key, removeConfig is called and the adapter is redrawn.
        if (videoListRepository != null) {
            VideoListRepository.unregisterDataChanged(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), endWatchAdapter);
            if (VideoListRepository.getListeners(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) == null && endWatchAdapter != null) {
                HomePageDataMgr.getInstance()
                        .removeConfig(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                endWatchAdapter.notifyDataSetChanged();
            }
        }
        // Stopping the countdown nulls the handler and the runnable, so later refreshEndView and
        // onTouch calls skip the countdown.
        if (countdownEnabled) {
            Handler handler = countdownHandler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                countdownRunnable = null;
                countdownHandler = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The clock starts only when no period is open, so a stop and restart without a report
        // keeps the original start time.
        if (startTime == -1L) {
            startTime = System.currentTimeMillis();
        }
        // The dialog is shown only when the fragment was entered from INTERRUPTION_ENTER_SOURCE
        // and the activity is neither finishing nor destroyed.
        if (INTERRUPTION_ENTER_SOURCE.equals(enterSource) && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            AccountInfo info = accountInfo;
            // The dialog offers follow when no account info is known, or when its gender is not
            // the special code.
            boolean showRadioBtn = info == null || !AccountInfo.isSpecialCode50001(info.gender);
            // Posting to rootView runs the dialog from the view's message queue, after onStart has
            // returned.
            rootView.post(new WatchVideoEndFragment$9(this, showRadioBtn));
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The first press while the countdown is enabled hides its text and stops it for good. It
        // also clears the activity's swiping flag set by finishOrSwipe.
        if (event.getAction() == MotionEvent.ACTION_DOWN && countdownEnabled) {
            countdownText.setVisibility(View.GONE);
            if (countdownEnabled) {
                Handler handler = countdownHandler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    countdownRunnable = null;
                    countdownHandler = null;
                }
            }
            if (getActivity() instanceof LiveVideoPlayerActivity) {
                LiveVideoPlayerActivity activity = (LiveVideoPlayerActivity) getActivity();
                if (activity != null) {
                    activity.userSwiping = false;
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }
}
