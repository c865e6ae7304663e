/*
 * Starts VipActivity under Robolectric through the intent that VipActivity.launch fires, then
 * feeds the page's handler a hand-built state answer and checks the price views. setUp prepares
 * the globals the page reads: the application attached to its base context, the dialog manager, an
 * HTTP client marked network-forbidden, a fixed status bar height and a current account with id
 * "me". tearDown puts each of these back, including the account saved in setUp, so later tests in
 * the same process start from the earlier globals.
 */
package com.app.user.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.vip.request.VipState$VipStateOtherInfo;
import com.app.user.vip.request.VipStateList;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.immersive.ImmersionStatusUtils;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The VIP page as the anchor header's VIP icon opens it (VipActivity.launch): a user without a subscription sees its price. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class VipActivityTest {
    // The account that was current before the test; tearDown puts it back into AccountManager2.
    private AccountInfo account;
    // Kept as a field so tearDown can destroy the page, even when an assertion stopped the test
    // early.
    private ActivityController<VipActivity> controller;

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the page's progress view
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        // tearDown sets this back to 0.
        ImmersionStatusUtils.statusBarHeight = 24;
        account = AccountManager2.instance.currentAccount;
        // A fresh account replaces the saved one; the chained assignment below gives uid and
        // userId the same "me" string.
        AccountManager2.instance.currentAccount = new AccountInfo();
        AccountManager2.instance.currentAccount.userId = AccountManager2.instance.currentAccount.uid = "me";
    }

    @After
    public void tearDown() {
        // Null when the test failed before the page was built.
        if (controller != null) {
            controller.destroy();
        }
        // Cleared so the next test's LMDialogManager.init call meets an uninitialized manager.
        LMDialogManager.getInstance().initialized = false;
        HttpClient.instance = null;
        ImmersionStatusUtils.statusBarHeight = 0;
        AccountManager2.instance.currentAccount = account;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void theStateAnswerOfAnUnsubscribedUserShowsThePrice() {
        // Only created, not resumed; it serves as the context that launch starts the VIP page
        // from.
        Activity anchorPage = Robolectric.buildActivity(Activity.class).create().get();
        VipActivity.launch(anchorPage);
        // The intent launch recorded; building VipActivity from it gives the page the same
        // component and extras launch set.
        Intent opened = shadowOf(anchorPage).getNextStartedActivity();
        controller = Robolectric.buildActivity(VipActivity.class, opened).setup();
        VipActivity page = controller.get();

        VipStateList state = new VipStateList();
        state.total = 0; // no subscription
        VipState$VipStateOtherInfo offer = new VipState$VipStateOtherInfo();
        VipState$VipStateOtherInfo.setMoneyDescGoldOrGp(offer, "4.99 a month");
        state.items = new ArrayList<>();
        state.items.add(offer);
        // Sending on the page's own handler and then idling the main looper runs the handling
        // synchronously, before the assertions.
        page.getHandler().sendMessage(Message.obtain(page.getHandler(), 1, state)); // the state request's answer
        ShadowLooper.idleMainLooper();

        // The price text is the offer's money description, as set through setMoneyDescGoldOrGp.
        assertEquals("4.99 a month", page.getPriceView().getText().toString());
        assertTrue(page.getPriceView().isShown());
        assertTrue(page.getBigCoinView().isShown());
    }
}
