package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.immsg.bean.ThemeContestBean;
import com.app.live.activity.UpLiveActivity;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.EntryManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The video host room's theme contest: its view stands on the room's right-side flipper while the contest runs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ChatFraUpliveThemeContestTest {
    private final android.content.Context appContextBefore = app.AppContext.context;

    /** The video host room started with its screen, as in VideoHostRoomTest (the prepare page taken away first). */
    private static ChatFraUplive startVideoHostRoom() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        app.AppContext.context = RuntimeEnvironment.getApplication();
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        ActivityController<UpLiveActivity> controller = Robolectric.buildActivity(UpLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpLiveActivity.class)).create();
        UpLiveActivity upLive = controller.get();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.removePrepareFragment();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.recordClient.accelerometer.listening = true;
        upLive.recordClient = null;
        upLive.startLiveStream();
        ChatFraUplive room = (ChatFraUplive) upLive.hostRoom;
        room.entryManager2 = new EntryManager(null);
        controller.start();
        return room;
    }

    /** A running contest (the live's contest answer) puts its view on the flipper; an ended one takes it off. */
    @Test
    public void theContestsViewStandsOnTheFlipperWhileItRuns() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        room.initThemeContest(room.rootView);
        assertNotNull(room.flipperDecoratePresenter);
        ThemeContestBean contest = new ThemeContestBean();
        contest.type = 3;
        contest.title = "contest";
        contest.status = 0;

        room.themeContestPresenter.updateContestView(contest, 0);
        View contestView = room.themeContestPresenter.contestView;
        assertTrue(room.flipperDecoratePresenter.items.contains(contestView));

        contest.status = 2;
        room.themeContestPresenter.updateContestView(contest, 0);
        assertFalse(room.flipperDecoratePresenter.items.contains(contestView));
    }

    @After
    public void tearDown() {
        app.AppContext.context = appContextBefore;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
