/*
 * Checks that MyAttributeFragment, added to a bare host activity, shows the coin balance from an
 * account answer handed straight to AccountActionCallback. The nested Host is also the host
 * activity for the other MyAttribute tests in this package. tearDown puts back the signed-in
 * account and clears the application statics.
 */
package com.cmcm.user.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.ShadowHiddenColor;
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
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class MyAttributeCoinsTest {
    // The signed-in account captured before the test; tearDown restores it.
    private AccountInfo savedAccount;

    /** A host screen, as the home screen is one (the page asks its host for the interface on attach). */
    public static class Host extends FragmentActivity implements MyAttributeFragment.OnFragmentInteractionListener {
    }

    // Restores the account and clears the application statics, so later tests start from the state
    // this test found.
    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = savedAccount;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** The own page's coins row shows the coin balance of the account answer (AccountActionCallback, refreshData's request). */
    @Test
    public void theCoinsRowShowsTheAccountsBalance() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        savedAccount = AccountManager2.instance.currentAccount;
        FragmentActivity page = Robolectric.buildActivity(Host.class).setup().get();
        MyAttributeFragment me = new MyAttributeFragment();
        // commitNow attaches the fragment and builds its views synchronously, so coinsText exists
        // before the answer arrives.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        AccountInfo answered = new AccountInfo();
        // The answer carries 1234 in ageValue2; the assertion below expects the row to show
        // exactly "1234".
        answered.ageValue2 = 1234;

        // The callback is built on the fragment and given result code 1 and the answer, just as
        // the request's response would be.
        new AccountActionCallback(me).onResult(1, answered);
        // Runs any UI update the callback posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1234", me.coinsText.getText().toString());
    }
}
