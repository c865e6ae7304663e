package com.app.letter.view.chat;

import static org.junit.Assert.assertEquals;

import android.os.Message;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.letter.view.BO.MsgInfo;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.torrovex.money.view.RechargePageTest;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.CalvatraCommonInfoImpl;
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

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class MyFamActTest {
    private AccountInfo savedAccount;
    private ActivityController<MyFamAct> page;

    /**
     * On the family page, a user whose own group waits for a quota (status 0, level 1) taps create: the purchase alert's
     * confirm sends the quota purchase (SessionApiMessage 12), and its answer (1, bought) takes the quota's 2000 coins from
     * the account's balance.
     */
    @Test
    public void aBoughtGroupQuotaTakesItsCoinsFromTheBalance() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the purchase shows the app's loading dialog, a window of its dialog manager (DialogInitTask sets it up)
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo account = new AccountInfo();
        account.ageValue2 = 2500;
        AccountManager2.instance.saveAccount(account);
        page = Robolectric.buildActivity(MyFamAct.class).setup();
        MyFamAct fam = page.get();
        MsgInfo myGroup = new MsgInfo();
        myGroup.level = 1;
        fam.handler.sendMessage(Message.obtain(fam.handler, 101, 1, 0, myGroup));
        ShadowLooper.idleMainLooper();

        fam.itemCallback.clickCreateGroup();
        fam.alertDialog.controller.positiveButton.performClick();
        ShadowLooper.idleMainLooper();
        SessionManager$BaseSessionHttpMsg2 purchase = (SessionManager$BaseSessionHttpMsg2) RechargePageTest.SentRequests.sent.get(RechargePageTest.SentRequests.sent.size() - 1);
        purchase.getCallBack().onResult(1, null);
        ShadowLooper.idleMainLooper();

        assertEquals(500, AccountManager2.instance.getCurrentAccount().ageValue2);
    }

    @After
    public void tearDown() throws Exception {
        if (page != null) {
            page.destroy();
        }
        RechargePageTest.SentRequests.sent.clear();
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AccountManager2.instance.currentAccount = savedAccount;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
