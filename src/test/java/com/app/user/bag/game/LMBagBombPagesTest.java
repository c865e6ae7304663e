/*
 * Opens the bag's exchange/give dialog through BagGoodsClickListener and drives its two pages with
 * real clicks, then checks the request the dialog sent. open sets the app globals and swaps in an
 * account with the given coins. It then initializes the dialog manager and returns the dialog
 * proxy found among the bag's child fragments. tap clicks a laid-out view, and confirm presses OK
 * in the newest window. Sent requests are read from the SentRequests shadow's list; tearDown
 * empties that list and restores the saved account.
 */
package com.app.user.bag.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.live.chat.RoomItem;
import app.live.config.SwitchableSessionRequest;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.legion.message.LegionRequestMessage2;
import com.app.live.uicommon.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.bag.BagGoodsClickListener;
import com.app.user.bag.BagItemFragment;
import com.app.user.bag.dialog.LMProExchangeOrGiveDialog;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest.SentRequests;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A bag bomb tapped in the bag opens the exchange/give dialog: on the exchange page a count is picked and exchanged,
 * on the give page a receiver's id and a count are given; each confirmed request carries the item and the count.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, SentRequests.class})
public class LMBagBombPagesTest {
    // The account that was current before open replaced it; tearDown writes it back so other tests
    // keep theirs.
    private AccountInfo savedAccount;
    private FragmentActivity page;

    // coins is stored in the test account's ageValue2 before the dialog opens.
    private LMProExchangeOrGiveDialog open(int coins) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo account = new AccountInfo();
        account.ageValue2 = coins;
        AccountManager2.instance.currentAccount = account;
        HttpClient.instance = new HttpClient();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BagItemFragment bag = new BagItemFragment();
        Bundle args = new Bundle();
        args.putInt(BagItemFragment.KEY_BAG_TYPE, 3);
        bag.setArguments(args);
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bag).commitNow();
        RoomItem bomb = new RoomItem();
        bomb.effectStatus = 1;
        bomb.status = 1;
        // "bomb-7" is asserted later as targetUid and as secondValue, which ties each sent request
        // to this item.
        bomb.label = "bomb-7";
        bomb.expireAt = 30;
        bomb.count = 100;
        new BagGoodsClickListener(bag).onGoodsClick(0, bomb);
        ShadowLooper.idleMainLooper();
        // Returns the first LMDialogFragment's proxy. With none, the test fails with "no dialog"
        // instead of a later null pointer.
        for (Fragment f : bag.getChildFragmentManager().getFragments()) {
            if (f instanceof LMDialogFragment) {
                return (LMProExchangeOrGiveDialog) ((LMDialogFragment) f).proxy;
            }
        }
        throw new AssertionError("no dialog");
    }

    private static void tap(View button) {
        // performClick ignores geometry, so this size check makes a button laid out at zero size
        // fail the test.
        assertTrue(button.getWidth() > 0 && button.getHeight() > 0);
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The confirm alert's OK, in the window it shows in (the newest window). */
    private static void confirm() throws Exception {
        // WindowManagerGlobal is a hidden framework class. Its mViews list holds the root view of
        // each window added, in order, so the last entry is the alert opened by the preceding tap.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<?> windows = (List<?>) views.get(global.getMethod("getInstance").invoke(null));
        // OK is looked up only inside that newest window, so an OK button in an older window is
        // never pressed.
        tap(((View) windows.get(windows.size() - 1)).findViewById(com.app.livesdk.R$id.lm_confirm_dialog_ok));
    }

    @Test
    public void twoBombsAreExchanged() throws Exception {
        LMProExchangeOrGiveDialog dialog = open(0);
        View exchange = dialog.exchangeFragment.rootView;

        // One tap on add raises the picked count to the 2 that the exchange request later carries
        // in pageIndex.
        tap(exchange.findViewById(R.id.iv_game_buy_add));
        assertEquals("60", dialog.exchangeFragment.totalView.getText().toString());
        tap(exchange.findViewById(R.id.tv_exchange));
        confirm();

        // The last recorded request is the one the confirm sent.
        SwitchableSessionRequest sent = (SwitchableSessionRequest) SentRequests.sent.get(SentRequests.sent.size() - 1);
        assertEquals("bomb-7", sent.targetUid);
        assertEquals(2, sent.pageIndex);
    }

    @Test
    public void aBombIsGivenWhenTheCoinsReachItsLimit() throws Exception {
        LMProExchangeOrGiveDialog dialog = open(500);
        // Switches to the give page before its fragment's rootView is read.
        tap(dialog.giveLayout);
        View give = dialog.giveFragment.rootView;

        ((EditText) give.findViewById(R.id.tv_game_num)).setText("12345");
        tap(give.findViewById(R.id.tv_giveAway));
        confirm();

        LegionRequestMessage2 sent = (LegionRequestMessage2) SentRequests.sent.get(SentRequests.sent.size() - 1);
        assertEquals(19, sent.requestType);
        assertEquals("12345", sent.firstValue);
        assertEquals("bomb-7", sent.secondValue);
        assertEquals(1, sent.mode);
    }

    @After
    public void tearDown() throws Exception {
        // Empties the recorded requests, so the last entry the next test reads is its own.
        SentRequests.sent.clear();
        AccountManager2.instance.currentAccount = savedAccount;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        HttpClient.instance = null;
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
