/*
 * Puts one searched user into a SearchAdapter shown by a ListView on a plain activity. It taps the
 * row's name with a down and up through the decor view, then checks that the started intent
 * carries the user's id as the anchor id extra. setUp fills the application globals and context
 * holders and attaches a BloodEyeApplication. tearDown restores the saved application and nulls
 * the rest.
 */
package com.app.search.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import app.AppGlobals;
import base.app.live.user.SearchUser;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.live.uicommon.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A user row of the search results: a tap on the user opens the user's page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class SearchRowTest {
    // Read when the test instance is created, before setUp overwrites AppGlobals.application, so
    // tearDown can put the earlier value back.
    private final android.app.Application savedApplication = AppGlobals.application;

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = RuntimeEnvironment.getApplication(); // the start sets them
        MMKV.initialize(RuntimeEnvironment.getApplication());
        new BloodEyeApplication().attachBaseContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AppGlobals.application = savedApplication;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void aTapOnTheUserOpensTheUsersPage() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        SearchAdapter adapter = new SearchAdapter(page, 0);
        SearchUser user = new SearchUser();
        user.uid = "u1";
        user.nickname = "Ann";
        List<SearchUser> users = new ArrayList<>();
        users.add(user);
        // The adapter gets the one-user list with the text "an"; the row's name view is read from
        // the list's first child.
        adapter.updateItems(users, "an", false);
        ListView list = new ListView(page);
        list.setAdapter(adapter);
        page.setContentView(list);
        // Idling lets the ListView lay out its row before the name's position is read.
        ShadowLooper.idleMainLooper();

        View name = list.getChildAt(0).findViewById(R.id.search_name);
        int[] at = new int[2];
        name.getLocationInWindow(at);
        // The tap point is the name's centre in window coordinates, so the decor view routes it to
        // that row.
        float x = at[0] + name.getWidth() / 2f, y = at[1] + name.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling for 300 ms of looper time also runs work the tap posts with a delay shorter than
        // that.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent is looked for first on the application's shadow, then on the
        // activity's, since the row may start the user's page through either context.
        if (opened == null) {
            opened = shadowOf(page).getNextStartedActivity();
        }
        assertEquals("u1", opened.getStringExtra(com.app.user.BaseAnchorAct.EXTRA_ANCHOR_ID));
    }
}
