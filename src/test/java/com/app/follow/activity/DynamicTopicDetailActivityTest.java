/*
 * Launches a topic's page the way start() does from another activity, then answers the page's
 * first captured request with a made-up topic. The test checks the shown texts, the moments
 * fragment, where the head, moments and post button lie on screen, and taps dispatched through the
 * window. Requests are caught by the RechargePageTest.SentRequests shadow and not sent, and the
 * test takes the first one as the topic request. That list is therefore cleared right before
 * start(). The LiveSdkManager listener is swapped for ActivityNavigator for the test and put back
 * in tearDown.
 */
package com.app.follow.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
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
    // The LiveSdkManager listener from before the test, kept so tearDown can restore it.
    private LiveSdkListener navigator;

    @After
    public void tearDown() throws Exception {
        LiveSdkManager.getInstance().listener = navigator;
        if (page != null) {
            page.destroy();
        }
        // The shadow's list of requests is shared across tests, so it is emptied for whatever runs
        // next.
        RechargePageTest.SentRequests.sent.clear();
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The page opened on topic t1 as a topic tag opens it, the topic's answer handed to its request and run. */
    private DynamicTopicDetailActivity openOnTopic() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        // The image pipeline is set up before any page is built.
        Fresco.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build()); // the page's loading dialog
        navigator = LiveSdkManager.getInstance().listener;
        LiveSdkManager.getInstance().listener = ActivityNavigator.getInstance(); // the start's (FlavorInitTask)
        // A plain activity stands as the caller; Robolectric records the intent that start() sends
        // from it and does not launch it.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RechargePageTest.SentRequests.sent.clear(); // requests that earlier tests left in this sandbox
        DynamicTopicDetailActivity.start(from, "t1");
        // The recorded intent, carrying t1, builds the page, and setup takes it through create to
        // resume.
        page = Robolectric.buildActivity(DynamicTopicDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup();

        ChatInfo topic = new ChatInfo();
        topic.subtitle = "cats";
        topic.code = "all about cats";
        topic.url = "http://host/cats.png";
        ((SessionManager$BaseSessionHttpMsg2) RechargePageTest.SentRequests.sent.get(0)).getCallBack().onResult(1, topic);
        // Runs any work the callback posted to the main thread before the views are read.
        ShadowLooper.idleMainLooper();
        return page.get();
    }

    @Test
    public void theTopicShowsWithItsMomentsAndThePostButtonOpensThePublishPage() throws Exception {
        DynamicTopicDetailActivity detail = openOnTopic();
        assertEquals("cats", detail.topicNameText.getText().toString());
        assertTrue(detail.getSupportFragmentManager().findFragmentById(R.id.dynamic_container) instanceof MomentsFragment);
        // performClick skips hit testing; the second test taps through the window instead.
        detail.sendButton.performClick();
        // getNextStartedActivity hands back the next recorded intent and removes it from the
        // queue.
        Intent publish = shadowOf(detail).getNextStartedActivity();
        assertEquals(DynamicPublishActivity.class.getName(), publish.getComponent().getClassName());
    }

    /**
     * On the screen, the topic's head (avatar, name, words) stands under the title bar and over its moments, the post
     * button at the bottom end over them; a finger's tap on the back arrow closes the page, one on the post button opens
     * the publish page.
     */
    @Test
    public void theHeadStandsOverTheMomentsAndTheBackArrowAndPostButtonTakeAFingersTap() throws Exception {
        DynamicTopicDetailActivity detail = openOnTopic();
        Rect back = place(detail.backImage), avatar = place(detail.avatarImage), name = place(detail.topicNameText);
        Rect words = place(detail.contentText), moments = place(detail.findViewById(R.id.dynamic_container));
        Rect post = place(detail.sendButton), screen = place(detail.getWindow().getDecorView());
        String where = "back " + back + " avatar " + avatar + " name " + name + " words " + words + " moments " + moments
                + " post " + post + " screen " + screen;
        // These sizes are raw pixels in window coordinates, not scaled by density.
        assertTrue(where, back.width() >= 24 && back.height() >= 24 && back.bottom <= avatar.top);
        assertTrue(where, avatar.width() >= 48 && name.width() > 0 && name.left >= avatar.right);
        assertTrue(where, words.top >= avatar.bottom && words.height() > 0 && moments.top >= words.bottom);
        // The post button must lie in the screen's lower end quarter; on a 480x800 screen the
        // centre is (240, 400), so its right edge must pass 240 and its bottom must pass 400.
        assertTrue(where, post.width() >= 40 && post.right > screen.centerX() && post.bottom > screen.centerY()
                && post.bottom <= screen.bottom && post.top >= moments.top);

        tap(detail, detail.sendButton);
        Intent publish = shadowOf(detail).getNextStartedActivity();
        assertEquals(DynamicPublishActivity.class.getName(), publish == null ? null : publish.getComponent().getClassName());
        // The back arrow is tapped last because it finishes the page.
        tap(detail, detail.backImage);
        assertTrue(detail.isFinishing());
    }

    private static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A Rect's right and bottom are exclusive, so width() and height() equal the view's own
        // size.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** A finger's tap (down and up) on the middle of the view, dispatched from the page's window. */
    private static void tap(DynamicTopicDetailActivity page, View view) {
        Rect at = place(view);
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        // exactCenterX and exactCenterY give the float middle; a rect from 10 to 50 is tapped at
        // 30.0.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0));
        // The view posts its click on the up event, so draining the main looper lets the click run
        // before the test checks.
        ShadowLooper.idleMainLooper();
    }
}
