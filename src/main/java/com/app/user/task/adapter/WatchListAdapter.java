/*
 * Shows a list of BaseTask steps as rows, each with a star reward, a status label, colours and a
 * progress bar, all chosen from the task's status. A row with status 2 gets a click handler that
 * sends a ConfigurableSessionMessage through HttpClient. Its callback posts to handler, marks the
 * row claimed (status 3), may update the account rank, and tells starChangeListener. The public
 * fields are set from outside and must be ready before use: context when rows are created, handler
 * when a claim answers, and items in the same order as the step thresholds.
 */
package com.app.user.task.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.user.task.BaseTask;
import com.app.user.task.message.TaskDoneMessage;
import com.app.view.LowMemImageView;
import app.live.request.ConfigurableSessionMessage;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class WatchListAdapter extends RecyclerView.Adapter {
    /**
     * Claim responses are posted to this handler, so it must be non-null before any claim click
     * gets its answer.
     */
    public Handler handler;
    /**
     * Raw list of BaseTask; null gives an empty list, and the order matters because a step's
     * progress is measured against the element before it.
     */
    public ArrayList items;
    public Context context;
    /**
     * Mode 3 gives a transparent row background and white star text; any other value gives a white
     * background and grey text.
     */
    public int viewMode;
    public TaskAdapter.OnStarChangeListener starChangeListener;

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Works because onCreateViewHolder only returns WatchListItemViewHolder; any non-BaseTask
        // element in items would throw ClassCastException here.
        TaskBaseViewHolder boh = (TaskBaseViewHolder) holder;
        boh.bindData((BaseTask) items.get(position), position);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // One layout for every viewType, because getItemViewType is not overridden.
        int resId = R.layout.fra_task_watchlive_item_list_item;

        // attachToRoot is false so RecyclerView adds the view itself, while parent still supplies
        // the layout params.
        View v = LayoutInflater.from(context).inflate(resId, parent, false);
        return new WatchListItemViewHolder(v);
    }

    public abstract static class TaskBaseViewHolder extends RecyclerView.ViewHolder {

        public TaskBaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bindData(BaseTask taskInfo, int position);
    }

    /**
     * Inner, not static, so it reads the adapter's viewMode, items, handler and context directly.
     */
    public class WatchListItemViewHolder extends TaskBaseViewHolder {

        LowMemImageView star;
        LMTextView starNum;
        LMTextView action;
        ProgressBar progressBar;

        public WatchListItemViewHolder(@NonNull View itemView) {
            super(itemView);
            star = itemView.findViewById(R.id.iv_watch_star1);
            starNum = itemView.findViewById(R.id.tv_watch_star1);
            action = itemView.findViewById(R.id.tv_star1_btn);
            progressBar = itemView.findViewById(R.id.progress_bar);
            // The background is fixed when the holder is built, so existing holders keep the old
            // background after viewMode changes; only the text colour follows it at bind time.
            switch (viewMode) {
                case 3:
                    itemView.setBackgroundColor(0);
                    break;
                default:
                    itemView.setBackgroundColor(0xFFFFFFFF);
                    break;
            }

        }

        // Status values: 0 waiting, 1 watching, 2 claimable, 3 claimed
        private int getStarImgRes(int statusStart) {
            // Only statuses 2 and 3 show the filled star; 0, 1 and unknown values show the
            // unachieved icon.
            int res;
            switch (statusStart) {
                case 0:
                case 1:
                default:
                    res = R.drawable.task_star_unachieve_icon;
                    break;
                case 2:
                case 3:
                    res = R.drawable.task_star_icon;
                    break;
            }
            return res;
        }

        /**
         * Status 3 uses the theme colour; otherwise, for example, status 1 in mode 3 gives
         * 0xFFFFFFFF and in mode 0 gives the translucent grey 0x99333333.
         */
        private int getStarTextColor(int statusStart) {
            int color;
            switch (statusStart) {
                case 3:
                    color = ResourceManager.getInstance().getColor(R.color.color_theme_ff);
                    break;
                case 0:
                case 1:
                case 2:
                default:
                    color = 3 == viewMode ? 0xFFFFFFFF : 0x99333333;
                    break;
            }
            return color;
        }

        /**
         * Unknown status values fall back to the watching text.
         */
        private int getStatusText(int statusStart) {
            int textId;
            switch (statusStart) {
                case 0:
                    textId = R.string.task_watch_waiting;
                    break;
                case 1:
                default:
                    textId = R.string.task_watch_watching;
                    break;
                case 2:
                    textId = R.string.task_watch_claim;
                    break;
                case 3:
                    textId = R.string.task_watch_claimed;
                    break;
            }
            return textId;
        }

        /**
         * Status 2 gets white text to stand out on the pink button background that setProgress
         * sets for that status; 0, 3 and unknown values share one translucent grey.
         */
        private int getStatusTextColor(int statusStart) {
            int color;
            switch (statusStart) {
                case 3:
                default:
                    color = 0x4D333333;
                    break;
                case 0:
                    color = 0x4D333333;
                    break;
                case 1:
                    color = 0xFFBE00E5;
                    break;
                case 2:
                    color = 0xFFFFFFFF;
                    break;
            }
            return color;
        }

        /**
         * Sets the action button background as well as the bar, and must run on every bind so a
         * recycled holder loses the previous row's state.
         */
        private void setProgress(BaseTask taskInfo, int position) {
            switch (taskInfo.status) {
                case 0:
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(0);
                    // Clearing with 0 removes any pink background left over from a claimable row
                    // this holder showed before.
                    action.setBackgroundResource(0);
                    break;
                case 1:
                    progressBar.setVisibility(View.VISIBLE);

                    action.setBackgroundResource(0);
                    // Progress is cumulative: for the first step with count 5, the max is 300 and
                    // progress 120 shows as 120 of 300.
                    if (position == 0) {
                        long max1 = taskInfo.count * 60;
                        progressBar.setMax((int) max1);
                        long pro = taskInfo.progress;
                        progressBar.setProgress((int) pro);
                    } else if (position > 0) {
                        // Later steps are measured from the previous step's threshold
                        BaseTask last = (BaseTask) items.get(position - 1);

                        // Example: previous count 5 and this count 10 give max 600 - 300 = 300;
                        // cumulative progress 420 becomes 420 - 300 = 120 of 300.
                        long max2 = (taskInfo.count * 60) - (last.count * 60);
                        progressBar.setMax((int) max2);
                        long p1 = taskInfo.progress;
                        long p2 = p1 - (last.count * 60);
                        progressBar.setProgress((int) p2);
                    }

                    break;
                case 2:
                    // INVISIBLE keeps the bar's space in the layout, so the row does not shift
                    // when the button appears.
                    progressBar.setVisibility(View.INVISIBLE);

                    action.setBackgroundResource(R.drawable.bg_btn_checkin_pink);
                    break;
                case 3:
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(0);

                    action.setBackgroundResource(0);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void bindData(BaseTask taskInfo, int position) {
            // Every view property is reset from the status on each bind, because holders are
            // recycled between rows.
            star.showResource(getStarImgRes(taskInfo.status));

            // Joins the award number and the localised stars label with a single space.
            starNum.setAppText(String.format("%s %s", taskInfo.awardNumber,
                    ResourceManager.getInstance().getString(R.string.task_watch_stars)));

            starNum.setTextColor(getStarTextColor(taskInfo.status));
            action.setAppText(getStatusText(taskInfo.status));
            action.setTextColor(getStatusTextColor(taskInfo.status));

            setProgress(taskInfo, position);

            // A claimed row's button is both disabled and non-clickable; every other status turns
            // both back on.
            if (taskInfo.status == 3) {
                action.setEnabled(false);
                action.setClickable(false);
            } else {
                action.setEnabled(true);
                action.setClickable(true);
            }

            // Only claimable rows get a listener; the others clear it, so a recycled row cannot
            // send a claim.
            if (taskInfo.status == 2) {
                action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        int myUserId = taskInfo.userId;

                        int trid = taskInfo.count;

                        // The callback does its work through handler.post, so the view updates and
                        // notifyItemChanged run on the handler's thread.
                        ResultCallback cb = new ResultCallback() {
                            @Override
                            public void onResult(int result, Object obj) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Success needs result 1 and a TaskDoneMessage.Result
                                        // payload; anything else shows the failure toast and
                                        // leaves the row unchanged.
                                        if (result ==
                                                1 && obj != null && obj instanceof TaskDoneMessage.Result) {
                                            TaskDoneMessage.Result r = (TaskDoneMessage.Result) obj;

                                            // 4001 and 4003 return without changing anything, 4002
                                            // marks the row claimed without touching rank or
                                            // listener, and any other code goes on as a success.
                                            switch (r.status) {
                                                case 4001:
                                                case 4003: {
                                                    return;
                                                }
                                                case 4002: {
                                                    // Already claimed on the server side
                                                    taskInfo.status = 3;

                                                    notifyItemChanged(position);
                                                    return;
                                                }
                                            }

                                            // A star value of 0 leaves the account rank as it is.
                                            if (r.star != 0) {
                                                AccountManager2.instance.setRank(r.star);
                                            }

                                            // Changes the shared item in place, then rebinds the
                                            // position captured when the row was bound.
                                            taskInfo.status = 3;
                                            notifyItemChanged(position);
                                            // The listener fires unless islimit is 1 and addstar
                                            // is 0; islimit 1 with addstar 5 still fires.
                                            if (r.islimit != 1 || r.addstar != 0) {
                                                if (starChangeListener != null) {
                                                    starChangeListener.onStarChange();
                                                }
                                            }
                                        } else {
                                            ToastUtils.showToastResId(context, R.string.task_star_done_failed, 1000);
                                        }
                                    }
                                });
                            }
                        };

                        // The user id, count and callback are set before build(), and build() runs
                        // before the message is scheduled.
                        ConfigurableSessionMessage msg = new ConfigurableSessionMessage(true, 15);

                        msg.userId = myUserId;
                        msg.count = trid;
                        msg.setCallback(cb);
                        msg.build();

                        HttpClient.getInstance().scheduleRequest(msg);
                        // The click is recorded for tracking after the request has been scheduled.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                action.setOnClickListener(null);
            }
        }
    }
}
