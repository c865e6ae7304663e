package com.app.follow.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.payload.ChatInfo;
import com.app.BloodEyeApplication;
import com.app.dynamic.view.activity.DynamicPublishActivity;
import com.app.follow.fragment.MomentsFragment;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.homepage.R;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.ActivityNavigator;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A moments topic's page, as a topic tag opens it (DynamicTopicDetailActivity.start): the topic's answer and its moments. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class DynamicTopicDetailActivityTest {
    private ActivityController<DynamicTopicDetailActivity> page;
    private LiveSdkListener navigator;

    @After
    public void tearDown() throws Exception {
        LiveSdkManager.getInstance().listener = navigator;
        if (page != null) {
            page.destroy();
        }
        RechargePageTest.SentRequests.sent.clear();
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    @Test
    public void theTopicShowsWithItsMomentsAndThePostButtonOpensThePublishPage() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build()); // the page's loading dialog
        navigator = LiveSdkManager.getInstance().listener;
        LiveSdkManager.getInstance().listener = ActivityNavigator.getInstance(); // the start's (FlavorInitTask)
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RechargePageTest.SentRequests.sent.clear(); // requests that earlier tests left in this sandbox
        DynamicTopicDetailActivity.start(from, "t1");
        page = Robolectric.buildActivity(DynamicTopicDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup();

        ChatInfo topic = new ChatInfo();
        topic.subtitle = "cats";
        topic.code = "all about cats";
        topic.url = "http://host/cats.png";
        ((SessionManager$BaseSessionHttpMsg2) RechargePageTest.SentRequests.sent.get(0)).getCallBack().onResult(1, topic);
        ShadowLooper.idleMainLooper();

        DynamicTopicDetailActivity detail = page.get();
        assertEquals("cats", detail.topicNameText.getText().toString());
        assertTrue(detail.getSupportFragmentManager().findFragmentById(R.id.dynamic_container) instanceof MomentsFragment);
        detail.sendButton.performClick();
        Intent publish = shadowOf(detail).getNextStartedActivity();
        assertEquals(DynamicPublishActivity.class.getName(), publish.getComponent().getClassName());
    }
}
