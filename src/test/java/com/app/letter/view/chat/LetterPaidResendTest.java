/*
 * Drives the answer path of a paid letter without opening the chat screen. A bare LetterChatAct is
 * given, by hand, the main-thread handler and paid message result its listener uses.
 * LetterChatForwardCallback then hands that listener result code 1 with a 300-coin price. Idling
 * the main looper runs what the listener posted, after which the current account's ageValue2 must
 * have dropped from 1000 to 700.
 */
package com.app.letter.view.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import app.AppGlobals;
import com.app.letter.message.PaidMessageInfoMessage$Result;
import com.app.letter.message.PrivateLetterSendPayMessage$Result;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A paid letter's answer (the callback reSendPayForMessage hands its request) takes the price from the coin balance. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class LetterPaidResendTest {
    private AccountInfo savedAccount;

    @Test
    public void aPaidLetterTakesItsPriceFromTheBalance() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        // The current account lives in a static singleton, so it is saved here and put back in
        // tearDown to keep it from leaking into other tests.
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo account = new AccountInfo();
        account.ageValue2 = 1000;
        AccountManager2.instance.saveAccount(account);
        LetterChatAct chat = new LetterChatAct();
        chat.mainHandler = new Handler(Looper.getMainLooper());
        chat.paidMessageResult = new PaidMessageInfoMessage$Result();
        LetterChatAct$23 listener = new LetterChatAct$23(chat);
        PrivateLetterSendPayMessage$Result paid = new PrivateLetterSendPayMessage$Result();
        paid.setPrice(300);

        new LetterChatForwardCallback(1, listener, null).onResult(1, paid);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(700, AccountManager2.instance.getCurrentAccount().ageValue2);
    }

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = savedAccount;
    }
}
