package com.app.user.topic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.live.net.LiveApiRequest;
import app.model.item.TopicData;
import app.ui.subscribe.SubscribeSuccessDialog;
import com.app.BloodEyeApplication;
import com.app.launch.task.DialogInitTask;
import com.app.live.R;
import com.app.live.activity.UpLiveActivity;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A topic's page, as the topics list opens it (TopicDetailActivity.start): the topic's live button. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class TopicDetailActivityTest {
    private ActivityController<TopicDetailActivity> page;

    @After
    public void tearDown() {
        if (page != null) {
            page.destroy();
        }
        RechargePageTest.SentRequests.sent.clear();
        LMDialogManager.getInstance().initialized = false;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The topic's page opened as the topics list opens it, the hot list's first answer (the loader's message 111 with the TopicData) in. */
    private TopicDetailActivity openOnTopic() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new DialogInitTask(application).runTask(); // the start's dialog task: the page's loading view is an LMDialog proxy
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TopicDetailActivity.start(from, "7", "cats", (byte) 0);
        page = Robolectric.buildActivity(TopicDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();

        TopicData topic = new TopicData();
        topic.topicId = "7";
        topic.topicName = "cats";
        VideoListDownloadWrapper$MsgResultInfo answer = new VideoListDownloadWrapper$MsgResultInfo();
        answer.result = 1;
        answer.fromHead = true;
        answer.object = topic;
        page.get().hotFragment.messageHandler.sendMessage(Message.obtain(null, 111, answer));
        ShadowLooper.idleMainLooper();
        return page.get();
    }

    /** A finger's tap (down and up) on the middle of the view, dispatched from its window (the page's or a dialog's). */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** A finger's tap on the topic's live button (live_btn) starts a live with the topic's id and name (UpLiveActivity.start). */
    @Test
    public void aTapOnTheLiveButtonStartsALiveOnTheTopic() {
        TopicDetailActivity topicPage = openOnTopic();

        tap(topicPage.findViewById(R.id.live_btn));

        Intent next = shadowOf(topicPage).getNextStartedActivity();
        assertEquals(UpLiveActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /**
     * The subscribe icon (topic_subscribe_status_iv) asks to subscribe; the answer (SubscribeCallback, SubscribeResultTask)
     * shows the subscribed dialog (SubscribeSuccessDialog), whose button takes a finger's tap and closes it.
     */
    @Test
    public void theSubscribedDialogClosesAtItsButton() {
        TopicDetailActivity topicPage = openOnTopic();
        topicPage.onClick(topicPage.findViewById(R.id.topic_subscribe_status_iv));
        for (Object sent : new ArrayList<>(RechargePageTest.SentRequests.sent)) {
            if (sent instanceof LiveApiRequest) {
                ((LiveApiRequest) sent).getCallBack().onResult(1, null);
            }
        }
        ShadowLooper.idleMainLooper();
        SubscribeSuccessDialog subscribed = topicPage.loadingDialog;
        assertTrue(subscribed.isShowing());

        tap(subscribed.findViewById(R.id.subscribe_success_tv));
        assertFalse(subscribed.isShowing());
    }
}
