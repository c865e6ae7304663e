/*
 * Shows the daily check-in dialog: a grid of days, a countdown, and an action button that pulses,
 * with optional skin images and colors taken from CheckInInfo. The constructor sets signInMode
 * from the info's link URL, and createDialog uses it to pick the layout. onAttached binds views
 * and builds the grid layout, spacing and adapter for that mode, then calls setData and starts the
 * pulse. setData applies skin, colors, texts and day items, and restarts the countdown, whose
 * finish notifies the CountDownListener. onDetached stops the timer, adapter animators and queued
 * pulse messages; onDismiss sets dismissed and hands checkedIn, which CheckInResultCallback sets
 * on success, to checkInDismissListener.
 */
package com.app.user.task;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.R;
import com.app.notification.ActivityAct;
import com.app.user.checkin.presenter.info.CheckInInfo;
import com.app.user.checkin.presenter.info.CheckInSkinInfo;
import com.app.user.task.adapter.CheckInListAdapter;
import com.app.user.task.adapter.CheckInListAdapterB;
import com.app.user.task.adapter.TaskAnimatorSource;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.app.util.ActionReporter;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.DialogWindowController;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * Acts as both the dialog proxy and its own LMDialog dismiss listener. Fields are public so
 * CheckInResultCallback and DailyCheckInClickListener can read and change them directly.
 */
public class DailyCheckInLMDialog extends LMDialogProxy implements LMDialog.OnDismissListener, CheckInDialogFactory {
    /**
     * 4 dp in pixels, set once in the static block; used for item spacing in signInMode.
     */
    public static final int compactSpacing;
    /**
     * 4.5 dp in pixels, used for item spacing outside signInMode.
     */
    public final int defaultSpacing = DisplayUtils.dipToPxRounded(4.5F);
    /**
     * CheckInResultCallback posts its work here, so result handling runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public BaseImageView closeButton;
    public Group loadingGroup;
    public RecyclerView.Adapter adapter;
    public DailyCheckInDialog$OnDismissListener checkInDismissListener;
    /**
     * Set by CheckInResultCallback on a rewarded check-in and passed on by onDismiss.
     */
    public boolean checkedIn = false;
    /**
     * Decided once in the constructor; it selects the layout, layout manager, adapter, spacing and
     * texts.
     */
    public boolean signInMode = false;
    public LMTextView descText;
    public RecyclerView listView;
    public LMCommonImageView bannerImage;
    public LMCommonImageView headImage;
    public LMCommonImageView topImage;
    public LMTextView positiveButton;
    public LMCommonImageView positiveBg;
    public LMTextView timerText;
    public LMTextView titleText;
    /**
     * Result dialogs are kept here while shown and set back to null by their own dismiss
     * listeners.
     */
    public CheckInResultLMDialog checkInResultDialog;
    public SignInResultLMDialog signInResultDialog;
    public final Context context;
    public final CountDownListener countDownListener;
    /**
     * At most one timer is kept; setData, onFinish and onDetached each detach its listener and
     * cancel it before dropping the reference.
     */
    public CountDownTimeFormatter countDownTimer;
    public CheckInInfo checkInInfo;
    /**
     * Set in onDismiss; the pulse handler and both animator listeners check it so the animation
     * loop stops once the dialog is gone.
     */
    public boolean dismissed;
    /**
     * Runs the pulse loop. Message 1 scales the button and its background up over 200 ms;
     * scaleListener brings them back over 200 ms, then restartListener posts message 1 again after
     * 1000 ms. The button therefore pulses about every 1.4 s until dismissal or onDetached clears
     * the queue.
     */
    public final Handler animHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // A message queued before dismissal can still arrive, so the flag is checked before
            // touching views.
            if (dismissed) return;

