/*
 * Tests a listener set through an anonymous subclass that records each notification as
 * "listener:data". It checks adding, removal and notifying, and that nothing is delivered once the
 * set is marked finished.
 */
package com.lanvitor.rtc.internal.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ObservableListenersTest {

    /** The RTC engine's listener set: each listener once, none after removal, and nothing once it is finished. */
    @Test
    public void listenersHearEachEventOnceUntilTheSetIsFinished() {
        final List<String> heard = new ArrayList<>();
        // Only notifyListener is overridden, so every delivery shows up in heard as one string in
        // the form listener:data.
        ObservableListeners listeners = new ObservableListeners() {
            @Override
            public void notifyListener(Object listener, Object data) {
                heard.add(listener + ":" + data);
            }
        };
        listeners.addListener("a");
        listeners.addListener("a");
        listeners.addListener(null);
        listeners.notifyListeners("joined");
        assertEquals("[a:joined]", heard.toString());
        assertTrue(listeners.containsListener("a"));

        listeners.removeListener("a");
        assertTrue(listeners.isEmpty());
        listeners.addListener("b");
        // After this flag is set, notifying must deliver nothing: "b" was added, yet heard keeps
        // its single entry.
        listeners.setFinishFlag();
        listeners.notifyListeners("left");
        assertEquals(1, heard.size());
        assertFalse(listeners.containsListener(null));
    }
}
