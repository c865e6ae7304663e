/*
 * Drives a renewal confirmation for one bag item with the network switched off and checks two
 * outcomes: no activity is started from the host page, and the loading flag for bag type 4 has
 * been raised. The test sets up the app's globals and swaps in its own current account and HTTP
 * client. tearDown puts the saved account back and clears the statics so the next test starts from
 * nothing.
 */
package com.app.user.bag;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.live.chat.RoomItem;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class BagRenewCoinsTest {
    /**
     * The account that was current before the test replaced it. If the test fails before saving
     * it, this stays null and tearDown sets the current account to null.
     */
    private AccountInfo savedAccount;

    @After
    public void tearDown() {
        // Runs even when an assertion fails, so the test's own account never leaks into later
        // tests.
        AccountManager2.instance.currentAccount = savedAccount;
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** A coin renewal the account's coin balance covers is requested (its row loads), not sent to the recharge page. */
    @Test
    public void aCoveredRenewalOpensNoRechargePage() {
        // Start-up order matches the other bag tests: the global application, then MMKV (shadowed
        // by ShadowMMKV), then the application's base context, then the common info object.
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        // Saved before the swap below so tearDown can restore it.
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo account = new AccountInfo();
        account.ageValue2 = 500;
        AccountManager2.instance.currentAccount = account;
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BagItemFragment bag = new BagItemFragment();
        // The fragment is never attached, so its activity and loading-flag map are set by hand.
        // Key 4 must match the bag type passed to the listener, or the flag asserted at the end
        // would not exist.
        bag.activity = page;
        bag.typeLoadingFlags = new HashMap<>(); // as the page's onViewCreated fills it
        bag.typeLoadingFlags.put(4, new AtomicBoolean(false));
        RoomItem goods = new RoomItem();
        // flag 0 and expireType 100 are the item values this case runs with.
        goods.flag = 0;
        goods.expireType = 100;

        // onConfirm is called directly rather than through a tap on the dialog's button.
        new BagRenewConfirmListener(bag, goods, 4, "goods-1", "", new Dialog(page)).onConfirm();

        // A null next started activity means nothing, such as a recharge page, was launched from
        // this page.
        assertNull(shadowOf(page).getNextStartedActivity());
        // The flag for type 4 flips from false to true only if the confirm step started loading
        // that type's rows.
        assertTrue(bag.typeLoadingFlags.get(4).get());
    }
}
