/*
 * Checks that GoldCoinPayBilling.createOrder answers with the gear's text as the order data when
 * the current account's ageValue2 of 300 covers the gear's primaryValue of 200. The test swaps
 * AccountManager2's current account for its own and puts the saved one back after each test, so
 * the order code reads the test's account.
 */
package com.app.anchor.subscription.controller;

import static org.junit.Assert.assertEquals;

import com.app.anchor.subscription.bean.AnchorSubPaymentInfo;
import com.app.anchor.subscription.controller.impl.GoldCoinPayBilling;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import java.util.ArrayList;
import java.util.List;
import app.AppGlobals;
import com.app.start.ShadowMMKV;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class GoldCoinOrderTest {
    /**
     * The account that was current before the test, restored in tearDown.
     */
    private AccountInfo savedAccount;

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        savedAccount = AccountManager2.instance.currentAccount;
    }

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = savedAccount;
    }

    /** A coin-paid subscription gear within the account's coin balance gets its order (the gear's product). */
    @Test
    public void aGearWithinTheCoinBalanceIsOrdered() {
        AccountInfo account = new AccountInfo();
        account.ageValue2 = 300;
        AccountManager2.instance.currentAccount = account;
        AnchorSubPaymentInfo gear = new AnchorSubPaymentInfo();
        gear.primaryValue = 200;
        gear.textList = new ArrayList<>();
        gear.textList.add("gear-1");
        List<IAnchorSubPayBilling.Response<String>> answers = new ArrayList<>();

        // The callback is a method reference that adds to answers, so the assertions see only
        // responses delivered before createOrder returns; an answer that came later would leave
        // the list empty at the check.
        new GoldCoinPayBilling().createOrder(gear, answers::add);

        assertEquals(1, answers.size());
        assertEquals("gear-1", answers.get(0).data);
    }
}
