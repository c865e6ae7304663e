/*
 * Signs a visitor in through AutoLoginManager.login with a prepared login result, then checks that
 * the last callback answer carries code 1 and the very account object that was prepared. The test
 * saves the shared session token and ready flag before the call, and tearDown puts them back, so
 * whatever the login writes there doesn't reach later tests.
 */
package com.app.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.AppGlobals;
import com.app.SessionState;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.SessionManager;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The login page's visitor entry (type 301) signs in with the visitor answer the app fetched at its start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class AutoLoginManagerTest {
    private String savedToken;
    private boolean savedReady;

    @Test
    public void theVisitorEntrySignsInWithTheFetchedVisitorAccount() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        savedToken = SessionManager.instance.token;
        savedReady = SessionState.sessionReady;
        AutoLoginManager manager = new AutoLoginManager();
        AccountInfo visitor = new AccountInfo();
        // Stands for the answer fetched at the app's start, which the visitor entry reads from
        // loginResult instead of asking again.
        manager.loginResult = new AutoLoginManager$AutoLoginResult();
        manager.loginResult.result = 1;
        manager.loginResult.mObject = visitor;
        manager.loginResult.token = "visitor-token";
        List<Object[]> answers = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);

        // Every answer is recorded, but only a code other than 3 releases the latch, so the wait
        // ends at the first such answer.
        manager.login(null, new AccountInfo(), (code, data) -> {
            answers.add(new Object[] {code, data});
            if (code != 3) done.countDown();
        }, false);

        // The answer may come from another thread, so the wait is bounded; false here means no
        // answer other than 3 arrived within ten seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Only the last answer is checked, since code-3 answers may come before it.
        assertEquals(1, answers.get(answers.size() - 1)[0]);
        assertSame(visitor, answers.get(answers.size() - 1)[1]);
    }

    /** The visitor's session token is the app's (SessionManager); later tests find the one they had. */
    @After
    public void tearDown() {
        SessionManager.instance.token = savedToken;
        SessionState.sessionReady = savedReady;
    }
}
