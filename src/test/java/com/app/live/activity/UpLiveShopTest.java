/*
 * Drives the gold game host room's shop button in a Robolectric-built UpLiveActivity and checks
 * that the shop fragment opens over the room and that closing it brings the room back. Setup seeds
 * the static application, dialog, MMKV and common info globals and attaches a BloodEyeApplication
 * to the test application by reflection. It then walks the activity from create, through the
 * prepare page's removal and startLiveStream, so that a host room exists before start. A signed-in
 * account and a connected network are put into shared statics. tearDown restores the account and
 * clears the other statics the test set.
 */
package com.app.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.launch.task.DialogInitTask;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.ILoginRunner;
import com.app.util.CalvatraCommonInfoImpl;
import com.cmcm.user.shop.ShopFragment;
import com.ralviria.recordlib.service.util.NetworkMonitor;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraGoldGameUpLive;
import com.torrovex.video.chat.manager.entry.EntryManager;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The gold game host room's shop button (promotion_img, ChatFraGoldGameUpLive.onClick -> ChatFraBase.onShopTipClick). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class UpLiveShopTest {
    /**
     * The account found before the test, put back in tearDown so later tests see AccountManager2
     * unchanged.
     */
    private AccountInfo savedAccount;

    /** A signed-in host's tap opens the host's shop in the screen's layout_shop over the hidden room; its close shows the room again. */
    @Test
    public void theHostsShopTapOpensTheShopOverTheRoom() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        new DialogInitTask(AppGlobals.application).runTask();
        MMKV.initialize(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // attachBaseContext is protected on ContextWrapper, so reflection is used to attach the
        // new application object to the test application.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), AppGlobals.application);
        // The mode extra is set to 11; the cast after startLiveStream relies on this mode yielding
        // a ChatFraGoldGameUpLive room, and fails with ClassCastException otherwise.
        Intent intent = new Intent(AppGlobals.application, UpLiveActivity.class).putExtra(UpLiveActivity.MODE_EXTRA_KEY, 11);
        ActivityController<UpLiveActivity> controller = Robolectric.buildActivity(UpLiveActivity.class, intent).create();
        UpLiveActivity upLive = controller.get();
        // Pending commits run here so the prepare fragment is attached before
        // removePrepareFragment, and run again after it so it is really gone.
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.removePrepareFragment();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.recordClient.accelerometer.listening = true;
        // From here the activity has no record client, and startLiveStream below runs with it
        // null.
        upLive.recordClient = null;
        upLive.startLiveStream();
        ChatFraGoldGameUpLive room = (ChatFraGoldGameUpLive) upLive.hostRoom;
        // Assigned before controller.start() moves the activity, and with it the room, on.
        room.entryManager2 = new EntryManager(null);
        controller.start();
        upLive.getSupportFragmentManager().executePendingTransactions();
        // The uid the shop must open for; the first assertion expects it back as shop.userId.
        room.hostUid = "h1";
        // The current account is saved before the swap so tearDown can restore it.
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo account = new AccountInfo();
        account.loginType = new ILoginRunner.LOGIN_TYPE(1);
        AccountManager2.instance.currentAccount = account;
        // the network state is read under a hidden service name (NetworkMonitor.refresh): the test hands it a connected one
        NetworkMonitor.networkInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED);

        // onClick is called directly with the promotion view rather than through a touch; the
        // following executePendingTransactions commits any fragment transaction the click queued.
        room.onClick(room.rootView.findViewById(com.app.livesdk.R.id.promotion_img));
        upLive.getSupportFragmentManager().executePendingTransactions();

        // While the shop sits in layout_shop the room view must be INVISIBLE; closeShop must then
        // remove the fragment and set the room VISIBLE again.
        ShopFragment shop = (ShopFragment) upLive.getSupportFragmentManager().findFragmentById(com.app.livesdk.R.id.layout_shop);
        assertEquals("h1", shop.userId);
        assertEquals(View.INVISIBLE, room.getView().getVisibility());
        shop.closeShop(2);
        upLive.getSupportFragmentManager().executePendingTransactions();
        assertNull(upLive.getSupportFragmentManager().findFragmentById(com.app.livesdk.R.id.layout_shop));
        assertEquals(View.VISIBLE, room.getView().getVisibility());
    }

    /**
     * Undoes the shared state this test touched: the dialog manager's initialized flag, the
     * activity watcher, the saved account, the injected network info and the BloodEyeApplication
     * singletons.
     */
    @After
    public void tearDown() throws Exception {
        com.lorbenix.lmdialogcomponent.LMDialogManager.getInstance().initialized = false;
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        AccountManager2.instance.currentAccount = savedAccount;
        NetworkMonitor.networkInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
