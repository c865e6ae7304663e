/*
 * Shows three of the live prepare page's dialogs over a bare FragmentActivity and checks each
 * one's layout and its response to a finger's tap. Every test first calls page(), which sets up
 * the app globals, MMKV, an application object and the LMDialogManager, then builds the host
 * activity. Each dialog is shown and the looper idled so views have sizes and positions. The test
 * then asserts sizes in dp, converted with density, and relative positions. tapAtCentre sends a
 * down/up pair to the view's root and idles so the click runs. tearDown clears the static state
 * page() leaves behind.
 */
package com.app.live.activity.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.R;
import com.app.live.activity.privacy.PrivacySettingAct;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The dialogs that the live's prepare page (UpLivePrepareFragment) shows over itself. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class UpLivePrepareDialogsTest {

    // Clears the LMDialogManager flag, the activity watcher and the BloodEyeApplication static
    // fields, so the next test's page() initialises from scratch.
    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** The screen recording tip (shown once as the live starts): its two buttons show their words side by side, and a finger's tap on the disable opens the privacy settings. */
    @Test
    public void theScreenRecordingTipsDisableOpensThePrivacySettings() throws Exception {
        FragmentActivity prepare = page();
        RecordScreenOffSettingDialog tip = new RecordScreenOffSettingDialog();
        // Shown through the fragment manager, as a dialog fragment, under the tag "record".
        tip.showDialog(prepare.getSupportFragmentManager(), "record");
        ShadowLooper.idleMainLooper();

        TextView notNow = tip.notNowView, disable = tip.disableView;
        // The message carries the measured sizes so a failure shows them. "Side by side" means
        // disable starts at or right of notNow's right edge: notNow at x 20, 150 wide, needs
        // disable at x 170 or more. At density 2, disable must also be at least 64 px tall.
        assertTrue("not now " + notNow.getWidth() + " disable " + disable.getWidth() + "x" + disable.getHeight(),
                notNow.getText().length() > 0 && disable.getText().length() > 0 && disable.getHeight() >= 32 * density(prepare)
                        && notNow.getWidth() > 0 && left(disable) >= left(notNow) + notNow.getWidth());
        tapAtCentre(disable);
        Intent opened = shadowOf(prepare).getNextStartedActivity();
        // getNextStartedActivity gives null when nothing started; the ternary turns that into a
        // failed comparison rather than a NullPointerException.
        assertEquals(PrivacySettingAct.class.getName(), opened == null ? null : opened.getComponent().getClassName());
        // The same tap that opens the settings must also dismiss the tip.
        assertFalse(tip.isShowing());
    }

    /** The video call setting's first time: the allow and the close show their words, and a finger's tap on the allow tells the page to turn calls on. */
    @Test
    public void theVideoCallSettingsAllowTellsThePage() throws Exception {
        FragmentActivity prepare = page();
        final StringBuilder told = new StringBuilder();
        VideoCallSettingDialog setting = new VideoCallSettingDialog();
        // Each callback records its name, so an expected "allow" also proves onClose was not
        // called alongside it.
        setting.listener = new VideoCallSettingDialog.OnSettingChangeListener() {
            @Override public void onClose() { told.append("close"); }
            @Override public void onAllow() { told.append("allow"); }
        };
        setting.showDialog(prepare.getSupportFragmentManager(), "setting");
        ShadowLooper.idleMainLooper();

        float dp = density(prepare);
        // The top close icon must be at least 20 dp wide to be reachable, and the allow button at
        // least 32 dp tall.
        assertTrue("close " + setting.closeTopButton.getWidth() + " allow " + setting.allowButton.getWidth() + "x" + setting.allowButton.getHeight(),
                setting.closeTopButton.getWidth() >= 20 * dp && setting.closeButton.getText().length() > 0
                        && setting.allowButton.getText().length() > 0 && setting.allowButton.getHeight() >= 32 * dp);
        tapAtCentre(setting.allowButton);
        assertEquals("allow", told.toString());
        assertFalse(setting.isShowing());
    }

    /** The private live's rules (showPrivilegeRuleDlg, as the private live switch shows them): the rule's words over the button, and a finger's tap on the button closes them. */
    @Test
    public void thePrivateLiveRulesShowTheRuleOverTheButtonThatClosesThem() throws Exception {
        FragmentActivity prepare = page();
        // Set up the way the private live switch shows it, with the host bonus style, cancellable,
        // and without a title.
        PrivateLiveRuleDialog rules = new PrivateLiveRuleDialog(prepare, com.app.livesdk.R.style.hostBonusDialog);
        rules.setCanceledOnTouchOutside(true);
        rules.setCancelable(true);
        rules.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        // An empty privilege result is supplied before show, so the dialog has a result object to
        // read while building its views.
        rules.privilegeResult = new com.app.live.activity.PrivateLivePrivilegeResult();
        rules.show();
        ShadowLooper.idleMainLooper();

        TextView rule = rules.ruleThreeTextView, button = rules.confirmTextView;
        int[] ruleAt = new int[2], buttonAt = new int[2];
        rule.getLocationInWindow(ruleAt);
        button.getLocationInWindow(buttonAt);
        // The button must start at or below the rule's bottom edge: a rule at y 300 that is 60
        // tall needs the button at y 360 or lower.
        assertTrue("rule at " + ruleAt[1] + " button " + button.getWidth() + "x" + button.getHeight() + " at " + buttonAt[1],
                rule.getText().length() > 0 && button.getText().length() > 0 && button.getWidth() > 0
                        && button.getHeight() >= 32 * density(prepare) && buttonAt[1] >= ruleAt[1] + rule.getHeight());
        tapAtCentre(button);
        assertFalse(rules.isShowing());
    }

    // The activity is built last, so any dialog later shown in it goes through an already
    // initialised LMDialogManager and MMKV.
    private static FragmentActivity page() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(app, false).build());
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    // Pixels per dp, used to turn the dp thresholds in the assertions into pixel sizes.
    private static float density(FragmentActivity page) {
        return page.getResources().getDisplayMetrics().density;
    }

    // Reads screen coordinates; both buttons compared with it sit in the same dialog window, so
    // their left edges can be compared directly.
    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0];
    }

    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching to the view's own root reaches the dialog's window, not the activity's,
        // whichever dialog the view belongs to.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The click is posted from the up event, so idling runs the listener and any dismissal
        // before the caller asserts.
        ShadowLooper.idleMainLooper();
    }
}
