/*
 * Drives the host's bonus flow end to end in Robolectric: a host live screen (UpLiveActivity, mode
 * 0) is created, its room's treasure box entry 9 is opened through ChatFraUplive$60, the chooser's
 * lucky chest row is tapped, and the lucky box's setting is filled in and sent. The test writes
 * shared statics (AppGlobals, AppContext.context, AccountManager2's current account,
 * LiveSdkManager's listener, LMDialogManager, BloodEyeApplication). tearDown puts these back or
 * clears them so later tests start clean. Taps are real touch events sent through the root view,
 * so the screen must be laid out before any tap.
 */
package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.activity.UpLiveActivity;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The host's bonus chooser (HostBonusDialog) that the host room's treasure box entry opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class HostBonusDialogTest {

    /**
     * The host room's treasure box entry (9, ChatFraUplive$60: refreshTreasureBoxGift) shows the chooser; a finger's tap
     * on its lucky chest row opens the lucky box's setting (LuckyTreasureBoxPresenter.showBonusDialog, icon 0), where the
     * host types the chest's coins and count and a finger's tap on send sends the chest (BonusSettingDialog.submitBonus,
     * which closes the setting).
     */
    @Test
    public void theLuckyChestRowOpensTheSettingWhoseSendSendsTheChest() throws Exception {
        // These statics are shared by every test in the process; tearDown restores the context,
        // the account and the listener, and clears commonInfo.
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        app.AppContext.context = RuntimeEnvironment.getApplication();
        com.app.user.account.AccountInfo host = new com.app.user.account.AccountInfo();
        host.userId = "host";
        // 1000 gold is above the 200 coins typed into the setting below.
        host.gold = 1000;
        // The account is saved here rather than in a field initializer. tearDown restores it only
        // when it is non-null.
        accountBefore = com.app.user.account.AccountManager2.instance.currentAccount;
        com.app.user.account.AccountManager2.instance.currentAccount = host;
        // the program's start hands the SDK its navigator; the lucky box's setting reads it
        com.app.livesdk.LiveSdkManager.getInstance().listener = com.app.util.ActivityNavigator.getInstance();
        // tearDown nulls BloodEyeApplication's static instance and context fields afterwards.
        new BloodEyeApplication().attachBaseContext(RuntimeEnvironment.getApplication());
        // The watcher is reset before LMDialogManager.init and again in tearDown, so each test
        // starts its dialogs from the same point.
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(RuntimeEnvironment.getApplication(), false).build());
        // Only create() runs here. The prepare fragment is removed and the stream started before
        // start(), so the host room exists before the screen becomes visible.
        ActivityController<UpLiveActivity> controller = Robolectric.buildActivity(UpLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpLiveActivity.class).putExtra(UpLiveActivity.MODE_EXTRA_KEY, 0)).create();
        UpLiveActivity upLive = controller.get();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.removePrepareFragment();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.recordClient.accelerometer.listening = true; // its sensor service's name is hidden
        upLive.recordClient = null;
        upLive.startLiveStream();
        ChatFraUplive room = (ChatFraUplive) upLive.hostRoom;
        // the bottom bar's entry manager is found by hidden keys, which collide here (README)
        room.entryManager2 = new com.torrovex.video.chat.manager.entry.EntryManager(null);
        // visible() attaches the window so views get real sizes and positions, which the size
        // checks and tap() depend on.
        controller.start().visible();
        room.getChildFragmentManager().executePendingTransactions();

        // Entry 9 is opened straight through the room's entry callback. Idling the main looper
        // runs whatever the open posts.
        new ChatFraUplive$60(room).openPage(9);
        ShadowLooper.idleMainLooper();

        DialogCore chooser = (DialogCore) room.commonTreasureBoxPresenter.bonusDialog.dialog;
        assertTrue(chooser.isShowing);
        View lucky = chooser.findView(R.id.rl_handy_chest);
        // A zero-sized row would make tap() aim at its top-left corner and hit whatever lies
        // there, so a real size is checked first.
        assertTrue(lucky.getWidth() > 0 && lucky.getHeight() > 0);
        int[] at = new int[2];
        tap(lucky);

        // The setting is reached only after the tap, through the lucky box presenter that the
        // chooser's row opened.
        com.torrovex.video.chat.bonus.BonusSettingDialog setting =
                ((com.torrovex.video.chat.presenter.treasurebox.lucky.LuckyTreasureBoxPresenter) room.luckyBoxPresenter).bonusDialog;
        assertTrue(setting.isShowing());
        setting.coin_gold.setText("200");
        setting.bonusNum.setText("20");
        setting.bonusDesc.setText("hi");
        View send = setting.findViewById(R.id.tv_send_bonus);
        assertTrue(send.getWidth() > 0 && send.getHeight() > 0);
        tap(send);
        // The setting closing after send is the evidence that submitBonus ran.
        assertFalse(setting.isShowing());
    }

    // Sends a down and an up at the view's centre in window coordinates, through the root view, so
    // normal hit testing picks the target. For example, a 200x60 view at window position (100, 40)
    // is tapped at (200, 70). Idling afterwards runs the click work that is posted.
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        ShadowLooper.idleMainLooper();
    }

    // Field initializers run when JUnit builds the test instance, before the test method, so these
    // hold the values from before setup.
    private final android.content.Context appContextBefore = app.AppContext.context;
    private com.app.user.account.AccountInfo accountBefore;
    private final com.app.livesdk.LiveSdkListener listenerBefore = com.app.livesdk.LiveSdkManager.getInstance().listener;

    @After
    public void tearDown() throws Exception {
        app.AppContext.context = appContextBefore;
        if (accountBefore != null) {
            com.app.user.account.AccountManager2.instance.currentAccount = accountBefore;
        }
        com.app.livesdk.LiveSdkManager.getInstance().listener = listenerBefore;
        // Cleared so that the next test's LMDialogManager.init meets an uninitialised manager.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
