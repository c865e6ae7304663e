package com.app.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.AppGlobals;
import com.app.start.ShadowMMKV;
import com.app.user.login.presenter.ILoginRunner;
import com.app.util.JsActionTaskTest;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A sign-in saves its account over the blank one that the login page saves when it opens (LoginMainBaseAct.init),
 * and the account manager tells its listeners that the user changed; the account answer's name is the one the pages read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, JsActionTaskTest.SentRequests.class}, instrumentedPackages = "com.app.common.http")
public class AccountManager2SignInTest {
    private AccountManager2 manager;
    private AccountInfo savedAccount;
    private ArrayList savedListeners;

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        manager = AccountManager2.instance;
        savedAccount = manager.currentAccount;
        savedListeners = manager.listeners;
    }

    @After
    public void tearDown() {
        manager.currentAccount = savedAccount;
        manager.listeners = savedListeners;
        JsActionTaskTest.SentRequests.last = null;
    }

    @Test
    public void signingInOverTheLoginPagesBlankAccountTellsTheUserChanged() {
        manager.listeners = null;
        manager.saveAccount(new AccountInfo());
        List<Integer> heard = new ArrayList<>();
        manager.addStatusChangeListener(heard::add);
        AccountInfo signedIn = new AccountInfo();
        signedIn.userId = signedIn.uid = "u1";
        signedIn.loginType = new ILoginRunner.LOGIN_TYPE(102);

        manager.saveAccount(signedIn);

        assertEquals("u1", manager.getUserId());
        assertEquals(List.of(AccountManager$StatusChangeListener.USER_CHANGED), heard);
    }

    /** The profile's re-read (refresh) answered after the user logged out leaves the guest: the old account is not saved back. */
    @Test
    public void aProfileAnswerAfterTheLogoutLeavesTheGuest() {
        manager.listeners = null;
        manager.saveAccount(signedIn());
        manager.refresh();
        SessionManager$BaseSessionHttpMsg2 asked = (SessionManager$BaseSessionHttpMsg2) JsActionTaskTest.SentRequests.last;

        manager.logout();
        asked.getCallBack().onResult(1, signedIn());

        assertFalse(manager.isLoggedIn());
    }

    private static AccountInfo signedIn() {
        AccountInfo account = new AccountInfo();
        account.userId = account.uid = "u1";
        account.loginType = new ILoginRunner.LOGIN_TYPE(102);
        return account;
    }

    @Test
    public void theAccountAnswersNameIsTheOneThePagesRead() throws Exception {
        // Every key is a hidden string, which decodes to "" here: one value serves all fields (a number, as some read it)
        AccountInfo parsed = AccountInfo.fromJson(1, new JSONObject().put("", "1990"));

        assertEquals("1990", parsed.nickname);
    }
}
