/*
 * Tests that UnauthorizedHandler, on a 401 for a request signed with the current signature, marks
 * that signature invalid and starts a fetch task. The test swaps a fresh repository and fetch
 * scheduler into the shared SignatureManager singleton and restores the originals afterward.
 */
package com.app.common.apisex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnauthorizedHandlerTest {
    /**
     * The manager is process-wide, so its repository and scheduler are captured when the test
     * instance is built and put back in tearDown.
     */
    private final SignatureManager manager = APISignatureManager$Holder.getInstance();
    private final SignatureRepository oldRepository = manager.repository;
    private final SignatureFetchScheduler oldScheduler = manager.fetchScheduler;

    @After
    public void tearDown() {
        // Clears whatever the test's scheduler posted to the main looper before the originals
        // return, so no fetch runs into a later test.
        manager.fetchScheduler.handler.removeCallbacksAndMessages(null);
        manager.repository = oldRepository;
        manager.fetchScheduler = oldScheduler;
    }

    /** A 401 for a request signed with the current, still valid signature drops that signature and fetches a new one. */
    @Test
    public void unauthorizedAnswerInvalidatesTheCurrentSignatureAndFetchesANewOne() {
        SignatureInfo current = new SignatureInfo();
        current.uuid = "uuid";
        current.signature = "sig";
        current.token = "token";
        // Fetched just now with a lifetime of 3,600,000 ms (one hour), the signature is still
        // valid, so the 401, not expiry, is what invalidates it.
        current.expireDurationMs = 3600_000L;
        current.fetchTimeMs = System.currentTimeMillis();
        SignatureRepository repository = new SignatureRepository();
        repository.current = current;
        manager.repository = repository;
        SignatureFetchScheduler scheduler = new SignatureFetchScheduler();
        // The scheduler is built directly here, so its lock and main-looper handler are set by
        // hand.
        scheduler.lock = new Object();
        scheduler.handler = new Handler(Looper.getMainLooper());
        manager.fetchScheduler = scheduler;
        UnauthorizedHandler handler = new UnauthorizedHandler();
        // The token matches current.uuid, which ties the 401 to the current signature.
        handler.accessToken = "uuid";
        handler.requestUrl = "https://api.example.com/user/info";

        handler.handleStatusCode(401);

        assertTrue(current.invalid);
        // A non-null currentTask shows that a new fetch was scheduled.
        assertNotNull(scheduler.currentTask);
    }
}
