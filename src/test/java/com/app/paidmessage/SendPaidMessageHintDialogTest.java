/*
 * Opens the letter chat for a user passed in its intent, gives it a paid message result and asks
 * the keyboard's check listener for the send check, then picks out the shown dialog's proxy.
 * AccountManager2's settings flag, set from freeUsedUp, decides which of the two check classes
 * appears, and each test asserts which before tapping its send view and expecting it gone. The
 * controller is kept so tearDown can destroy the chat before it resets the settings flag, the
 * dialog manager, the activity watcher and the BloodEyeApplication statics.
 */
package com.app.paidmessage;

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
import com.app.letter.message.PaidMessageInfoMessage$Result;
import com.app.letter.view.chat.LetterChatAct;
import com.app.user.account.AccountManager2;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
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
 * A paid letter's check before sending in the letter chat (the keyboard's checkSendDialogListener, LetterChatAct$20):
 * the check (SendPaidMessageHintDialog, through the common info's showSendMessageCheckDialog) or, for an account
 * whose free letters are used up, its no-free twin (SendPaidMessageNoFreeHintDialog). Neither can be cancelled.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class SendPaidMessageHintDialogTest {
    // Null until openCheck builds the chat; tearDown destroys the activity through it.
    private ActivityController<LetterChatAct> controller;

    @After
    public void tearDown() throws Exception {
        // A test that fails before the chat is built leaves this null.
        if (controller != null) {
            controller.destroy();
        }
        // Put back to false so the next test starts with the free letters not used up.
        AccountManager2.instance.getSettings().enabled = false;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** The check's send takes a finger's tap: the check goes. */
    @Test
    public void theChecksSendTakesAFingersTap() throws Exception {
        LMDialogFragmentProxy check = openCheck(false);
        // Checked before the cast below, so a wrong dialog class fails here rather than with a
        // cast error.
        assertTrue(check instanceof SendPaidMessageHintDialog);

        tapAt(((SendPaidMessageHintDialog) check).sendView);
        assertFalse(check.isShowing());
    }

    /** The no-free check's send takes a finger's tap: the check goes. */
    @Test
    public void theNoFreeChecksSendTakesAFingersTap() throws Exception {
        LMDialogFragmentProxy check = openCheck(true);
        assertTrue(check instanceof SendPaidMessageNoFreeHintDialog);

        tapAt(((SendPaidMessageNoFreeHintDialog) check).sendButton);
        assertFalse(check.isShowing());
    }

    /** The chat opened as the app opens it, its paid letter answer in, and the keyboard's audio icon asking for the check. */
    private LMDialogFragmentProxy openCheck(boolean freeUsedUp) throws Exception {
        // Globals, MMKV, BloodEyeApplication, common info, activity watcher and dialog manager are
        // all set before the chat is built, since it starts during setup().
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication().attachBaseContext(app);
        new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(app, false).build());
        // True gives the no-free check, false the plain one, as the two tests assert.
        AccountManager2.instance.getSettings().enabled = freeUsedUp;
        UserInfo user = new UserInfo();
        user.userId = "chat";
        user.nickname = "Chat";
        // The user goes in under EXTRA_USER_INFO, as the chat's own callers pass it.
        controller = Robolectric.buildActivity(LetterChatAct.class, new Intent(app, LetterChatAct.class).putExtra(LetterChatAct.EXTRA_USER_INFO, user)).setup();
        LetterChatAct chat = controller.get();
        // An empty result is in place before the check is asked for.
        chat.paidMessageResult = new PaidMessageInfoMessage$Result();
        chat.keyboardView.checkSendDialogListener.openCheckDialog(2);
        // Idling commits the dialog's fragment transaction, so it is in the fragment manager for
        // the loop below.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first LMDialogFragment whose proxy is showing; none showing ends in the
        // AssertionError below.
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof LMDialogFragment && ((LMDialogFragment) f).proxy.isShowing()) {
                return ((LMDialogFragment) f).proxy;
            }
        }
        throw new AssertionError("no check shown");
    }

    // Same centre tap as elsewhere: window coordinates plus half the size, dispatched from the
    // root view so a dialog's window gets it, then the main looper is idled so the click's posted
    // work runs.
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
