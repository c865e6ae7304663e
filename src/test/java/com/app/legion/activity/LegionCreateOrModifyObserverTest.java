/*
 * Robolectric test of LegionCreateOrModifyObserver in mode 1. It brings together a saved account
 * with ageValue2 of 800, an activity that is built but not created, given a view model and a
 * prefix model priced at 500, and a ParseState carrying a new LegionBasicInfo. After onChanged,
 * the current account's ageValue2 must be 300. tearDown restores the account and clears the legion
 * and application references.
 */
package com.app.legion.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.AppGlobals;
import app.logging3.ParseState;
import com.app.BloodEyeApplication;
import com.app.legion.LegionManager;
import com.app.legion.viewmodel.LegionCreateOrModifyViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.LegionPrefixModel;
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
public class LegionCreateOrModifyObserverTest {
    /**
     * The current account before the test, put back in tearDown.
     */
    private AccountInfo savedAccount;

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = savedAccount;
        LegionManager.currentLegion = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** A created legion (the create answer, mode 1) takes its fee (the prefix model's price) from the coin balance. */
    @Test
    public void aCreatedLegionTakesItsFeeFromTheBalance() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        // Neither this object nor the common info below is kept; only constructing them matters to
        // the test.
        new BloodEyeApplication();
        new CalvatraCommonInfoImpl();
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo account = new AccountInfo();
        account.ageValue2 = 800;
        // The assertion reads getCurrentAccount, so the account saved here has to become the
        // current one.
        AccountManager2.instance.saveAccount(account);
        // get() without create leaves the activity uncreated, so its view model and prefix model
        // are assigned by hand.
        LegionCreateOrModifyActivity page = Robolectric.buildActivity(LegionCreateOrModifyActivity.class).get();
        page.viewModel = new LegionCreateOrModifyViewModel();
        page.prefixModel = new LegionPrefixModel();
        page.prefixModel.price = 500;
        LegionBasicInfo legion = new LegionBasicInfo();
        legion.legionId = "77";
        ParseState created = new ParseState();
        // Index 1 with a LegionBasicInfo payload is the answer the observer acts on in mode 1.
        created.index = 1;
        created.payload = legion;

        new LegionCreateOrModifyObserver(page, 1).onChanged(created);

        // 800 - 500 = 300: the prefix model's price is taken from the balance once.
        assertEquals(300, AccountManager2.instance.getCurrentAccount().ageValue2);
    }
}
