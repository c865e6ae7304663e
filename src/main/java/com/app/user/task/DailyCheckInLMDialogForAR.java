/*
 * Shows a full-screen daily check-in dialog whose views are bound in onAttached, which then calls
 * setData to fill the title, the current day's rewards, a seven-day timeline and a countdown that
 * notifies countDownCallback when it ends. New registered users whose per-user flag is unset also
 * get a three-step guide overlay; step three is reached by a delayed handler message or by tapping
 * the shadow. The positive button calls CheckInPresenter.checkIn and handles the reply on the main
 * thread: on success it launches the player with the returned videos or shows a
 * CheckInResultLMDialog, and on failure it shows a toast. On dismissal, hasReward and guideShown
 * go to dismissListener, and onDetached stops the timer and the guide animator.
 */
package com.app.user.task;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.R;
import codec.TextDecoder;
import com.app.user.VideoListRepository;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.checkin.presenter.CheckInPresenter;
import com.app.user.checkin.presenter.info.CheckInDay;
import com.app.user.checkin.presenter.info.CheckInInfo;
import com.app.user.checkin.presenter.info.CheckInResult;
import com.app.user.task.adapter.CheckInAdapterForAR;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.DialogWindowController;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.lorbenix.lmdialogcomponent.window.LMWindowBase;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;
import app.report3.ReportSender;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the LMDialog dismiss listener in createDialog, so onDismiss below runs for
 * every dismissal, whether from the close button, a check-in result or anything else.
 */
