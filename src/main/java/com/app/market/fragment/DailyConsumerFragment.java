/*
 * Shows a daily spending activity as a banner, a countdown and a vertical list of reward tasks,
 * one DailyConsumerTaskView per entry of the summary's castList. onViewCreated reads the activity
 * id from the arguments, requests the user summary and builds the list on the main thread. A
 * receive tap on a task goes through onReceiveClick, which requests the gift, marks the entry
 * selected and rebinds that view. updateReddotVisibility recounts claimable tasks after each build
 * or receive, and onCountDownFinish disables every receive button. Each network callback is posted
 * to mainHandler and checks isAdded before it touches views.
 */
package com.app.market.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.AppGlobals;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.market.MarketApi;
import com.app.market.ResultCallback;
import com.app.market.view.DailyConsumerTaskView;
import com.app.market.view.TimeBaseView;
import com.app.market.view.TimeCountDownView;
import app.model7.BannerItem;
import app.model7.ListInfo;
import com.app.notification.ActivityAct;
import app.report.DailyConsumerReportHolder;
import com.app.util.CountDownTimerBase;
import com.app.view.LowMemImageView;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import com.app.market.model.DailyConsumerInfoMessage$Result;
import com.app.market.model.ReceiveDailyGiftsMessage$Result;

/**
 * Serves as its own listener for banner clicks, task receive taps and countdown events.
 */
public class DailyConsumerFragment extends ActivityFragmentBase implements View.OnClickListener, DailyConsumerTaskView.OnReceiveListerner, TimeCountDownView.CountDownListener {
    
