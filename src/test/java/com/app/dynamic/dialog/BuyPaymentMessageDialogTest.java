/*
 * Drives the paid-letter buy sheet through the common info's showPayMessageAmountDialog on a plain
 * FragmentActivity, and inspects the dialog object held as the LMDialogFragment's proxy. One test
 * swaps in an account with a 50-coin balance and checks the code the confirm delivers for a price
 * within that balance and one above it. The other test checks the layout order of the sheet's
 * close, title, text and buttons, and checks that tapping close delivers no answer. tearDown puts
 * the saved account back and clears the application statics, so the next test starts without them.
 */
package com.app.dynamic.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.util.ClickDebouncer;
import com.app.BloodEyeApplication;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A locked paid letter asks for the buy sheet through CommonInfoImpl.showPayMessageAmountDialog (1d4d0b8eb, as
 * LetterChatAct.showMessagePaidDialog calls it with the letter's type and price): its confirm answers 1 (pay) when the
 * user's coins cover the price and 0 when they do not.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = ShadowMMKV.class)
public class BuyPaymentMessageDialogTest {

    /**
     * Holds the current account as it was when the test began; tearDown writes it back whether or
     * not the test swapped it.
     */
    private AccountInfo account;

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = account;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void confirmPaysOnlyWhatTheCoinsCover() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication();
        account = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.ageValue2 = 50; // the account's coin balance
        AccountManager2.instance.currentAccount = me;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> answers = new ArrayList<>();

        // With 50 coins, a price of 30 fits (50 >= 30) and the confirm answers 1; a price of 80
        // does not fit (50 < 80) and the confirm answers 0.
        assertEquals(1, confirm(activity, "30", answers));
        assertEquals(0, confirm(activity, "80", answers));
    }

    /** The sheet's close stands at its top end over the title, the words under it and the cancel beside the confirm at the foot; a finger's tap on the close closes the sheet unanswered. */
    @Test
    public void theCloseStandsOverTheWordsAndClosesTheSheet() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication();
        account = AccountManager2.instance.currentAccount;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> answers = new ArrayList<>();
        BuyPaymentMessageDialog sheet = open(activity, "30", answers);

        // Window coordinates put all five views in one frame of reference, so their positions can
        // be compared directly.
        int[] close = new int[2], title = new int[2], words = new int[2], cancel = new int[2], confirm = new int[2];
        sheet.closeButton.getLocationInWindow(close);
        sheet.payTitleText.getLocationInWindow(title);
        sheet.paymentContentText.getLocationInWindow(words);
        sheet.cancelButton.getLocationInWindow(cancel);
        sheet.confirmButton.getLocationInWindow(confirm);
        // Every position goes into the failure message, so a broken layout can be read straight
        // from the assertion.
        String where = "close " + close[0] + "," + close[1] + " " + sheet.closeButton.getWidth() + " title " + title[1] + " words " + words[1]
                + " cancel " + cancel[0] + "," + cancel[1] + " confirm " + confirm[0] + "," + confirm[1];
        // The close must have a width, lie right of the confirm and above the title. The text must
        // end at or above the buttons' top, and the cancel must sit left of the confirm on the
        // same row.
        assertTrue(where, sheet.closeButton.getWidth() > 0 && close[0] > confirm[0] && close[1] < title[1] && title[1] < words[1]
                && words[1] + sheet.paymentContentText.getHeight() <= cancel[1] && cancel[1] == confirm[1] && cancel[0] < confirm[0]);

        ChatFraBaseGiftPanelTest.fingerTap(sheet.closeButton);
        assertFalse(sheet.isShowing());
        assertTrue(answers.isEmpty());
    }

    /**
     * Opens the sheet with the fixed letter type "68" and the given price, and adds each callback
     * code to answers. It then idles the main looper so the posted show runs before the fragment
     * is looked up by its class-name tag.
     */
    private static BuyPaymentMessageDialog open(FragmentActivity activity, String price, List<Integer> answers) {
        AppGlobals.commonInfo.showPayMessageAmountDialog(activity.getSupportFragmentManager(), "68", price,
                (code, data) -> answers.add(code));
        ShadowLooper.idleMainLooper();
        return (BuyPaymentMessageDialog) ((LMDialogFragment) activity
                .getSupportFragmentManager().findFragmentByTag(BuyPaymentMessageDialog.class.getName())).proxy;
    }

    /**
     * Returns the code from the latest callback. Both calls in one test append to the same list,
     * so the last entry belongs to this confirm.
     */
    private static int confirm(FragmentActivity activity, String price, List<Integer> answers) {
        BuyPaymentMessageDialog sheet = open(activity, price, answers);
        ClickDebouncer.lastClickTime = 0; // a second tap within 800 ms counts as the first
        sheet.confirmButton.performClick();
        // Idling lets any posted callback run before the list is read.
        ShadowLooper.idleMainLooper();
        return answers.get(answers.size() - 1);
    }
}
