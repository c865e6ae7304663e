package com.app.user.anchorpage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;

import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.AnchorAct;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class PersonalFraLoadingTest {
    private final Application savedApplication = AppGlobals.application;
    private final android.content.Context appContext = app.AppContext.context;
    private final Application contextApplication = app.AppContext.application;
    private AccountInfo account;

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = account;
        AppGlobals.application = savedApplication;
        app.AppContext.context = appContext;
        app.AppContext.application = contextApplication;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /**
     * The profile page's loading view goes once PersonalFra's cards are in (41e193c81): the profile's answer leaves it to
     * the page while it loads, and the page's card answer (its card builder's result listener) hides it.
     */
    @Test
    public void theCardsAnswerHidesTheLoadingView() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        // the header's level flipper and gold card load on the app's context
        app.AppContext.context = app.AppContext.application = application;
        MMKV.initialize(application);
        // the app is made on the test's context, not started: the pages read its resources
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        // the viewer, signed in
        account = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        AccountManager2.instance.currentAccount.userId = AccountManager2.instance.currentAccount.uid = "me";
        AnchorAct page = Robolectric.buildActivity(AnchorAct.class, BaseAnchorAct.createIntent(application, "a1", 0)).setup().get();
        PersonalFra cards = page.personalFra;
        assertSame(page, cards.getHostActivity());
        // the profile answered while the cards still load (AnchorAct$15$1 leaves the loading view up)
        page.progressView.setVisibility(View.VISIBLE);

        cards.dataListener.onDataRequestResult(new ArrayList(), true);

        assertEquals(View.GONE, page.progressView.getVisibility());
    }
}
