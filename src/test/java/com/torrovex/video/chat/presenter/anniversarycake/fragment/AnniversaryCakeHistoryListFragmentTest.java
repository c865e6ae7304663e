/*
 * Robolectric tests host the history list fragment alone in a bare FragmentActivity, answer its
 * first recorded request by hand, and then check what the list draws. Each test follows the same
 * order. It sets up the app globals, commits the fragment so its request is recorded, and calls
 * that request's callback with a built history bean. It then idles the main looper so the rows are
 * laid out, and only then reads sizes and positions. Shared state lives in SentRequests.sent and
 * the BloodEyeApplication statics, which tearDown clears after every test.
 */
package com.torrovex.video.chat.presenter.anniversarycake.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest.SentRequests;
import com.torrovex.video.chat.presenter.anniversarycake.bean.AnniversaryCakeHistoryBean;
import com.torrovex.video.chat.presenter.anniversarycake.bean.AnniversaryCakeItemBean;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The anniversary cake's history list (the cake dialog's history page), placed alone in a page, its load answered. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, SentRequests.class})
public class AnniversaryCakeHistoryListFragmentTest {

    // Runs after each test, pass or fail, so the next test's SentRequests.sent.get(0) is its own
    // request and no application statics carry over.
    @After
    public void tearDown() {
        SentRequests.sent.clear();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** A loaded giver's row shows the rank, then the avatar, the name beside it and the coins after the name. */
    @Test
    public void aGiversRowShowsItsRankAvatarNameAndCoins() {
        // The application must be set before MMKV is initialized and before BloodEyeApplication is
        // attached, since both are handed that same object.
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        // Only the constructor's work is wanted here; the instance itself is dropped.
        new CalvatraCommonInfoImpl();
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnniversaryCakeHistoryListFragment history = new AnniversaryCakeHistoryListFragment();
        // commitNow adds the fragment synchronously, so its request is already recorded when the
        // callback is taken from SentRequests.sent below.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, history).commitNow();
        AnniversaryCakeItemBean giver = new AnniversaryCakeItemBean();
        giver.userName = "Ann";
        giver.avatarUrl = "520"; // the coins, as the adapter reads them
        AnniversaryCakeHistoryBean loaded = new AnniversaryCakeHistoryBean();
        // List.of alone gives an immutable list, so it is copied into an ArrayList that the
        // receiver can change.
        loaded.items = new ArrayList<>(List.of(giver));
        ((SessionManager$BaseSessionHttpMsg2) SentRequests.sent.get(0)).getCallBack().onResult(1, loaded);
        // The answer's effects are posted work; idling the main looper lets the rows be created
        // and laid out before they are measured.
        ShadowLooper.idleMainLooper();

        View row = history.historyList.getChildAt(0);
        View rank = row.findViewById(R.id.tv_rank), avatar = row.findViewById(R.id.iv_self_avatar);
        TextView name = row.findViewById(R.id.tv_nick_name), coins = row.findViewById(R.id.tv_self_coin_count);
        // Turns dp limits into pixels, for example at a density of 1.5 the 32 dp minimum becomes
        // 48 px.
        float dp = page.getResources().getDisplayMetrics().density;
        assertEquals("1", ((TextView) rank).getText().toString());
        assertEquals("520", coins.getText().toString());
        // The avatar must be at least 32 dp on each side and start no further left than the rank's
        // right edge.
        assertTrue(avatar.getWidth() >= 32 * dp && avatar.getHeight() >= 32 * dp && avatar.getLeft() >= rank.getRight());
        assertTrue(name.getLeft() >= avatar.getRight() && name.getWidth() > 0 && coins.getLeft() >= name.getRight());
        // The coins must have a width and end inside the row, so a long name cannot push them off
        // its right side.
        assertTrue(coins.getWidth() > 0 && coins.getRight() <= row.getWidth());
    }

    /** The loaded list stands under the back button, the loading gone; a finger's tap on the back returns to the cake. */
    @Test
    public void theListStandsUnderTheBackWhichReturnsToTheCake() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnniversaryCakeHistoryListFragment history = new AnniversaryCakeHistoryListFragment();
        List<String> returned = new ArrayList<>();
        // Set before the fragment is added, so the listener is already in place when the view is
        // built.
        history.returnListener = () -> returned.add("back");
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, history).commitNow();
        AnniversaryCakeHistoryBean loaded = new AnniversaryCakeHistoryBean();
        loaded.items = new ArrayList<>(List.of(new AnniversaryCakeItemBean(), new AnniversaryCakeItemBean()));
        ((SessionManager$BaseSessionHttpMsg2) SentRequests.sent.get(0)).getCallBack().onResult(1, loaded);
        ShadowLooper.idleMainLooper();

        float dp = page.getResources().getDisplayMetrics().density;
        View back = history.backButton, second = history.historyList.getChildAt(1);
        // GONE, not merely INVISIBLE, is required once the answer has arrived.
        assertEquals(View.GONE, history.progressBar.getVisibility());
        // The message carries the measured values so a failure shows where the back button and
        // rows actually landed; second != null needs both loaded items to have become rows.
        assertTrue("back " + back.getWidth() + " list at " + history.historyList.getTop() + " second row " + second,
                back.getWidth() >= 24 * dp && history.historyList.getTop() >= back.getBottom()
                && second != null && second.getTop() >= history.historyList.getChildAt(0).getBottom());
        // The tap goes through the root view at the button's centre in window coordinates, so
        // hit-testing and the click handling both run, rather than calling performClick.
        int[] at = new int[2];
        back.getLocationInWindow(at);
        float x = at[0] + back.getWidth() / 2f, y = at[1] + back.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        back.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A matching UP 50 ms after the DOWN at the same point completes the tap.
        back.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Click handling is posted, so the looper is idled before the listener's record is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("back"), returned);
    }
}
