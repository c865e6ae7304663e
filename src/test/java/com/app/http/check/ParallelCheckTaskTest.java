/*
 * Plain JUnit tests of ParallelCheckTask over three hosts, with a check function that records each
 * host it gets and answers true only for the chosen one. The shared flag, result holder and latch
 * go into the task and are read after run() returns.
 */
package com.app.http.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import org.junit.Test;

public class ParallelCheckTaskTest {
    private final List<String> checked = new ArrayList<>();
    private final Ref.BooleanRef cancelled = new Ref.BooleanRef();
    private final Ref.ObjectRef<String> found = new Ref.ObjectRef<>();
    private final CountDownLatch done = new CountDownLatch(1);

    /**
     * The line callback ignores what it is given and verbose is false; both tests make b.host the
     * only reachable host.
     */
    private ParallelCheckTask task(String reachable) {
        return new ParallelCheckTask(line -> Unit.INSTANCE, "1", Arrays.asList("a.host", "b.host", "c.host"),
                (thread, host, verbose) -> {
                    checked.add(host);
                    return host.equals(reachable);
                }, false, cancelled, found, done);
    }

    @Test
    public void hostsAreCheckedInOrderUntilTheFirstThatAnswers() {
        task("b.host").run();
        assertEquals(Arrays.asList("a.host", "b.host"), checked);
        assertEquals("b.host", found.element);
        assertEquals(0, done.getCount());
    }

    @Test
    public void aCancelledCheckStopsWithoutAHost() {
        // Set before run, so only a.host is checked and no host is found, yet the latch still
        // reaches 0.
        cancelled.element = true;
        task("b.host").run();
        assertEquals(Arrays.asList("a.host"), checked);
        assertNull(found.element);
        assertEquals(0, done.getCount());
    }
}
