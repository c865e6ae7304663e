/*
 * Binds one friend into the friends adapter and shows it in a plain list inside a bare activity.
 * It taps the row's name with real touch events and checks that the started intent carries the
 * friend's id. setUp fills the static globals the row and its avatar read. tearDown puts the
 * application back to the value saved when the test instance was made and nulls the rest.
 */
package com.app.user.personal.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.live.uicommon.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AnchorFriend;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A row of the friends list: a tap on the friend opens the friend's page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class MyFriendRowTest {
    // Read when JUnit creates the test instance, before setUp replaces it, so tearDown can restore
    // whatever an earlier test left.
    private final android.app.Application savedApplication = AppGlobals.application;

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = RuntimeEnvironment.getApplication(); // the start sets them
        MMKV.initialize(RuntimeEnvironment.getApplication());
        new BloodEyeApplication().attachBaseContext(RuntimeEnvironment.getApplication());
        new CalvatraCommonInfoImpl(); // the avatar's verified badge reads it
    }

    @After
    public void tearDown() {
        AppGlobals.application = savedApplication;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void aTapOnTheFriendOpensTheFriendsPage() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        MyFriendAdapter adapter = new MyFriendAdapter(page);
        AnchorFriend friend = new AnchorFriend();
        friend.accountInfo = new AccountInfo();
        // uid and userId are both "f1", so the expected id matches whichever of the two the row's
        // click reads.
        friend.accountInfo.uid = friend.accountInfo.userId = "f1";
        friend.accountInfo.nickname = "Bo";
        // The friend is added to the adapter's list before the adapter is set, so the list's first
        // layout already includes the row.
        adapter.friends.add(friend);
        ListView list = new ListView(page);
        list.setAdapter(adapter);
        page.setContentView(list);
        // Idling lets the list lay out its row, so child 0 exists and the name has a size and a
        // window position.
        ShadowLooper.idleMainLooper();

        View name = list.getChildAt(0).findViewById(R.id.friend_name_tv);
        int[] at = new int[2];
        name.getLocationInWindow(at);
        // The tap point is the centre of the name: a name at (16,40) sized 100x20 is tapped at
        // (66,50).
        float x = at[0] + name.getWidth() / 2f, y = at[1] + name.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals("f1", opened.getStringExtra(BaseAnchorAct.EXTRA_ANCHOR_ID));
    }
}
