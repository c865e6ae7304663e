package com.app.common.run;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The background pool's task wrappers. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundThreadPoolTest {

    /** The wrapper hands its task to the background pool, which runs it. */
    @Test
    public void theWrappedTaskRunsOnThePool() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        new BackgroundThreadPool$2(ran::countDown).run();
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }
}
