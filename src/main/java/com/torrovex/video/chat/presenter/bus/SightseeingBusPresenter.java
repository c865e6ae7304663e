/*
 * Drives a bus entry widget in a live room from server status pushes, plus the network round trips
 * that follow a tap or a timed report. applyStatus takes each pushed SightseeingBusInfo, drops
 * stale or foreign ones, merges it into busState, redraws the entry through refreshEntry and
 * restarts a countdown that rewrites the stored times once a second. While boarding, the countdown
 * sends duration reports whose replies can lead to an action request and then a video player
 * screen. Boarding from the dialog opens a web page. bindView must run first, since it sets
 * fragment, viewModel and entryStub that the other methods read. Every reply is matched against
 * transactionId, which changes on each status change.
 */
package com.torrovex.video.chat.presenter.bus;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.AppGlobals;
import busaction.BusActionMessage;
import busrequest.BoardingMessage;
import busrequest.DurationReportMessage;
import app.live.ui.LiveRoomCallback;
import app.ui.onboarding.OnBoardingListener;
import app.pair.KeyValue;
import app.logging3.ParseState;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.bus.bean.BusPeriod;
import com.app.bus.bean.BusSegment;
import com.app.bus.bean.SightseeingBusInfo;
import com.app.bus.bean.SightseeingBusStatus;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.SafePopupWindow;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.bus.dialog.SightseeingBusBoardingDialog;
import com.torrovex.video.chat.presenter.bus.viewmodel.SighteeingBusViewModel;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;

import java.util.UUID;

public class SightseeingBusPresenter implements ISightseeingBusPresenter {
    /**
     * Goes between the base URL and the following path pieces in sendBusStatusMessage.
     */
    public static final String bufferSeparator = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Bound to the main looper, so posted work such as the first-time guide runs on the UI thread
     * after the current applyStatus call returns.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public LiveRoomCallback fragment;
    /**
     * Current merged bus state; starts as NONE so checks on status are safe before the first push,
     * and it is replaced wholesale only when a push carries a different status.
     */
    public SightseeingBusInfo busState;
    /**
     * Highest push sequence accepted so far; applyStatus drops any push with a lower number and
     * accepts an equal one.
     */
    public int sequence = 0;
    /**
     * Regenerated on every status change and attached to each outgoing message; observers ignore
     * replies whose key differs, so answers to an earlier status are discarded.
     */
    public String transactionId = "";

    public SighteeingBusViewModel viewModel;
    public ViewStub entryStub;
    public View entryView;
    public LMCommonImageView iconView;
    public LMTextView numView;
    public ProgressBar progressBar;
    public LMTextView timeView;

    public CountDownTimeFormatter countDownTimer;
    public SightseeingBusBoardingDialog boardingDialog;
    public SafePopupWindow guidePopup;
    /**
     * Keeps the five-second boarding tip to a single showing while it stays true.
     */
    public boolean tipsShown;

    public SightseeingBusPresenter() {
        SightseeingBusInfo info = new SightseeingBusInfo();
        info.status = SightseeingBusStatus.NONE;
        busState = info;
    }

