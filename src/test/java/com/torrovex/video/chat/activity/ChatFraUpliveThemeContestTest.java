/*
 * Boots the host activity under Robolectric, starts its live stream to get the host room fragment,
 * then drives the room's theme contest presenter through three statuses. It checks whether the
 * contest view is in the flipper's item list and how the settled card is laid out. The startup
 * helper overwrites static globals, and tearDown restores or clears them.
 */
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
    // Captured when the test instance is built, before startVideoHostRoom overwrites the global,
    // so tearDown can put it back.
    private final android.content.Context appContextBefore = app.AppContext.context;

    /** The video host room started with its screen, as in VideoHostRoomTest (the prepare page taken away first). */
    private static ChatFraUplive startVideoHostRoom() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        app.AppContext.context = RuntimeEnvironment.getApplication();
        // attachBaseContext is protected on ContextWrapper, so reflection with setAccessible
        // attaches the Robolectric application to a fresh BloodEyeApplication; the statics this
        // sets are cleared in tearDown.
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        ActivityController<UpLiveActivity> controller = Robolectric.buildActivity(UpLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpLiveActivity.class)).create();
        UpLiveActivity upLive = controller.get();
        // Commits the transactions queued during create so the prepare fragment exists before it
        // is removed; the second call commits that removal.
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.removePrepareFragment();
        upLive.getSupportFragmentManager().executePendingTransactions();
        // The listening flag is set on the existing client before the activity's reference to it
        // is cleared, so startLiveStream runs with recordClient null.
        upLive.recordClient.accelerometer.listening = true;
        upLive.recordClient = null;
        upLive.startLiveStream();
        // A ClassCastException here means the stream started a room of another type.
        ChatFraUplive room = (ChatFraUplive) upLive.hostRoom;
        room.entryManager2 = new EntryManager(null);
        // start() comes after entryManager2 is replaced, so the room's start callbacks see the
        // replacement.
        controller.start();
        return room;
    }

    /** A running contest (the live's contest answer) puts its view on the flipper, a settled one shows its winner's picture; an ended one takes it off. */
    @Test
    public void theContestsViewStandsOnTheFlipperWhileItRuns() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        // Expected to create flipperDecoratePresenter, which the next line checks.
        room.initThemeContest(room.rootView);
        assertNotNull(room.flipperDecoratePresenter);
        ThemeContestBean contest = new ThemeContestBean();
        contest.type = 3;
        contest.title = "contest";
        contest.status = 0;

        room.themeContestPresenter.updateContestView(contest, 0);
        View contestView = room.themeContestPresenter.contestView;
        // The same contestView instance is compared after each update, so the presenter must keep
        // one view across statuses.
        assertTrue(room.flipperDecoratePresenter.items.contains(contestView));
        // settled with a winner, laid out as the 110dp flipper lays it: the winner's picture sized over the title, on a
        // card narrow enough for the room's side
        contest.status = 1;
        contest.avatarUrl = "https://a/winner.png";
        room.themeContestPresenter.updateContestView(contest, 0);
        float dp = room.getResources().getDisplayMetrics().density;
        // Width is unspecified and height exactly 110dp; at density 2 that is 220px.
        contestView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec((int) (110 * dp), View.MeasureSpec.EXACTLY));
        // Laying out at the measured size fills in getWidth and getTop for the checks below.
        contestView.layout(0, 0, contestView.getMeasuredWidth(), contestView.getMeasuredHeight());
        View avatar = room.themeContestPresenter.avatarView, title = room.themeContestPresenter.titleView;
        // The avatar's top is offset by its parent's top to put it in the card's coordinates; the
        // title's top is used directly.
        int[] avatarAt = {0, ((View) avatar.getParent()).getTop() + avatar.getTop()}, titleAt = {0, title.getTop()};
        String all = "card " + contestView.getWidth() + " avatar " + avatar.getWidth() + "x" + avatar.getHeight() + " at " + avatarAt[1] + " title at " + titleAt[1];
        // At density 2 this needs an avatar of at least 64px each way, a title top at or below the
        // avatar's bottom, and a card no wider than 200px.
        assertTrue(all, avatar.getWidth() >= 32 * dp && avatar.getHeight() >= 32 * dp && titleAt[1] >= avatarAt[1] + avatar.getHeight()
                && contestView.getWidth() <= 100 * dp);

        contest.status = 2;
        room.themeContestPresenter.updateContestView(contest, 0);
        assertFalse(room.flipperDecoratePresenter.items.contains(contestView));
    }

    @After
    public void tearDown() {
        app.AppContext.context = appContextBefore;
        // Clears the statics set during attach so the next test starts without them.
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
