/*
 * Lets the user pick a reservation slot for a feature card and submit it, working from day to
 * period to time. loadTimeInfo fetches a day's periods through FeatureCardUtil and caches them in
 * dayTimeInfoMap. Message 100 on the main-thread handler selects that day's first period and sends
 * 101, which clears the time grid. Picking a time enables the OK button, whose click sends the
 * slot's timestamp. A successful reply posts FeatureCardReserveSuccessEvent and closes the page.
 * Every network reply is moved onto the handler and dropped once the activity is finishing or
 * destroyed.
 */
package com.cmcm.user.featurecard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.common.util.ToastUtils;
import com.app.BloodEyeApplication;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.cmcm.user.account.AsyncActionCallback;
import com.cmcm.user.featurecard.adapter.TimeInfoAdapter;
import com.cmcm.user.featurecard.adapter.TimePeriodAdapter;
import com.cmcm.user.featurecard.bean.DayTimeInfo;
import com.cmcm.user.featurecard.bean.PeriodTimeInfo;
import com.cmcm.user.featurecard.bean.TimeInfo;
import com.cmcm.user.featurecard.event.FeatureCardReserveSuccessEvent;
import com.cmcm.user.featurecard.listener.OnTimeChangeListener;
import com.cmcm.user.featurecard.listener.OnTimeChooseListener;
import com.cmcm.user.featurecard.message.FeatureCardReserveMessage;
import com.cmcm.user.featurecard.message.FeatureCardTimeListMessage;
import com.cmcm.user.featurecard.util.FeatureCardUtil;
import com.cmcm.user.featurecard.view.TimeInfoItemOffsetDecoration;
import com.cmcm.user.featurecard.view.WeekDayLayout;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.ralviria.recordlib.service.util.LogHelper;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * 功案卡，预约直播界面
 */

