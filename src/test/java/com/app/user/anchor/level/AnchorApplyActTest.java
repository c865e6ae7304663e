/*
 * Opens the talent apply page the way the app's private interface does and checks its header.
 * open() fills the application globals, then runs LinkVPrivateInterfaceImpl.onStart, which starts
 * the page through the application. It then builds the activity from the intent the shadow
 * application recorded, so the page gets the extras it was sent with. tearDown destroys the page
 * and clears every global that open() set.
 */
package com.app.user.anchor.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import app.AppContext;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.live.LinkVPrivateInterfaceImpl;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The talent apply page (AnchorApplyAct on ApplyBaseAct), as the app's private interface opens it: its back icon leaves. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class AnchorApplyActTest {
    // Stays null if a test fails before open(), so tearDown only destroys a page that was built.
    private ActivityController<AnchorApplyAct> page;

    @After
    public void tearDown() {
        if (page != null) {
            page.destroy();
        }
        // The shadow's sent list is static and outlives the test, so it is emptied for the next
        // one.
        RechargePageTest.SentRequests.sent.clear();
        AppGlobals.commonInfo = null;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = null;
        AppContext.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    @Test
    public void theBackIconShowsAndLeaves() {
        open();

        View back = page.get().findViewById(R.id.iv_back);
        // setup() drives the page through resume and makes it visible, so a non-zero size means
        // the icon was laid out.
        assertTrue(back.getWidth() > 0 && back.getHeight() > 0);
        // The click must finish the page; isFinishing turns true as soon as finish() is called.
        back.performClick();
        assertTrue(page.get().isFinishing());
    }

    /** The page's title (apply_talent for the talent type) stands beside the back icon, on its line. */
    @Test
    public void theTitleStandsBesideTheBackIcon() {
        open();

        TextView title = page.get().findViewById(R.id.iv_title);
        Rect back = at(page.get().findViewById(R.id.iv_back)), words = at(title);
        // The title must start at or after the icon's right edge, with its vertical centre
        // strictly inside the icon's span. For an icon from 10 to 58, the centre must lie between
        // 11 and 57.
        assertTrue("back " + back + " title " + words, words.width() > 0 && words.left >= back.right
                && words.centerY() > back.top && words.centerY() < back.bottom);
        assertEquals(page.get().getString(R.string.apply_talent), title.getText().toString());
    }

    // Returns window-coordinate bounds, so views under different parents can be compared.
    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    /** The page as the app's private interface opens it (its talent type). */
    private void open() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = AppContext.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // Under Robolectric, the start is recorded on the shadow application instead of launched.
        new LinkVPrivateInterfaceImpl().onStart(application, 1);
        // getNextStartedActivity takes that recorded intent, so the page is built with exactly
        // what the interface sent.
        page = Robolectric.buildActivity(AnchorApplyAct.class, Shadows.shadowOf(application).getNextStartedActivity()).setup();
    }
}
