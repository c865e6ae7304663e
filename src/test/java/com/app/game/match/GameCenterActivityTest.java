/*
 * Checks the game center page and its invite page. Each page sends a request on start; the tests
 * take it from RechargePageTest.SentRequests and answer it by calling its callback directly with a
 * success code and a list of beans. One test checks the two-column games grid and that a cover tap
 * starts the next activity. The others open the invite page through the center's invite button and
 * check the friends list and the search field's cancel. tearDown destroys any pages that were
 * built and clears the sent requests and the application statics.
 */
package com.app.game.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.match.dao.GameBean;
import com.app.live.R;
import com.app.live.activity.PermissionsActivity;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AnchorFriend;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The game center, as the playground's match game opens it (PlaygroundAdapter, game type 9): its answered games, a tap asking to match, its invite page. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, RechargePageTest.SentRequests.class})
public class GameCenterActivityTest {
    // Kept as fields so tearDown can destroy whichever controllers a test built; each stays null
    // in tests that do not build it.
    private ActivityController<GameCenterActivity> page;
    private ActivityController<GameInviteActivity> invite;

    @After
    public void tearDown() {
        // The invite page, started from the center, is destroyed before the center.
        if (invite != null) {
            invite.destroy();
        }
        if (page != null) {
            page.destroy();
        }
        RechargePageTest.SentRequests.sent.clear();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void theAnsweredGamesAreListedTwoToARowAndATapOnACoverGoesToTheMatch() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        Intent intent = new Intent(application, GameCenterActivity.class);
        // The intent carries FLAG_ACTIVITY_NEW_TASK and is started from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        page = Robolectric.buildActivity(GameCenterActivity.class, intent).setup();

        // visible() attaches the page's window so its views get laid out before the grid is
        // measured.
        page.visible();
        // Only background is set on each bean, and the first card's name shows "Quiz", the first
        // bean's background.
        GameBean game = new GameBean(), second = new GameBean();
        game.background = "Quiz";
        second.background = "Draw";
        ((SessionManager$BaseSessionHttpMsg2) RechargePageTest.SentRequests.sent.get(0)).getCallBack()
                .onResult(1, new ArrayList<>(Arrays.asList(game, second)));
        // Runs the work the callback posted so the grid has bound and laid out both cards.
        ShadowLooper.idleMainLooper();

        RecyclerView games = page.get().recyclerView;
        assertEquals(2, games.getChildCount());
        View card = games.getChildAt(0), cover = card.findViewById(R.id.game_cover), bottom = card.findViewById(R.id.ll_bottom);
        TextView name = card.findViewById(R.id.game_name);
        // Density is cast to int, so 1.5 becomes 1 and the cover threshold below is 80 px.
        int dp = (int) card.getResources().getDisplayMetrics().density;
        assertEquals("Quiz", name.getText().toString());
        // two games a row, each its cover over the bottom bar that holds its name
        assertTrue(games.getChildAt(1).getLeft() >= card.getRight() && games.getChildAt(1).getTop() == card.getTop());
        // The cover must be at least 80 dp tall and as wide as the bottom bar, with the bar
        // starting at or below the cover's bottom.
        assertTrue(cover.getHeight() >= 80 * dp && cover.getWidth() >= bottom.getWidth() && bottom.getTop() >= cover.getBottom());
        assertTrue(name.getWidth() > 0 && name.getParent() == bottom && card.getBottom() <= games.getHeight());
        // The tap must lead to a started activity. The next one recorded is PermissionsActivity,
        // not the match page.
        tapAtCentre(cover);
        // GameMatchActivity.start asks for its permissions first (PermissionUtil), whose names are hidden strings
        assertEquals(PermissionsActivity.class.getName(), shadowOf(page.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The center's invite button opens the friends page, which lists the user's answered friends to invite. */
    @Test
    public void theInviteButtonOpensTheFriendsToInvite() {
        // The invite page's friends request has already been answered with one friend, "bob", when
        // this returns.
        openInvitePageWithFriendBob();
        RecyclerView friends = invite.get().friendsRecycler;
        assertEquals(View.VISIBLE, friends.getVisibility());
        // the letter's header, then the friend with the invite button
        assertEquals(2, friends.getChildCount());
        // Child 1 is the friend's row, after the letter header at child 0.
        assertEquals(View.VISIBLE, friends.getChildAt(1).findViewById(R.id.btn_invite).getVisibility());
    }

    /** A tap on the invite page's search field shows its cancel; a name typed that no friend has empties the list, and a tap on the cancel brings the friends and the title back. */
    @Test
    public void theInvitePagesSearchCancelBringsTheFriendsBack() {
        openInvitePageWithFriendBob();
        GameInviteActivity page = invite.get();

        // The tap goes through the root view as a real touch would; afterwards the title bar is
        // hidden.
        tapAtCentre(page.searchInput);
        assertEquals(View.GONE, page.titleBar.getVisibility());
        // No friend's name contains "zz", so the filtered list is empty and the empty view shows.
        page.searchInput.setText("zz");
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());
        tapAtCentre(page.searchCancel);

        // After cancel, the text is cleared, the empty view hides and the title bar returns.
        assertEquals("", page.searchInput.getText().toString());
        assertEquals(View.GONE, page.emptyView.getVisibility());
        assertEquals(View.VISIBLE, page.titleBar.getVisibility());
    }

    // Builds the center, taps its invite button, builds the invite page from the intent the center
    // started, and answers the invite page's first request with one friend named "bob". It sets up
    // the application statics, as every test in this class must.
    private void openInvitePageWithFriendBob() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        page = Robolectric.buildActivity(GameCenterActivity.class, new Intent(application, GameCenterActivity.class)).setup();
        // performClick is enough here because only the started intent is needed, not touch
        // handling.
        page.get().findViewById(R.id.iv_invite).performClick();
        // The sent list is cleared after the center has sent its own request and before the invite
        // page is built. That way index 0 below is the invite page's request.
        RechargePageTest.SentRequests.sent.clear();
        // The invite page is built from the exact intent the center started, so it receives the
        // center's extras.
        invite = Robolectric.buildActivity(GameInviteActivity.class, shadowOf(page.get()).getNextStartedActivity()).setup();

        AnchorFriend friend = new AnchorFriend();
        friend.accountInfo = new AccountInfo();
        // The same "bob" is set as both name and nickname.
        friend.accountInfo.name = friend.accountInfo.nickname = "bob";
        ((SessionManager$BaseSessionHttpMsg2) RechargePageTest.SentRequests.sent.get(0)).getCallBack()
                .onResult(1, new ArrayList<>(Collections.singletonList(friend)));
        // Runs the callback's posted work so the friends list is filled before a test reads it.
        ShadowLooper.idleMainLooper();
    }

    // Taps a view like a finger: a down, then an up 50 ms later, at the view's centre in window
    // coordinates, sent to the root view. The main looper is then drained so the tap's effects are
    // done on return.
    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