    /**
     * Sets up the three reply observers tied to the fragment's view lifecycle. The chain runs
     * reportDuration, then listLiveData, then an action request, then detailLiveData, then the
     * player, plus the boarding dialog, then statusLiveData, then the web page.
     */
    public final boolean bindView(View activityView, LiveRoomCallback f) {
        this.fragment = f;
        viewModel = (SighteeingBusViewModel) BeamDataUtils.createViewModel(SighteeingBusViewModel.class);
        entryStub = activityView.findViewById(R.id.sightseeing_bus_entry);

        viewModel.listLiveData.observe(this.fragment.getViewLifecycleOwner(), new Observer<ParseState>() {
            @Override
            public void onChanged(ParseState result) {
                // Index 1 with a KeyValue payload is the only shape handled; any other result is
                // ignored.
                if (result.index == 1) {
                    if (result.payload instanceof KeyValue) {
                        KeyValue data = (KeyValue) result.payload;
                        if (!data.key.equals(transactionId)) {
                            return;
                        }
                        // A duration reply that arrives after the bus has left BOARDING must not
                        // trigger the follow-up action.
                        if (SightseeingBusStatus.BOARDING != busState.status) {
                            return;
                        }
                        // A reply value of 2 marks the segment enabled. This also stops destroy
                        // from sending its leave request, and it sends action 4, whose reply lands
                        // in detailLiveData.
                        if (((Integer) data.value).intValue() == 2) {
                            busState.segment.enabled = true;
                            BusActionMessage message = new BusActionMessage(true, 4);
                            message.addSignature();
                            message.ticketNo = busState.ticketNo;
                            message.vid = fragment.getVid();
                            message.transactionId = data.key;
                            message.setNetworkLiveData(viewModel.detailLiveData);
                            HttpClient.getInstance().send(message);
                        }
                    }
                }
            }
        });

        viewModel.detailLiveData.observe(this.fragment.getViewLifecycleOwner(), new Observer<ParseState>() {
            @Override
            public void onChanged(ParseState result) {
                if (result.index == 1) {
                    if (result.payload instanceof KeyValue) {
                        KeyValue data = (KeyValue) result.payload;
                        if (!data.key.equals(transactionId)) {
                            return;
                        }
                        // The reply value is taken as the URL for the player screen and is cast
                        // without a check, so a non-string value would throw here.
                        String url = (String) data.value;
                        Intent intent = new Intent();
                        LiveVideoPlayerFragment.putPlayerExtras(
                                intent,
                                url,
                                212,
                                true);
                        intent.setClass(AppGlobals.application, LiveVideoPlayerActivity.class);
                        fragment.getActivity().startActivity(intent);
                    }
                }
            }
        });

        viewModel.statusLiveData.observe(this.fragment.getViewLifecycleOwner(), new Observer<ParseState>() {
            @Override
            public void onChanged(ParseState result) {
                // Loading is hidden before any checks, so the spinner from onBoarding goes away
                // even when the reply fails or is stale.
                if (fragment != null) {
                    ((BaseFra) fragment).hideLoading();
                }
                if (result.index == 1) {
                    if (result.payload instanceof KeyValue) {
                        KeyValue data = (KeyValue) result.payload;
                        if (!data.key.equals(transactionId)) {
                            return;
                        }
                        // A matching boarding reply opens the same web page as a tap on the entry.
                        sendBusStatusMessage(SightseeingBusPresenter.this);
                    }
                }
            }
        });

        return true;
    }

