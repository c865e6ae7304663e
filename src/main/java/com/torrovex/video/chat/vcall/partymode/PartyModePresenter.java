/*
 * Links a live room's chat fragment to the party mode UI and to the party music requests. bindView
 * inflates the entry container and, outside emulators, a fireworks layer in the parent view; it
 * also creates the view model and, for anchors, registers this presenter for music callbacks.
 * showTask shows the current task's price with a per-second countdown; when the countdown ends it
 * shows the next task's progress or an all-done state. The music dialog and anchor music changes
 * send requests through postPartyRequest, and the replies land in viewModel.partyRequestLiveData,
 * watched by updateObserver or stopObserver. No request is sent until bindView has set viewModel
 * and chatFragment, and destroy cancels the timer, hides the fireworks and unregisters the music
 * callback.
 */
package com.torrovex.video.chat.vcall.partymode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dynamic.request.MultiTypeHttpMessage;
import app.live.ui.LiveRoomCallback;
import app.subscription.model.GroupItem;
import app.subscription.model.SubscriptionInfo;
import com.app.KeyedValueHelpers;
import com.app.album.preview.ResultObserver;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.immsg.bean.GameInfo;
import com.app.immsg.bean.RoomInfo2;
import com.app.immsg.msg.PartyStartMsgContent;
import com.app.live.StringDecryptor;
import com.app.live.livemusic.LiveMusicManager;
import com.app.live.livemusic.LiveMusicManager.MusicProgressChangeCallBack;
import com.app.live.livemusic.MusicItem;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.app.view.FrescoImageWarpper;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.vcall.partymode.dialog.PartyMusicControlDialog;
import com.torrovex.video.chat.vcall.partymode.view.PartyContainerEntryView;

import org.json.JSONException;
import org.json.JSONObject;

import sessionhttp.SessionHttpMessage;

/**
 * Simple class for communications between LiveRoomCallback and subscribe task view data
 */
public class PartyModePresenter implements IPartyModePresenter, MusicProgressChangeCallBack {

    /**
     * Created in bindView; its partyRequestLiveData carries the replies to both music update and
     * party stop requests.
     */
    public PartyModeViewModel viewModel;

    /**
     * Taken from the fragment in bindView for anchors, or later in showMusicDialog; destroy
     * removes this presenter from its progressCallBacks and clears it.
     */
    public LiveMusicManager liveMusicController;

    /**
     * Built on the first showMusicDialog call and reused on later calls.
     */
    public PartyMusicControlDialog musicControlDialog;
    /**
     * Host of the room; it is cast to ChatFraBase to read isAnchor and anchorName, so the callback
     * passed to bindView must be of that type.
     */
    public LiveRoomCallback chatFragment;

    /**
     * Gets the task URL when the entry container is clicked; while it is null a click does nothing
     * and reports nothing.
     */
    public IPartyModePresenter.OnPartyModeListener listener;

    /**
     * May be null; partyId is read from its party info only when both are present.
     */
    public final PartyStartMsgContent partyStartMsg;

    /**
     * Countdown of the task now shown; each showTask call makes a new one, and destroy cancels
     * whichever was made last.
     */
    public CountDownTimeFormatter countDownTimer;
    public PartyContainerEntryView entryContainer;
    public View entryRootView;
    /**
     * Passed as it is to listener.openTaskUrl on an entry click.
     */
    public String taskUrl;

    /**
     * Stays null on emulators, as does fireworksImage, so every fireworks update checks
     * fireworksImage first.
     */
    public ViewGroup fireworksContainer;
    public FrescoImageWarpper fireworksImage;
    /**
     * First argument of postPartyRequest when the anchor's music changes; computed once per
     * presenter.
     */
    public final String partyReportKey = StringDecoder.decode(
            KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", "")
    );

    /**
     * Sent with the party stop request and the entry click report; stays null when the start
     * message or its party info is null.
     */
    public String partyId;

