/*
 * Shows AIAssistantSettingDialog from a fragment manager with the network turned off, then checks
 * its buttons and its reminder list by layout and by finger taps. openDialog sets up the global
 * state the dialog reads, in a fixed order, before the activity is built: the application holders,
 * MMKV, the app's statics, common info, an HttpClient that refuses requests, and the dialog
 * manager. tearDown clears the HTTP client, the context holder, BloodEyeApplication's statics and
 * the dialog manager so they do not carry into the next test.
 */
package com.torrovex.video.chat.presenter.aitools.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.torrovex.video.chat.presenter.aitools.bean.AIAssistantConfigBean;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The AI assistant's settings (AIAssistantSettingDialog, as AIToolKitDialog.openAiAssistantSettings shows it). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class AIAssistantSettingDialogTest {

    // The dialog's first answer is the refused request; the apply button must still end up laid
    // out, and the back icon's click must dismiss the dialog.
    @Test
    public void theApplyButtonShowsAfterTheAnswerAndTheBackIconCloses() throws Exception {
        AIAssistantSettingDialog dialog = openDialog();

        // the settings asked for (the network refused here) have answered: the apply button shows
        View apply = dialog.findDialogView(com.app.livesdk.R.id.tv_apply);
        assertTrue(apply.isShown() && apply.getHeight() > 0);
        View back = dialog.findDialogView(com.app.livesdk.R.id.iv_back);
        // performClick, not a touch: this test checks the click handler, while the other test
        // checks touch hit-testing.
        back.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    /**
     * The settings' answer with the reminders on lists the reminders (AssistantRemindAdapter, item_ai_assistant_remind_layout):
     * each row's words beside its switch at the row's end; a finger's tap on a switch turns that reminder off.
     */
    @Test
    public void theRemindersListBesideTheirSwitchesAndATapTurnsOneOff() throws Exception {
        AIAssistantSettingDialog dialog = openDialog();
        AIAssistantConfigBean answer = new AIAssistantConfigBean();
        answer.hintSwitch = 1;
        answer.chatSwitch = 1;
        answer.giftSwitch = 1;
        answer.items = new java.util.ArrayList<>();
        // Feeds the answer straight to the dialog's result callback, as if the request had
        // succeeded, with all three switches on.
        new SettingResultCallback(dialog, 1).onResult(1, answer);
        ShadowLooper.idleMainLooper();

        // The reminder rows exist even though the answer's items list is empty.
        View row = dialog.rvRemind.getChildAt(0);
        TextView words = row.findViewById(com.app.livesdk.R.id.tv_item_title);
        View toggle = row.findViewById(com.app.livesdk.R.id.iv_item_switch);
        float dp = row.getResources().getDisplayMetrics().density;
        // Sizes and positions, printed as the assertion message so a failure shows the actual
        // layout.
        String where = "row " + row.getWidth() + " words " + words.getLeft() + "+" + words.getWidth() + " switch " + toggle.getLeft() + "," + toggle.getTop() + " " + toggle.getWidth() + "x" + toggle.getHeight();
        // The switch must be at least 24dp square, end within the row's last 40dp, start at or
        // after the words' right edge, and overlap the words vertically.
        assertTrue(where, words.getText().length() > 0 && words.getWidth() > 0 && toggle.getWidth() >= 24 * dp && toggle.getHeight() >= 24 * dp
                && toggle.getRight() > row.getWidth() - 40 * dp && toggle.getLeft() >= words.getRight() && toggle.getTop() < words.getBottom());
        int[] at = new int[2];
        toggle.getLocationInWindow(at);
        float x = at[0] + toggle.getWidth() / 2f, y = at[1] + toggle.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        toggle.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        toggle.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // Only the tapped reminder changes: row 0's count drops to 0 while row 1's stays 1.
        assertEquals(0, dialog.remindItems.get(0).count);
        assertEquals(1, dialog.remindItems.get(1).count);
    }

    /** Shows the dialog as AIToolKitDialog.openAiAssistantSettings shows it. */
    private static AIAssistantSettingDialog openDialog() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        // One chained assignment sets all three of the holder's fields to the same application.
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        HttpClient client = new HttpClient();
        // With requests refused, the settings request the dialog makes does not reach a network.
        client.networkForbidden = true;
        HttpClient.instance = client;
        // Reset before LMDialogManager.init, as in the other dialog tests, so the framework
        // watches this test's activity.
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() because an AppCompatActivity needs an AppCompat theme
        // when onCreate builds its window.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity page = controller.setup().get();
        AIAssistantSettingDialog dialog = new AIAssistantSettingDialog();
        // Shown through the fragment manager with an empty tag; idling then runs the commit and
        // the dialog's first layout.
        dialog.showDialog(page.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        HttpClient.instance = null;
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
