/*
 * Shows a list of reward tasks as RecyclerView rows of four kinds. getItemViewType maps each
 * BaseTask type to a row kind, onCreateViewHolder inflates that kind's layout, and each holder's
 * bindData fills the row. The host sets context, items, displayMode, handler and the listeners as
 * public fields before rows are built. Claiming a task sends a request and, on success, marks the
 * task claimed, refreshes or removes its row and calls starChangeListener. Checking in goes
 * through CheckInPresenter, then onSignCompleted updates the rank, tells the fragment callback and
 * may show a reward dialog.
 */
package com.app.user.task.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountManager2;
import com.app.user.account.activity.EditAttribActivity;
import com.app.user.account.social.view.activity.SnsConnectActivity;
import com.app.user.checkin.presenter.CheckInPresenter;
import com.app.user.checkin.presenter.bo.CheckInBO;
import com.app.user.checkin.presenter.bo.StatusBO;
import com.app.user.checkin.view.CheckCard;
import com.app.user.checkin.view.dialog.CoinExpDialog;
import com.app.user.task.BaseTask;
import com.app.user.task.CheckInStatusTask;
import com.app.user.task.RewardListTask;
import com.app.user.task.message.TaskDoneMessage;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.activity.IMStateMachine;
import com.torrovex.video.chat.activity.LiveRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import com.app.user.login.view.dialog.LoginGuideDialog;
import app.live.request.ConfigurableSessionMessage;

/**
 * Uses the raw RecyclerView.Adapter type, so every row holder is cast to TaskBaseViewHolder and
 * every item to BaseTask when a row is bound.
 */
public class TaskAdapter extends RecyclerView.Adapter {

    /**
     * Gets the CheckInBO once a check-in succeeds, so the host can react to the new sign-in state;
     * onSignCompleted calls it only when it is not null.
     */
    public interface FragmentCallback {
        void onCheckInSucc(CheckInBO checkInBO);
    }

    /**
     * Holders read this in their constructors, so it must be set before rows are created; 3 gives
     * transparent rows with white text, and 2 changes what tapping a share task does.
     */
    public int displayMode;

    public Context context;
    public View.OnClickListener moreClickListener;
    /**
     * Holds BaseTask entries, and onTaskDone removes claimed entries from it, so the host's list
     * changes too; null counts as empty.
     */
    public ArrayList items;

    /**
     * Every network result is posted through this handler before views change, so it must be set
     * before any claim or check-in is started.
     */
    public Handler handler;

    public FragmentCallback callback;
    /**
     * Called after a claimed reward or a check-in may have changed the user's star count; the
     * watch-live list gets the same listener.
     */
    public OnStarChangeListener starChangeListener;