public class FeatureCardReserveActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Does nothing when context is null or cardId is empty. parseIntent reads back the two extras
     * under the same keys.
     */
    public static void start(Context context, String cardId, int position) {
        if (context != null && !TextUtils.isEmpty(cardId)) {
            Intent intent = BaseActivity.createIntent(context, FeatureCardReserveActivity.class, (byte) 0);
            intent.putExtra("card_id", cardId);
            intent.putExtra("card_position", position);
            context.startActivity(intent);
        }
    }

    private ActCustomTitleLayout titleLayout;

    private RecyclerView leftRecyclerView;
    private TimePeriodAdapter periodAdapter;

    private RecyclerView rightRecyclerView;
    private TimeInfoAdapter timeInfoAdapter;

    private WeekDayLayout weekDayLayout;

    private TextView okTextView;

    /**
     * Holds each fetched day under the server's ymd and is looked up by DayTimeInfo.description,
     * so a cache hit needs those two strings to match.
     */
    public HashMap<String, DayTimeInfo> dayTimeInfoMap = new HashMap<>();

    String cardId;
    int cardPosition;

    /**
     * Runs on the main looper, so adapter updates happen on the UI thread. Message 100 means a day
     * was chosen and message 101 means a period was chosen.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Drops messages that arrive after finish. onDestroy also clears the queue.
            if (isFinishing() || isDestroyed() || msg == null) {
                return;
            }

            switch (msg.what) {
                case 100: {
                    if (msg != null && msg.obj != null && msg.obj instanceof DayTimeInfo) {
                        if (leftRecyclerView == null) {
                            return;
                        }

                        if (periodAdapter == null) {
                            return;
                        }

                        DayTimeInfo dayTimeInfo = (DayTimeInfo) msg.obj;
                        // On a cache miss the day is fetched. The fetch callback sends 100 again
                        // with the fetched day, and that second pass hits the cache when the
                        // response's ymd equals the description.
                        DayTimeInfo cacheDayTimeInfo = dayTimeInfoMap.get(dayTimeInfo.description);
                        if (cacheDayTimeInfo != null) {
                            leftRecyclerView.scrollToPosition(0);
                            PeriodTimeInfo firstPeriod = null;
                            // Only the first period is marked selected. If periods is empty,
                            // firstPeriod stays null, the adapter is not refreshed, and the 101
                            // sent below carries null, which case 101 ignores.
                            for (int k = 0; k < cacheDayTimeInfo.periods.size(); k++) {

                                PeriodTimeInfo periodTimeInfo = cacheDayTimeInfo.periods.get(k);
                                if (k == 0) {
                                    periodTimeInfo.selected = true;
                                    firstPeriod = periodTimeInfo;
                                } else {
                                    periodTimeInfo.selected = false;
                                }
                            }
                            if (cacheDayTimeInfo.periods != null && !cacheDayTimeInfo.periods.isEmpty()) {
                                periodAdapter.selectedDay = cacheDayTimeInfo;
                                periodAdapter.selectedPeriod = null;
                                periodAdapter.notifyDataSetChanged();
                            }
                            Message message = Message.obtain();
                            message.what = 101;
                            message.obj = firstPeriod;
                            // The message is queued rather than handled inline, so the time grid
                            // refreshes after this 100 message returns.
                            handler.sendMessage(message);
                        } else {
                            loadTimeInfo(dayTimeInfo.description);
                        }
                    }
                }
                break;
                case 101: {
                    if (msg != null && msg.obj != null && msg.obj instanceof PeriodTimeInfo) {
                        if (rightRecyclerView == null) {
                            return;
                        }

                        if (timeInfoAdapter == null) {
                            return;
                        }

                        PeriodTimeInfo periodTimeInfo = (PeriodTimeInfo) msg.obj;
                        // Every time slot is unselected and selectedTime is cleared, so OK stays
                        // unusable until onTimeChoose fires from a new pick.
                        for (int k = 0; k < periodTimeInfo.times.size(); k++) {

                            TimeInfo timeInfo = periodTimeInfo.times.get(k);
                            timeInfo.selected = false;
                        }
                        timeInfoAdapter.selectedPeriod = periodTimeInfo;
                        timeInfoAdapter.selectedTime = null;
                        timeInfoAdapter.notifyDataSetChanged();

                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_card_reserve);
        parseIntent();
        titleLayout = (ActCustomTitleLayout) findViewById(R.id.layout_title);
        titleLayout.initTitleBack();
        titleLayout.initTitleText();
        titleLayout.setTitleText(getString(R.string.feature_card_reserve_page_title));
        titleLayout.setOnComponentClicked(new ActCustomTitleLayout.OnComponentClicked() {

            @Override
            public void onClicked(View view, byte type) {
                switch (type) {
                    case 2:
                        closePage();
                        break;
                }
            }
        });

        weekDayLayout = (WeekDayLayout) findViewById(R.id.weekday_layout);
        weekDayLayout.setOnTimeChangeListener(new OnTimeChangeListener() {
            @Override
            public void onDayTimeChanged(DayTimeInfo info) {
                // Disabled first because the day change below clears any chosen time.
                setOkEnabled(false);
                Message message = Message.obtain();
                message.what = 100;
                message.obj = info;
                handler.sendMessage(message);
            }

            @Override
            public void onPeriodTimeChanged(PeriodTimeInfo info) {
            }
        });

        leftRecyclerView = (RecyclerView) findViewById(R.id.left_recycler_view);
        rightRecyclerView = (RecyclerView) findViewById(R.id.right_recycler_view);
        okTextView = (TextView) findViewById(R.id.ok_tv);
        okTextView.setOnClickListener(this);
        // Starts disabled. Only TimeInfoAdapter's onTimeChoose enables the button.
        setOkEnabled(false);

        leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        periodAdapter = new TimePeriodAdapter(this);
        periodAdapter.listener = new OnTimeChangeListener() {
            @Override
            public void onDayTimeChanged(DayTimeInfo info) {
            }

            @Override
            public void onPeriodTimeChanged(PeriodTimeInfo info) {
                // A period change also clears the time selection, so OK is disabled again here.
                setOkEnabled(false);
                Message message = Message.obtain();
                message.what = 101;
                message.obj = info;
                handler.sendMessage(message);
            }
        };
        leftRecyclerView.setAdapter(periodAdapter);

        // Two-column time grid. The item decoration is given the same span count.
        rightRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        rightRecyclerView.addItemDecoration(new TimeInfoItemOffsetDecoration(2));
        timeInfoAdapter = new TimeInfoAdapter(this);
        timeInfoAdapter.listener = new OnTimeChooseListener() {
            @Override
            public void onTimeChoose() {
                setOkEnabled(true);
            }
        };
        rightRecyclerView.setAdapter(timeInfoAdapter);

        // "0" asks for the default day. Only that response fills the week strip.
        loadTimeInfo("0");

        // Sends a tracking event with the card id and position read from the intent.
        FeatureCardUtil.trackFeatureCard(2, "0", 1, 8,
                cardId, cardPosition, "0", 0);
    }

    @Override
    public final boolean parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            cardId = intent.getStringExtra("card_id");
            cardPosition = intent.getIntExtra("card_position", 0);
        }
        return super.parseIntent();
    }

    /**
     * The week-day listener is registered before okTextView is found, so the null check covers
     * calls made in that window.
     */
    final void setOkEnabled(boolean enabled) {
        if (okTextView != null) {
            okTextView.setEnabled(enabled);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_tv: {
                // With no time chosen the click is ignored, and no loading is shown.
                TimeInfo timeInfo = timeInfoAdapter.selectedTime;
                if (timeInfo != null) {
                    showLoading();
                    // Captured as a final local so that the callback's log line reports the
                    // timestamp that was submitted.
                    final long timeStamp = timeInfo.timestamp;

                    FeatureCardUtil.reserveFeatureCard(cardId, timeStamp, new AsyncActionCallback() {
                        @Override
                        public void onActionResult(final int result, final Object obj) {
                            // The reply may come off the main thread. It is handled on the activity's handler
                            // and skipped once the activity is finishing or destroyed, so loading
                            // is not hidden in that case.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isFinishing() && !isDestroyed()) {
                                        hideLoading();

                                        // Only result 1 with a Result object counts as a server
                                        // answer. Anything else shows the network-error toast and
                                        // logs the raw result.
                                        if (result == 1 && obj != null && obj instanceof FeatureCardReserveMessage.Result) {
                                            FeatureCardReserveMessage.Result reserveResult = (FeatureCardReserveMessage.Result) obj;
                                            // reserveStatus 1 is success. Any other status is a
                                            // refusal that comes with the server's message.
                                            if (reserveResult.reserveStatus == 1) {
                                                ToastUtils.showToast(BloodEyeApplication.getContext(), R.string.feature_card_reserve_success,
                                                        Toast.LENGTH_SHORT);

                                                // The event carries the card id and reserved time
                                                // and is posted before the page closes.
                                                EventBus.getDefault().post(new FeatureCardReserveSuccessEvent(cardId, reserveResult.reserveTime));
                                                closePage();
                                                FeatureCardUtil.trackFeatureCard(2, "0", 2, 12,
                                                        cardId, cardPosition, reserveResult.reserveTime, 1);
                                            } else {
                                                String error = reserveResult.reserveMessage;
                                                // A null or empty server message falls back to the
                                                // generic system-error string.
                                                if (TextUtils.isEmpty(error)) {
                                                    error = BloodEyeApplication.getContext().getString(R.string.feature_card_reserve_failed_system_error);
                                                }
                                                ToastUtils.showToast(BloodEyeApplication.getContext(), error,
                                                        Toast.LENGTH_SHORT);
                                                LogHelper.d("FeatureCardReserveAct", "reserve failed "
                                                        + "reserveResult = " + reserveResult.reserveStatus
                                                        + ", cardId = " + cardId
                                                        + ", timeStamp = " + timeStamp
                                                        + ", error msg = " + reserveResult.reserveMessage);
                                                FeatureCardUtil.trackFeatureCard(2, "0", 2, 12,
                                                        cardId, cardPosition, "0", 2);
                                            }
                                        } else {
                                            ToastUtils.showToast(BloodEyeApplication.getContext(), R.string.tips_network_error,
                                                    Toast.LENGTH_SHORT);
                                            LogHelper.d("FeatureCardReserveAct", "reserve failed"
                                                    + " result = " + result
                                                    + ", cardId = " + cardId
                                                    + ", timeStamp = " + timeStamp
                                                    + ", objParm = " + (obj == null ? "" : obj.toString()));
                                        }
                                    }
                                }
                            });
                        }
                    });
                }
            }
            break;

            default:
                break;
        }
    }

    /**
     * Shows loading, then hides it in the posted callback on success and failure alike, but only
     * while the activity is alive.
     */
    private void loadTimeInfo(final String ymd) {
        showLoading();
        FeatureCardUtil.loadTimeList(cardId, ymd, new AsyncActionCallback() {
            @Override
            public void onActionResult(final int result, final Object obj) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing() && !isDestroyed()) {
                            hideLoading();
                            if (result == 1 && obj != null && obj instanceof FeatureCardTimeListMessage.Result) {
                                FeatureCardTimeListMessage.Result timeList = (FeatureCardTimeListMessage.Result) obj;
                                // Caches under the ymd from the response, not the requested ymd,
                                // which is "0" on first load.
                                dayTimeInfoMap.put(timeList.ymd, timeList.selectedDay);
                                if (TextUtils.equals(ymd, "0")) {
                                    weekDayLayout.setData(timeList.days);
                                }
                                // Re-enters case 100 with the fetched day, which now resolves from
                                // the cache.
                                Message message = Message.obtain();
                                message.what = 100;
                                message.obj = timeList.selectedDay;
                                handler.sendMessage(message);
                            } else {
                                ToastUtils.showToast(BloodEyeApplication.getContext(), R.string.tips_network_error,
                                        Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes queued messages and posted runnables. Callbacks posted later still run but stop
        // at their isFinishing and isDestroyed check.
        handler.removeCallbacksAndMessages(null);
    }
}
