package com.app.user.topic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import app.model.item.TopicData;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.topic.message.TopicItemListMessage$Result;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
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

/** The topics page, as the topic strip's "more" opens it (TopicFlowView, TopicItemListActivity.start): its answered topics, a tap opening one. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class TopicItemListActivityTest {
    private ActivityController<TopicItemListActivity> page;

    @After
    public void tearDown() {
        if (page != null) {
            page.destroy();
        }
        RechargePageTest.SentRequests.sent.clear();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    @Test
    public void theAnsweredTopicsAreListedAndATapOpensTheTopic() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TopicItemListActivity.start(from, 1);
        page = Robolectric.buildActivity(TopicItemListActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();

        TopicData topic = new TopicData();
        topic.topicId = "7";
        topic.topicName = "cats";
        topic.liveNum = 3;
        TopicItemListMessage$Result answer = new TopicItemListMessage$Result();
        answer.list.add("http://host/header.png"); // the list's header picture
        answer.list.add(topic);
        ((SessionManager$BaseSessionHttpMsg2) RechargePageTest.SentRequests.sent.get(0)).getCallBack().onResult(1, answer);
        ShadowLooper.idleMainLooper();

        RecyclerView list = page.get().findViewById(R.id.recycler_view);
        assertEquals(2, list.getChildCount());
        // the title's prefix (ChatTextUtils.ensurePrefix) is a hidden string
        assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.topic_title)).getText().toString().endsWith("cats"));
        list.getChildAt(1).performClick();
        Intent next = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
