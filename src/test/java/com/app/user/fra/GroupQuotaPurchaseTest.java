/*
 * Checks that a group quota purchase answer with result 1 takes 2000 coins from the current
 * account. The answer is run directly against a GroupFra attached to a plain Robolectric activity.
 * Before it runs, the global application, MMKV and common info are set up and an account with
 * ageValue2 of 2500 is saved. Teardown restores the account that was current before the test and
 * nulls the static application fields.
 */
package com.app.user.fra;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.letter.view.BO.MsgInfo;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class GroupQuotaPurchaseTest {
    private AccountInfo savedAccount;

    @After
    public void tearDown() {
        // Puts back the shared account captured before saveAccount, so later tests do not inherit
        // the 2500-coin account this test installs.
        AccountManager2.instance.currentAccount = savedAccount;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** A bought group quota (the purchase answer GroupFra$9 sends, result 1) takes its 2000 coins from the balance. */
    @Test
    public void aBoughtQuotaTakesItsCoinsFromTheBalance() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo account = new AccountInfo();
        account.ageValue2 = 2500;
        AccountManager2.instance.saveAccount(account);
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GroupFra groups = new GroupFra();
        page.getSupportFragmentManager().beginTransaction().add(groups, null).commitNow();
        // Set by hand rather than through the fragment's own loading, so the answer runs against a
        // known page and an empty group.
        groups.activity = page;
        groups.groupInfo = new MsgInfo();

        // Runs the answer synchronously on the test thread with result 1 and no data. Starting
        // from 2500, taking 2000 leaves the 500 asserted below.
        new GroupFra$12$1(new GroupFra$12(groups), 1, null).run();

        assertEquals(500, AccountManager2.instance.getCurrentAccount().ageValue2);
    }
}
