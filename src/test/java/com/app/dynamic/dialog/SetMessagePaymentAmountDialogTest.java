/*
 * Opens LetterChatAct for a chat user, taps its keyboard's paid layout, and finds the
 * SetMessagePaymentAmountDialog among the activity's fragments, so the tests can drive it with
 * real touch events. openSheet does the whole set-up, from MMKV and the application statics to the
 * dialog manager, and then types a price. tapAt turns a view's window position into a down and up
 * pair at its centre. tearDown destroys the activity and resets the dialog manager, the activity
 * watcher and the application statics, so no test sees state left over from the one before.
 */
package com.app.dynamic.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.letter.data.UserInfo;
import com.app.letter.view.chat.LetterChatAct;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The letter chat keyboard's paid photo price (its paid layout's tap, LetterChatAct$47.showSetMessagePaymentAmountDialog
 * through the common info): the price sheet SetMessagePaymentAmountDialog.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class SetMessagePaymentAmountDialogTest {
    // Kept so tearDown can destroy the activity; it stays null if openSheet failed before building
    // it.
    private ActivityController<LetterChatAct> controller;

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        // These statics outlive the test's activity, so they are reset here together with the
        // application fields below.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** The sheet as the keyboard's paid layout opens it, a price typed. */
    private SetMessagePaymentAmountDialog openSheet(String price) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication().attachBaseContext(app);
        new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(app, false).build());
        UserInfo user = new UserInfo();
        user.userId = "chat";
        // The chat needs a UserInfo extra, and setup() drives the activity all the way to its
        // resumed, visible state.
        controller = Robolectric.buildActivity(LetterChatAct.class, new Intent(app, LetterChatAct.class).putExtra(LetterChatAct.EXTRA_USER_INFO, user)).setup();
        LetterChatAct chat = controller.get();
        chat.keyboardView.paidLayout.performClick();
        // Idling lets the paid layout's click handling and the dialog's fragment work run before
        // the fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        SetMessagePaymentAmountDialog sheet = null;
        // If several fragments match, the last one wins. If none matches, sheet stays null and the
        // setText below throws.
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof LMDialogFragment && ((LMDialogFragment) f).proxy instanceof SetMessagePaymentAmountDialog) {
                sheet = (SetMessagePaymentAmountDialog) ((LMDialogFragment) f).proxy;
            }
        }
        // The price goes in as the field's text, as if it had been typed.
        sheet.amountEdit.setText(price);
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    /** A finger's tap on the sheet's clear empties the typed price, and one on its cancel closes the sheet. */
    @Test
    public void thePriceSheetsClearAndCancelTakeAFingersTap() throws Exception {
        SetMessagePaymentAmountDialog sheet = openSheet("30");
        tapAt(sheet.clearButton);
        assertEquals("", sheet.amountEdit.getText().toString());
        tapAt(sheet.cancelButton);
        assertFalse(sheet.isShowing());
    }

    /** The price field spans the sheet with the clear at its end, the cancel beside the confirm under it; a finger's tap on the confirm hands the typed price on and closes the sheet. */
    @Test
    public void theFieldSpansTheSheetAndTheConfirmHandsThePriceOn() throws Exception {
        SetMessagePaymentAmountDialog sheet = openSheet("25");
        List<Object> prices = new ArrayList<>();
        sheet.resultCallback = (code, data) -> prices.add(data); // in place of the chat's own (LetterChatDispatchCallback)

        View root = sheet.amountEdit.getRootView();
        int[] field = new int[2], clear = new int[2], cancel = new int[2], confirm = new int[2];
        sheet.amountEdit.getLocationInWindow(field);
        sheet.clearButton.getLocationInWindow(clear);
        sheet.cancelButton.getLocationInWindow(cancel);
        sheet.confirmLayout.getLocationInWindow(confirm);
        String where = "sheet " + root.getWidth() + " field " + field[0] + "," + field[1] + " " + sheet.amountEdit.getWidth() + " clear " + clear[0] + ","
                + clear[1] + " cancel " + cancel[0] + "," + cancel[1] + " confirm " + confirm[0] + "," + confirm[1];
        // The field must be wider than half the root view. The clear must start at or after the
        // field's right edge and overlap it vertically.
        assertTrue(where, sheet.amountEdit.getWidth() > root.getWidth() / 2 && clear[0] >= field[0] + sheet.amountEdit.getWidth()
                && clear[1] < field[1] + sheet.amountEdit.getHeight() && clear[1] + sheet.clearButton.getHeight() > field[1]);
        // The cancel and confirm share a top edge, the cancel ends before the confirm starts, and
        // both sit lower than the field's top.
        assertTrue(where, cancel[1] == confirm[1] && cancel[0] + sheet.cancelButton.getWidth() <= confirm[0] && cancel[1] > field[1]);

        tapAt(sheet.confirmLayout);
        // The typed "25" arrives as the integer 25 rather than the string, and only one callback
        // is made.
        assertEquals(List.of(25), prices);
        assertFalse(sheet.isShowing());
    }

    // Sends a down event, then an up event 50 ms later, at the view's centre through the root
    // view, so hit testing routes the touch as it would a finger's. It then idles the main looper
    // so click handlers posted on release can run. For example, a 100x40 view at (20, 300) is
    // tapped at (70, 320).
    private static void tapAt(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
