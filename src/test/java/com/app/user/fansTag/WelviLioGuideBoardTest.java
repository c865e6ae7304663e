/*
 * Robolectric tests for WelviLioGuideBoard. Each test sets up the app's globals and an HttpClient
 * with the network forbidden, then shows the board on a bare FragmentActivity. It then publishes a
 * fans-tag answer through MyFansTagUtil and checks what the board lays out or opens. The answer
 * reaches the board only through the util's lastResult and notifyListeners, so the board is shown
 * and the main looper idled before the answer is published. tearDown clears the statics each test
 * sets, the MyFansTagUtil instance among them, so a stored answer cannot carry into the next test.
 */
package com.app.user.fansTag;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.json.UserSummary;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.contribution.TopContributionAct;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.user.fansTag.message.MyFansTagMessage$Result;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The fans group board (WelviLioGuideBoard, as LiveHostPresenter.showWelviLioGuide opens it over a room). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = ShadowMMKV.class)
public class WelviLioGuideBoardTest {

    /** A host with no fans tag yet: the tag answer (MyFansTagUtil's listeners) lays out the welfare of a tag. */
    @Test
    public void theTagAnswerListsTheWelfareAcrossTheBoard() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        // AppGlobals.application is assigned first, before MMKV, BloodEyeApplication and Fresco
        // are set up with the same application, so every later step sees one application.
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        HttpClient client = new HttpClient();
        // With networkForbidden the board's own requests go nowhere; the answer the assertions
        // depend on is injected by hand below instead.
        client.networkForbidden = true;
        HttpClient.instance = client;
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WelviLioGuideBoard board = new WelviLioGuideBoard();
        board.hostUid = "host";
        // show12 is called with an empty tag; idling the main looper then runs the pending
        // fragment work, so the board's views, welfareContainer among them, exist before the
        // answer arrives.
        board.show12(page.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();

        MyFansTagMessage$Result answer = new MyFansTagMessage$Result();
        UserSummary privilege = new UserSummary();
        privilege.level = 2;
        privilege.avatar = "a privilege";
        // A single welfare entry, so one entry should give exactly one child in welfareContainer:
        // the expected count of 1.
        answer.welfare = Collections.singletonList(privilege);
        // lastResult is set before notifyListeners is called with the same instance, so listeners
        // are told only once the answer is in place.
        MyFansTagUtil.getInstance().lastResult = answer;
        MyFansTagUtil.notifyListeners(MyFansTagUtil.getInstance());
        // Idling again lets work the listeners post to the main thread finish before the child
        // count is read.
        ShadowLooper.idleMainLooper();

        assertEquals(1, board.welfareContainer.getChildCount());
    }

    /** A member's board (the host has a tag, the viewer is in the group): the members block, tapped, opens the list. */
    @Test
    public void aTapOnTheMembersOpensTheGroupsMemberList() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WelviLioGuideBoard board = new WelviLioGuideBoard();
        board.hostUid = "host";
        board.show12(page.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        MyFansTagMessage$Result answer = new MyFansTagMessage$Result();
        // hostHasTag and isHaveTag both 1 describe a host with a tag and a viewer already in the
        // group, the case where memberLayout is the block to tap.
        answer.hostHasTag = 1;
        answer.isHaveTag = 1;
        MyFansTagUtil.getInstance().lastResult = answer;
        MyFansTagUtil.notifyListeners(MyFansTagUtil.getInstance());
        ShadowLooper.idleMainLooper();

        View members = board.memberLayout;
        int[] at = new int[2];
        members.getLocationInWindow(at);
        // The tap lands on the block's centre in window coordinates: a block at (0, 400) sized
        // 300x100 is tapped at (150, 450).
        float x = at[0] + members.getWidth() / 2f, y = at[1] + members.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching through the root view makes normal hit testing route the DOWN and the UP, 50
        // ms later at the same point, to whatever view lies under that point.
        members.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        members.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        // getNextStartedActivity gives null when nothing started; the null check turns that into
        // an assertion failure rather than a NullPointerException.
        assertEquals(TopContributionAct.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @After
    public void tearDown() {
        // Every static set during a test is reset here, so no test depends on another's leftovers.
        HttpClient.instance = null;
        AppGlobals.commonInfo = null;
        MyFansTagUtil.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
