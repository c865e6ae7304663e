/*
 * Opens the blacklist page as a web route would: ActivityActionTask runs on a plain activity, and
 * the intent it starts becomes a real BlacklistActivity. The tests reach into the page's first
 * fragment and feed its handler replies by hand. They then tap views by sending touch events at
 * their centres through the window. Each test calls open() first, which sets the application
 * globals, MMKV and an HttpClient; tearDown clears those statics so the next test starts from
 * none.
 */
package com.app.letter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.launch.route.ActivityActionTask;
import com.app.letter.view.BO.LetterSummary;
import com.app.letter.view.fragment.BlacklistFragment;
import com.app.live.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.AnchorAct;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The blacklist page, opened as a web page's blacklist route opens it (ActivityActionTask). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class BlacklistActivityTest {

    @After
    public void tearDown() {
        // The client and the application statics that open() or its setup set are nulled, so a
        // later test does not reuse this test's application or client.
        HttpClient.instance = null;
        app.AppContext.context = app.AppContext.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The blacklist answered empty shows its empty text on the screen, under its search bar; the back icon leaves. */
    @Test
    public void anEmptyBlacklistShowsItsEmptyTextUnderItsSearchAndTheBackIconLeaves() {
        BlacklistActivity page = open();
        BlacklistFragment blacklist = (BlacklistFragment) page.fragments.get(0);
        // Message 291 with arg1 1 is what these tests send as the fragment's list reply; its obj
        // is the list of rows, empty here.
        Message reply = blacklist.mHandler.obtainMessage(291);
        reply.arg1 = 1;
        reply.obj = new ArrayList<>();
        blacklist.mHandler.sendMessage(reply);
        // Idling runs the reply on the handler and lays out the list and the empty text before
        // their sizes are read.
        ShadowLooper.idleMainLooper();

        // isShown alone passes for a view of zero height, so the height check shows the text
        // really takes space on the screen.
        assertTrue(blacklist.emptyText.isShown() && blacklist.emptyText.getHeight() > 0);
        assertTrue(blacklist.searchInput.isShown() && blacklist.searchInput.getHeight() > 0);

        tapAtCentre(page, page.findViewById(R.id.qr_act_back));
        assertTrue(page.isFinishing());
    }

    /** Typed search text brings up the search bar's clear (search_delete), whose finger's tap empties the search. */
    @Test
    public void theSearchsClearTakesAFingersTapAndEmptiesTheSearch() {
        BlacklistActivity page = open();
        BlacklistFragment blacklist = (BlacklistFragment) page.fragments.get(0);
        blacklist.searchInput.setText("ab");
        // Idling runs the work posted by the text change and lays out search_delete before its
        // centre is read.
        ShadowLooper.idleMainLooper();

        tapAtCentre(page, blacklist.searchDelete);
        assertEquals("", blacklist.searchInput.getText().toString());
    }

    /**
     * A blocked user's row shows the avatar beside the name and the unblock at its end: a finger's tap on the unblock asks
     * to confirm, and one on the row opens the user's page.
     */
    @Test
    public void aBlockedUsersRowTakesTheUnblockTapAndTheTapThatOpensTheUser() {
        BlacklistActivity page = open();
        BlacklistFragment blacklist = (BlacklistFragment) page.fragments.get(0);
        LetterSummary ann = new LetterSummary();
        ann.name = "u1"; // the user's id
        ann.iconUrl = "Ann"; // the name the row shows
        Message reply = blacklist.mHandler.obtainMessage(291);
        reply.arg1 = 1;
        reply.obj = new ArrayList<>(java.util.List.of(ann));
        blacklist.mHandler.sendMessage(reply);
        ShadowLooper.idleMainLooper();

        ListView list = blacklist.pullListView.getRefreshableView();
        View row = null;
        // Children without block_name, such as a pull list's header, are skipped; with one user in
        // the reply, only one child matches.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.block_name) != null) {
                row = list.getChildAt(i);
            }
        }
        View avatar = row.findViewById(R.id.block_avatarImg), name = row.findViewById(R.id.block_name), unblock = row.findViewById(R.id.block_deleteBtn);
        int[] at = new int[2], nameAt = new int[2], unblockAt = new int[2];
        avatar.getLocationInWindow(at);
        name.getLocationInWindow(nameAt);
        unblock.getLocationInWindow(unblockAt);
        // Sizes are compared in dp so the check holds at any density: at density 2, 32 dp needs 64
        // px.
        float dp = row.getResources().getDisplayMetrics().density;
        // The message prints every measured value, so a failing layout shows what moved. The
        // avatar must be at least 32 dp square and the name must start right of it. The unblock
        // must start right of the name's end, with its top within one avatar height of the name's
        // top.
        assertTrue("avatar " + avatar.getWidth() + "x" + avatar.getHeight() + " at " + at[0] + " name at " + nameAt[0] + " unblock at " + unblockAt[0] + "," + unblockAt[1],
                avatar.getWidth() >= 32 * dp && avatar.getHeight() >= 32 * dp && nameAt[0] >= at[0] + avatar.getWidth()
                        && unblock.getWidth() > 0 && unblockAt[0] >= nameAt[0] + name.getWidth() && Math.abs(unblockAt[1] - nameAt[1]) < avatar.getHeight());

        tapAtCentre(page, unblock);
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();

        tapAtCentre(page, name);
        Intent opened = shadowOf(page).getNextStartedActivity();
        // Comparing against null when nothing started makes the failure show null instead of
        // throwing.
        assertEquals(AnchorAct.class.getName(), opened == null ? null : opened.getComponent().getClassName());
    }

    /** The blacklist page as a web page's blacklist route opens it. */
    private static BlacklistActivity open() {
        AppGlobals.application = app.AppContext.application = RuntimeEnvironment.getApplication();
        app.AppContext.context = AppGlobals.application;
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        // The common-info implementation is built and dropped, so only its constructor's effects
        // are used.
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        FragmentActivity web = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Runs the route task with 1 and takes the intent it started from the web activity's
        // shadow; the page is then built from that intent.
        new ActivityActionTask(web, 1).run();
        BlacklistActivity page = Robolectric.buildActivity(BlacklistActivity.class,
                shadowOf(web).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    // Taps as a finger would: a down, then an up 50 ms later, at the view's centre in window
    // coordinates. Both go through the decor view, so normal touch dispatch picks the target. A
    // view at (100, 200) sized 40 by 20 is hit at (120, 210). Idling afterwards runs the click the
    // view posts.
    private static void tapAtCentre(BlacklistActivity page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
