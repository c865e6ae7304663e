package com.app.live.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.AppGlobals;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.tencent.mmkv.MMKV;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The email page's next step (EmailAct) asks whether the typed email is registered: startRequest answers with the
 * account check's code (12018 unregistered, 12005/12006 registered, -1 no answer), which the page switches on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class AccountCheckTest {
    @Test
    public void theEmailCheckAnswersWithTheChecksCode() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        AccountInfo typed = new AccountInfo();
        typed.countryName = "someone@example.com";
        AtomicInteger answered = new AtomicInteger(Integer.MIN_VALUE);
        CountDownLatch done = new CountDownLatch(1);

        LoginRunnerFactory.createLoginRunner(108).startRequest(typed, (code, data) -> {
            answered.set(code);
            done.countDown();
        });

        assertTrue(done.await(10, TimeUnit.SECONDS));
        // no login server here (the sign-in service is a stand-in): the check has no answer, -1 (the page's message 103)
        assertEquals(-1, answered.get());
    }
}
