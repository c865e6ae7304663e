/*
 * Registers recording monitors on the shared MonitorRegistry and checks, through the recorded
 * "name:data" entries, the order of notification, a duplicate registration, a monitor answering 2
 * that stops the chain, unregistration, and events nobody hears. The registry is a singleton, so
 * the test unregisters its main-state monitors at the end.
 */
package com.app.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MonitorRegistryTest {

    private final List<String> told = new ArrayList<>();

    /**
     * Each monitor records its name and the event's data, then returns the fixed answer it was
     * given.
     */
    private MonitorManager$IMonitor monitor(String name, int answer) {
        return (event, data, extra) -> {
            told.add(name + ":" + data);
            return answer;
        };
    }

    /**
     * The home tabs' state monitors hear a main-state change in the order they registered, each once, until one
     * answers 2; a monitor taken off hears nothing, and the live-end event has no list.
     */
    @Test
    public void monitorsHearInRegistrationOrderUntilOneStopsTheChain() {
        MonitorRegistry registry = MonitorRegistry.getInstance();
        MonitorManager$IMonitor hot = monitor("hot", 0);
        MonitorManager$IMonitor follow = monitor("follow", 2);
        MonitorManager$IMonitor nearby = monitor("nearby", 0);
        registry.registerMonitor(hot, MonitorRegistry.TYPE_MAIN_STATE);
        registry.registerMonitor(follow, MonitorRegistry.TYPE_MAIN_STATE);
        // Registering hot a second time adds no second call: the trace below has hot once per
        // notification.
        registry.registerMonitor(hot, MonitorRegistry.TYPE_MAIN_STATE);
        registry.registerMonitor(nearby, MonitorRegistry.TYPE_MAIN_STATE);
        registry.registerMonitor(nearby, MonitorRegistry.TYPE_LIVE_END);

        // hot answers 0 and the chain goes on; follow answers 2 and the chain stops, so nearby is
        // never told.
        registry.notifyMonitors(MonitorRegistry.TYPE_MAIN_STATE, 101);
        assertEquals("[hot:101, follow:101]", told.toString());

        told.clear();
        registry.unregisterMonitor(follow, MonitorRegistry.TYPE_MAIN_STATE);
        registry.notifyMonitors(MonitorRegistry.TYPE_MAIN_STATE, 102);
        // No monitor is registered for player start; nearby's live-end registration is not heard
        // either, as the trace below shows.
        registry.notifyMonitors(MonitorRegistry.TYPE_PLAYER_START, 1);
        registry.notifyMonitors(MonitorRegistry.TYPE_LIVE_END, 2);
        assertEquals("[hot:102, nearby:102]", told.toString());
        // Cleanup, because the singleton outlives this test.
        registry.unregisterMonitor(hot, MonitorRegistry.TYPE_MAIN_STATE);
        registry.unregisterMonitor(nearby, MonitorRegistry.TYPE_MAIN_STATE);
    }
}