    public static final int INITIAL_VALUE = 0;
    public LowMemImageView bannerImage;
    public LinearLayout taskContainer;
    public TimeCountDownView countDownTimer;
    public ProgressDialog loadingDialog;
    public TimeBaseView headerTimeView;
    public LMTextView goldCoinsText;
    /**
     * Spent value from the last summary. It is compared with each task's count to decide the red
     * dot and is sent with every receive report.
     */
    public long currentValue;
    /**
     * Replaced by the argument value when one is passed; otherwise requests use this default.
     */
    public String activityId = StringDecryptor.decrypt("", "");
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_daily_consumer, null);
        bannerImage = rootView.findViewById(R.id.daily_consumer_top);
        bannerImage.setOnClickListener(this);
        taskContainer = rootView.findViewById(R.id.daily_consumer_task_container);
        countDownTimer = rootView.findViewById(R.id.daily_consumer_timer);
        countDownTimer.setCountDownListener(this);
        headerTimeView = rootView.findViewById(R.id.time_base_zero);
        goldCoinsText = rootView.findViewById(R.id.gold_coins_cast);
        // Shown while a receive request runs, dismissed by either callback, and dismissed and
        // released in onDestroy.
        loadingDialog = new ProgressDialog(getContext());
        return rootView;
    }
    
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(ACTIVITY_ID_KEY)) {
            activityId = bundle.getString(ACTIVITY_ID_KEY);
        }
        // The header starts with both connector lines hidden; the bottom line is shown again only
        // when the summary has tasks.
        headerTimeView.setText(StringDecryptor.decrypt("", ""), true);
        headerTimeView.setTopLineVisibility(View.GONE);
        headerTimeView.setBottomLineVisibility(View.GONE);
        MarketApi.requestUserSummary(activityId, new ResultCallback<DailyConsumerInfoMessage$Result>() {
            @Override
            public void onSuccess(final DailyConsumerInfoMessage$Result result) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The isAdded check drops a result that arrives after the fragment has
                        // been detached, since the views may no longer be usable.
                        if (result != null && isAdded()) {
                            currentValue = result.value;
                            // Only the first banner is used; a missing list, a null first item or
                            // an empty image URL all hide the banner.
                            if (result.bannerList != null && result.bannerList.size() > 0) {
                                BannerItem bannerItem = result.bannerList.get(0);
                                if (bannerItem != null && !TextUtils.isEmpty(bannerItem.imageUrl)) {
                                    bannerImage.setVisibility(View.VISIBLE);
                                    bannerImage.loadImageFitWidth(DisplayUtils.computeScreenWidth(), bannerItem.imageUrl);
                                    // The link is kept as the view's tag so that onClick can open
                                    // it without a field of its own.
                                    bannerImage.setTag(bannerItem.linkUrl);
                                } else {
                                    bannerImage.setVisibility(View.GONE);
                                }
                            } else {
                                bannerImage.setVisibility(View.GONE);
                            }
                            if (result.leftTimeShow) {
                                countDownTimer.setVisibility(View.VISIBLE);
                            } else {
                                countDownTimer.setVisibility(View.GONE);
                            }
                            // Any timer from an earlier load is cancelled first so that two
                            // countdowns never run on the same view.
                            CountDownTimerBase timer = countDownTimer.timer;
                            if (timer != null) {
                                timer.cancel();
                                countDownTimer.timer = null;
                            }
                            // leftTime is in seconds and the view takes milliseconds, so 90
                            // becomes 90000.
                            countDownTimer.setTime(result.leftTime * 1000L);
                            countDownTimer.startTimer();
                            // Old task views are cleared so that a repeated load does not stack a
                            // second list under the first.
                            taskContainer.removeAllViews();
                            
                            List<ListInfo> gifts = result.castList;
                            // With no tasks this returns early, which also skips the gold text and
                            // the red dot update.
                            if(gifts==null||gifts.isEmpty()){
                                headerTimeView.setBottomLineVisibility(View.GONE);
                                return;
                            }
                            headerTimeView.setBottomLineVisibility(View.VISIBLE);
                            headerTimeView.setBottomLineSelected(true);
                            goldCoinsText.setAppText(String.valueOf(result.value));
                            DailyConsumerTaskView lastView = null;
                            // Index of the last task, used to mark the end view: three tasks give
                            // indexes 0 to 2.
                            int maxPos = result.castList.size() - 1;
                            
                            for (int i = 0; i <= maxPos; i++) {
                                ListInfo data = result.castList.get(i);
                                Context context = getContext();
                                // The view is built in code, then the task layout is inflated into
                                // it and its children are assigned directly, so it is marked as
                                // bound by hand.
                                DailyConsumerTaskView view = new DailyConsumerTaskView(context, null, 0);
                                // Inflate the task layout into the view and bind its children
                                view.inflater = LayoutInflater.from(context);
                                view.inflater.inflate(R.layout.layout_daily_consumer_task, view);
                                view.timeBaseView = view.findViewById(R.id.time_base);
                                view.receiveBtn = view.findViewById(R.id.daily_consumer_task_receive_btn);
                                view.giftContainer = view.findViewById(R.id.daily_consumer_task_gifs_container);
                                view.isDataBinded = true;
                                view.setActivityId(activityId);
                                view.setOnReceiveClickListerner(DailyConsumerFragment.this);
                                view.setCastValue(result.value);
                                view.setData(data);
                                taskContainer.addView(view);
                                // The first task decides the header connector: both header lines
                                // are selected only when that task's limit is over.
                                if (i == 0) {
                                    if (view.isLimitOver) {
                                        headerTimeView.setTopLineSelected(true);
                                        headerTimeView.setBottomLineSelected(true);
                                        headerTimeView.setText(null, true);
                                    } else {
                                        headerTimeView.setTopLineSelected(false);
                                        headerTimeView.setBottomLineSelected(false);
                                        headerTimeView.setText(null, true);
                                    }
                                }
                                if (i == maxPos) {
                                    view.setIsEnd(true);
                                }
                                // The line joining a task to the one above it is selected when the
                                // lower task's limit is over; if task 1 has isLimitOver true, task
                                // 0's bottom line is selected.
                                if(lastView != null) {
                                    lastView.setBottomLineSelected(view.isLimitOver);
                                }
                                lastView = view;
                            }
                            
                            // Runs only after every task view is added, because the count reads
                            // the data back from the container's children.
                            updateReddotVisibility(DailyConsumerFragment.this);
                        }
                    }
                });
                
            }
            
            // A failed summary request leaves the views as they are.
            @Override
            public void onFail() {
            
            }
        });
    }
    
    /**
     * Cancels the countdown and dismisses the dialog, then nulls both fields so that later
     * callbacks, which check for null, skip them.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            CountDownTimerBase timer = countDownTimer.timer;
            if (timer != null) {
                timer.cancel();
                countDownTimer.timer = null;
            }
            countDownTimer = null;
        }
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
    
    /**
     * The click is tracked on every path, including the early return when the fragment is
     * detached.
     */
    @Override
    public final void onClick(View v) {
        if (!isAdded()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        try {
            // Only the banner with a String tag opens its link full screen, and any exception
            // while opening is swallowed so that tracking still runs.
            if (v.getId() == R.id.daily_consumer_top && v.getTag() != null && v.getTag() instanceof String) {
                String url = (String) v.getTag();
                if (!TextUtils.isEmpty(url)) {
                    ActivityAct.startWithFullScreen(getContext(), url, false);
                }
            }
        } catch (Exception e) {}
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    
    /**
     * A null entry is ignored before the dialog is shown, so no dialog is left open without a
     * request behind it.
     */
    @Override
    public final void onReceiveClick(final DailyConsumerTaskView view, final ListInfo data) {
        if (data == null) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // The task's label identifies which reward to receive within the activity.
        MarketApi.requestHomeList(activityId, data.label, new ResultCallback<ReceiveDailyGiftsMessage$Result>() {
            @Override
            public void onSuccess(ReceiveDailyGiftsMessage$Result result) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded() && data != null) {
                            ToastUtils.showToastResId(AppGlobals.application, R.string.receive_gift_success_toast, Toast.LENGTH_SHORT);
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            // Marking the entry selected removes it from the red dot count, and
                            // rebinding the view shows the received state.
                            data.selected = true;
                            if (view != null) {
                                view.setData(data);
                            }
                            updateReddotVisibility(DailyConsumerFragment.this);
                            try {
                                // Result code 1: gift received
                                DailyConsumerReportHolder.instance.reportReceiveResult(currentValue, data.count, activityId,
                                        data.label, 1);
                            } catch (Exception e) {}
                        }
                    }
                });
                
            }
            
            // On failure the entry stays unselected, so the task can be tried again and still
            // counts toward the red dot.
            @Override
            public void onFail() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAdded()) {
                            return;
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        ToastUtils.showToastResId(AppGlobals.application, R.string.redeem_failed_toast, Toast.LENGTH_SHORT);
                        try {
                            if (data != null) {
                                // Result code 2: receiving failed
                                DailyConsumerReportHolder.instance.reportReceiveResult(currentValue, data.count, activityId,
                                        data.label, 2);
                            }
                        } catch (Exception e) {}
                    }
                });
                
            }
        });
    }
    
    /**
     * Counts tasks that are not yet selected and whose count the spent value reaches. With a value
     * of 500 and tasks of 100 (selected), 300 and 800, only the 300 task counts, so the dot is
     * shown. The listener is called only when the container has children; an empty list leaves the
     * dot unchanged.
     */
    public static void updateReddotVisibility(DailyConsumerFragment fragment) {
        int reddotDisplayCount = 0;
        if (fragment.taskContainer != null && fragment.taskContainer.getChildCount() > 0) {
            int maxPos = fragment.taskContainer.getChildCount();
            for (int i = 0; i < maxPos; i++) {
                View view = fragment.taskContainer.getChildAt(i);
                // Children that are not task views are skipped, so only task entries affect the
                // count.
                if (view == null || !(view instanceof DailyConsumerTaskView)) {
                    continue;
                }
                ListInfo data = ((DailyConsumerTaskView) view).getData();
                if (data != null) {
                    if (!data.selected && fragment.currentValue >= data.count) {
                        reddotDisplayCount++;
                    }
                }
            }
            if (fragment.reddotVisibilityListener != null) {
                fragment.reddotVisibilityListener.onSetReddotVisibility(reddotDisplayCount > 0, fragment.reddotTabIndex);
            }
        }
    }
    
    /**
     * Once time runs out, every task's receive button is disabled; the change is posted to the
     * main thread and skipped if the fragment is detached.
     */
    @Override
    public final void onCountDownFinish() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    if (taskContainer != null && taskContainer.getChildCount() > 0) {
                        int maxPos = taskContainer.getChildCount();
                        for (int i = 0; i < maxPos; i++) {
                            View view = taskContainer.getChildAt(i);
                            if (view == null || !(view instanceof DailyConsumerTaskView)) {
                                continue;
                            }
                            ((DailyConsumerTaskView) view).setReceiveButtonEnabled(false);
                        }
                    }
                }
            }
        });
    }
    
    /**
     * Nothing is done per tick; the countdown view updates its own display.
     */
    @Override
    public final void onTick(long l) {
    
    }

}