public class DailyCheckInLMDialogForAR extends LMDialogProxy implements LMDialog.OnDismissListener, CheckInDialogFactory {
    /**
     * Seven localized labels read once when the class loads. Their count fixes the timeline's item
     * count, and each timeline position indexes its own label here.
     */
    public static final String[] DAY_NAMES;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String[] strArr = new String[7];
        strArr[0] = ResourceManager.getInstance().getString(R.string.check_in_day_1);
        strArr[1] = ResourceManager.getInstance().getString(R.string.check_in_day_2);
        strArr[2] = ResourceManager.getInstance().getString(R.string.check_in_day_3);
        strArr[3] = ResourceManager.getInstance().getString(R.string.check_in_day_4);
        strArr[4] = ResourceManager.getInstance().getString(R.string.check_in_day_5);
        strArr[5] = ResourceManager.getInstance().getString(R.string.check_in_day_6);
        strArr[6] = ResourceManager.getInstance().getString(R.string.check_in_day_7);
        DAY_NAMES = strArr;
    }
    /**
     * Views are not available yet. They are looked up in onAttached, and setData does nothing
     * until then.
     */
    public DailyCheckInLMDialogForAR(Context context) {
        super(context);
    }

    /**
     * Used to inflate timeline items and build adapters and layout managers. It must be a live
     * BaseActivity for a check-in reply to be applied at all.
     */
    public Context context;
    public LMTextView positiveButton;
    public RecyclerView timelineList;
    public LMTextView titleView;
    public LMTextView descView;
    public RecyclerView detailList;
    public BaseImageView closeButton;
    public View loadingRoot;
    public View progressLayout;
    /**
     * Main-looper handler created in onAttached. Message 1 moves the guide to step three, and
     * check-in replies are posted through it so they touch views on the UI thread.
     */
    public Handler handler;
    public ConstraintLayout guideLayout1;
    public RecyclerView guideDetailList;
    public RecyclerView guideTimelineList;
    public BaseImageView guideImage1;
    public ConstraintLayout guideLayout2;
    public BaseImageView guideImage2;
    public ConstraintLayout guideLayout3;
    public LMTextView guideCheckButton;
    public BaseImageView guideImage3;
    public LMTextView guideText1;
    public LMTextView guideText2;
    public LMTextView guideText3;
    public BaseImageView guideShadowView;
    /**
     * True from the start of the guide's step-one animations until guideText2 finishes fading in.
     * While it is true, shadow taps are only tracked and do not skip ahead.
     */
    public boolean animating;
    /**
     * Once created it is never rebuilt while kept, so fadeInGuideImage runs its animation at most
     * once even if both the 5 s message and a tap reach it.
     */
    public ObjectAnimator alphaAnimator;
    /**
     * Set only when a successful check-in returns a non-empty rewardItems list, then forwarded to
     * dismissListener.
     */
    public boolean hasReward;
    public CheckInInfo checkInInfo;
    /**
     * Counts down checkInInfo.timestamp seconds. It is detached and cancelled before being
     * replaced, on finish, and in onDetached.
     */
    public CountDownTimeFormatter countDownTimer;
    public CountDownListener countDownCallback;
    /**
     * Holds the result dialog only while it is showing. Its own dismiss listener sets this back to
     * null.
     */
    public CheckInResultLMDialog resultDialog;
    /**
     * Set when setData decides to show the guide. It is used in onDismiss to clear the shadow
     * background and is reported to dismissListener.
     */
    public boolean guideShown;
    public DailyCheckInDialog$OnDismissListener dismissListener;

    // Switches the guide from the first two steps to the third step.
    public static void fadeInGuideImage(DailyCheckInLMDialogForAR dialog) {
        if (dialog.guideLayout1 != null) {
            if (dialog.guideLayout2 != null) {
                if (dialog.guideLayout3 != null) {
                    if (dialog.guideImage3 != null) {
                        if (dialog.guideText3 != null) {
                            // Both the delayed handler message and a shadow tap lead here.
                            // Whichever comes first creates the animator, and any later call finds
                            // it non-null and does nothing.
                            if (dialog.alphaAnimator == null) {
                                dialog.alphaAnimator = ObjectAnimator.ofFloat(dialog.guideImage3, View.ALPHA, 0.0f, 1.0f);
                                dialog.alphaAnimator.setDuration(300L);
                                dialog.alphaAnimator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        super.onAnimationStart(animation);
                                        // The layouts are swapped when the image fade starts, so
                                        // step three replaces steps one and two in the same frame
                                        // while guideImage3 is still at alpha 0.
                                        dialog.guideLayout1.setVisibility(View.INVISIBLE);
                                        dialog.guideLayout2.setVisibility(View.INVISIBLE);
                                        dialog.guideLayout3.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        // The text fades in only after the image's 300 ms fade
                                        // plus a 500 ms delay. Step three's text therefore starts
                                        // appearing about 800 ms after the switch and is fully
                                        // shown at 1100 ms.
                                        ObjectAnimator textAlphaAnimator = ObjectAnimator.ofFloat(dialog.guideText3, View.ALPHA, 0.0f, 1.0f);
                                        textAlphaAnimator.setDuration(300L);
                                        textAlphaAnimator.setStartDelay(500L);
                                        textAlphaAnimator.start();
                                    }
                                });
                                dialog.alphaAnimator.start();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void setData(CheckInInfo info) {
        // Returns without storing info while views are unbound, since closeButton is set only in
        // onAttached. onAttached later calls setData with the checkInInfo field, so the info must
        // already be in that field by then.
        if (info == null || info.days == null || info.days.isEmpty() || closeButton == null) {
            return;
        }
        this.checkInInfo = info;
        titleView.setAppText(info.titleText);
        descView.setAppText(info.subtitleText);
        // An out-of-range dayCount still updates the title and subtitle, but skips the lists, the
        // countdown and the guide.
        if (info.dayCount < 0 || info.dayCount > 7) {
            return;
        }
        int currentDay = info.dayCount;
        // dayCount 0..6 is used directly as a zero-based index into days. A count of 7 maps to the
        // last entry; with seven entries that is index 6, so get() stays within the list.
        if (currentDay == 7) {
            currentDay = info.days.size() - 1;
        }
        CheckInAdapterForAR adapterForAR = new CheckInAdapterForAR(context, info.days.get(currentDay).rewards);
        detailList.setAdapter(adapterForAR);
        CheckInTimeLineAdapter timeLineAdapter = new CheckInTimeLineAdapter();
        // The timeline colours positions up to currentDay and puts the arrow on currentDay itself,
        // because showArrow is true for the main list.
        timeLineAdapter.setToday(currentDay);
        timeLineAdapter.showArrow(true);
        timelineList.setAdapter(timeLineAdapter);
        // The timestamp is in seconds and is multiplied to milliseconds below. Zero or negative
        // values start no countdown.
        long j = this.checkInInfo.timestamp;
        if (j > 0) {
            // Any earlier timer is silenced and cancelled first, so a repeated setData call cannot
            // leave two timers that both fire onFinish.
            if (countDownTimer != null) {
                countDownTimer.setCountDownListener(null);
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // For example, a timestamp of 3600 gives a 3,600,000 ms countdown with 1 s ticks.
            // Ticks are ignored and only onFinish matters.
            this.countDownTimer = new CountDownTimeFormatter(j * 1000, 1000L);
            this.countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
                public void onTick(long time) {}

                public void onFinish() {
                    // The timer clears itself before notifying, so the callback sees no live timer
                    // and may safely trigger a new setData.
                    if (countDownTimer != null) {
                        countDownTimer.setCountDownListener(null);
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    if (countDownCallback != null) {
                        countDownCallback.onCountDown();
                    }
                }
            });
            this.countDownTimer.start();
        }
        // The guide appears only for a new registered user whose CrashPrefs flag, keyed by
        // KEY_NEW_REG_CHECK_IN plus the current user id, is still false. This code reads the flag
        // but never writes it.
        if (AppGlobals.commonInfo.isNewRegisterUser()
                && !CrashPrefs.getInstance(AppGlobals.application)
                        .getBoolean(CrashPrefs.KEY_NEW_REG_CHECK_IN + AccountManager2.sInstance.getCurrentUserId(), false)) {
            DialogWindowController windowController = getParams();
            if (windowController != null) {
                // The window animation is cleared while the guide is up. The positive button
                // clears it the same way before checking in.
                windowController.setWindowAnimations(0);
            }
            guideShown = true;
            guideShadowView = (BaseImageView) findViewById(R.id.guide_checkin_ar_shadow);
            guideLayout1 = (ConstraintLayout) findViewById(R.id.guide_checkin_ar_layout1);
            LMTextView bg1 = (LMTextView) findViewById(R.id.guide_checkin_ar_bg1);
            guideDetailList = (RecyclerView) findViewById(R.id.guide_checkin_detail_list);
            guideTimelineList = (RecyclerView) findViewById(R.id.guide_checkin_timeline_list);
            guideImage1 = (BaseImageView) findViewById(R.id.guide_checkin_ar_img1);
            guideText1 = (LMTextView) findViewById(R.id.guide_checkin_ar_txt1);
            guideLayout2 = (ConstraintLayout) findViewById(R.id.guide_checkin_ar_layout2);
            LMTextView bg2 = (LMTextView) findViewById(R.id.guide_checkin_ar_bg2);
            guideImage2 = (BaseImageView) findViewById(R.id.guide_checkin_ar_img2);
            guideText2 = (LMTextView) findViewById(R.id.guide_checkin_ar_txt2);
            guideLayout3 = (ConstraintLayout) findViewById(R.id.guide_checkin_ar_layout3);
            guideCheckButton = (LMTextView) findViewById(R.id.guide_checkin_ar_check);
            guideImage3 = (BaseImageView) findViewById(R.id.guide_checkin_ar_img3);
            guideText3 = (LMTextView) findViewById(R.id.guide_checkin_ar_txt3);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            guideDetailList.setLayoutManager(layoutManager);
            guideDetailList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every item except the first gets a 22 dp left gap, so three rewards get two
                    // gaps. This matches the decoration put on detailList in onAttached.
                    if (parent.getLayoutManager() instanceof LinearLayoutManager && parent.getChildAdapterPosition(view) > 0) {
                        outRect.left = DisplayUtils.dipToPxRounded(22.0f);
                    }
                }
            });
            // The guide copies the main reward list and timeline, but the reward adapter hides its
            // title and the timeline shows no arrow.
            CheckInAdapterForAR guideAdapter = new CheckInAdapterForAR(context, this.checkInInfo.days.get(this.checkInInfo.dayCount).rewards);
            guideAdapter.showTitle = false;
            guideDetailList.setAdapter(guideAdapter);
            LinearLayoutManager guideTimeLineLM = new LinearLayoutManager(context);
            guideTimeLineLM.setOrientation(LinearLayoutManager.HORIZONTAL);
            guideTimelineList.setLayoutManager(guideTimeLineLM);
            CheckInTimeLineAdapter guideTimeLineAdapter = new CheckInTimeLineAdapter();
            guideTimeLineAdapter.setToday(this.checkInInfo.dayCount);
            guideTimeLineAdapter.showArrow(false);
            guideTimelineList.setAdapter(guideTimeLineAdapter);
            guideShadowView.setVisibility(View.VISIBLE);
            guideLayout1.setVisibility(View.VISIBLE);
            guideLayout2.setVisibility(View.VISIBLE);
            guideShadowView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Taps during the step-one and step-two fades are only tracked. After that, a
                    // tap cancels the pending 5 s message and jumps straight to step three.
                    if (animating) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    handler.removeMessages(1);
                    // removeCallbacksAndMessages(null) clears everything queued on this handler,
                    // including a check-in reply runnable that was posted but has not run yet.
                    handler.removeCallbacksAndMessages(null);
                    fadeInGuideImage(DailyCheckInLMDialogForAR.this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            guideCheckButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Delegates to the positive button so the guide's check button goes through
                    // the same check-in flow, including its spinner and result handling.
                    positiveButton.performClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // guideShown was just set to true, so this only guards against guide views missing
            // from the layout. In that case the guide stays visible without its step animations.
            if (!this.guideShown || this.guideImage1 == null || this.guideText1 == null || this.guideImage2 == null || this.guideText2 == null || this.guideImage3 == null || this.guideText3 == null) {
                return;
            }
            // Timing from this point: image1 fades 500 to 800 ms, text1 1300 to 1600 ms, image2
            // 2100 to 2400 ms, and text2 2900 to 3200 ms. At 3200 ms animating is cleared, and the
            // 5 s message moves to step three at about 8200 ms.
            this.animating = true;
            this.guideImage1.animate().alpha(1.0f).setDuration(300L).setStartDelay(500L).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    guideText1.animate().alpha(1.0f).setDuration(300L).setStartDelay(500L).start();
                }
            }).start();
            this.guideImage2.animate().alpha(1.0f).setDuration(300L).setStartDelay(2100L).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    guideText2.animate().alpha(1.0f).setDuration(300L).setStartDelay(500L).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            animating = false;
                            // Move on to the next guide step after a pause unless the user taps first.
                            handler.sendEmptyMessageDelayed(1, 5000L);
                        }
                    }).start();
                }
            }).start();
        }
    }

    @Override
    public final Showable createDialog(Context context) {
        // Not cancelable, and this object is set as the dismiss listener. The content view gets -1
        // for both dimensions, the value Android uses for MATCH_PARENT, and onAttached passes the
        // same values to setWindowSize.
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.DIALOG_ID_CHECK_IN_AR)
                .setContentView(R.layout.dialog_check_in_for_ar, -1, -1)
                .setCancelable(false)
                .setAnimationRes(R.style.check_in_dialog_anim)
                .setOnDismissListener(this)
                .build();
    }

    @Override
    public final void onAttached() {
        // The window is sized to -1 by -1 again once attached, matching the content view size
        // given in createDialog.
        DialogWindowController windowController = getParams();
        if (windowController != null) {
            windowController.setWindowSize(-1, -1);
        }
        // Message 1 is the only message sent, by the guide's step-two end listener. Any message,
        // though, runs fadeInGuideImage, which is one-shot.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                fadeInGuideImage(DailyCheckInLMDialogForAR.this);
            }
        };
        // These lookups must come before setData, whose closeButton null check treats a missing
        // view as "not attached yet".
        closeButton = (BaseImageView) findViewById(R.id.checkin_ar_close);
        titleView = (LMTextView) findViewById(R.id.checkin_ar_title);
        descView = (LMTextView) findViewById(R.id.checkin_ar_desc);
        detailList = (RecyclerView) findViewById(R.id.checkin_ar_detaillist);
        timelineList = (RecyclerView) findViewById(R.id.checkin_ar_timeline);
        positiveButton = (LMTextView) findViewById(R.id.checkin_ar_positive);
        loadingRoot = findViewById(R.id.checin_ar_loading_root);
        progressLayout = findViewById(R.id.checin_ar_layout_progress);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        detailList.setLayoutManager(layoutManager);
        // Every reward after the first is pushed 22 dp right of the previous one. Position 0 keeps
        // no left offset, so the row starts flush.
        detailList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getLayoutManager() instanceof LinearLayoutManager && parent.getChildAdapterPosition(view) > 0) {
                    outRect.left = DisplayUtils.dipToPxRounded(22.0f);
                }
            }
        });
        LinearLayoutManager timeLineLM = new LinearLayoutManager(context);
        timeLineLM.setOrientation(LinearLayoutManager.HORIZONTAL);
        timelineList.setLayoutManager(timeLineLM);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                DailyCheckInLMDialogForAR.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The window animation is cleared before the request, the same way the guide does
                // when it appears.
                DialogWindowController clickWindowController = getParams();
                if (clickWindowController != null) {
                    clickWindowController.setWindowAnimations(0);
                }
                final DailyCheckInLMDialogForAR dialog = DailyCheckInLMDialogForAR.this;
                // The spinner is shown while the request runs and is hidden only when a reply is
                // applied on a live activity.
                if (dialog.loadingRoot != null && dialog.progressLayout != null) {
                    dialog.progressLayout.setVisibility(View.VISIBLE);
                    dialog.loadingRoot.setVisibility(View.VISIBLE);
                }
                CheckInPresenter.getInstance().checkIn(new ResultCallback() {
                    @Override
                    public void onResult(final int err, final Object result) {
                        // The reply is posted to the main-looper handler so the views and dialogs
                        // below are touched on the UI thread, whatever thread calls onResult.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A reply is ignored when context is not a BaseActivity or the
                                // activity is finishing or destroyed. The spinner then stays up
                                // and the dialog is not dismissed.
                                if (context != null && (context instanceof BaseActivity)) {
                                    BaseActivity baseActivity = (BaseActivity) context;
                                    if (!baseActivity.isFinishing() && !baseActivity.isDestroyed()) {
                                        if (loadingRoot != null && progressLayout != null) {
                                            progressLayout.setVisibility(View.GONE);
                                            loadingRoot.setVisibility(View.GONE);
                                        }
                                        // Success requires err == 1 and a CheckInResult payload.
                                        // Any other combination, including err == 1 with a
                                        // different type, takes the failure branch.
                                        if (err == 1 && (result instanceof CheckInResult)) {
                                            // The dialog is dismissed before any result screen
                                            // opens, so onDismiss fires with hasReward still as it
                                            // was before this reply.
                                            dismiss();
                                            CheckInResult checkInResult = (CheckInResult) result;
                                            checkInResult.isSpecial = true;
                                            if (checkInResult.rewardItems != null && !checkInResult.rewardItems.isEmpty()) {
                                                hasReward = true;
                                                // The presenter's pending flag is set when dayCount
                                                // is 1 or totalPoints is 1. For example, a first-day
                                                // check-in worth 1 point sets it through both
                                                // conditions.
                                                if (checkInInfo.dayCount == 1 || checkInResult.totalPoints == 1) {
                                                    CheckInPresenter.setPending(true);
                                                }
                                                // When videos come back, the home page cards are
                                                // replaced by these videos and the player opens on
                                                // the first one, carrying the check-in result. No
                                                // result dialog is shown in this case.
                                                if (checkInResult.videos != null && checkInResult.videos.size() != 0) {
                                                    HomePageDataMgr.getInstance().removeType1CardsAll(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                    for (int i = 0; i < checkInResult.videos.size(); i++) {
                                                        HomePageDataMgr.getInstance().addVideoToLiveRoom(checkInResult.videos.get(i), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                    }
                                                    LiveVideoPlayerFragment.startPlayerWithCheckIn(context, checkInResult.videos.get(0), new VideoListRepository(), checkInResult);
                                                } else {
                                                    // Without videos, the rewards are shown in a
                                                    // CheckInResultLMDialog with resultStyle 2 and no
                                                    // initial position.
                                                    CheckInResultLMDialog checkInResultLMDialog = new CheckInResultLMDialog(context);
                                                    resultDialog = checkInResultLMDialog;
                                                    AppGlobals.commonInfo.isNewRegisterUser();
                                                    TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                                    checkInResultLMDialog.checkInResult = checkInResult;
                                                    checkInResultLMDialog.initialPosition = null;
                                                    checkInResultLMDialog.resultStyle = 2;
                                                    DialogWindowController resultWindowController = resultDialog.getParams();
                                                    if (resultWindowController != null) {
                                                        DialogCore core = resultWindowController.dialog;
                                                        if (core != null) {
                                                            core.windowReady = true;
                                                            LMWindowBase windowBase = core.window;
                                                            if (windowBase != null) {
                                                                windowBase.isShowing = true;
                                                            }
                                                        }
                                                    }
                                                    // Clears resultDialog when the result dialog closes,
                                                    // so the field only refers to a dialog that is on
                                                    // screen.
                                                    resultDialog.dismissListener = new DialogInterface.OnDismissListener() {
                                                        @Override
                                                        public void onDismiss(DialogInterface dialogInterface) {
                                                            resultDialog = null;
                                                        }
                                                    };
                                                    resultDialog.show();
                                                }
                                                // Reports the day as dayCount + 1, so a dayCount of
                                                // 0 is sent as day 1.
                                                ReportSender.sendReport(checkInInfo.dayCount + 1, 4, 2, 0);
                                            } else {
                                                // A success with no reward items only shows a toast.
                                                // The dialog was already dismissed above.
                                                ToastUtils.showToastResId(context, R.string.check_in_success, 0);
                                            }
                                        } else {
                                            // The raw failure result is logged before the
                                            // user-facing tip is built.
                                            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                            StringBuilder builder = new StringBuilder();
                                            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                                            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.append(result).toString());
                                            String tip;
                                            // A String result is read as JSON. A code of 4011
                                            // gives the limit message, and any other code,
                                            // including a missing one read as 0, gives the failure
                                            // message with the code appended.
                                            if (result instanceof String) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject((String) result);
                                                    int limitCode = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                    tip = limitCode == 4011 ? ResourceManager.getInstance().getString(R.string.check_in_limit) : ResourceManager.getInstance().getString(R.string.check_in_fail) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + limitCode + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                                } catch (JSONException e) {
                                                    // Unparsable text falls back to the failure message
                                                    // followed by the exception's text.
                                                    e.printStackTrace();
                                                    StringBuilder errorBuilder = new StringBuilder();
                                                    tip = errorBuilder.append(StringDecoder.decode(BeanHelper.appendString(ResourceManager.getInstance(), R.string.check_in_fail, errorBuilder, "", ""), StringDecryptor.decrypt("", ""))).append(e).toString();
                                                }
                                            } else {
                                                tip = "" + ResourceManager.getInstance().getString(R.string.check_in_fail);
                                            }
                                            // A risk-captcha result shows no toast and keeps this
                                            // dialog open. The spinner has already been hidden, so
                                            // the user can try again.
                                            if (!SessionManager$BaseSessionHttpMsg2.isRiskCaptcha(result)) {
                                                ToastUtils.showToast(AppGlobals.application, 0, tip);
                                                dismiss();
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Fills the freshly bound views from the info stored in the checkInInfo field. setData
        // ignores a null value.
        setData(this.checkInInfo);
    }

    @Override
    public final void onDetached() {
        // The countdown is silenced before cancelling, so a detached dialog never calls
        // countDownCallback.
        if (this.countDownTimer != null) {
            this.countDownTimer.setCountDownListener(null);
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        // The guide animator is cleared only while it is running. A finished one stays, so
        // fadeInGuideImage keeps treating step three as already shown.
        if (this.alphaAnimator != null && this.alphaAnimator.isRunning()) {
            this.alphaAnimator.cancel();
            this.alphaAnimator = null;
        }
    }

    @Override
    public final void onDismiss(Showable dialog) {
        // When the guide was shown, the shadow's background is set to colour 0, which is fully
        // transparent.
        if (this.guideShown && this.guideShadowView != null) {
            this.guideShadowView.setBackgroundColor(0);
        }
        // The listener learns whether a reward was received and whether the guide was shown, using
        // the values current at dismissal.
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss(this, this.hasReward, this.guideShown);
        }
    }

    /**
     * Draws the seven-day timeline. setToday and showArrow are called before setAdapter in this
     * class, and neither triggers a rebind on its own.
     */
    public class CheckInTimeLineAdapter extends RecyclerView.Adapter<CheckInTimeLineAdapter.ViewHolder> {
        private int day;
        private boolean isShow;
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(DailyCheckInLMDialogForAR.this.context, R.layout.item_checkin_ar_timeline, null);
            return new ViewHolder(view);
        }
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The arrow is hidden first and shown again only for today's position and only when
            // isShow is true.
            holder.mCheckinArrow.setVisibility(View.GONE);
            // Positions up to and including today get theme-coloured lines and the checked gift
            // image. For day 2, that is positions 0, 1 and 2.
            if (position <= day) {
                holder.mCheckinLeftLine.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_theme1_ff));
                holder.mCheckinRightLine.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_theme1_ff));
                holder.mCheckinGiftBox.loadTagImage(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            // The first item has no predecessor, so its left connector is hidden.
            if (position == 0) {
                holder.mCheckinLeftLine.setVisibility(View.GONE);
            } else {
                holder.mCheckinLeftLine.setVisibility(View.VISIBLE);
            }
            // Today's item gets the arrow, a different gift image, its own right-line colour and
            // theme-coloured text. These override what the earlier branch set for this same
            // position.
            if (position == day) {
                holder.mCheckinArrow.setVisibility(View.VISIBLE);
                holder.mCheckinGiftBox.loadTagImage(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                holder.mCheckinRightLine.setBackgroundColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                holder.mCheckIntxt.setTextColor(ResourceManager.getInstance().getColor(R.color.color_theme1_ff));
            }
            // The last item has no successor, so its right connector is hidden and it uses its own
            // gift image.
            if (position == getItemCount() - 1) {
                holder.mCheckinRightLine.setVisibility(View.GONE);
                holder.mCheckinGiftBox.loadTagImage(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            // When today is the last day, for example day 6 of 0..6, a separate image replaces
            // both the today image and the last-day image.
            if (position == getItemCount() - 1 && position == day) {
                holder.mCheckinGiftBox.loadTagImage(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            if (!isShow) {
                holder.mCheckinArrow.setVisibility(View.GONE);
            }
            // getItemCount returns DAY_NAMES.length, so every bound position indexes a valid
            // label.
            holder.mCheckIntxt.setAppText(DAY_NAMES[position]);
        }

        @Override
        public int getItemCount() {
            return DAY_NAMES.length;
        }

        /**
         * Zero-based day index. Values above 6 colour every item, and no position receives the
         * arrow.
         */
        public void setToday(int day) {
            this.day = day;
        }

        public void showArrow(boolean isShow) {
            this.isShow = isShow;
        }

        /**
         * Caches the item's arrow, connectors, gift image and label so binding does not look them
         * up again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private LMCommonImageView mCheckinArrow;
            private View mCheckinLeftLine;
            private View mCheckinRightLine;
            private LMCommonImageView mCheckinGiftBox;
            private LMTextView mCheckIntxt;

            public ViewHolder(View itemView) {
                super(itemView);
                this.mCheckinArrow = (LMCommonImageView) itemView.findViewById(R.id.checkin_arrow);
                this.mCheckinLeftLine = itemView.findViewById(R.id.checkin_left_line);
                this.mCheckinRightLine = itemView.findViewById(R.id.checkin_right_line);
                this.mCheckinGiftBox = (LMCommonImageView) itemView.findViewById(R.id.checkin_gift_box);
                this.mCheckIntxt = (LMTextView) itemView.findViewById(R.id.checkin_gift_day);
            }
        }
    }
}
