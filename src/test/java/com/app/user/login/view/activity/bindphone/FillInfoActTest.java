/*
 * Drives the profile page with real taps and checks two paths. Leaving the name field sends an
 * account update, which the SentRequests shadow catches in its last field. The birthday row opens
 * a date picker that its ok closes. instrumentedPackages lets Robolectric apply that shadow to
 * classes in the http package. The tear-down clears the caught request and the statics that
 * openPage fills.
 */
package com.app.user.login.view.activity.bindphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.JsActionTaskTest;
import com.app.user.account.UpdateAccountRequest;
import com.cmcm.live.R;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The new account's profile page (FillInfoAct, opened by LoginRouter after a sign-up): its gender choice and birthday row. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, JsActionTaskTest.SentRequests.class},
        instrumentedPackages = "com.app.common.http")
public class FillInfoActTest {

    // Clears last so the next test cannot pass on a request sent here.
    @After
    public void tearDown() {
        JsActionTaskTest.SentRequests.last = null;
        AppGlobals.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** A tap on a gender ends the name's editing, which asks the server about the typed nickname (submitInfo(0)). */
    @Test
    public void choosingAGenderChecksTheTypedNickname() {
        // The name field must hold focus before the tap, so moving focus away can end its editing.
        FillInfoAct page = openPage();
        EditText name = page.findViewById(R.id.txt_name);
        name.requestFocus();
        name.setText("Ann");

        // Tapping a gender takes focus from the name field.
        tapAt(page, page.findViewById(R.id.btn_female));

        // The cast assumes the update request was the last one sent. Any other request type fails
        // here with a ClassCastException.
        assertEquals("Ann", ((UpdateAccountRequest) JsActionTaskTest.SentRequests.last).accountInfo.nickname);
    }

    /** A tap on the birthday row opens the date picker, whose ok button shows its word and closes it (MyDatePickDialog$4). */
    @Test
    public void theBirthdayRowOpensTheDatePicker() {
        FillInfoAct page = openPage();

        tapAt(page, page.findViewById(R.id.txt_birthday));

        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        View ok = picker.findViewById(R.id.btn_ok);
        // The picker has its own window, so the tap goes to its decor view, not the page's.
        tapAt(picker.getWindow().getDecorView(), ok);
        assertFalse(picker.isShowing());
        // The text is read after the dialog closes. The view object still holds its text.
        assertEquals("ok", ((TextView) ok).getText().toString());
    }

    private static FillInfoAct openPage() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // launch records the intent on the host. The next line builds the page from that intent,
        // with its extras.
        FillInfoAct.launch(host, 0);
        return Robolectric.buildActivity(FillInfoAct.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    // A page's taps go to its own decor view. Dialog taps use the overload below.
    private static void tapAt(Activity page, View view) {
        tapAt(page.getWindow().getDecorView(), view);
    }

    // Coordinates come from getLocationInWindow, so window must be the root of the same window
    // that holds view.
    private static void tapAt(View window, View view) {
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