    public interface OnStarChangeListener {
        void onStarChange();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TaskBaseViewHolder) holder).bindData((BaseTask) items.get(position), position);
    }

    @Override
    public final int getItemViewType(int position) {
        // Task type 8 maps to the check-in card row (6), 2 to the watch-live row (4), 99 to the
        // daily header (3), and any other type to a normal row (1).
        int type = ((BaseTask) items.get(position)).type;
        if (type == 8)
            return 6;
        else if (type == 2)
            return 4;
        else if (type == 99)
            return 3;
        return 1;
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType yields only 1, 3, 4 or 6, and each has a case here, so the null return
        // at the end is never reached through this adapter's own view types.
        Context context = this.context;
        switch (viewType) {
            case 3:
                return new DailyDescViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.fra_task_daily_item, parent, false));
            case 4:
                return new WatchLiveViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.fra_task_watchlive_item, parent, false));
            case 1:
                return new NormalViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.fra_task_normal_item, parent, false));
            case 6:
                return new CheckInBigViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.fra_task_checkin_big_item, parent, false));
        }
        return null;
    }

    /**
     * Only an Activity context that is neither finishing nor destroyed counts as alive; any other
     * kind of context gives false, so check-in taps then do nothing.
     */
    public static boolean isActivityAlive(TaskAdapter taskAdapter) {
        Activity activity = taskAdapter.context instanceof Activity ? (Activity) taskAdapter.context : null;
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return false;
        }

        return true;
    }

    /**
     * Common base so onBindViewHolder can hand each row its task and position without knowing the
     * row kind.
     */
    public abstract static class TaskBaseViewHolder extends RecyclerView.ViewHolder {

        public abstract void bindData(BaseTask taskInfo, int position);

        public TaskBaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Header row showing the current account's level and a "more" button; the task passed to
     * bindData is ignored.
     */
    public class DailyDescViewHolder extends TaskBaseViewHolder {

        LMTextView starNum;
        LowMemImageView moreView;

        public DailyDescViewHolder(View view) {
            super(view);
            moreView = (LowMemImageView) view.findViewById(R.id.iv_more);
            starNum = (LMTextView) view.findViewById(R.id.tv_star_num);
            TextView mTitle = (LMTextView) view.findViewById(R.id.tv_daily_star_task);
            View mLine = view.findViewById(R.id.line);
            // Mode 3 uses transparent and white colours; every other mode uses a white background
            // with dark text.
            if (displayMode == 3) {
                view.setBackgroundColor(Color.TRANSPARENT);
                mTitle.setTextColor(0xFFFFFFFF);
                mLine.setBackgroundColor(0x3DFFFFFF);
            } else {
                view.setBackgroundColor(0xFFFFFFFF);
                mTitle.setTextColor(0xFF333333);
                mLine.setBackgroundColor(0xFFE0E0E0);
            }
        }

        @Override
        public void bindData(BaseTask taskInfo, int position) {

            // Reads rechargeLevel from the current account at each bind, so the header shows the
            // latest value whenever the row is rebound.
            starNum.setText(AccountManager2.instance.getCurrentAccount().rechargeLevel + "");

            // Forwards the tap to the host's moreClickListener if one is set; the click is tracked
            // either way.
            moreView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (moreClickListener != null) {
                        moreClickListener.onClick(v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Row holding a horizontal list of watch rewards, shown by a nested WatchListAdapter.
     */
    public class WatchLiveViewHolder extends TaskBaseViewHolder {
        private LiveRecyclerView mRecyclerView;

        public WatchLiveViewHolder(View view) {
            super(view);
            mRecyclerView = view.findViewById(R.id.watch_list);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            // The nested list lays out horizontally with auto-measure turned off.
            linearLayoutManager.setAutoMeasureEnabled(false);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            TextView mTitle = (LMTextView) view.findViewById(R.id.tv_watch_live_title);
            TextView mDesc = (LMTextView) view.findViewById(R.id.tv_watch_live_desc);
            View mLine = view.findViewById(R.id.line);
            if (displayMode == 3) {
                view.setBackgroundColor(Color.TRANSPARENT);
                mTitle.setTextColor(0xFFFFFFFF);
                mDesc.setTextColor(0x99FFFFFF);
                mLine.setBackgroundColor(0x3DFFFFFF);
            } else {
                view.setBackgroundColor(0xFFFFFFFF);
                mTitle.setTextColor(0xFF333333);
                mDesc.setTextColor(0x99333333);
                mLine.setBackgroundColor(0xFFE0E0E0);
            }
        }

        @Override
        public void bindData(BaseTask taskInfo, int position) {
            RewardListTask rewardTask = (RewardListTask) taskInfo;
            // A new nested adapter is built at every bind and gets this adapter's handler, mode
            // and star listener, so rewards claimed in the nested list also reach
            // starChangeListener.
            WatchListAdapter adapter = new WatchListAdapter();
            adapter.items = rewardTask.rewardItems;
            adapter.context = context;
            adapter.viewMode = displayMode;
            adapter.handler = handler;
            adapter.starChangeListener = starChangeListener;
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Row for share, profile, SNS and email tasks; the holder keeps the bound task and position so
     * onClick and onTaskDone can act on them later.
     */
    public class NormalViewHolder extends TaskBaseViewHolder implements View.OnClickListener {

        LMTextView title;
        LMTextView desc;
        LMTextView receiveBtn;
        LMTextView action;
        View actionView;
        BaseTask taskInfo;
        View itemView;
        int position;

        public NormalViewHolder(View view) {
            super(view);
            itemView = view;
            title = (LMTextView) view.findViewById(R.id.tv_share_title);
            desc = (LMTextView) view.findViewById(R.id.tv_share_desc);
            receiveBtn = (LMTextView) view.findViewById(R.id.tv_share_achieve);
            action = (LMTextView) view.findViewById(R.id.tv_share_btn);
            actionView = view.findViewById(R.id.rl_share_btn);
            View mLine = view.findViewById(R.id.line);
            if (displayMode == 3) {
                view.setBackgroundColor(Color.TRANSPARENT);
                title.setTextColor(0xFFFFFFFF);
                desc.setTextColor(0x99FFFFFF);
                mLine.setBackgroundColor(0x3DFFFFFF);
            } else {
                view.setBackgroundColor(0xFFFFFFFF);
                title.setTextColor(0xFF333333);
                desc.setTextColor(0x99333333);
                mLine.setBackgroundColor(0xFFE0E0E0);
            }
        }

        /**
         * Sets the title, description and action label by task type, then picks the action button
         * or the claim button from status. Types other than 3, 5, 6 and 7 leave the text from the
         * previous bind, and statuses other than 0, 2 and 3 leave visibility as it was.
         */
        @Override
        public void bindData(BaseTask taskInfo, int position) {
            this.taskInfo = taskInfo;
            this.position = position;

            itemView.setOnClickListener(this);

            int reward = taskInfo.awardNumber;
            // The progress suffix is built from taskInfo.progress and awardNumber with a decoded
            // format string, then added to each title below.
            String progress = String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), taskInfo.progress, reward);

            switch (taskInfo.type) {
                case 3: {
                    title.setAppText(ResourceManager.getInstance().getString(R.string.task_share_broadcasts_title) + progress);
                    desc.setAppText("");
                    action.setAppText(R.string.task_share_broadcasts_share);
                    break;
                }
                case 5:
                    title.setAppText(ResourceManager.getInstance().getString(R.string.task_complete_profile_title) + progress);
                    desc.setAppText(R.string.task_complete_profile_desc);
                    action.setAppText(R.string.task_complete_profile_edit);
                    break;
                case 6:
                    title.setAppText(ResourceManager.getInstance().getString(R.string.task_connect_sns_title) + progress);
                    desc.setAppText(R.string.task_connect_sns_desc);
                    action.setAppText(R.string.task_connect_sns_connect);
                    break;
                case 7:
                    title.setAppText(ResourceManager.getInstance().getString(R.string.task_connect_email_title) + progress);
                    desc.setAppText(R.string.task_connect_email_desc);
                    action.setAppText(R.string.task_connect_sns_connect);
                    break;
            }
            if (taskInfo.status == 0) {
                actionView.setVisibility(View.VISIBLE);
                receiveBtn.setVisibility(View.GONE);
            }
            if (taskInfo.status == 2) {
                actionView.setVisibility(View.GONE);
                receiveBtn.setVisibility(View.VISIBLE);
                receiveBtn.setAppText(R.string.task_watch_claim);
            }
            // Status 3 means claimed: the button turns grey and the whole row stops taking clicks.
            if (taskInfo.status == 3) {
                actionView.setVisibility(View.GONE);
                receiveBtn.setVisibility(View.VISIBLE);
                receiveBtn.setAppText(R.string.task_watch_claimed);
                receiveBtn.setTextColor(0x4D333333);
                receiveBtn.setBackgroundResource(R.drawable.bg_btn_receive_gray);
                //标记禁用点击事件
                itemView.setEnabled(false);
                itemView.setClickable(false);
            }
        }

        /**
         * Each path through this method calls trackViewOnClick exactly once before it returns.
         */
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            // Status 2 means the reward can be claimed: a request carrying the task type is sent,
            // and the reply is handled on the handler thread.
            if (taskInfo.status == 2) {
                final int type = taskInfo.type;
                ResultCallback callback = new ResultCallback() {
                    @Override
                    public void onResult(final int result, final Object objParam) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Any result other than 1 with a TaskDoneMessage.Result payload
                                // shows the failure toast.
                                if (result == 1 && objParam != null && objParam instanceof TaskDoneMessage.Result) {
                                    TaskDoneMessage.Result doneResult = (TaskDoneMessage.Result) objParam;
                                    // Result statuses 4001 and 4003 change nothing. 4002 marks the
                                    // task claimed without touching the rank. Any other status
                                    // also sets the rank from star when star is non-zero, then
                                    // marks the task claimed.
                                    if (doneResult.status != 4001 && doneResult.status != 4003) {
                                        if (doneResult.status == 4002) {
                                            taskInfo.status = 3;
                                            onTaskDone();
                                        } else {
                                            if (doneResult.star != 0) {
                                                AccountManager2.instance.setRank(doneResult.star);
                                            }
                                            taskInfo.status = 3;
                                            onTaskDone();
                                        }
                                    }
                                } else {
                                    ToastUtils.showToastResId(context, R.string.task_star_done_failed, 1000);
                                }
                            }
                        });
                    }
                };
                // The task type goes into the message's userId field, so the request names the
                // task being claimed.
                ConfigurableSessionMessage message = new ConfigurableSessionMessage(true, 15);
                message.userId = type;
                message.setCallback(callback);
                message.build();
                HttpClient.getInstance().execute(message);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Claimed tasks ignore taps; this is also reached if a recycled row was not disabled.
            if (taskInfo.status == 3) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //执行 itemView 的跳转操作
            if (v == itemView) {
                // Status 0 (and any status other than 2 or 3): a tap on the row opens the place
                // where the task is done.
                switch (taskInfo.type) {
                    case 3: {
                        // Share task: in mode 2 a share-video event is posted on the EventBus; in
                        // other modes only a toast is shown.
                        if (displayMode == 2) {
                            EventBus.getDefault().post(new IMStateMachine.ShareVideoNotification());
                        } else {
                            ToastUtils.showToastResId(context, R.string.task_share_toast, 1000);
                        }
                        break;
                    }
                    case 5: {
                        // Profile task: when isActive() returns true, the login guide is shown
                        // instead of the editor (only for an Activity context) and the method
                        // returns early.
                        if (AccountManager2.instance.isActive()) {
                            if (context != null && context instanceof Activity) {
                                LoginGuideDialog.showGuide((Activity) context, "");
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        EditAttribActivity.start(context, 0);
                        break;
                    }
                    case 6: {
                        //发起SNS绑定
                        SnsConnectActivity.startWithMode(context, 1);
                        break;
                    }
                    case 7: {
                        //跳转到email绑定
                        SnsConnectActivity.startWithMode(context, 2);
                        break;
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * After a claim, share tasks (type 3) stay in the list and are redrawn as claimed, while
         * profile, SNS and email tasks are removed from items. The star listener is called in
         * every case.
         */
        private void onTaskDone() {
            switch (taskInfo.type) {
                case 3: {
                    notifyItemChanged(position);
                    break;
                }
                case 5:
                case 6:
                case 7: {
                    // The task is looked up in items again because the list may have changed since
                    // binding; nothing is removed if it is no longer there. The removal notice
                    // uses the position saved at bind time.
                    int index = items.indexOf(taskInfo);
                    if (index >= 0) {
                        items.remove(index);
                        notifyItemRemoved(position);
                    }
                    break;
                }
            }
            if (starChangeListener != null) {
                starChangeListener.onStarChange();
            }
        }
    }

    /**
     * Row of seven day cards with a check-in button; the holder finds the cards by the ids in
     * mCardIds.
     */
    public class CheckInBigViewHolder extends TaskBaseViewHolder {

        LMTextView checkIn;

        /**
         * mCardIds and mCardGroup both hold seven entries; the loops in this holder assume seven
         * cards.
         */
        int[] mCardIds = new int[]{R.id.check_card_1, R.id.check_card_2, R.id.check_card_3
                , R.id.check_card_4, R.id.check_card_5, R.id.check_card_6, R.id.check_card_7};
        CheckCard[] mCardGroup = new CheckCard[7];

        public CheckInBigViewHolder(View view) {
            super(view);
            checkIn = view.findViewById(R.id.tv_checkin_btn);
            for (int i = 0; i < 7; i++) {
                mCardGroup[i] = view.findViewById(mCardIds[i]);
            }
        }

        @Override
        public void bindData(final BaseTask taskInfo, int position) {
            // Any task that is not a CheckInStatusTask, including null, leaves the row unchanged.
            if (taskInfo == null || !(taskInfo instanceof CheckInStatusTask)) {
                return;
            }
            final CheckInStatusTask statusTask = (CheckInStatusTask) taskInfo;
            final StatusBO status = statusTask.mStatus;

            // A full unsigned week (count 7, not signed) is reset to count 0 in the shared
            // StatusBO, so the cards start a new cycle; for example count 7, isSigned 0 leaves
            // card 0 as the current card.
            if (status.getIsSigned() == 0 && status.getCount() == 7) {
                status.setCount(0);
            }

            // When mSignedIn is true, the button shows the check-in label and can be tapped. A
            // successful check-in sets it to false, so later binds show the checked-in label,
            // disabled.
            if (statusTask.mSignedIn) {
                checkIn.setAppText(R.string.task_daily_btn_check_in);
                checkIn.setTextColor(0xFFFFFFFF);
                checkIn.setEnabled(true);
            } else {
                checkIn.setAppText(R.string.task_daily_btn_checked_in);
                checkIn.setTextColor(0xFFAFAFAF);
                checkIn.setEnabled(false);
            }

            checkIn.setOnClickListener(new View.OnClickListener() {

                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Taps count only while the host activity is alive; the button is disabled at
                    // once so a second tap cannot start a second check-in before the reply.
                    if (isActivityAlive(TaskAdapter.this)) {
                        checkIn.setEnabled(false);
                        CheckInPresenter.getInstance().checkIn(new ResultCallback() {
                            @Override
                            public void onResult(final int result, final Object objParam) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Result 1 with a CheckInBO ends in onSignCompleted.
                                        // Result 1 without one, and result 2, show the checked-in
                                        // label but enable the button again. Result 3 shows the
                                        // loading label and leaves the button disabled.
                                        switch (result) {
                                            case 1: {
                                                if (objParam != null) {
                                                    if (objParam instanceof CheckInBO) {
                                                        statusTask.mSignedIn = false;
                                                        final CheckInBO bo = (CheckInBO) objParam;
                                                        TaskAdapter.this.onSignCompleted(bo, checkIn);
                                                        break;
                                                    }
                                                }
                                                checkIn.setAppText(R.string.task_daily_btn_checked_in);
                                                checkIn.setEnabled(true);
                                                break;
                                            }
                                            case 2: {
                                                checkIn.setAppText(R.string.task_daily_btn_checked_in);
                                                checkIn.setEnabled(true);
                                                break;
                                            }
                                            case 3: {
                                                checkIn.setAppText(R.string.loading);
                                                break;
                                            }
                                        }
                                    }
                                });
                            }
                        });
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Card i gets the reward entry at key i + 1, so card 0 reads entry 1 and card 6 reads
            // entry 7.
            for (int i = 0; i <= 6; i++) {
                mCardGroup[i].setExpNumber((String) statusTask.mRewards.get(i + 1));
                // Days before count get state 1, the day at count gets 2 if already signed or 3 if
                // not, and later days get 4. For example count 3, isSigned 1 gives cards 0–2 state
                // 1, card 3 state 2, and cards 4–6 state 4.
                if (i < status.getCount()) {
                    mCardGroup[i].setState(1);
                } else if (i == status.getCount()) {
                    if (status.getIsSigned() == 1) {
                        mCardGroup[i].setState(2);
                    } else {
                        mCardGroup[i].setState(3);
                    }

                } else {
                    mCardGroup[i].setState(4);
                }
            }
        }

    }

    /**
     * Runs after a successful check-in and posts its work to the handler again, so it runs after
     * the runnable that called it.
     */
    private void onSignCompleted(final CheckInBO bo, final LMTextView checkIn) {
        // Day number shown in the reward dialog: count 2 with isSigned 1 gives day 2, and with
        // isSigned 0 gives day 3.
        final int currDay = bo.getCount() + 1 - bo.getIsSigned();
        handler.post(new Runnable() {
            @Override
            public void run() {
                checkIn.setAppText(R.string.task_daily_btn_checked_in);
                checkIn.setEnabled(false);
                // The fragment callback, rank update and star listener all run before the dialog
                // checks, so they happen even when no dialog is shown.
                if (callback != null) {
                    callback.onCheckInSucc(bo);
                }
                if (bo.getStar() != 0) {
                    AccountManager2.instance.setRank(bo.getStar());
                }
                if (starChangeListener != null) {
                    starChangeListener.onStarChange();
                }
                // No dialog is shown when addstar is 0; the islimit test returns only in that same
                // case.
                if (bo.getIslimit() == 1 && bo.getAddstar() == 0) {
                    return;
                }
                if (bo.getAddstar() == 0) {
                    return;
                }
                // The dialog shows the computed day and addstar; its dismiss listener does
                // nothing.
                final ManagedDialog dialog = CoinExpDialog.create(context, currDay, bo.getAddstar());
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog1) {
                    }
                });
                // The activity is checked again because it may have closed while the reply was
                // pending. In that case the dialog is not shown and the check-in date is not
                // saved.
                if (!isActivityAlive(TaskAdapter.this)) {
                    return;
                }
                dialog.show();
                // The check-in date is saved only after the dialog is shown, so it is saved only
                // when a reward dialog actually appears.
                CheckInPresenter.getInstance().saveCheckInDate();
            }
        });
    }
}
