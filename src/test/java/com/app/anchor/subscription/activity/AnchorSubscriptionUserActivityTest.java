package com.app.anchor.subscription.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.anchor.subscription.bean.AnchorSubListPair;
import com.app.anchor.subscription.bean.AnchorSubPaymentInfo;
import com.app.anchor.subscription.bean.AnchorSubUserInfo;
import com.app.anchor.subscription.message.AnchorSubscriptionHttpMessage;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.launch.task.DialogInitTask;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class AnchorSubscriptionUserActivityTest {
    private final Application savedApplication = AppGlobals.application;
    private final ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
    private ActivityController<AnchorSubscriptionUserActivity> page;

    @After
    public void tearDown() {
        RechargePageTest.SentRequests.sent.clear();
        if (page != null) {
            page.destroy();
        }
        LMDialogManager.getInstance().initialized = false;
        AppGlobals.application = savedApplication;
        AppGlobals.commonInfo = commonInfo;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /**
     * The user's subscriptions page, opened as the app opens it (AnchorSubscriptionUserActivity.start): the subscribing
     * tab lists its answered host with the row's subscribed button, whose tap, for a subscription not bought here, says
     * to cancel it in the store.
     */
    @Test
    public void theSubscribingTabListsItsHostWithTheSubscribedButton() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new DialogInitTask(application).runTask();
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication().attachBaseContext(application);
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnchorSubscriptionUserActivity.start(from);
        page = Robolectric.buildActivity(AnchorSubscriptionUserActivity.class, shadowOf(from).getNextStartedActivity()).setup();

        AnchorSubUserInfo host = new AnchorSubUserInfo();
        host.userId = "5";
        host.renewMode = true;
        host.paymentInfo = new AnchorSubPaymentInfo();
        for (Object sent : new ArrayList<>(RechargePageTest.SentRequests.sent)) {
            ((AnchorSubscriptionHttpMessage) sent).getCallBack().onResult(1,
                    new AnchorSubListPair(new ArrayList<>(Collections.singletonList(host)), new ArrayList<>()));
        }
        shadowOf(Looper.getMainLooper()).idle();

        TextView subscribed = page.get().findViewById(R.id.text_tv);
        assertEquals(application.getString(R.string.anchor_sub_button_subscribed), subscribed.getText().toString());
        subscribed.performClick();
        assertEquals(application.getString(R.string.anchor_subscribe_cancel_subscribe_in_googleplay), ShadowToast.getTextOfLatestToast());
    }
}
