package com.app.dynamic.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
    private ActivityController<LetterChatAct> controller;

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** A finger's tap on the sheet's clear empties the typed price, and one on its cancel closes the sheet. */
    @Test
    public void thePriceSheetsClearAndCancelTakeAFingersTap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication().attachBaseContext(app);
        new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(app, false).build());
        UserInfo user = new UserInfo();
        user.userId = "chat";
        controller = Robolectric.buildActivity(LetterChatAct.class, new Intent(app, LetterChatAct.class).putExtra(LetterChatAct.EXTRA_USER_INFO, user)).setup();
        LetterChatAct chat = controller.get();
        chat.keyboardView.paidLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SetMessagePaymentAmountDialog sheet = null;
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof LMDialogFragment && ((LMDialogFragment) f).proxy instanceof SetMessagePaymentAmountDialog) {
                sheet = (SetMessagePaymentAmountDialog) ((LMDialogFragment) f).proxy;
            }
        }
        sheet.amountEdit.setText("30");
        shadowOf(Looper.getMainLooper()).idle();

        tapAt(sheet.clearButton);
        assertEquals("", sheet.amountEdit.getText().toString());
        tapAt(sheet.cancelButton);
        assertFalse(sheet.isShowing());
    }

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
