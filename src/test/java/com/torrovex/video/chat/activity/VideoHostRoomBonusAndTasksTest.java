/*
 * Starts the host room of UpLiveActivity and checks two of its features. Opening the treasure box
 * entry shows the seeded account's coin balance, and after 4 min 31 s of main-looper time a
 * BagHttpMessage of type 5 has been sent. startVideoHostRoom sets the app-wide globals, the dialog
 * manager and a host account, and builds the activity. It then removes the prepare fragment,
 * starts the stream and gives the room a fresh EntryManager before start. Sent requests are
 * collected by the RechargePageTest.SentRequests shadow, and tearDown destroys the room's task
 * presenter and restores every static it changed.
 */
package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.AppGlobals;
import app.bubble.response.BagHttpMessage;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpMsg;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.activity.UpLiveActivity;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.torrovex.money.view.RechargePageTest;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.EntryManager;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The video host room's treasure box entry and its task presenter, the room started as VideoHostRoomTest starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class VideoHostRoomBonusAndTasksTest {
    // Taken when the test instance is made, before startVideoHostRoom replaces it, so tearDown can
    // put it back.
    private final android.content.Context appContextBefore = app.AppContext.context;
    private AccountInfo savedAccount;
    // Kept as a field so tearDown can reach the task presenter; it stays null if the start fails
    // before the room is read, which tearDown checks.
    private ChatFraUplive room;

    private ChatFraUplive startVideoHostRoom() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        app.AppContext.context = RuntimeEnvironment.getApplication();
        // attachBaseContext is protected on ContextWrapper, so reflection is used to run the
        // application's own override against the Robolectric application, as the system would at
        // start.
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        TeamPKInviteListTest.resetActivityWatcher();
        // The dialog manager must be set up before the bonus dialog opens; tearDown marks it
        // uninitialized again.
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(RuntimeEnvironment.getApplication(), false).build());
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo host = new AccountInfo();
        // The treasure box test expects this value as the balance: 2500 here shows as the text
        // "2500".
        host.ageValue2 = 2500;
        AccountManager2.instance.saveAccount(host);
        ActivityController<UpLiveActivity> controller = Robolectric.buildActivity(UpLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpLiveActivity.class)).create();
        UpLiveActivity upLive = controller.get();
        // Pending transactions are flushed before the prepare fragment is removed and again after,
        // so the removal has taken effect before startLiveStream runs.
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.removePrepareFragment();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.recordClient.accelerometer.listening = true;
        upLive.recordClient = null;
        upLive.startLiveStream();
        room = (ChatFraUplive) upLive.hostRoom;
        // Set before controller.start, so the entry test reaches the room through this manager's
        // callback.
        room.entryManager2 = new EntryManager(null);
        controller.start();
        return room;
    }

    /** The treasure box entry (9) shows the host's bonus dialog, which shows the account's coin balance. */
    @Test
    public void theTreasureBoxEntryShowsTheCoinBalance() throws Exception {
        ChatFraUplive room = startVideoHostRoom();

        room.entryManager2.callback.openPage(9);
        // Runs the posted main-thread work so the dialog's title is set before it is read.
        ShadowLooper.idleMainLooper();

        assertEquals("2500", room.commonTreasureBoxPresenter.bonusDialog.titleView.getText().toString());
    }

    /** The room's task presenter reports the host's task progress 4.5 minutes into the live (then every 15 minutes). */
    @Test
    public void theHostsTaskProgressIsReported() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        // Dropped here so requests sent during start do not count; only those sent in the idle
        // window below are checked.
        RechargePageTest.SentRequests.sent.clear();

        // 4 × 60 + 31 = 271 s, one second past the first report at 270 s (4.5 minutes), so exactly
        // one periodic report is due.
        ShadowLooper.idleMainLooper(4 * 60 + 31, TimeUnit.SECONDS);

        boolean reported = false;
        for (HttpMsg msg : RechargePageTest.SentRequests.sent) {
            // The flag turns true on the first type-5 BagHttpMessage and stays true for the rest
            // of the loop.
            reported |= msg instanceof BagHttpMessage && ((BagHttpMessage) msg).messageType == 5;
        }
        assertTrue(reported);
    }

    @After
    public void tearDown() throws Exception {
        // the task engine's callbacks and timers are the app's: the room's go with it
        if (room != null && room.taskPresenter != null) {
            room.taskPresenter.destroy();
        }
        // These statics outlive the test, so each is cleared or restored for the next test in the
        // same process.
        RechargePageTest.SentRequests.sent.clear();
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AccountManager2.instance.currentAccount = savedAccount;
        app.AppContext.context = appContextBefore;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
