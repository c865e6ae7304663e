package com.app.follow.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.AppGlobals;
import app.dynamic.request.DynamicFeedRequest;
import app.util.ClickDebouncer;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpManager;
import com.app.common.http.HttpMsg;
import com.app.dynamic.dialog.BuyPaymentDynamicDialog;
import com.app.dynamic.dialog.SetDynamicRewardDialog;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.AnchorAct;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A paid or rewarded moment in a user's moments list (MomentsFragment in the user page, its rows' buttons through
 * MomentsFragment$3) when the account's coins cover the price: the buy sheet and the reward sheet send their requests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class MomentsPaidTest {
    private AccountInfo account;
    private MomentsFragment moments;

    /** The app's queued sender, as the buy sheet sends through it. */
    static final class SentMessages extends HttpManager {
        final List<HttpMsg> sent = new ArrayList<>();

        @Override
        public int send(HttpMsg msg) {
            sent.add(msg);
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), app);
        new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(app, false).build());
        account = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        AccountManager2.instance.currentAccount.userId = AccountManager2.instance.currentAccount.uid = "me";
        AccountManager2.instance.currentAccount.ageValue2 = 500;
        // the sheets' double-tap guard is one for the app: a tap of an earlier test (on the test clock) is not this one's
        ClickDebouncer.lastClickTime = 0;
        ActivityController<AnchorAct> controller = Robolectric.buildActivity(AnchorAct.class, BaseAnchorAct.createIntent(app, "a1", 0));
        try {
            controller.create();
        } catch (RuntimeException hiddenHeaderColour) {
            // the header's LivingView parses a hidden colour
        }
        moments = MomentsFragment.newInstance(5, "", "a1", "", true);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, moments).commitNowAllowingStateLoss();
        controller.start();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        HttpManager.instance = null;
        ClickDebouncer.lastClickTime = 0;
        RechargePageTest.SentRequests.sent.clear();
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AccountManager2.instance.currentAccount = account;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    private LMDialogFragmentProxy shown(Class<?> kind) {
        for (Fragment f : moments.getChildFragmentManager().getFragments()) {
            if (f instanceof LMDialogFragment && kind.isInstance(((LMDialogFragment) f).proxy)) {
                return ((LMDialogFragment) f).proxy;
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " shown");
    }

    /** A moment whose price the coins cover is bought: the buy sheet's pay button sends the purchase. */
    @Test
    public void aMomentTheCoinsCoverIsBought() {
        SentMessages sent = new SentMessages();
        HttpManager.instance = sent;

        moments.momentImageBinder.contentHelper.onPaidTrigger("h1", "f1", "100", false, 0);
        shadowOf(Looper.getMainLooper()).idle();
        BuyPaymentDynamicDialog sheet = (BuyPaymentDynamicDialog) shown(BuyPaymentDynamicDialog.class);
        // the pay button stands in the sheet's first button holder, which takes the tap
        assertTrue(sheet.leftContainer.getWidth() > 0 && sheet.leftContainer.getHeight() > 0);
        assertSame(sheet.leftContainer, sheet.payButton.getParent());
        sheet.leftContainer.performClick();

        assertEquals(1, sent.sent.size());
        assertEquals("100", ((DynamicFeedRequest) sent.sent.get(0)).userId);
    }

    /** A reward the coins cover is sent: the reward sheet's typed amount goes out for the moment. */
    @Test
    public void aRewardTheCoinsCoverIsSent() {
        moments.momentImageBinder.contentHelper.onRewardTrigger("h1", "f1", 0);
        shadowOf(Looper.getMainLooper()).idle();
        SetDynamicRewardDialog sheet = (SetDynamicRewardDialog) shown(SetDynamicRewardDialog.class);
        sheet.customAmountEdit.setText("100");
        sheet.confirmButton.performClick();

        DynamicFeedRequest reward = null;
        for (HttpMsg msg : RechargePageTest.SentRequests.sent) {
            if (msg instanceof DynamicFeedRequest) {
                reward = (DynamicFeedRequest) msg;
            }
        }
        assertEquals("100", reward.userId);
        assertEquals("f1", reward.sourceTag);
    }
}
