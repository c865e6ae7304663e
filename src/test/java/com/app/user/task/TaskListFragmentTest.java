package com.app.user.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import app.bubbles.MultiTypeHttpMessage;
import app.live.request.ConfigurableSessionMessage;
import com.app.common.http.HttpMsg;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.user.task.message.TaskListMessage;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The rooms' task list (TaskListFragment, as ChatFraBase.showTaskList shows it) and its rows (TaskAdapter, WatchListAdapter). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, RechargePageTest.SentRequests.class})
public class TaskListFragmentTest {

    /**
     * The list's answer (MultiTypeHttpMessage 6, a TaskListMessage.Result) lists a task ready to claim (status 2): its row
     * shows the claim word, not the action (rl_share_btn with its word), and a finger's tap on the claim word claims the
     * task (ConfigurableSessionMessage 15 for the task's type).
     */
    @Test
    public void aTaskReadyToClaimShowsItsClaimWordAndATapOnItClaimsIt() {
        TaskListMessage.Result answer = new TaskListMessage.Result();
        answer.task_list = new ArrayList<>();
        answer.task_list.add(new BaseTask(5, 3, 2, 1));
        TaskListFragment list = showList(answer);

        View row = list.recyclerView.findViewHolderForAdapterPosition(2).itemView;
        View claim = row.findViewById(R.id.tv_share_achieve);
        assertTrue(claim.isShown());
        assertFalse(row.findViewById(R.id.tv_share_btn).isShown());
        tapAtCentre(claim);

        assertEquals(5, ((ConfigurableSessionMessage) RechargePageTest.SentRequests.sent.get(0)).userId);
    }

    /**
     * The answer's watch-live steps (watch_live_list, a row of WatchListAdapter's steps): a step being watched shows its
     * progress past the step before it on a horizontal bar, and a finger's tap on a step's claim word claims that step
     * (ConfigurableSessionMessage 15 for its user and count).
     */
    @Test
    public void aWatchTasksStepShowsItsProgressOnABarAndATapOnAClaimClaimsIt() {
        TaskListMessage.Result answer = new TaskListMessage.Result();
        answer.task_list = new ArrayList<>();
        answer.watch_live_list = new ArrayList<>();
        BaseTask claimable = new BaseTask(2, 3, 2, 300), watching = new BaseTask(2, 3, 1, 420);
        claimable.count = 5;
        claimable.userId = 7;
        watching.count = 10;
        answer.watch_live_list.add(claimable);
        answer.watch_live_list.add(watching);
        TaskListFragment list = showList(answer);

        RecyclerView steps = list.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.watch_list);
        ProgressBar bar = steps.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.progress_bar);
        assertTrue(bar.isShown() && bar.getWidth() > 0 && !bar.isIndeterminate());
        assertEquals(120, bar.getProgress());
        assertEquals(300, bar.getMax());
        tapAtCentre(steps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_star1_btn));

        ConfigurableSessionMessage claim = (ConfigurableSessionMessage) RechargePageTest.SentRequests.sent.get(0);
        assertEquals(7, claim.userId);
        assertEquals(5, claim.count);
    }

    /**
     * The daily star tasks' heading row (the list's first row) shows its title, and a finger's tap on its more (iv_more)
     * shows the tasks' tip in a popup (TaskListFragment's moreClickListener, task_pop_layout).
     */
    @Test
    public void theDailyRowsMoreShowsTheTipAtATap() {
        TaskListMessage.Result answer = new TaskListMessage.Result();
        answer.task_list = new ArrayList<>();
        TaskListFragment list = showList(answer);

        View row = list.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        TextView title = row.findViewById(R.id.tv_daily_star_task);
        assertTrue(title.isShown() && title.length() > 0);
        tapAtCentre(row.findViewById(R.id.iv_more));

        assertTrue(list.popupWindow.isShowing());
        assertTrue(list.popupWindow.getContentView().getHeight() > 0);
    }

    /** Shows the list over an activity as ChatFraBase.showTaskList does and answers its request with the given tasks. */
    private static TaskListFragment showList(TaskListMessage.Result answer) {
        List<HttpMsg> sent = RechargePageTest.SentRequests.sent;
        sent.clear();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        TaskListFragment list = TaskListFragment.newInstance("u1");
        list.show(activity.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        ((MultiTypeHttpMessage) sent.get(sent.size() - 1)).getCallBack().onResult(1, answer);
        ShadowLooper.idleMainLooper();
        sent.clear();
        return list;
    }

    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
