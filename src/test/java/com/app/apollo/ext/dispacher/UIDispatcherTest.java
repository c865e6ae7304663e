/*
 * Tests that UIDispatcher keeps a stack of callbacks per key and delivers an event only to the
 * most recently added callback whose lifecycle is still alive, removing destroyed ones as it goes.
 * It also checks that dispatching off the main thread throws. Screen is both a callback and its
 * own LifecycleOwner, and it records each event code it receives.
 */
package com.app.apollo.ext.dispacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UIDispatcherTest {

    /**
     * Because a Screen owns its LifecycleRegistry, the test can destroy a callback just by moving
     * that registry's state.
     */
    static class Screen extends UICallback implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final List<Integer> events = new ArrayList<>();

        Screen() {
            // Starting in RESUMED makes every new Screen a live target until the test destroys it.
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public LifecycleOwner getUILifecycleOwner() {
            return this;
        }

        @Override
        public boolean callUI(int what, Map<String, Object> data) {
            events.add(what);
            // Returning true marks each delivery as handled.
            return true;
        }
    }

    @Test
    public void theTopScreenGetsTheEventUntilItIsDestroyed() {
        UIDispatcher dispatcher = new UIDispatcher();
        Screen first = new Screen();
        Screen second = new Screen();
        dispatcher.addCallback(UIDispatcher.Processor.HANDLER, "gift", first);
        // second is added last, so it sits on top of the "gift" stack and takes event 1 alone.
        dispatcher.addCallback(UIDispatcher.Processor.HANDLER, "gift", second);

        assertTrue(dispatcher.dispatchEvent("gift", 1, null));
        assertEquals(Arrays.asList(1), second.events);
        assertEquals(Collections.emptyList(), first.events);

        // Destroying the top screen makes the next dispatch fall through to first, the screen
        // below it.
        second.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        assertTrue(dispatcher.dispatchEvent("gift", 2, null));
        assertEquals(Arrays.asList(2), first.events);

        first.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        // With both screens destroyed nothing can take event 3, so dispatchEvent returns false and
        // the emptied stack is dropped from callbackStacks.
        assertFalse(dispatcher.dispatchEvent("gift", 3, null));
        assertTrue(dispatcher.callbackStacks.isEmpty());
    }

    @Test
    public void onlyTheMainThreadDispatches() throws Exception {
        UIDispatcher dispatcher = new UIDispatcher();
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // The throwable is kept in an AtomicReference because an exception thrown on this thread
        // would not fail the test by itself.
        Thread worker = new Thread(() -> {
            try {
                dispatcher.dispatchEvent("gift", 1, null);
            } catch (Throwable t) {
                thrown.set(t);
            }
        });
        worker.start();
        worker.join();
        // A dispatch from a thread other than main must end in IllegalStateException.
        assertTrue(thrown.get() instanceof IllegalStateException);
    }
}
