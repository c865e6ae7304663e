/*
 * Opens a one-to-one letter chat under Robolectric, finds the type-9 session request sent while
 * the chat was created, and answers it through its callback with a count of 3. The test then
 * checks that the count reached both the account's VIP info and the chat's paid info. Recorded
 * requests are shared through RechargePageTest.SentRequests, so they are cleared before the chat
 * opens and again after the test.
 */
package com.app.letter.view.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import app.AppGlobals;
import app.live.net.SessionApiMessage;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.PaidMessageInfoMessage$Result;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountManager2;
import com.app.user.account.MeVipInfo;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A one-to-one letter chat asks the VIP's free letters when it opens (SessionApiMessage 9, as the whisper chat asks
 * them), and its answer ($80) gives the counts to the account's VIP info and the chat's paid info.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, RechargePageTest.SentRequests.class})
public class LetterChatFreeLettersTest {
    // Kept so tearDown can destroy the activity; it stays null if the test fails before building
    // it.
    private ActivityController<LetterChatAct> chat;
    // The account manager's VIP info outlives this test, so its counts are saved here and restored
    // in tearDown.
    private int savedTotal;
    private int savedCur;

    @Test
    public void anOpenedChatTakesTheFreeLettersLeft() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication();
        new CalvatraCommonInfoImpl();
        MeVipInfo vip = AccountManager2.instance.getVipInfo();
        savedTotal = vip.totalFreeNum;
        savedCur = vip.curFreeNum;
        // Cleared before the chat is created, so the loop below sees only requests sent by this
        // chat's creation.
        RechargePageTest.SentRequests.sent.clear();
        UserInfo peer = new UserInfo();
        peer.userId = "peer";
        peer.typeCode = 1;
        chat = Robolectric.buildActivity(LetterChatAct.class,
                new Intent(AppGlobals.application, LetterChatAct.class).putExtra(LetterChatAct.EXTRA_USER_INFO, peer));
        LetterChatAct act = chat.create().get();
        // Set before the answer is delivered so the callback has a paid info on which to record
        // the current free count.
        act.paidMessageResult = new PaidMessageInfoMessage$Result();

        SessionApiMessage freeLetters = null;
        // If several type-9 requests were sent, the last one is the one answered.
        for (HttpMsg msg : RechargePageTest.SentRequests.sent) {
            if (msg instanceof SessionApiMessage && ((SessionApiMessage) msg).type == 9) {
                freeLetters = (SessionApiMessage) msg;
            }
        }
        // the answer as the message hands it on: the data's JSON, whose keys are hidden strings ("" here)
        ((SessionManager$BaseSessionHttpMsg2) freeLetters).getCallBack().onResult(1, "{\"\":3}");

        // The single value in the answer, 3, is expected as both the VIP total and the chat's
        // current free count.
        assertEquals(3, vip.totalFreeNum);
        assertEquals(3, act.paidMessageResult.getCurFreeNum());
    }

    @After
    public void tearDown() {
        MeVipInfo vip = AccountManager2.instance.getVipInfo();
        vip.totalFreeNum = savedTotal;
        vip.curFreeNum = savedCur;
        if (chat != null) {
            chat.destroy();
        }
        RechargePageTest.SentRequests.sent.clear();
        // The application statics are cleared so no later test sees this test's application
        // instance.
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
