package com.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import de.greenrobot.event.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** The web page screen (ActivityAct) joins its page through its bridge ($7), web listener ($8) and client ($9). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ActivityActBridgeTest {
    private ActivityController<ActivityAct> controller;
    private ActivityAct page;

    /** A page opened with its address (the extras' hidden keys read as "", so the address is the one extra). */
    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        Intent intent = new Intent(application, ActivityAct.class).putExtra(ActivityAct.EXTRA_URL, "https://h5.test/page");
        controller = Robolectric.buildActivity(ActivityAct.class, intent).setup();
        page = controller.get();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        AppGlobals.commonInfo = null;
        AppGlobals.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    /** The page's changeTitle (its title Base64-encoded) shows the title in the title bar. */
    @Test
    public void thePagesTitleShowsInTheTitleBar() {
        page.jsInterface.changeTitle(Base64.encodeToString("Lucky week".getBytes(), Base64.NO_WRAP));
        ShadowLooper.idleMainLooper();

        assertEquals("Lucky week", page.titleText.getText().toString());
    }

    /** The page's full-screen video (the web engine's custom view) shows in the page's place. */
    @Test
    public void aFullScreenVideoShowsInThePagesPlace() {
        View video = new View(page);
        shadowOf(page.webView).getWebChromeClient().onShowCustomView(video, () -> { });

        assertSame(page.webViewContainer, video.getParent());
        assertEquals(View.GONE, page.webView.getVisibility());
    }

    /**
     * A loaded page that has the notice bridge (its check answers true) hears the app's notices: a notice is handed to
     * the page as its JSON (whose hidden keys read as "", so its text gives way to the second value).
     */
    @Test
    public void aPageWithTheNoticeBridgeHearsTheAppsNotices() {
        ShadowWebView web = shadowOf(page.webView);
        web.getWebViewClient().onPageFinished(page.webView, "https://h5.test/page");
        ShadowLooper.idleMainLooper();
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("true");

        EventBus.getDefault().post(new TextHolder("a notice"));

        assertTrue(web.getLastEvaluatedJavascript().startsWith("{"));
    }

    /** A tap in the middle of the page leaves it open; a tap on the title bar's back icon closes it. */
    @Test
    public void aTapInThePageLeavesItOpenAndTheBackIconClosesIt() {
        View back = page.findViewById(R.id.left_area);
        View content = page.findViewById(android.R.id.content);
        tap(content, content.getWidth() / 2f, content.getHeight() / 2f);
        assertFalse(page.isFinishing());

        tap(content, back.getWidth() / 2f, back.getHeight() / 2f);
        assertTrue(page.isFinishing());
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
