/*
 * Robolectric tests of RatingFeedBackAct, each building the page from an intent that carries a
 * rating under EXTRA_RATING after setting up the globals itself. The SentRequests shadow records
 * outgoing requests. The tests take the last recorded request as the feedback post and call its
 * callback directly to play the server's reply. Taps go through SettingActTest.tap, so they pass
 * through the window's touch dispatch. Result 1 must close the page, while result 2 must hide the
 * progress bar and enable submit again.
 */
package com.app.live.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountActionUtil$PostUserAppealInfo;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest.SentRequests;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The rating feedback page, as the rating dialog opens it for fewer than five stars; the test answers its request. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, SentRequests.class})
public class RatingFeedBackActTest {

    @After
    public void tearDown() {
        // Cleared so that in the next test the last recorded request is that test's own.
        SentRequests.sent.clear();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The typed feedback, submitted, is sent; once the server takes it the page closes. */
    @Test
    public void theSubmitButtonSendsTheFeedbackAndTheTakenAnswerClosesThePage() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        Intent intent = new Intent(AppGlobals.application, RatingFeedBackAct.class).putExtra(RatingFeedBackAct.EXTRA_RATING, 3);
        RatingFeedBackAct page = Robolectric.buildActivity(RatingFeedBackAct.class, intent).setup().get();
        // The feedback text is set before submitting, as a user would type it.
        page.detailInput.setText("The room froze");
        SettingActTest.tap(page, page.submitButton);

        // Taking the last entry rather than the first picks the request the submit tap made.
        AccountActionUtil$PostUserAppealInfo sent = (AccountActionUtil$PostUserAppealInfo) SentRequests.sent.get(SentRequests.sent.size() - 1);
        // Result 1 with an empty JSON body plays an accepted answer, and the looper drain lets the
        // close run.
        sent.getCallBack().onResult(1, "{}");
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }

    /**
     * The loading shows only while the feedback is sent: not as the page opens, but once the submit is tapped, until the
     * server's refusal, which gives the submit back.
     */
    @Test
    public void theLoadingShowsOnlyWhileTheFeedbackIsSent() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        RatingFeedBackAct page = Robolectric.buildActivity(RatingFeedBackAct.class,
                new Intent(AppGlobals.application, RatingFeedBackAct.class).putExtra(RatingFeedBackAct.EXTRA_RATING, 1)).setup().get();
        assertFalse(page.progressBar.isShown());

        page.detailInput.setText("No sound");
        SettingActTest.tap(page, page.submitButton);
        // The submit tap alone shows the bar, before any answer arrives.
        assertTrue(page.progressBar.isShown());
        ((AccountActionUtil$PostUserAppealInfo) SentRequests.sent.get(SentRequests.sent.size() - 1)).getCallBack().onResult(2, null);
        ShadowLooper.idleMainLooper();
        assertFalse(page.progressBar.isShown());
        assertTrue(page.submitButton.isEnabled());
    }

    /** The back area leaves the page. */
    @Test
    public void theBackAreaLeaves() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        RatingFeedBackAct page = Robolectric.buildActivity(RatingFeedBackAct.class,
                new Intent(AppGlobals.application, RatingFeedBackAct.class).putExtra(RatingFeedBackAct.EXTRA_RATING, 2)).setup().get();
        // The left area is tapped through the window, like the submit button.
        SettingActTest.tap(page, page.leftArea);
        assertTrue(page.isFinishing());
    }
}