    public PartyModePresenter(PartyStartMsgContent msg) {
        partyStartMsg = msg;
        if (partyStartMsg != null && partyStartMsg.getPartyInfoRes() != null) {
            partyId = partyStartMsg.getPartyInfoRes().partyId;
        }
    }

    public final boolean bindView(View parentRoot, LiveRoomCallback liveCallback) {
        chatFragment = liveCallback;

        // create party mode container
        Context context = liveCallback != null ? liveCallback.getContext() : null;
        // Without a context nothing is inflated, so entryContainer, entryRootView and the
        // fireworks fields stay null.
        if (context != null) {
            // Inflated with no parent, so this view is not attached here; entryRootView is exposed
            // for whoever places it.
            entryRootView = LayoutInflater.from(context).inflate(
                    R.layout.live_room_party_container_layout, null);
            entryContainer = (PartyContainerEntryView) entryRootView.findViewById(R.id.party_container_entry);
            // A click first reports the click and then opens taskUrl, and both happen only when a
            // listener is set.
            entryContainer.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        reportEntryClick();
                        listener.openTaskUrl(taskUrl);
                    }
                }
            });

            //fireworks
            if (!AppConfig.isEmulator()) {
                // parentRoot must contain chat_party_container; a new fireworks layer is added to
                // it on each bindView call that gets this far.
                fireworksContainer = (ViewGroup) parentRoot.findViewById(R.id.chat_party_container);
                View fireworksRoot = LayoutInflater.from(context).inflate(R.layout.live_room_party_fireworks_layout, null);
                fireworksRoot.setVisibility(View.VISIBLE);
                fireworksImage = (FrescoImageWarpper) fireworksRoot.findViewById(R.id.iv_party_fireworks);
                fireworksContainer.addView(fireworksRoot);
            }
        }

        // Created even when there is no context, so music requests can still be posted.
        viewModel = (PartyModeViewModel) BeamDataUtils.createViewModel(PartyModeViewModel.class);

        // Only anchors register here; the null check stops a second bindView from adding this
        // presenter to progressCallBacks twice.
        if (this.liveMusicController == null && liveCallback != null
                && ((ChatFraBase)liveCallback).isAnchor) {
            this.liveMusicController = liveCallback.getLiveMusicManager();
            this.liveMusicController.progressCallBacks.add(this);
        }
        return false;
    }

    @Override
    public final void destroy() {
        IPartyModePresenter.super.destroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (fireworksImage != null) {
            fireworksImage.setVisibility(View.GONE);
        }
        // Removing the callback stops onMusicChanged from posting after destroy; clearing the
        // field lets showMusicDialog fetch the manager again.
        if (liveMusicController != null) {
            liveMusicController.progressCallBacks.remove(this);
            liveMusicController = null;
        }
    }

    /**
     * show party task in container
     * @param header party info
     * @param fromTask current primary task
     * @param fromHeader next primary task
     */
    public final void showTask(final GameInfo header, final RoomInfo2 fromTask, final RoomInfo2 fromHeader) {
        // Price stage: the task info is hidden and the price of fromTask is shown.
        if (entryContainer != null) {
            entryContainer.taskInfoLayout.setVisibility(View.GONE);
            entryContainer.containerRoot.setBackgroundResource(R.drawable.bg_party_task_price);
            entryContainer.priceLayout.setVisibility(View.VISIBLE);
            entryContainer.priceContentView.setAppText(fromTask.price);
        }
        if (!AppConfig.isEmulator() && fireworksImage != null) {
            fireworksImage.loadImageWithPlaceholder(fromTask.fireworksUrl, 0, null);
        }
        // duration is in seconds and the timer ticks each second; for example, duration 90 gives
        // 90000 ms and about 90 ticks, each one rewriting the price title with the time left.
        countDownTimer = new CountDownTimeFormatter(fromTask.duration * 1000L, 1000L);
        countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
            @Override
            public void onTick(long millisUntilFinished) {
                entryContainer.priceTitleView.setAppText(CountDownTimeFormatter.formatTime2(millisUntilFinished, false));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the fireworks switch from the task image to the party
                // header's image.
                if (!AppConfig.isEmulator() && fireworksImage != null) {
                    fireworksImage.loadImageWithPlaceholder(header.fireworksUrl, 0, null);
                }
                // The next task is shown only if fromHeader exists and has a positive target;
                // otherwise the container shows that all tasks are done.
                if (fromHeader != null && fromHeader.target > 0) {
                    SubscriptionInfo info = new SubscriptionInfo();
                    info.header = partyStartMsg.getPartyInfoRes();
                    info.primary = fromHeader;
                    // show the next task with its progress
                    GameInfo partyInfo = info.header;
                    RoomInfo2 task = info.primary;
                    entryContainer.containerRoot.setBackgroundResource(R.drawable.bg_game_container_join);
                    entryContainer.taskImage.loadImageWithPlaceholder(task.iconUrl, 0, null);
                    entryContainer.taskNameView.setAppText(task.title);
                    StringBuilder progressBuilder = new StringBuilder();
                    // Task count text is the task index, then a resolved text, then taskCount; for
                    // example, index 2 and taskCount 5 give "2", the resolved text, then "5".
                    progressBuilder.append(task.index);
                    KeyedValueHelpers.appendResolved("", "", StringDecryptor.decrypt("", ""), progressBuilder);
                    AnchorSubJsonUtils.appendAndSetText(progressBuilder, partyInfo.taskCount, entryContainer.taskNumView);
                    // Progress text is a resolved text followed by the task target.
                    StringBuilder targetBuilder = new StringBuilder();
                    KeyedValueHelpers.appendResolved("", "", StringDecryptor.decrypt("", ""), targetBuilder);
                    AnchorSubJsonUtils.appendAndSetText(targetBuilder, task.target, entryContainer.taskProgressView);
                    // The bar runs from 0 to the target, so a newly shown task starts with an
                    // empty bar.
                    entryContainer.progressBar.setMax(task.target);
                    entryContainer.progressBar.setProgress(0);
                    entryContainer.taskInfoLayout.setVisibility(View.VISIBLE);
                    entryContainer.priceLayout.setVisibility(View.GONE);
                } else {
                    entryContainer.showAllTasksDone(header);
                }
            }
        });
        countDownTimer.start();
    }

    /**
     * show music control dialog
     */
    public final void showMusicDialog() {
        // The open-music event is tracked on every call, even when the dialog already exists.
        if (chatFragment != null) {
            PartyModeTracker.trackEvent(PartyModeTracker.TRACK_CATEGORY_PARTY_MUSIC,
                    PartyModeTracker.TRACK_ACTION_OPEN_MUSIC,
                    chatFragment.getVid());
        }
        // The dialog and its listener are built once; the listener reads chatFragment, viewModel
        // and partyId when it fires, not when it was built.
        if (musicControlDialog == null && chatFragment != null) {
            String userId = ((ChatFraBase)chatFragment).anchorName;
            boolean isAnchor = ((ChatFraBase)chatFragment).isAnchor;
            String roomId = chatFragment.getVid();
            PartyMusicControlDialog.OnPartyControlListener mListener = new PartyMusicControlDialog.OnPartyControlListener() {
                @Override
                public void updateBgm(MusicItem item, String sign, String newTag) {
                    // A background music change posts a decoded key, the item's mediaId, and the
                    // sign and tag given by the dialog.
                    postPartyRequest(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            String.valueOf(item.mediaId), sign, newTag);
                }

                @Override
                public void updateBg(GroupItem item) {
                    // A background change posts the group item's title, with bgmStartTag as both
                    // sign and tag.
                    postPartyRequest(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            item.title, PartyMusicControlDialog.bgmStartTag, PartyMusicControlDialog.bgmStartTag);
                }

                @Override
                public void onPartyStop() {
                    // The stop reply is watched by stopObserver; the dialog is dismissed even when
                    // no request could be sent.
                    if (viewModel != null && chatFragment != null) {
                        viewModel.partyRequestLiveData.observe(chatFragment.getViewLifecycleOwner(), stopObserver);
                        String vid = chatFragment.getVid();
                        String action = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // The stop request carries the room id, a decoded action and the party id
                        // from the start message.
                        MultiTypeHttpMessage request = new MultiTypeHttpMessage(true, 21);
                        request.vid = vid;
                        request.action = action;
                        request.partyId = partyId;
                        request.addSignature();
                        request.setNetworkLiveData(viewModel.partyRequestLiveData);
                        HttpClient.getInstance().sendRequest(request);
                    }
                    musicControlDialog.dismiss();
                }
            };
            PartyMusicControlDialog dialog = new PartyMusicControlDialog();
            dialog.controlListener = mListener;
            dialog.roomId = roomId;
            dialog.userId = userId;
            dialog.musicEnabled = isAnchor;
            musicControlDialog = dialog;
        }
        // Non-anchors get no manager in bindView, so it is fetched here to give the dialog a
        // player.
        if (liveMusicController == null && chatFragment != null) {
            this.liveMusicController = chatFragment.getLiveMusicManager();
        }
        // The player is set again on each call, so the dialog always uses the current manager.
        if (liveMusicController != null && musicControlDialog != null) {
            musicControlDialog.musicPlayer = liveMusicController;
        }
        if (musicControlDialog != null && chatFragment != null) {
            musicControlDialog.show12(chatFragment.getChildFragmentManager(),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * Reports an entry click with a JSON value that holds the room id and party id; those two
     * fields are added only when chatFragment is set.
     */
    private void reportEntryClick() {
        String page = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String element = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        JSONObject object = new JSONObject();
        String value = "";
        try {
            if (chatFragment != null) {
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        chatFragment.getVid());
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        partyId);
            }
            // Without chatFragment the object stays empty and is still reported; on a
            // JSONException the report goes out with the starting value.
            value = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ActionReporter.reportThreeFields(page, element, value);
    }

    // ViewModel, post and callback of notify server to update party music
    public final ResultObserver updateObserver = new ResultObserver(5);
    /**
     * Both observers watch the same live data; updateObserver is added by postPartyRequest, and
     * stopObserver only by the dialog's stop flow.
     */
    public final ResultObserver stopObserver = new ResultObserver(4);
    /**
     * Sends nothing unless bindView has set viewModel and chatFragment; each call observes the
     * reply with updateObserver under the fragment's view lifecycle.
     */
    public final void postPartyRequest(String key, String track, String sign, String tag) {
        if (viewModel != null && chatFragment != null) {
            viewModel.partyRequestLiveData
                    .observe(chatFragment.getViewLifecycleOwner(), updateObserver);
            String vid = chatFragment.getVid();
            SessionHttpMessage request = new SessionHttpMessage(true);
            // The party music request sends key, track, vid, tag and sign in the fields that
            // SessionHttpMessage's first request type writes, in that order.
            request.userParam = key;
            request.sessionToken = track;
            request.nonce = vid;
            request.deviceId = tag;
            request.sign = sign;
            // Called after every field is filled in, just as in the stop request.
            request.addSignature();
            request.setNetworkLiveData(viewModel.partyRequestLiveData);
            HttpClient.getInstance().sendRequest(request);
        }
    }

    /**
     * Not used; only music changes are reported.
     */
    @Override
    public final void onStartMusic(MusicItem musicItem) {
    }

    @Override
    public final void onMusicChanged(MusicItem musicItem) {
        // Only an anchor with a music manager reports a change, using partyReportKey, the item's
        // mediaId, bgmDefaultTag as sign and bgmNextTag as tag.
        if (liveMusicController != null
                && chatFragment != null && ((ChatFraBase)chatFragment).isAnchor) {
            postPartyRequest(partyReportKey, String.valueOf(musicItem.mediaId),
                    PartyMusicControlDialog.bgmDefaultTag, PartyMusicControlDialog.bgmNextTag);
        }
    }

    /**
     * Not used.
     */
    @Override
    public final void onProgressChanged(long l) {
    }

    /**
     * Not used.
     */
    @Override
    public final void onDeleteMusic(MusicItem musicItem) {
    }
}
