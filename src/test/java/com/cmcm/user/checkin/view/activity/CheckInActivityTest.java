/*
 * Builds CheckInActivity with params_source 3 and feeds it answers by posting Messages to its
 * handler, so nothing depends on a server. setUp initialises the globals, MMKV, Fresco and the
 * common info. It also installs an HttpClient with networkForbidden set and makes NetworkMonitor
 * report a connected Wi-Fi network. The three tests cover the days laid out from a status answer
 * and a rewards answer, the reward dialog after a check-in answer, and the card states once today
 * is signed. tearDown destroys the activity and clears every static the setup filled.
 */
package com.cmcm.user.checkin.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.checkin.presenter.bo.CheckInBO;
import com.app.user.checkin.presenter.bo.StatusBO;
import com.app.user.checkin.view.dialog.CoinExpDialog;
import com.app.user.checkin.view.CheckCard;
import com.app.util.CalvatraCommonInfoImpl;
import com.cmcm.live.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.ralviria.recordlib.service.util.NetworkMonitor;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The check-in page as the check-in notification opens it (NotificationCommonAct.openCheckIn): the status and reward answers lay out the seven days. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class CheckInActivityTest {
    // Kept in a field so tearDown can destroy the activity even when a test fails partway.
    private ActivityController<CheckInActivity> controller;

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        Fresco.initialize(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        // A connected Wi-Fi network that reports itself available (type TYPE_WIFI, subtype 0), so
        // the page sees a network while HttpClient stays forbidden.
        NetworkMonitor.networkInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED);
    }

    @After
    public void tearDown() {
        // The controller is null when a test failed before building the activity.
        if (controller != null) {
            controller.destroy();
        }
        // The activity is destroyed first, while these statics are still set, and only then are
        // they cleared.
        NetworkMonitor.networkInfo = null;
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void theAnswersShowTheSevenDaysTheSignedMarksAndTodaysCheckInButton() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckInActivity.class);
        intent.putExtra("params_source", 3);
        controller = Robolectric.buildActivity(CheckInActivity.class, intent).setup();
        CheckInActivity page = controller.get();

        StatusBO status = new StatusBO();
        status.setCount(2); // two days signed, today not yet
        SparseArray<String> rewards = new SparseArray<>();
        for (int day = 1; day <= 7; day++) {
            // Rewards run from "+10" to "+70", so day 3's card should read "+30".
            rewards.put(day, "+" + day * 10);
        }
        // The status (what 11) is queued before the rewards (what 13), both with arg1 1; the idle
        // below runs them in that order.
        page.handler.sendMessage(Message.obtain(page.handler, 11, 1, 0, status));
        page.handler.sendMessage(Message.obtain(page.handler, 13, 1, 0, rewards));
        ShadowLooper.idleMainLooper();

        // With two days signed and today not, today is day 3, so card 3 is today's card.
        CheckCard today = page.findViewById(R.id.check_card_3);
        assertEquals("+30", today.expText.getText().toString());
        assertEquals(3, today.state); // today, not signed
        View signed = page.findViewById(R.id.check_card_1).findViewById(R.id.check_card_ok);
        // isShown and a width above 0 prove the mark is laid out and visible through all its
        // parents, not merely flagged VISIBLE.
        assertTrue(signed.isShown() && signed.getWidth() > 0); // day 1's signed mark
        View checkIn = page.findViewById(R.id.check_in);
        assertEquals(View.VISIBLE, checkIn.getVisibility());
        // The button must be enabled and laid out as well as visible.
        assertTrue(checkIn.isEnabled() && checkIn.getWidth() > 0);
    }

    /**
     * A check-in's answer (12) shows the reward dialog (CoinExpDialog): with no exp (a reward of 0 under the cap) the
     * exp line (txt_exp, inside layout_exp, which the dialog shows only with exp) stays hidden, and its OK closes it.
     */
    @Test
    public void aCheckInWithoutExpShowsTheRewardWithoutTheExpLine() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckInActivity.class);
        intent.putExtra("params_source", 3);
        controller = Robolectric.buildActivity(CheckInActivity.class, intent).setup();
        CheckInActivity page = controller.get();
        StatusBO status = new StatusBO();
        status.setCount(2); // today not yet signed: the page's check-in button is on
        page.handler.sendMessage(Message.obtain(page.handler, 11, 1, 0, status));
        CheckInBO checkIn = new CheckInBO();
        // A check-in answer for a third day, now signed, carrying no exp.
        checkIn.setCount(3);
        checkIn.setIsSigned(1);
        // The check-in answer (what 12) is queued behind the status, so the page knows today's
        // state before it shows the reward.
        page.handler.sendMessage(Message.obtain(page.handler, 12, 1, 0, checkIn));
        ShadowLooper.idleMainLooper();

        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward instanceof CoinExpDialog && reward.isShowing());
        // isShown is false whenever an ancestor is hidden, so this holds while layout_exp stays
        // hidden even though txt_exp itself may be VISIBLE.
        assertFalse(reward.findViewById(R.id.txt_exp).isShown());
        // txt_next is the dialog's OK.
        reward.findViewById(R.id.txt_next).performClick();
        assertFalse(reward.isShowing());
    }

    /** After today's check-in (three days signed, today among them) card 3 is today's, checked, and card 4 is still ahead. */
    @Test
    public void aSignedDayMarksItsOwnCardCheckedAndLeavesTomorrowAhead() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckInActivity.class);
        intent.putExtra("params_source", 3);
        controller = Robolectric.buildActivity(CheckInActivity.class, intent).setup();
        CheckInActivity page = controller.get();

        StatusBO status = new StatusBO();
        status.setCount(3); // three days signed, today included
        // Unlike the first test's unsigned count of 2, which left card 3 in state 3, this status
        // marks today as signed.
        status.setIsSigned(1);
        SparseArray<String> rewards = new SparseArray<>();
        for (int day = 1; day <= 7; day++) {
            rewards.put(day, "+" + day * 10);
        }
        page.handler.sendMessage(Message.obtain(page.handler, 11, 1, 0, status));
        page.handler.sendMessage(Message.obtain(page.handler, 13, 1, 0, rewards));
        ShadowLooper.idleMainLooper();

        assertEquals(1, ((CheckCard) page.findViewById(R.id.check_card_2)).state); // yesterday, past
        assertEquals(2, ((CheckCard) page.findViewById(R.id.check_card_3)).state); // today, checked
        assertEquals(4, ((CheckCard) page.findViewById(R.id.check_card_4)).state); // tomorrow, ahead
    }
}
