/*
 * Builds the app-wide state the own page needs, then hosts MyAttributeFragment in a test activity.
 * That state is the application contexts, MMKV, a BloodEyeApplication attached to the test
 * application, the common info, an HttpClient with networkForbidden set, and a current account
 * "me". The test then reads page.profileFragment and checks that the Facebook image and the ins
 * pager are not shown. tearDown puts back the account that was current before the test and nulls
 * the client and application statics the test set, so later tests start without them.
 */
package com.cmcm.user.fra;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.AppContext;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.cmcm.user.account.MyAttributeCoinsTest;
import com.cmcm.user.account.MyAttributeFragment;
import com.tencent.mmkv.MMKV;
import androidx.fragment.app.FragmentActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The own page's profile tab (MyAttributeFragment's pager, page 0): the linked accounts and ins pictures of ProfileFragment. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ProfileFragmentTest {
    // Filled in only partway through the test, just before the account is replaced, so tearDown
    // restores whatever was current then.
    private AccountInfo savedAccount;

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = savedAccount;
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** For an account that is not verified the tab leaves its content (state 6 or, offline, 8): the linked accounts' row goes with it. */
    @Test
    public void anUnverifiedAccountsTabHidesItsContent() {
        AppGlobals.application = AppContext.application = RuntimeEnvironment.getApplication();
        AppContext.context = AppGlobals.application;
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        // A fresh client is flagged as forbidden; tearDown nulls the instance so the flag does not
        // reach other tests.
        HttpClient.instance.networkForbidden = true;
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        AccountManager2.instance.currentAccount = me;
        FragmentActivity home = Robolectric.buildActivity(MyAttributeCoinsTest.Host.class).setup().get();
        MyAttributeFragment page = new MyAttributeFragment();
        // commitNow adds the page synchronously under the activity's content view, so its pager
        // and child fragments are created before the idle below.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Runs main-thread work posted while the fragments were created, so the views reflect the
        // tab's state before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        ProfileFragment profile = page.profileFragment;
        // isShown is false when the view or any ancestor is not visible, so hiding the whole
        // content is enough to pass.
        assertFalse(profile.getView().findViewById(com.cmcm.live.R.id.img_facebook).isShown());
        assertFalse(profile.getView().findViewById(com.cmcm.live.R.id.viewpager_ins).isShown());
    }
}
