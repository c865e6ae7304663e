/*
 * Robolectric tests of the visitors list activity opened for page type VISIT. The setup puts the
 * app, MMKV and common-info globals in place, and the teardown clears the application statics the
 * setup creates. Some tests feed the list fragment a fake answer by posting message 201 to its
 * handler with a list as the object, then idle the main looper so the rows or the empty view are
 * built. Taps are down and up events dispatched through the decor view at a view's centre, and
 * each test then checks that the page is finishing or reads the next started activity.
 */
package com.app.letter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.app.letter.view.fragment.MsgVisitListFra;
import com.app.live.R;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The visitors list: opening it for visits places the list page (MsgVisitListFra) with that page type. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class MsgVisitListActivityTest {

    /**
     * Runs before each test, because the page reads these globals while it starts.
     */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication();
        new CalvatraCommonInfoImpl();
    }

    /**
     * Clears the application statics, so no instance from one test reaches the next.
     */
    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    @Test
    public void openingForVisitsPlacesTheVisitList() {
        // The page type goes in as a serializable extra under EXTRA_PAGE_TYPE, which the page is
        // expected to pass on to the fragment.
        Intent visits = new Intent(RuntimeEnvironment.getApplication(), MsgVisitListActivity.class)
                .putExtra(MsgVisitListActivity.EXTRA_PAGE_TYPE, MsgVisitListFra.PageType.VISIT);
        // setup() takes the activity through create, start and resume, so the fragment is attached
        // and has a view when it is looked up.
        ActivityController<MsgVisitListActivity> page = Robolectric.buildActivity(MsgVisitListActivity.class, visits).setup();
        // The list fragment is found by the container's id, which also shows it was placed in that
        // container.
        Fragment list = page.get().getSupportFragmentManager().findFragmentById(R.id.content);

        assertEquals(MsgVisitListFra.class, list.getClass());
        // The fragment's arguments must carry the same VISIT value the intent carried, so the page
        // forwarded it.
        assertEquals(MsgVisitListFra.PageType.VISIT, list.getArguments().getSerializable(MsgVisitListActivity.EXTRA_PAGE_TYPE));
        assertNotNull(list.getView());
    }

    /** The list lies on the screen under the title, whose back icon takes a finger's tap and leaves the page. */
    @Test
    public void theListIsOnTheScreenAndTheBackIconLeaves() {
        Intent visits = new Intent(RuntimeEnvironment.getApplication(), MsgVisitListActivity.class)
                .putExtra(MsgVisitListActivity.EXTRA_PAGE_TYPE, MsgVisitListFra.PageType.VISIT);
        MsgVisitListActivity page = Robolectric.buildActivity(MsgVisitListActivity.class, visits).setup().get();
        // Lets posted layout work finish, so the container's height is measured before it is
        // checked.
        ShadowLooper.idleMainLooper();
        // A height above zero means the list container really takes space on the screen.
        assertTrue(page.findViewById(R.id.content).getHeight() > 0);

        View back = page.findViewById(R.id.img_left);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // The tap point is the icon's centre in window coordinates: an icon at (0, 50) sized 48 by
        // 48 is tapped at (24, 74).
        float x = at[0] + back.getWidth() / 2f, y = at[1] + back.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The click runs on the up event, and idling the looper lets the page act before finishing
        // is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }
    /** No visitor answered: the empty list's button shows, and a finger's tap on it opens the home screen's lives and leaves. */
    @Test
    public void anEmptyListsButtonOpensTheLives() {
        // the empty text is read through the app's resources
        new BloodEyeApplication().attachBaseContext(RuntimeEnvironment.getApplication());
        Intent visits = new Intent(RuntimeEnvironment.getApplication(), MsgVisitListActivity.class)
                .putExtra(MsgVisitListActivity.EXTRA_PAGE_TYPE, MsgVisitListFra.PageType.VISIT);
        MsgVisitListActivity page = Robolectric.buildActivity(MsgVisitListActivity.class, visits).setup().get();
        // The fragment is taken from the container so the test can reach its handler directly.
        MsgVisitListFra list = (MsgVisitListFra) page.getSupportFragmentManager().findFragmentById(R.id.content);
        // Message 201 carries an empty list, so the fragment takes its no-data path and shows the
        // empty view with its button.
        list.handler.obtainMessage(201, 1, 0, new java.util.ArrayList<>()).sendToTarget();
        ShadowLooper.idleMainLooper();

        View button = list.getView().findViewById(R.id.tv_positive);
        // The button must be both shown and wider than zero, or the tap that follows could miss
        // it.
        assertTrue(button.isShown() && button.getWidth() > 0);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // The tap must close this page and start VideoListActivity, the activity checked next.
        assertTrue(page.isFinishing());
        assertEquals(com.cmcm.cmlive.activity.VideoListActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** A visitor answered: the row shows the visitor's picture beside the name, and a finger's tap on the picture opens the visitor's page. */
    @Test
    public void aVisitorsRowShowsThePictureBesideTheNameAndATapOnItOpensTheVisitor() {
        // The SDK's listener is a shared singleton field, so the earlier value is saved here and
        // put back in the finally block.
        com.app.livesdk.LiveSdkListener savedNavigator = com.app.livesdk.LiveSdkManager.getInstance().listener;
        // The listener is set to ActivityNavigator, so the avatar tap below can start the
        // visitor's page.
        com.app.livesdk.LiveSdkManager.getInstance().listener = com.app.util.ActivityNavigator.getInstance(); // the start's (FlavorInitTask)
        try {
            Intent visits = new Intent(RuntimeEnvironment.getApplication(), MsgVisitListActivity.class)
                    .putExtra(MsgVisitListActivity.EXTRA_PAGE_TYPE, MsgVisitListFra.PageType.VISIT);
            MsgVisitListActivity page = Robolectric.buildActivity(MsgVisitListActivity.class, visits).setup().get();
            MsgVisitListFra list = (MsgVisitListFra) page.getSupportFragmentManager().findFragmentById(R.id.content);
            com.app.user.account.AccountInfo ann = new com.app.user.account.AccountInfo();
            ann.userId = ann.uid = "ann";
            ann.nickName = "Ann";
            // A one-visitor answer, sent through the same message 201 as the empty case, builds
            // one row.
            list.handler.obtainMessage(201, 1, 0, new java.util.ArrayList<>(java.util.Collections.singletonList(ann))).sendToTarget();
            ShadowLooper.idleMainLooper();

            // The list view counts header views among its children, so the first visitor row sits
            // just after them.
            View row = list.listView.getChildAt(list.listView.getHeaderViewsCount());
            View picture = row.findViewById(R.id.following_image), name = row.findViewById(R.id.following_name);
            // The density turns 40 dp into pixels, so the minimum picture size holds on any screen
            // density.
            float dp = page.getResources().getDisplayMetrics().density;
            assertTrue("picture " + picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() >= 40 * dp && picture.getHeight() >= 40 * dp);
            int[] at = new int[2], nameAt = new int[2];
            picture.getLocationInWindow(at);
            name.getLocationInWindow(nameAt);
            // The name must begin at or to the right of the picture's right edge, so the two do
            // not overlap.
            assertTrue(name.getWidth() > 0 && nameAt[0] >= at[0] + picture.getWidth());
            // The tap lands on the picture's centre, not on the row's, so this checks the
            // picture's own click.
            float x = at[0] + picture.getWidth() / 2f, y = at[1] + picture.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            ShadowLooper.idleMainLooper();
            // The started intent can be missing if the tap started nothing, so the null case gives
            // a clear assertion failure.
            Intent opened = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
            assertEquals(com.app.user.AnchorAct.class.getName(), opened == null ? null : opened.getComponent().getClassName());
            // The visitor's uid must travel in the intent as the string extra "uid".
            assertEquals("ann", opened.getStringExtra("uid"));
        } finally {
            // Restoring the listener even when an assertion fails keeps the singleton as later
            // tests expect it.
            com.app.livesdk.LiveSdkManager.getInstance().listener = savedNavigator;
        }
    }
}
