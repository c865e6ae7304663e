/*
 * Runs a coin subscription through AnchorSubPayController.subscribe and answers its payment
 * request by hand. The last request the SentRequests shadow recorded is taken as the payment, and
 * its callback gets code 1 with an empty AnchorSubPayData. The main looper is then idled so work
 * posted by the answer runs. Last, the test checks that ageValue2 dropped by the gear's
 * primaryValue and that the callback got one response.
 */
package com.app.anchor.subscription.controller;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import app.AppGlobals;
import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.anchor.subscription.bean.AnchorSubPayData;
import com.app.anchor.subscription.bean.AnchorSubPaymentInfo;
import com.app.common.http.HttpMsg;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class GoldCoinSubscriptionPaidTest {
    // Read inside the test rather than in a setup method, so tearDown puts back whatever was
    // current when the test began.
    private AccountInfo savedAccount;

    /**
     * A host subscription paid with coins (AnchorSubPayController.subscribe with a coin gear: GoldCoinPayBilling's order,
     * then its payment request): once the payment is answered, the gear's coins leave the account's balance and the
     * page is told it is paid.
     */
    @Test
    public void aPaidCoinSubscriptionTakesItsCoinsFromTheBalance() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.ageValue2 = 500;
        AccountManager2.instance.currentAccount = me;
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AnchorSubGearInfo gear = new AnchorSubGearInfo();
        gear.selectedPayment = new AnchorSubPaymentInfo();
        gear.selectedPayment.payFlag = 1; // the coin gear (billing 3)
        gear.selectedPayment.primaryValue = 100;
        gear.selectedPayment.textList = new ArrayList<>();
        gear.selectedPayment.textList.add("gear-1");
        List<Integer> results = new ArrayList<>();

        // Only onPayResponse records anything; the start and end callbacks stay empty because the
        // test checks just the responses.
        new AnchorSubPayController(page, "h1", "u1").subscribe(gear, "", new IAnchorSubPayBilling.PayCallback() {
            @Override
            public void onPayStart() {
            }

            @Override
            public void onPayEnd() {
            }

            @Override
            public void onPayResponse(int code, int api, AnchorSubPayData data) {
                results.add(code);
            }
        });
        // Taking the last recorded request assumes the payment is sent after any other request of
        // the flow; the cast fails if it is of another type.
        HttpMsg payment = RechargePageTest.SentRequests.sent.get(RechargePageTest.SentRequests.sent.size() - 1);
        ((SessionManager$BaseSessionHttpMsg2) payment).getCallBack().onResult(1, new AnchorSubPayData());
        // Runs the work the answer posted to the main thread before the balance is read.
        ShadowLooper.idleMainLooper();

        // A balance of 500, less a gear of 100, gives 400.
        assertEquals(400, AccountManager2.instance.getCurrentAccount().ageValue2);
        // Exactly one response is expected, so a repeated response would also fail here.
        assertEquals(1, results.size());
    }

    @After
    public void tearDown() {
        RechargePageTest.SentRequests.sent.clear();
        AccountManager2.instance.currentAccount = savedAccount;
    }
}
