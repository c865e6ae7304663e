package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.apollo.ext.StringDecoder;
import com.app.apollo.ext.dispacher.UICallbackDispatcher;
import com.app.apollo.ext.ui.dialog.ReceiveAwardDialog;
import com.app.apollo.ext.ui.liveroom.presenter.TaskWatchLivePresenter;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.apollo.ext.R;
import com.app.start.ShadowMMKV;
import com.app.user.task.TaskListFragment;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import model.BadgeInfo;
import model.ConfigResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The viewer rooms make their task presenter on their view, so a task award that the task engine hands to the award
 * dialog's handler (ReceiveAwardDialogHandlerProcessor dispatches it to the UI callback on top) reaches the room's
 * task presenter, which opens its award dialog for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class RoomTaskPresentersTest {
    private final Context appContextBefore = app.AppContext.context;
    private ChatFraWatchLive room;

    @Before
    public void setUp() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        app.AppContext.context = RuntimeEnvironment.getApplication();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
    }

    /** The award as the handler hands it on: the config under the handler's key, to the callback on top for its type. */
    private static ConfigResponse dispatchAward(ConfigResponse award) {
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Map<String, Object> data = new HashMap<>();
        data.put(key, award);
        UICallbackDispatcher.getInstance().dispatch(key, 0, data);
        return award;
    }

    /** A viewer room, made with the app on the test's activity as the player page makes it (ChatFraWatchLiveJoinTest). */
    @Test
    public void aViewerRoomShowsTheTaskAward() throws Exception {
        viewerRoom();

        ConfigResponse award = dispatchAward(new ConfigResponse());

        assertSame(award, ((TaskWatchLivePresenter) room.taskWatchPresenter).awardDialog.config);
    }

    private void viewerRoom() throws Exception {
        // the award dialog is a window of the app's dialog manager (LMDialogProxy), which the app's start sets up
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(RuntimeEnvironment.getApplication(), false).build());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        room = new ChatFraWatchLive();
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
    }

    /** The room's task presenter gives the task engine its floating entry's callback, as it does its award's. */
    @Test
    public void aViewerRoomTakesTheFloatingTaskEvents() throws Exception {
        viewerRoom();
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        java.util.Stack callbacks = (java.util.Stack) UICallbackDispatcher.getInstance().callbacks
                .get(com.app.apollo.ext.dispacher.UIDispatcher.Processor.HANDLER.alias() + key);
        assertTrue(callbacks.contains(((TaskWatchLivePresenter) room.taskWatchPresenter).floatingCallback));
    }

    /** A floating task shown in a room whose view has no entry bar (entry_view) for it is left out: the room goes on. */
    @Test
    public void aFloatingTaskWithoutTheEntryBarIsLeftOut() throws Exception {
        viewerRoom();
        Map<String, Object> data = new HashMap<>();
        data.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "task1");

        assertFalse(((TaskWatchLivePresenter) room.taskWatchPresenter).floatingCallback.callUI(1, data));
    }

    /** The award's reward shows its icon over its name under the title, and a finger's tap on the close closes it. */
    @Test
    public void theTaskAwardShowsItsRewardsIconOverItsNameAndClosesOnItsCloseIcon() throws Exception {
        viewerRoom();
        ConfigResponse award = new ConfigResponse();
        award.label = "Task done";
        award.title = "Receive";
        BadgeInfo badge = new BadgeInfo();
        badge.title = "Coins";
        award.items = Collections.singletonList(badge);
        dispatchAward(award);
        ReceiveAwardDialog dialog = ((TaskWatchLivePresenter) room.taskWatchPresenter).awardDialog;
        ShadowLooper.idleMainLooper();
        View title = dialog.findViewById(R.id.title_tv), close = dialog.findViewById(R.id.close_iv);
        ViewGroup rewards = dialog.findViewById(R.id.reward_rl);
        View reward = rewards.getChildAt(0);
        Rect icon = rectOf(reward.findViewById(R.id.reward_icon_iv)), name = rectOf(reward.findViewById(R.id.reward_name_tv));
        float dp = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        String seen = "title " + rectOf(title) + " icon " + icon + " name " + name + " close " + rectOf(close);
        assertTrue(seen, icon.height() >= 24 * dp && name.top >= icon.bottom && name.width() > 0
                && icon.top >= rectOf(title).bottom && close.getWidth() >= 16 * dp);

        int[] at = new int[2];
        close.getLocationInWindow(at);
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    private static Rect rectOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The input's hint (hidden with the keyboard) reads kotlin.reflect.p_2, which Robolectric loads outside its sandbox. */
    public static class QuietRoom extends ChatFraWatchLive {
        @Override
        public void hideSoftInput() {
        }
    }

    /**
     * The task message that the presenter puts in the chat when the task poll answers yes (DispatchRunnable 13) calls the
     * room's onTaskClick from its button (a_2 case 10): the room opens its task list.
     */
    @Test
    public void aTaskMessagesButtonOpensTheTaskList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        room = new QuietRoom();
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();

        new androidx.core.view.inputmethod.a_2(room.taskWatchPresenter, 10).click();
        room.getChildFragmentManager().executePendingTransactions();

        assertTrue(room.taskListFragment instanceof TaskListFragment);
        assertTrue(room.getChildFragmentManager().getFragments().contains(room.taskListFragment.fragment));
    }

    /**
     * The task message (DispatchRunnable 13) shows its text in the room's chat list, and a tap on its line opens the task
     * list.
     */
    @Test
    public void theTaskMessageShowsInTheChatAndATapOnItOpensTheTaskList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        room = new QuietRoom();
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();

        // the task message goes straight to the room's chat list, made with the room's view: it is the room's first line
        new app.dispatch.DispatchRunnable(room.taskWatchPresenter, 13).run();
        androidx.recyclerview.widget.RecyclerView list = room.messageListController.recyclerView;
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        android.widget.TextView line = (android.widget.TextView) list.getChildAt(0);
        assertTrue(line.getText().toString(), line.getText().toString().contains("assistance audience text"));
        line.performClick();
        room.getChildFragmentManager().executePendingTransactions();

        assertTrue(room.taskListFragment instanceof TaskListFragment);
    }

    /**
     * The task engine's chat message (the presenter's publicChatCallback) shows its text and, for a status with an
     * action, its button in the room's chat list; the button runs the action (12: the viewer leaves the room).
     */
    @Test
    public void theTaskEnginesChatMessageShowsItsButtonWhichRunsItsAction() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        room = new QuietRoom();
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        ConfigResponse message = new ConfigResponse();
        message.description = "a task";
        message.title = "Go";
        message.status = new model.ResultInfo();
        message.status.code = 12;
        Map<String, Object> data = new HashMap<>();
        data.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), message);

        ((TaskWatchLivePresenter) room.taskWatchPresenter).publicChatCallback.callUI(0, data);
        androidx.recyclerview.widget.RecyclerView list = room.messageListController.recyclerView;
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        android.view.ViewGroup row = (android.view.ViewGroup) list.getChildAt(0);
        assertTrue(((android.widget.TextView) row.getChildAt(0)).getText().toString().equals("a task"));
        android.widget.TextView button = (android.widget.TextView) row.getChildAt(1);
        assertTrue(button.getText().toString().equals("Go"));
        button.performClick();

        assertTrue(activity.isFinishing());
    }

    /** The open task list is a layer over the viewer room: the back key closes it and is taken (hasNoLayer). */
    @Test
    public void theBackKeyClosesTheTaskList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        room = new QuietRoom();
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        room.showTaskList();
        room.getChildFragmentManager().executePendingTransactions();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(room.taskListFragment.isShowing());

        assertTrue(room.handleBackPressed());
        assertTrue(!room.taskListFragment.isShowing());
    }

    @After
    public void tearDown() throws Exception {
        // the task engine's callbacks are the app's: the room's go with it
        if (room != null && room.taskWatchPresenter != null) {
            room.taskWatchPresenter.destroy();
        }
        app.AppContext.context = appContextBefore;
        LMDialogManager.getInstance().initialized = false;
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
