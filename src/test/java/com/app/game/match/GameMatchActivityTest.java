/*
 * Two Robolectric tests of the match page, each building the same app globals and then the
 * activity from an intent carrying a GameBean. One delivers a match message through EventBus,
 * checks the rival's row, and waits for the page to finish. The other answers the page's first
 * request as refused, taps the retry and then the cancel. Requests are caught in the order sent by
 * the RechargePageTest.SentRequests shadow, whose static list tearDown empties together with
 * BloodEyeApplication's statics.
 */
package com.app.game.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.AppGlobals;
import app.request4.MatchJoinHttpMsg;
import com.app.BloodEyeApplication;
import com.app.game.match.message.GameMatchConstants;
import com.app.game.match.dao.GameBean;
import com.app.immsg.msg.GameMatchMessage;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountManager2;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import de.greenrobot.event.EventBus;
import io.rong.common.ParcelUtils;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The match page, as the game center's game opens it (GameMatchActivity.start): the match message shows both players. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, RechargePageTest.SentRequests.class})
public class GameMatchActivityTest {
    // A field so that tearDown can destroy the activity even after a failed assertion.
    private ActivityController<GameMatchActivity> page;

    @After
    public void tearDown() {
        if (page != null) {
            page.destroy();
        }
        // The caught requests sit in a static list, so clearing it keeps index 0 meaning the first
        // request of the next test.
        RechargePageTest.SentRequests.sent.clear();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void theMatchedRivalShowsBesideTheUserAndThePageMovesOnToPlay() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        GameBean game = new GameBean();
        game.background = "Quiz";
        Intent intent = new Intent(application, GameMatchActivity.class);
        intent.putExtra(GameMatchActivity.EXTRA_GAME_BEAN, game);
        page = Robolectric.buildActivity(GameMatchActivity.class, intent).setup();

        // The left player is the signed-in account and the right is the rival, so the rival row
        // should show the right user's nickname.
        GameMatchConstants.MatchSuccessBean match = new GameMatchConstants.MatchSuccessBean();
        match.leftUser = player(AccountManager2.instance.getCurrentAccount().userId, "me");
        match.rightUser = player("2", "rival");
        // The parcel holds an int tag followed by the bean, written in the order
        // GameMatchMessage's constructor reads them.
        Parcel parcel = Parcel.obtain();
        ParcelUtils.writeToParcel(parcel, 10002); // the IM's match success message
        ParcelUtils.writeToParcel(parcel, match);
        // Rewinds to the start; without this, reading would begin after the written data.
        parcel.setDataPosition(0);
        // Delivered through the default EventBus, then the main looper is idled so that any
        // handler work posted to it runs.
        EventBus.getDefault().post(new GameMatchMessage(parcel));
        ShadowLooper.idleMainLooper();

        View rival = page.get().findViewById(R.id.rival);
        assertEquals(View.VISIBLE, rival.getVisibility());
        assertEquals("rival", ((TextView) rival.findViewById(R.id.name)).getText().toString());
        // after the players' slide the page closes for the play page (GamePlayActivity.start, behind its permission check)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void aRefusedMatchOffersAnotherAndATapOnCancelClosesThePage() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        // Cleared before the page is built so that index 0 is this page's join request.
        RechargePageTest.SentRequests.sent.clear();
        Intent intent = new Intent(application, GameMatchActivity.class);
        intent.putExtra(GameMatchActivity.EXTRA_GAME_BEAN, new GameBean());
        page = Robolectric.buildActivity(GameMatchActivity.class, intent).setup();
        GameMatchActivity activity = page.get();
        // the user stands centred on the page while matching
        View own = activity.findViewById(R.id.own), avatar = own.findViewById(R.id.avatar);
        // Half the decor width: on a 1080px window the own view's centre must fall within 1px of
        // 540.
        int middle = activity.getWindow().getDecorView().getWidth() / 2;
        float density = application.getResources().getDisplayMetrics().density;
        assertTrue("avatar " + avatar.getWidth() + " own at " + own.getLeft(), avatar.getWidth() >= 32 * density
                && Math.abs(own.getLeft() + own.getWidth() / 2 - middle) <= 1);

        ((MatchJoinHttpMsg) RechargePageTest.SentRequests.sent.get(0)).getCallBack().onResult(2, null); // the join refused
        // Runs the work the refused result posted before the retry view is read.
        ShadowLooper.idleMainLooper();
        TextView again = activity.findViewById(R.id.match_again);
        assertEquals(View.VISIBLE, again.getVisibility());
        assertTrue(again.getText().length() > 0);
        tapAtCentre(again);
        // The retry sends a second join request, so it lands at index 1 after the first.
        assertTrue(RechargePageTest.SentRequests.sent.get(1) instanceof MatchJoinHttpMsg);
        tapAtCentre(activity.findViewById(R.id.cancel_match));
        // The cancel tap finishes the activity.
        assertTrue(activity.isFinishing());
    }

    // Sends a down and an up at the view's centre, 50ms apart, to the root view so that normal hit
    // testing finds the target. Idling afterwards runs the click that Android's View posts on the
    // up event.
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

    // Builds a match player with only an id and a nickname set.
    private static GameMatchConstants.User player(String uid, String name) {
        GameMatchConstants.User user = new GameMatchConstants.User();
        user.userId = uid;
        user.nickname = name;
        return user;
    }
}
