/*
 * Runs VidconGrabTask with the HttpManager singleton replaced by a subclass that keeps the message
 * instead of sending it. The test then feeds a raw JSON reply into the captured VidconGrabMessage
 * and calls its callback by hand. Parsing and the callback therefore run synchronously on the test
 * thread, with no network involved. Each test saves the current account and installs its own, and
 * tearDown restores the shared account, HttpManager and dialog state.
 */
package com.cmcm.game.vidcon;

import static org.junit.Assert.assertEquals;

import app.AppGlobals;
import com.app.common.http.HttpManager;
import com.app.common.http.HttpMsg;
import com.app.game.CommonRedPacketDialog;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A grabbed red packet's total becomes the balance the recharge page and the gift panels read (ageValue2). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class VidconGrabTaskTest {
    /**
     * The account that was current before the test. tearDown restores it.
     */
    private AccountInfo savedAccount;

    /**
     * Keeps only the most recent message and reports 0 without making any request.
     */
    static final class SentMessages extends HttpManager {
        HttpMsg last;

        @Override
        public int send(HttpMsg msg) {
            last = msg;
            return 0;
        }
    }

    @Test
    public void aGrabbedPacketsTotalIsTheAccountsBalance() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        savedAccount = AccountManager2.instance.currentAccount;
        AccountManager2.instance.saveAccount(new AccountInfo());
        SentMessages sent = new SentMessages();
        // The task sends through this static instance, so the grab lands in sent.last.
        HttpManager.instance = sent;
        VidconManager manager = new VidconManager(AppGlobals.application, "u1", null, null, null);
        // Marks the dialog framework as initialized. tearDown resets it.
        LMDialogManager.getInstance().initialized = true;
        manager.redPacketDialog = new CommonRedPacketDialog(AppGlobals.application);

        // execute sends the grab message right away.
        new VidconGrabTask(manager, "1", "v1", "a1").execute();
        VidconGrabMessage grab = (VidconGrabMessage) sent.last;
        // The reply's code and parsed result go to the callback. A totalValue of 700 in data
        // should become the balance.
        int code = grab.onRawResultContent(new JSONObject().put("data", new JSONObject().put("totalValue", 700)).toString());
        ((SessionManager$BaseSessionHttpMsg2) grab).getCallBack().onResult(code, grab.getResultObj());

        assertEquals(700, AccountManager2.instance.getCurrentAccount().ageValue2);
    }

    @Test
    public void aGrabReplyWithoutDataLeavesTheBalance() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        savedAccount = AccountManager2.instance.currentAccount;
        // Starts from a balance of 500, so an untouched balance can be told apart from a reset
        // one.
        AccountInfo account = new AccountInfo();
        account.ageValue2 = 500;
        AccountManager2.instance.saveAccount(account);
        SentMessages sent = new SentMessages();
        HttpManager.instance = sent;
        VidconManager manager = new VidconManager(AppGlobals.application, "u1", null, null, null);
        LMDialogManager.getInstance().initialized = true;
        manager.redPacketDialog = new CommonRedPacketDialog(AppGlobals.application);

        new VidconGrabTask(manager, "1", "v1", "a1").execute();
        VidconGrabMessage grab = (VidconGrabMessage) sent.last;
        // An error reply: status only, no "data" object.
        int code = grab.onRawResultContent(new JSONObject().put("status", 500).toString());
        ((SessionManager$BaseSessionHttpMsg2) grab).getCallBack().onResult(code, grab.getResultObj());

        // With no data in the reply, the balance stays at 500.
        assertEquals(500, AccountManager2.instance.getCurrentAccount().ageValue2);
    }

    @After
    public void tearDown() {
        // Puts the static singletons back so the stub does not reach other tests.
        HttpManager.instance = null;
        LMDialogManager.getInstance().initialized = false;
        AccountManager2.instance.currentAccount = savedAccount;
    }
}