            if (msg.what == 1) {
                positiveButton.animate().scaleX(1.0F).scaleY(1.0F)
                        .scaleX(1.1F).scaleY(1.1F)
                        .setDuration(200L)
                        .setListener(scaleListener)
                        .setInterpolator(new LinearInterpolator())
                        .start();
                // Only the button's animation carries scaleListener, so the background follows in
                // step without starting a second callback chain.
                if (positiveBg != null) {
                    positiveBg.animate().scaleX(1.0F).scaleY(1.0F)
                            .scaleX(1.1F).scaleY(1.1F)
                            .setDuration(200L)
                            .setInterpolator(new LinearInterpolator())
                            .start();
                }
            }
        }
    };
    /**
     * Second half of a pulse: when the scale-up ends, both views animate back to scale 1.0 and
     * restartListener schedules the next cycle.
     */
    public final Animator.AnimatorListener scaleListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (dismissed) return;

            positiveButton.animate().scaleX(1.1F).scaleY(1.1F)
                    .scaleX(0.5F).scaleY(0.5F)
                    .scaleX(1.0F).scaleY(1.0F)
                    .setDuration(200L)
                    .setListener(restartListener)
                    .setInterpolator(new LinearInterpolator())
                    .start();
            if (positiveBg != null) {
                positiveBg.animate().scaleX(1.1F).scaleY(1.1F)
                        .scaleX(0.5F).scaleY(0.5F)
                        .scaleX(1.0F).scaleY(1.0F)
                        .setDuration(200L)
                        .setInterpolator(new LinearInterpolator())
                        .start();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };
    /**
     * Closes the loop by re-posting message 1 once the scale-down ends, unless the dialog was
     * dismissed meanwhile.
     */
    public final Animator.AnimatorListener restartListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (dismissed) return;
            animHandler.sendEmptyMessageDelayed(1, 1000L);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Computed once at class load, so the value does not change for the life of the process.
        compactSpacing = DisplayUtils.dipToPxRounded(4.0F);
    }

    /**
     * signInMode becomes true only when the info has a non-empty linkUrl and BeanHelper.textEquals
     * reports a match; with null info or an empty link it stays false.
     */
    public DailyCheckInLMDialog(Context context, CountDownListener countDownListener, CheckInInfo checkInInfo) {
        super(context);
        this.context = context;
        this.countDownListener = countDownListener;
        this.checkInInfo = checkInInfo;
        if (checkInInfo != null && !TextUtils.isEmpty(checkInInfo.linkUrl)) {
            this.signInMode = BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), checkInInfo.linkUrl);
        }
    }

    /**
     * Applies info in stages: skin images, then adapter colors, then, only when info has days and
     * descText is bound, texts, items and the countdown. It relies on views bound by onAttached;
     * with unbound views the null-checked skin steps are skipped.
     */
    @Override
    public final void setData(CheckInInfo info) {
        if (info != null) {
            if (info.skinInfo != null) {
                CheckInSkinInfo skin = info.skinInfo;
                // The banner replaces the head image only when a background URL exists and both
                // views were found in the layout.
                if (!TextUtils.isEmpty(skin.backgroundUrl) && bannerImage != null && headImage != null) {
                    bannerImage.setVisibility(View.VISIBLE);
                    headImage.setVisibility(View.GONE);
                    bannerImage.loadImage(0, info.skinInfo.backgroundUrl);
                    // Tapping the banner opens the base URL joined with the skin's linkPath
                    // full-screen; nothing opens when linkPath is empty, but the click is still
                    // tracked.
                    bannerImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            String linkPath = info.skinInfo.linkPath;
                            if (!TextUtils.isEmpty(linkPath)) {
                                String url = ObfuscatedStrings.getBaseUrl() + linkPath;
                                ActivityAct.startWithFullScreen(DailyCheckInLMDialog.this.context, url, true);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }

                if (!TextUtils.isEmpty(skin.headerUrl) && topImage != null) {
                    topImage.loadImage(0, info.skinInfo.headerUrl);
                }

                if (!TextUtils.isEmpty(skin.buttonUrl) && positiveBg != null) {
                    positiveBg.loadImage(0, info.skinInfo.buttonUrl);
                }

                // A non-empty skin buttonText switches the button to the sign_in_go_result
                // resource string.
                if (!TextUtils.isEmpty(skin.buttonText) && positiveButton != null) {
                    positiveButton.setAppText(com.app.common.resource.ResourceManager.getInstance().getString(R.string.sign_in_go_result));
                }
            }
        }
        // Colors stay -1 when there is no skin, or when parsing throws, e.g. for a null or
        // malformed string. If only solidColor fails to parse, highlightColor keeps its parsed
        // value.
        if (adapter instanceof CheckInListAdapterB) {
            int highlightColor = -1;
            int solidColor = -1;
            if (info != null && info.skinInfo != null) {
                CheckInSkinInfo skinInfo = info.skinInfo;
                String highlightStr = skinInfo.highlightColor;
                String solidStr = skinInfo.solidColor;

                try {
                    highlightColor = Color.parseColor(highlightStr);
                    solidColor = Color.parseColor(solidStr);
                } catch (Exception ignored) {
                }
            }
            CheckInListAdapterB adapterB = (CheckInListAdapterB) adapter;
            adapterB.highlightColor = highlightColor;
            adapterB.solidColor = solidColor;
        }

        // checkInInfo is replaced only when the new info has at least one day, so info without
        // days leaves the earlier info in place for timers and reports.
        if (info != null && info.days != null && !info.days.isEmpty() && descText != null) {
            checkInInfo = info;
            if (!signInMode) {
                // A pointCount of 1 takes the missed-day text ahead of the per-day texts.
                if (info.pointCount == 1) {
                    descText.setAppText(R.string.check_in_dialog_desc_miss);
                } else if (info.dayCount >= 0 && info.dayCount < 7) {
                    String text = "";
                    switch (info.dayCount + 1) {
                        case 1:
                            text = com.app.common.resource.ResourceManager.getInstance().getString(R.string.check_in_dialog_desc_1);
                            break;
                        case 2:
                            text = com.app.common.resource.ResourceManager.getInstance().getString(R.string.check_in_dialog_desc_2);
                            break;
                        case 3:
                            text = com.app.common.resource.ResourceManager.getInstance().getString(R.string.check_in_dialog_desc_3);
                            break;
                        case 4:
                            text = com.app.common.resource.ResourceManager.getInstance().getString(R.string.check_in_dialog_desc_4);
                            break;
                        case 5:
                            text = com.app.common.resource.ResourceManager.getInstance().getString(R.string.check_in_dialog_desc_5);
                            break;
                        case 6:
                            text = com.app.common.resource.ResourceManager.getInstance().getString(R.string.check_in_dialog_desc_6);
                            break;
                        case 7:
                            text = com.app.common.resource.ResourceManager.getInstance().getString(R.string.check_in_dialog_desc_7);
                            break;
                    }
                    descText.setAppText(text);
                }
                // A server subtitle overrides whichever text was set just above.
                if (!TextUtils.isEmpty(info.subtitleText)) {
                    descText.setAppText(info.subtitleText);
                }
            } else {
                String text = com.app.common.resource.ResourceManager.getInstance().getString(R.string.sign_in_result_desc);
                descText.setAppText(text);
            }

            if (!TextUtils.isEmpty(info.titleText)) {
                titleText.setAppText(info.titleText);
            }

            // Both adapter types are reached through TaskAnimatorSource, which takes the current
            // day count and the day list.
            if (adapter != null) {
                ((TaskAnimatorSource) adapter).setItems(info.dayCount, info.days);
            }

            // A countdown runs only for a positive timestamp, read as seconds: e.g. 3600 becomes
            // 3,600,000 ms, with 1000 ms as the second argument.
            if (info.timestamp > 0L) {
                MyCountDownTimer.CountDownLitener timerListener = new MyCountDownTimer.CountDownLitener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (timerText != null) {
                            // Each tick re-formats the remaining time into the mode's countdown
                            // string.
                            int resId = signInMode ? R.string.sign_in_countdown : R.string.check_in_countdown;
                            String timeString = com.app.common.resource.ResourceManager.getInstance().formatString(resId,
                                    new Object[]{CountDownTimeFormatter.formatTimeOneMin4(millisUntilFinished)});
                            if (signInMode) {
                                // In signInMode with a highlight color, a decoded fragment of the
                                // text is replaced with a decoded prefix plus the color, and the
                                // text is rendered as HTML; other modes set plain text.
                                if (checkInInfo != null && checkInInfo.skinInfo != null && !TextUtils.isEmpty(checkInInfo.skinInfo.highlightColor)) {
                                    String target = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    StringBuilder builder = new StringBuilder();
                                    KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                                    timeString = timeString.replace(target, builder.append(checkInInfo.skinInfo.highlightColor).toString());
                                }
                                timerText.setAppText(Html.fromHtml(timeString));
                            } else {
                                timerText.setAppText(timeString);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (countDownTimer != null) {
                            countDownTimer.setCountDownListener(null);
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        if (timerText != null) {
                            int resId = signInMode ? R.string.sign_in_countdown : R.string.check_in_countdown;
                            String timeString = com.app.common.resource.ResourceManager.getInstance().formatString(resId,
                                    new Object[]{CountDownTimeFormatter.formatTimeOneMin4(0L)});
                            if (signInMode) {
                                if (checkInInfo != null && checkInInfo.skinInfo != null && !TextUtils.isEmpty(checkInInfo.skinInfo.highlightColor)) {
                                    String target = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    StringBuilder builder = new StringBuilder();
                                    KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                                    timeString = timeString.replace(target, builder.append(checkInInfo.skinInfo.highlightColor).toString());
                                }
                                timerText.setAppText(Html.fromHtml(timeString));
                            } else {
                                timerText.setAppText(timeString);
                            }
                        }
                        if (countDownListener != null) {
                            countDownListener.onCountDown();
                        }
                    }
                };
                // Cancels any earlier timer before creating a new one, so repeated setData calls
                // never leave two timers writing to timerText.
                if (countDownTimer != null) {
                    countDownTimer.setCountDownListener(null);
                    countDownTimer.cancel();
                    countDownTimer = null;
                }

                countDownTimer = new CountDownTimeFormatter(info.timestamp * 1000L, 1000L);
                countDownTimer.setCountDownListener(timerListener);
                countDownTimer.start();
            }

        }
    }

    @Override
    public final Showable createDialog(Context context) {
        int layoutId = signInMode ? R.layout.dialog_check_in_b : R.layout.dialog_check_in;
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant218)
                .setContentView(layoutId, -1, -1)
                .setCancelable(false)
                .setAnimationRes(R.style.check_in_dialog_anim)
                .setOnDismissListener(this)
                .build();
    }

    @Override
    public final void onAttached() {
        DialogWindowController params = this.getParams();
        if (params != null) {
            params.setWindowSize(-1, -1);
        }

        closeButton = (BaseImageView) findView(R.id.check_in_close);
        descText = (LMTextView) findView(R.id.check_in_desc);
        bannerImage = (LMCommonImageView) findView(R.id.check_in_banner);
        headImage = (LMCommonImageView) findView(R.id.check_in_head);
        topImage = (LMCommonImageView) findView(R.id.check_in_top);
        timerText = (LMTextView) findView(R.id.check_in_timer);
        titleText = (LMTextView) findView(R.id.check_in_title);
        listView = (RecyclerView) findView(R.id.check_in_list);
        positiveButton = (LMTextView) findView(R.id.check_in_positive);
        positiveBg = (LMCommonImageView) findView(R.id.check_in_positive_bg);
        loadingGroup = (Group) findView(R.id.loading_group);
        // Grouping the three loading views lets one setVisibility call, as in
        // CheckInResultCallback, hide them together.
        loadingGroup.setReferencedIds(new int[]{R.id.layout_progress, R.id.loading_bg, R.id.img_progress});

        // Close and positive buttons share DailyCheckInClickListener, told apart by its second
        // argument.
        closeButton.setOnClickListener(new DailyCheckInClickListener(this, 1));
        positiveButton.setOnClickListener(new DailyCheckInClickListener(this, 0));

        Context context = this.context;
        final GridLayoutManager layoutManager;
        // signInMode uses RTLLayoutManager with 5 spans; the other mode uses a plain
        // GridLayoutManager with 4 spans.
        if (signInMode) {
            layoutManager = new RTLLayoutManager(context, signInMode ? 5 : 4);
        } else {
            layoutManager = new GridLayoutManager(context, signInMode ? 5 : 4);
        }

        listView.setLayoutManager(layoutManager);
        listView.setItemAnimator(null);
        // Every item gets left and right spacing, and items at position 4 and beyond also get
        // twice that above them. For example, in the default mode the first four items (one row of
        // 4) get no top gap and later items get 2 × defaultSpacing.
        listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                RecyclerView.LayoutManager lm = parent.getLayoutManager();
                if (!(lm instanceof GridLayoutManager)) {
                    return;
                }

                // A view not yet bound to the adapter yields RecyclerView.NO_POSITION (-1), which
                // fails the position check and gets no top gap.
                int position = parent.getChildAdapterPosition(view);
                if (position > 3) {
                    int spacing = signInMode ? compactSpacing : defaultSpacing;
                    outRect.top = spacing * 2;
                }

                outRect.left = signInMode ? compactSpacing : defaultSpacing;
                outRect.right = signInMode ? compactSpacing : defaultSpacing;
            }
        });
        if (signInMode) {
            // With 5 spans, position 1 takes 2 and position 6 takes 3, so 7 items fill two full
            // rows: 1+2+1+1 = 5, then 1+1+3 = 5.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 1) return 2;
                    else if (position == 6) return 3;
                    return 1;
                }
            });
            adapter = new CheckInListAdapterB(context);
        } else {
            // The default adapter starts with an empty list and currentDay 1 until setData hands
            // it the real days.
            CheckInListAdapter listAdapter = new CheckInListAdapter();
            listAdapter.currentDay = 1;
            listAdapter.checkInItems = new ArrayList<>();
            listAdapter.context = context;
            adapter = listAdapter;
        }
        setData(checkInInfo);

        // Each adapter type is cast to its own class before being set on the list.
        if (adapter instanceof CheckInListAdapterB) {
            listView.setAdapter((CheckInListAdapterB) adapter);
        } else {
            listView.setAdapter((CheckInListAdapter) adapter);
        }

        // The first pulse starts 1 s after attaching, and event 100007 is reported once per
        // attach.
        animHandler.sendEmptyMessageDelayed(1, 1000L);
        reportEvent(100007);
    }

    @Override
    public final void onDetached() {
        if (countDownTimer != null) {
            countDownTimer.setCountDownListener(null);
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (adapter != null) {
            Animator pulseAnimator = ((TaskAnimatorSource) adapter).getPulseAnimator();
            if (pulseAnimator != null) {
                pulseAnimator.cancel();
            }

            pulseAnimator = ((TaskAnimatorSource) adapter).getExitAnimator();
            if (pulseAnimator != null) {
                pulseAnimator.cancel();
            }

            pulseAnimator = ((TaskAnimatorSource) adapter).getEnterAnimator();
            if (pulseAnimator != null) {
                pulseAnimator.cancel();
            }
        }

        if (positiveButton != null) {
            positiveButton.animate().cancel();
        }

        // Passing null removes every callback and message on this handler, including a pending
        // message 1.
        animHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onDismiss(Showable showable) {
        dismissed = true;

        if (checkInDismissListener != null) {
            checkInDismissListener.onDismiss(this, checkedIn, false);
        }
    }

    /**
     * Reports nothing when no info is set; otherwise it picks the source string in the same order
     * as the result callback: limited first, then a skin with a background URL, else the default.
     */
    public final void reportEvent(int eventId) {
        if (checkInInfo == null) return;

        if (checkInInfo.isLimited) {
            ActionReporter.reportCodeWithSource(
                    eventId,
                    StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    )
            );
        } else if (checkInInfo.skinInfo != null && !TextUtils.isEmpty(checkInInfo.skinInfo.backgroundUrl)) {
            ActionReporter.reportCodeWithSource(
                    eventId,
                    StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    )
            );
        } else {
            ActionReporter.reportCodeWithSource(
                    eventId,
                    StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    )
            );
        }
    }
}
