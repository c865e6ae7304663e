package com.app.user.dialog.report;

import static org.junit.Assert.assertEquals;

import android.view.View;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ReportUserPageTest {
    private AccountInfo savedAccount;

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = RuntimeEnvironment.getApplication();
        app.AppContext.context = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        com.facebook.drawee.backends.pipeline.Fresco.initialize(AppGlobals.application);
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo account = new AccountInfo();
        account.userId = account.uid = "u1";
        AccountManager2.instance.currentAccount = account;
    }

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = savedAccount;
        HttpClient.instance = null;
        app.AppContext.context = null;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    @Test
    public void explore() {
        ReportUserActivity page = Robolectric.buildActivity(ReportUserActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ReportUserFragment f = page.reportFragment;
        System.out.println("view " + f.getView() + " reasons " + f.reasonList.size() + " tags " + f.reasonTagLayout.getChildCount() + " images " + f.imageAdapter.getItemCount());
        f.searchInput.setText("12345");
        ShadowLooper.idleMainLooper();
        System.out.println("encoded " + f.encodedSearchText + " searching vis " + f.searchingView.getVisibility());
        f.reasonTagLayout.getChildAt(0).performClick();
        System.out.println("selected " + f.selectedIndexes);
        View add = f.imageList.getChildCount() > 0 ? f.imageList.getChildAt(0) : null;
        System.out.println("add " + add);
        if (add != null) { add.performClick(); ShadowLooper.idleMainLooper(); }
        System.out.println("chose " + f.choseView.getVisibility());
    }
}
