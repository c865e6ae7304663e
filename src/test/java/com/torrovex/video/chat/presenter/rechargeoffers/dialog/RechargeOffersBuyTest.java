package com.torrovex.video.chat.presenter.rechargeoffers.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.immsg.bean.RechargeOffersBean;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class RechargeOffersBuyTest {
    private AccountInfo savedAccount;

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = savedAccount;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** An offer the account's coin balance covers is bought (the presenter's buy request), not sent to recharge. */
    @Test
    public void aCoveredOfferIsBought() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo account = new AccountInfo();
        account.ageValue2 = 300;
        AccountManager2.instance.currentAccount = account;
        RechargeOffersDialog dialog = new RechargeOffersDialog();
        dialog.offers = new RechargeOffersBean();
        dialog.offers.offerPrice = 200;
        dialog.buttonLayout = new View(RuntimeEnvironment.getApplication());
        List<String> taps = new ArrayList<>();
        dialog.listener = new RechargeOffersDialog.OnItemClick() {
            @Override public void onBuyClick() { taps.add("buy"); }
            @Override public void onRechargeClick() { taps.add("recharge"); }
            @Override public void onRuleClick() { taps.add("rule"); }
            @Override public void onUseClick() { taps.add("use"); }
        };

        dialog.onClick(dialog.buttonLayout);

        assertEquals("[buy]", taps.toString());
    }
}
