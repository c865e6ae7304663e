/*
 * Tests ProcessorRegistry's static mapping from condition type to ConditionProcessor class. The
 * first registration for a type wins, and the processor is built once with its type and then
 * reused. Unknown or unregistered types fall back to a default processor, and the default type
 * cannot be unregistered. WatchTime and LaterWatchTime are no-op processors that differ only in
 * class, so the assertions can tell which registration was used.
 */
package com.app.apollo.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.app.apollo.ArgsData;
import com.app.apollo.EventItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProcessorRegistryTest {

    /**
     * Does nothing; only its class and type matter to the assertions.
     */
    public static class WatchTime extends ConditionProcessor {
        public WatchTime(String type) {
            super(type);
        }

        @Override
        public void execute(EventItem event, Object itemRecord, Object node, Processor$CallBack callBack, ArgsData... params) {
        }

        @Override
        public void shutdown(EventItem event, Object itemRecord, Object node, ArgsData... params) {
        }
    }

    /**
     * A subclass whose only use is to tell a second registration apart from the first.
     */
    public static class LaterWatchTime extends WatchTime {
        public LaterWatchTime(String type) {
            super(type);
        }
    }

    /**
     * A task condition's type finds the processor registered for it, made once and reused; a later registration does
     * not replace it; an unknown or unregistered type falls back to the default processor, which stays registered;
     * a type registered anew gets its new processor.
     */
    @Test
    public void conditionTypeFindsItsProcessor() {
        ProcessorRegistry.registerConditionProcessor("watch_time", WatchTime.class);
        // This second registration for the same type is ignored while WatchTime stays registered.
        ProcessorRegistry.registerConditionProcessor("watch_time", LaterWatchTime.class);
        ConditionProcessor processor = ProcessorRegistry.getConditionProcessor("watch_time");
        assertEquals(WatchTime.class, processor.getClass());
        // The processor carries the type it was registered and looked up under.
        assertEquals("watch_time", processor.getType());
        // assertSame shows that the instance is cached rather than rebuilt on each lookup.
        assertSame(processor, ProcessorRegistry.getConditionProcessor("watch_time"));

        // "unknown" was never registered, so the lookup returns the default processor, typed with
        // DEFAULT_CONDITION_TYPE.
        ConditionProcessor fallback = ProcessorRegistry.getConditionProcessor("unknown");
        assertEquals(ProcessorRegistry$DefaultConditionProcessor.class, fallback.getClass());
        assertEquals(ProcessorRegistry.DEFAULT_CONDITION_TYPE, fallback.getType());

        // After unregistering, the type answers like an unknown one and falls back to the default.
        ProcessorRegistry.unregisterConditionProcessor("watch_time");
        assertFalse(ProcessorRegistry.hasConditionProcessor("watch_time"));
        assertEquals(ProcessorRegistry$DefaultConditionProcessor.class,
                ProcessorRegistry.getConditionProcessor("watch_time").getClass());
        // Once unregistered, the type accepts a new class, and the lookup builds a LaterWatchTime
        // instead of returning the old cached instance.
        ProcessorRegistry.registerConditionProcessor("watch_time", LaterWatchTime.class);
        assertEquals(LaterWatchTime.class, ProcessorRegistry.getConditionProcessor("watch_time").getClass());
        // Unregistering the default type has no effect, so the fallback stays registered.
        ProcessorRegistry.unregisterConditionProcessor(ProcessorRegistry.DEFAULT_CONDITION_TYPE);
        assertTrue(ProcessorRegistry.hasConditionProcessor(ProcessorRegistry.DEFAULT_CONDITION_TYPE));
    }
}
