package com.app.user.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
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

/** The rooms' task list (TaskListFragment, as ChatFraBase.showTaskList shows it) and its rows (TaskAdapter). */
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
        List<HttpMsg> sent = RechargePageTest.SentRequests.sent;
        sent.clear();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        TaskListFragment list = TaskListFragment.newInstance("u1");
        list.show(activity.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        TaskListMessage.Result answer = new TaskListMessage.Result();
        answer.task_list = new ArrayList<>();
        answer.task_list.add(new BaseTask(5, 3, 2, 1));
        ((MultiTypeHttpMessage) sent.get(sent.size() - 1)).getCallBack().onResult(1, answer);
        ShadowLooper.idleMainLooper();
        sent.clear();

        View row = list.recyclerView.findViewHolderForAdapterPosition(2).itemView;
        View claim = row.findViewById(R.id.tv_share_achieve);
        assertTrue(claim.isShown());
        assertFalse(row.findViewById(R.id.tv_share_btn).isShown());
        int[] at = new int[2];
        claim.getLocationInWindow(at);
        float x = at[0] + claim.getWidth() / 2f, y = at[1] + claim.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        claim.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        claim.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertEquals(5, ((ConfigurableSessionMessage) sent.get(0)).userId);
    }
}
