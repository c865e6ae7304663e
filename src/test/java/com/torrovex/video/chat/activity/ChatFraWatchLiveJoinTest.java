package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ChatFraWatchLiveJoinTest {

    /** The room, made with the app on the test's activity, as the player page makes it. */
    private static ChatFraWatchLive room(FragmentActivity activity) throws Exception {
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the app is made, not started, on the test's context: the room's avatars read its resources
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        ChatFraWatchLive room = new ChatFraWatchLive();
        // the bottom bar taken as bound: its entry manager is found by ChatKeys' hidden keys, which collide here (README)
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        return room;
    }

    /**
     * The watch room, once its view is made, runs the entrance effects of joining viewers (d988fe836): its layout
     * holds the two enter containers, so it makes the JoinPresenter on them.
     */
    @Test
    public void theWatchRoomMakesItsJoinPresenter() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraWatchLive room = room(activity);

        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();

        assertNotNull(room.joinPresenter);
        // the presenter took both containers: it answers their taps
        assertTrue(room.rootView.findViewById(R.id.enter_container).hasOnClickListeners());
        assertTrue(room.rootView.findViewById(R.id.lv60_join_container).hasOnClickListeners());
    }

    /**
     * A watch room opened for a live as the player opens it (bindRoomInfo, then the page is added) takes the live's
     * publisher as its host (051082838): the host bar's first step, which asks the host's level, runs with it.
     */
    @Test
    public void aWatchRoomOpenedForALiveTakesItsHost() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraWatchLive room = room(activity);
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");

        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("h1", room.boZhuUid);
    }

    /**
     * A viewer's join with an entrance effect (2505) in the watch room plays its line (layout_flash_enter in enter_container):
     * one line, the join's words beside the joiner's level, and a finger's tap on it opens the joiner's card.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, com.app.start.ShadowHiddenColor.class}) // the level badge's colours are hidden
    public void aJoinersEntranceLineIsOneLineWhoseTapOpensTheirCard() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraWatchLive room = room(activity);
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, room, "room").commitNow();
        com.app.immsg.msg.JoinChatroomMsgContent join = new com.app.immsg.msg.JoinChatroomMsgContent("Ann", "", "u1", "", 0, 0, 0, null);
        join.setJoinEffect(2505);

        // with frames paused, idling draws no frame of its own: the line slides in over the second's tenths, then stands
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        try {
            room.onJoinChatroomMsg(join, false);
            for (int tenth = 0; tenth < 10; tenth++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        }
        android.view.View line = room.rootView.findViewById(R.id.enter_container);
        android.widget.TextView words = line.findViewById(R.id.msg_tv);
        android.view.View level = line.findViewById(R.id.user_level_bg);
        float dp = line.getResources().getDisplayMetrics().density;
        assertTrue("line " + line.getHeight() + ", words " + words.getWidth() + " at " + words.getLeft() + "," + words.getTop() + ", level " + level.getWidth() + "x" + level.getHeight(),
                line.getHeight() <= 48 * dp && words.getWidth() > 0 && words.getText().toString().startsWith("Ann")
                        && level.getParent() == words.getParent() && level.getWidth() > 0 && level.getRight() <= words.getLeft());
        ChatFraBaseGiftPanelTest.fingerTap(line);

        assertTrue(room.anchorDialog != null && room.anchorDialog.isShowing());
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