    @Override
    public final void destroy() {
        // Leaving while still boarding and not yet enabled sends action 3. The timer listener is
        // cleared before cancel so no tick fires against a torn-down presenter.
        if (SightseeingBusStatus.BOARDING == busState.status && !busState.segment.enabled) {
            BusActionMessage message = new BusActionMessage(true, 3);
            message.addSignature();
            message.ticketNo = busState.ticketNo;
            message.vid = fragment.getVid();
            message.transactionId = transactionId;
            message.setNetworkLiveData(viewModel.unboardLiveData);
            HttpClient.getInstance().send(message);
        }
        if (countDownTimer != null) {
            countDownTimer.setCountDownListener(null);
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (boardingDialog != null && boardingDialog.isDialogShowing()) {
            boardingDialog.dismiss();
        }
        dismissGuide();
    }

    public final void dismissGuide() {
        if (guidePopup != null && guidePopup.isShowing()) {
            guidePopup.dismiss();
        }
    }

    public final void showBoardingDialog() {
        // Skips when the host is gone or the bus is inactive; onBoarding repeats both checks
        // because state can change while the dialog is open.
        if (fragment == null || !((BaseFra) fragment).isActivityAlive()) {
            return;
        }
        if (!busState.isActive()) {
            return;
        }
        boardingDialog = new SightseeingBusBoardingDialog();
        boardingDialog.boardingListener = new OnBoardingListener() {
            @Override
            public void onBoarding() {
                if (fragment == null || !((BaseFra) fragment).isActivityAlive()) {
                    return;
                }
                if (!busState.isActive()) {
                    return;
                }
                // The reply goes to statusLiveData, and showLoading here is matched by hideLoading
                // in that observer.
                BoardingMessage message = new BoardingMessage(true, 0);
                message.addSignature();
                message.ticketNo = busState.ticketNo;
                message.anchorName = ((ChatFraBase) fragment).anchorName;
                message.vid = fragment.getVid();
                message.transactionId = transactionId;
                message.setNetworkLiveData(viewModel.statusLiveData);
                HttpClient.getInstance().send(message);
                ((BaseFra) fragment).showLoading();
            }
        };
        boardingDialog.showDialog(fragment.getChildFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    /**
     * Times are in milliseconds and the countdown runs for endDuration minus startDuration. Any
     * previous timer is cancelled first, so at most one runs at a time. A zero or negative span
     * starts nothing.
     */
    public final void startCountDown(boolean isBoarding, long totalDuration, long startDuration, long endDuration, final String time) {
        if (countDownTimer != null) {
            countDownTimer.setCountDownListener(null);
            countDownTimer.cancel();
            countDownTimer = null;
        }
        final long duration = endDuration - startDuration;
        if (duration <= 0L) {
            return;
        }
        // The tick is one second, or the whole span if shorter. For example, a 600 ms span gets a
        // single 600 ms tick.
        long internal = 1000L;
        if (internal > duration) {
            internal = duration;
        }
        // Gives ticks per report. A timeout of 30000 ms with 1000 ms ticks reports every 30 ticks.
        // A timeout shorter than one tick gives 0, which is raised to 1 so every tick reports.
        int reportTickerCount = (int) (totalDuration / internal);
        final int finalReportTickerCount = reportTickerCount == 0 ? 1 : reportTickerCount;
        countDownTimer = new CountDownTimeFormatter(duration, internal);
        countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
            int tickerCount = 0;

            @Override
            public void onTick(long millisUntilFinished) {
                tickerCount++;
                // Elapsed time since the countdown began; updateTime turns it back into the
                // seconds stored in busState.
                long currentDuration = duration - millisUntilFinished;
                updateTime(SightseeingBusPresenter.this, startDuration, endDuration, currentDuration);
                if (isBoarding && finalReportTickerCount == tickerCount) {
                    tickerCount = 0;
                    reportDuration(SightseeingBusPresenter.this, startDuration, currentDuration, time);
                }
                // While boarding, the second tip shows once the remaining time reaches 5000 ms or
                // less.
                if (isBoarding && !tipsShown && millisUntilFinished <= 5000L) {
                    tipsShown = true;
                    showGuide(SightseeingBusPresenter.this, R.string.sightseeing_bus_tips_content2);
                }
            }

            @Override
            public void onFinish() {
                // Passing the full duration as elapsed leaves the final state exact even when the
                // last tick was skipped or landed early.
                updateTime(SightseeingBusPresenter.this, startDuration, endDuration, duration);
                if (isBoarding) {
                    reportDuration(SightseeingBusPresenter.this, startDuration, duration, time);
                    dismissGuide();
                }
            }
        });
        countDownTimer.start();
    }

    /**
     * Order matters here: validate the push, merge it, record the sequence, redraw, maybe show the
     * first-time guide, then start or stop the timer for the new status.
     */
    public final void applyStatus(SightseeingBusInfo data, int seq) {
        if (data == null) {
            return;
        }
        if (fragment == null || !((BaseFra) fragment).isActivityAlive()) {
            return;
        }
        AccountManager2 account = AccountManager2.instance;
        // Pushes whose sourceTag is not the logged-in user id are ignored.
        if (!account.getUserId().equals(data.sourceTag)) {
            return;
        }
        if (sequence > seq) {
            return;
        }

        boolean timerUpdate = false;
        // Flag bits follow refreshEntry. 2 redraws only the seat count, 14 (2|4|8) also redraws
        // progress and time, and 15 redraws everything including the icon.
        int visibilityChangedFlags = 2;
        if (data.status == busState.status) {
            // Same status: while unboarding, the level always updates, but times and the timer
            // restart only when the period label changes. While boarding, only the seat count is
            // taken from the push.
            if (SightseeingBusStatus.UNBOARDING == busState.status) {
                busState.period.level = data.period.level;
                if (!busState.period.label.equals(data.period.label)) {
                    busState.period.startTime = data.period.startTime;
                    busState.period.endTime = data.period.endTime;
                    visibilityChangedFlags = 14;
                    timerUpdate = true;
                }
            } else if (SightseeingBusStatus.BOARDING == busState.status) {
                busState.segment.seats = data.segment.seats;
            }
        } else {
            // A new status replaces the whole state and issues a new transaction id, which turns
            // away replies to requests made under the old one.
            transactionId = UUID.randomUUID().toString();
            busState = data;
            visibilityChangedFlags = 15;
            timerUpdate = true;
        }
        sequence = seq;

        refreshEntry(visibilityChangedFlags);

        // A per-user, per-ticket preference key defaults to true when absent. The first time it is
        // seen, it is set to false and the first guide is posted, so each ticket shows that guide
        // once per user.
        if (busState.status == SightseeingBusStatus.UNBOARDING) {
            CrashPrefs prefs = CrashPrefs.getInstance(fragment.getContext());
            StringBuilder keyBuilder = AnchorSubJsonUtils.newBuilder(prefs, account.getUserId());
            AnchorSubJsonUtils.appendWithValue("", "", StringDecryptor.decrypt("", ""), keyBuilder, busState.ticketNo);
            AnchorSubJsonUtils.appendToBuilder("", "", StringDecryptor.decrypt("", ""), keyBuilder);
            if (prefs.getBoolean(BeamDataUtils.buildString("", "", StringDecryptor.decrypt("", ""), keyBuilder), true)) {
                CrashPrefs tipsPrefs = CrashPrefs.getInstance(fragment.getContext());
                StringBuilder tipsKeyBuilder = AnchorSubJsonUtils.newBuilder(tipsPrefs, account.getUserId());
                AnchorSubJsonUtils.appendWithValue("", "", StringDecryptor.decrypt("", ""), tipsKeyBuilder, busState.ticketNo);
                AnchorSubJsonUtils.appendToBuilder("", "", StringDecryptor.decrypt("", ""), tipsKeyBuilder);
                tipsPrefs.putBooleanAndRecord(BeamDataUtils.buildString("", "", StringDecryptor.decrypt("", ""), tipsKeyBuilder), false);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showGuide(SightseeingBusPresenter.this, R.string.sightseeing_bus_tips_content1);
                    }
                });
            }
        }

        switch (data.status) {
            case BOARDING: {
                // Entering BOARDING closes any open boarding dialog, since it no longer applies.
                if (boardingDialog != null && boardingDialog.isDialogShowing()) {
                    boardingDialog.dismiss();
                }
                BusSegment segmentData = data.segment;
                if (timerUpdate) {
                    // Both values become milliseconds, so the countdown length is endTime minus
                    // (endTime minus startTime), which is startTime seconds. With endTime 60 and
                    // startTime 20, the bounds are 40000 and 60000, giving a 20000 ms countdown.
                    long endTs = segmentData.endTime * 1000L;
                    long startTs = (segmentData.endTime - segmentData.startTime) * 1000L;
                    startCountDown(true, data.timeoutSeconds * 1000L, startTs, endTs, transactionId);
                }
            }
            break;
            case NONE:
                // With no bus, the timer is stopped with its listener cleared; the earlier
                // refreshEntry call has already hidden the entry.
                if (countDownTimer != null) {
                    countDownTimer.setCountDownListener(null);
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                break;
            case UNBOARDING: {
                BusPeriod periodData = data.period;
                if (timerUpdate) {
                    long endTs = periodData.endTime * 1000L;
                    // Here the bounds are the period start and end themselves. With 30 and 90
                    // seconds, the countdown runs 60000 ms.
                    long startTs = periodData.startTime * 1000L;
                    startCountDown(false, data.timeoutSeconds * 1000L, startTs, endTs, transactionId);
                }
            }
            break;
        }
    }

    /**
     * Rewrites the stored startTime in seconds from the elapsed time, then redraws progress and
     * time (flags 4|8).
     */
    public static void updateTime(SightseeingBusPresenter presenter, long start, long end, long current) {
        if (!presenter.busState.isActive()) {
            return;
        }
        if (SightseeingBusStatus.BOARDING == presenter.busState.status) {
            BusSegment segmentData = presenter.busState.segment;
            if (segmentData != null) {
                // For boarding, this equals the remaining seconds. With bounds 40000 and 60000 and
                // 5000 elapsed, it gives (60000-5000-40000)/1000 = 15.
                segmentData.startTime = (end - current - start) / 1000L;
                presenter.refreshEntry(12);
            }
        } else if (SightseeingBusStatus.UNBOARDING == presenter.busState.status) {
            BusPeriod periodData = presenter.busState.period;
            if (periodData != null) {
                // For unboarding, this is the elapsed point in seconds. Start 30000 plus 5000
                // elapsed stores 35.
                periodData.startTime = (start + current) / 1000L;
                presenter.refreshEntry(12);
            }
        }
    }

    public static void reportDuration(SightseeingBusPresenter presenter, long startTs, long currentDuration, String transactionId) {
        // Only reports while boarding, so a timer left over from a status change sends nothing.
        if (!SightseeingBusStatus.BOARDING.equals(presenter.busState.status)) {
            return;
        }
        long currentTs = startTs + currentDuration;
        DurationReportMessage message = new DurationReportMessage(true);
        message.addSignature();
        message.ticketNo = presenter.busState.ticketNo;
        message.anchorName = ((ChatFraBase) presenter.fragment).anchorName;
        // Sent in seconds as start plus elapsed. With start 40000 and 5000 elapsed, the report is
        // 45.
        message.duration = currentTs / 1000L;
        message.transactionId = transactionId;
        // The reply goes to listLiveData, where a value of 2 starts the follow-up action.
        message.setNetworkLiveData(presenter.viewModel.listLiveData);
        HttpClient.getInstance().send(message);
    }

    public static void sendBusStatusMessage(SightseeingBusPresenter presenter) {
        LiveRoomCallback fragment = presenter.fragment;
        if (fragment == null || !((BaseFra) fragment).isActivityAlive()) {
            return;
        }
        if (!presenter.busState.isActive()) {
            return;
        }

        // The URL is built as base URL, separator, fixed pieces, ticket number, more fixed pieces,
        // then station name.
        StringBuffer url = new StringBuffer();
        url.append(ObfuscatedStrings.getBaseUrl());
        url.append(bufferSeparator);
        AnchorSubJsonUtils.appendToBuffer("", "", StringDecryptor.decrypt("", ""), url);
        AnchorSubJsonUtils.appendToBuffer("", "", StringDecryptor.decrypt("", ""), url);
        url.append(presenter.busState.ticketNo);
        AnchorSubJsonUtils.appendToBuffer("", "", StringDecryptor.decrypt("", ""), url);
        AnchorSubJsonUtils.appendToBuffer("", "", StringDecryptor.decrypt("", ""), url);
        url.append(presenter.busState.stationName);
        ((ChatFraBase) fragment).openH5Page(url.toString(), false);
    }

    /**
     * Shows a tip popup centred under the entry with its arrow pointing at the entry's centre. It
     * needs a live host and a visible entry, and replaces any tip already showing.
     */
    public static void showGuide(SightseeingBusPresenter presenter, int content) {
        if (presenter.fragment == null || !((BaseFra) presenter.fragment).isActivityAlive()) {
            return;
        }
        if (presenter.entryView == null || presenter.entryView.getVisibility() != View.VISIBLE) {
            return;
        }
        presenter.dismissGuide();
        View view = LayoutInflater.from(presenter.fragment.getContext()).inflate(R.layout.layout_sightseeing_bus_guide, null);
        int yOffset = 3;

        Rect entryGlobalRect = new Rect();
        presenter.entryView.getGlobalVisibleRect(entryGlobalRect);
        int guideX, guideY;
        // The tip's top sits 3 dp below the entry here, and another 3 dp is added below, so it
        // ends up 6 dp below the entry's bottom.
        guideY = entryGlobalRect.bottom + DisplayUtils.dipToPxRounded(yOffset);
        guideX = entryGlobalRect.left + entryGlobalRect.width() / 2;

        int x = guideX;
        // The content is measured before it is shown, so its width can centre it. The height is
        // capped at the space above the entry.
        view.measure(View.MeasureSpec.makeMeasureSpec(AppGlobals.getLastCheckTime(), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(entryGlobalRect.top, View.MeasureSpec.AT_MOST));
        int measuredWidth = view.getMeasuredWidth() / 2;
        view.getMeasuredHeight();
        // Shifts left by half the tip width and clamps at 3 dp from the edge. With entry centre
        // 140 px and tip width 200 px, x is 40. With centre 50 px, x would be -50 and is clamped.
        guideX -= measuredWidth;
        guideY += DisplayUtils.dipToPxRounded(yOffset);
        int screenOffset = DisplayUtils.dipToPxRounded(yOffset);
        if (guideX < screenOffset) {
            guideX = screenOffset;
        }

        // After clamping, the tip no longer centres on the entry, so the arrow's left margin is
        // the distance from the tip's left edge to the entry centre, minus half the arrow width.
        int arrowMargin = x - guideX;
        View indicatorView = view.findViewById(R.id.iv_down);
        int indicatorViewWidth = indicatorView.getMeasuredWidth();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) indicatorView.getLayoutParams();
        layoutParams.leftMargin = arrowMargin - indicatorViewWidth / 2;

        LMTextView textView = view.findViewById(R.id.tv_guide);
        textView.setAppText(content);
        presenter.guidePopup = new SafePopupWindow();
        presenter.guidePopup.setContentView(view);
        presenter.guidePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        presenter.guidePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        presenter.guidePopup.setOutsideTouchable(false);
        presenter.guidePopup.setTouchable(true);
        presenter.guidePopup.setFocusable(false);
        presenter.guidePopup.showAtLocation(presenter.entryView, Gravity.NO_GRAVITY, guideX, guideY);
    }

    // changedFlags bits: 1 icon, 2 seat count, 4 progress, 8 time text
    public final void refreshEntry(int changedFlags) {
        // Returns early when the host is gone. When the bus is inactive, it hides the entry, if
        // one was inflated, instead of updating it.
        if (fragment == null || !((BaseFra) fragment).isActivityAlive()) {
            return;
        }
        if (!busState.isActive()) {
            if (entryView != null) {
                entryView.setVisibility(View.GONE);
            }
            return;
        }

        float timeRadiansRatio = 0.0F;
        String timeTxt = "";
        int progressSwap = 0;
        if (SightseeingBusStatus.BOARDING == busState.status) {
            BusSegment segmentData = busState.segment;
            long currentTime = segmentData.startTime;
            long timeTicket = segmentData.endTime;
            progressSwap = segmentData.seats;
            // Boarding progress is the share of the segment already used. With endTime 60 and 15
            // seconds left, (60-15)/60 gives 75.
            timeRadiansRatio = (float) ((double) (timeTicket - currentTime) / timeTicket);
            timeTxt = new StringBuffer().append(currentTime).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString();
        } else if (SightseeingBusStatus.UNBOARDING == busState.status) {
            BusPeriod periodData = busState.period;
            long currentTime = periodData.startTime;
            long timeTicket = periodData.endTime;
            progressSwap = periodData.level;
            // Unboarding progress is elapsed over total. With 35 of 90 seconds elapsed, progress
            // is 38.
            timeRadiansRatio = (float) ((double) currentTime / timeTicket);
            StringBuffer sb = new StringBuffer();
            long m;
            // The text is split into minutes and seconds, so 125 gives 2 and 5. An extra piece is
            // appended before each part below 10.
            if (currentTime >= 60L) {
                m = currentTime / 60L;
                currentTime %= 60L;
            } else {
                m = 0L;
            }
            if (m < 10L) {
                AnchorSubJsonUtils.appendToBuffer("", "", StringDecryptor.decrypt("", ""), sb);
            }
            sb.append(m);
            AnchorSubJsonUtils.appendToBuffer("", "", StringDecryptor.decrypt("", ""), sb);
            if (currentTime < 10L) {
                AnchorSubJsonUtils.appendToBuffer("", "", StringDecryptor.decrypt("", ""), sb);
            }
            timeTxt = sb.append(currentTime).toString();
        }
        // Without a stub there is nothing to inflate, so nothing is drawn; the text values above
        // are computed but unused in that case.
        if (entryStub == null) {
            return;
        }
        // The stub is inflated lazily on the first active redraw, and the child views are looked
        // up once and cached in the fields.
        if (entryView == null) {
            entryView = entryStub.inflate();
            iconView = entryView.findViewById(R.id.sightseeing_bus_icon_tv);
            numView = entryView.findViewById(R.id.sightseeing_bus_num_tv);
            progressBar = entryView.findViewById(R.id.sightseeing_bus_progress_pb);
            timeView = entryView.findViewById(R.id.sightseeing_bus_time_tv);
            entryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap closes any tip and opens the status web page.
                    dismissGuide();
                    sendBusStatusMessage(SightseeingBusPresenter.this);
                }
            });
        }
        // The number view is shown only for a positive count: seats while boarding, level while
        // unboarding.
        if (progressSwap > 0) {
            numView.setVisibility(View.VISIBLE);
        } else {
            numView.setVisibility(View.GONE);
        }

        // Progress is clamped to 0–100, since stored times can run past their bounds.
        int progress = (int) (timeRadiansRatio * 100.0F);
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }

        int newIcon = 0;
        if (SightseeingBusStatus.BOARDING == busState.status) {
            newIcon = R.drawable.sighteeing_bus_entry_icon;
        } else if (SightseeingBusStatus.UNBOARDING == busState.status) {
            newIcon = R.drawable.sighteeing_bus_entry_unboard_icon;
        }

        // Each flag bit updates only its own view, so ticks using flags 12 leave the icon and
        // count as they are.
        if ((changedFlags & 1) != 0) {
            iconView.setImageResource(newIcon);
        }
        if ((changedFlags & 2) != 0) {
            numView.setAppText(String.valueOf(progressSwap));
        }
        if ((changedFlags & 4) != 0) {
            progressBar.setProgress(progress);
        }
        if ((changedFlags & 8) != 0) {
            timeView.setAppText(timeTxt);
        }
    }
}
