/*
 * Handles clicks on a task item from NonHostTaskAdapter: position picks one of two behaviours, the
 * task status decides which listener callback runs, and each click is then reported to the
 * SensorsData click tracker.
 */
package dailytask;

import android.view.View;

import com.torrovex.video.chat.presenter.nonsignhosttask.adapter.NonHostTaskAdapter;
import com.torrovex.video.chat.presenter.nonsignhosttask.bean.DailyTaskInfoBean$TaskInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DailyTaskClickListener implements View.OnClickListener {
    // Selects which click behaviour this listener performs.
    public final int position;
    public final NonHostTaskAdapter adapter;
    public final DailyTaskInfoBean$TaskInfo taskInfo;


    public DailyTaskClickListener(NonHostTaskAdapter adapter, DailyTaskInfoBean$TaskInfo taskInfo, int position) {
        this.position = position;
        this.adapter = adapter;
        this.taskInfo = taskInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0: {
                // Position 0 acts only on status 0, opening the daily task; any other status does
                // nothing but the tracking call.
                if (taskInfo.getTaskStatues() == 0) {
                    NonHostTaskAdapter.OnTaskReceivedListener listener = adapter.listener;
                    if (listener != null) {
                        listener.openDailyTask();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                if (adapter.listener != null) {
                    // Any other position: status 1 delivers the task to onReceived and every other
                    // status opens the daily task, e.g. position 2 with status 1 calls onReceived.
                    if (taskInfo.getTaskStatues() == 1) {
                        adapter.listener.onReceived(taskInfo);
                    } else {
                        adapter.listener.openDailyTask();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
