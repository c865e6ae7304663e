package com.app.user.topic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import app.bubbles.MultiTypeHttpMessage;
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
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import org.json.JSONArray;
import org.json.JSONObject;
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
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    private void open() {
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
    }

    /** The page answered with its header picture and the topic cats (3 lives). */
    private RecyclerView answerCats() {
        open();
        TopicData topic = new TopicData();
        topic.topicId = "7";
        topic.topicName = "cats";
        topic.content = "All about cats";
        topic.liveNum = 3;
        TopicItemListMessage$Result answer = new TopicItemListMessage$Result();
        answer.list.add("http://host/header.png"); // the list's header picture
        answer.list.add(topic);
        ((SessionManager$BaseSessionHttpMsg2) RechargePageTest.SentRequests.sent.get(0)).getCallBack().onResult(1, answer);
        ShadowLooper.idleMainLooper();
        return page.get().findViewById(R.id.recycler_view);
    }

    @Test
    public void theAnsweredTopicsAreListedAndATapOpensTheTopic() {
        RecyclerView list = answerCats();
        assertEquals(2, list.getChildCount());
        // the title's prefix (ChatTextUtils.ensurePrefix) is a hidden string
        assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.topic_title)).getText().toString().endsWith("cats"));
        list.getChildAt(1).performClick();
        Intent next = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The header picture spans the list; a topic's row shows its picture beside its title, its words under the title and
     * its live count under them; a finger's tap on the picture opens the topic.
     */
    @Test
    public void aTopicsPictureStandsBesideItsTitleAndWordsAndATapOpensIt() {
        RecyclerView list = answerCats();

        float dp = page.get().getResources().getDisplayMetrics().density;
        View row = list.getChildAt(1);
        Rect header = at(list.getChildAt(0).findViewById(R.id.topic_header_img)), picture = at(row.findViewById(R.id.topic_img)),
                title = at(row.findViewById(R.id.topic_title)), words = at(row.findViewById(R.id.topic_desc)),
                lives = at(row.findViewById(R.id.topic_living_num));
        assertTrue("header " + header + " picture " + picture + " title " + title + " words " + words + " lives " + lives,
                header.width() == list.getWidth() && header.height() >= 80 * dp && picture.width() >= 48 * dp
                        && picture.height() >= 48 * dp && title.left >= picture.right && title.top < picture.bottom
                        && words.top >= title.bottom && words.left == title.left && lives.top >= words.bottom && lives.width() > 0);
        ChatFraBaseGiftPanelTest.fingerTap(row.findViewById(R.id.topic_img));

        Intent next = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    /**
     * The share icon (topic_share_iv) shows beside the back icon and takes its own tap: before the answer gives a
     * share address the tap only reports, and the page stays. (With an address the sheet stops at VideoDataInfo(""),
     * whose default JSON is a hidden string: its proxy stays null.)
     */
    @Test
    public void theShareIconShowsBesideTheBackIconAndTakesItsOwnTap() {
        open();
        View share = page.get().findViewById(R.id.topic_share_iv);
        assertTrue(share.getWidth() > 0 && share.getHeight() > 0);

        int[] at = new int[2];
        share.getLocationInWindow(at);
        float x = at[0] + share.getWidth() / 2f, y = at[1] + share.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.get().getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertFalse(page.get().isFinishing());
    }

    /** A topic that the list's answer (MultiTypeHttpMessage 12) gives without its picture list is still listed. */
    @Test
    public void aTopicWithoutPicturesIsStillListed() throws Exception {
        open();
        // the answer's keys are hidden strings, "" here: the item holds its topic (named cats) and no picture list
        JSONObject item = new JSONObject().put("", new JSONObject().put("", "cats"));
        JSONObject answer = new JSONObject().put("", new JSONObject().put("", new JSONArray().put(item)));
        ((SessionManager$BaseSessionHttpMsg2) RechargePageTest.SentRequests.sent.get(0)).getCallBack()
                .onResult(1, MultiTypeHttpMessage.parseTopicItemList(answer));
        ShadowLooper.idleMainLooper();

        RecyclerView list = page.get().findViewById(R.id.recycler_view);
        assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.topic_title)).getText().toString().endsWith("cats"));
    }
}
