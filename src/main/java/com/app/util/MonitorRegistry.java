/*
 * Holds one listener list per event type and calls the monitors in a list when its event is
 * notified. getInstance builds the singleton with listCount lists. registerMonitor wraps a monitor
 * with a priority and skips duplicates, unregisterMonitor removes a match, and notifyMonitors
 * walks a list from its end to its front. Each list is its own lock, so different types don't
 * block each other, and a monitor runs while its list is locked.
 */
package com.app.util;

import java.util.ArrayList;

public final class MonitorRegistry {
    // Monitor lists: 0 tells the home tabs of main state changes, 1 that a player page starts
    // (an open player page then closes; LiveVideoPlayerActivity finishes on it).
    public static final int TYPE_MAIN_STATE = 0;
    public static final int TYPE_PLAYER_START = 1;
    // A watched live ended. No list holds it (notifyMonitors passes over it): nothing in the app
    // listens for it.
    public static final int TYPE_LIVE_END = 2;
    public static MonitorRegistry instance;
    /**
     * listCount ends at 2, so only types 0 and 1 get lists; any other index is ignored without
     * error by register, unregister and notify.
     */
    public static int listCount;
    public ArrayList monitorLists;

    static {
        listCount = 1;
        listCount = listCount + 1;
    }

    public static synchronized MonitorRegistry getInstance() {
        if (instance == null) {
            MonitorRegistry registry = new MonitorRegistry();
            int count = listCount;
            registry.monitorLists = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                registry.monitorLists.add(new ArrayList());
            }
            instance = registry;
        }
        return instance;
    }

    public final void registerMonitor(MonitorManager$IMonitor iMonitor, int index) {
        if (index > -1 && index < listCount) {
            ArrayList listeners = (ArrayList) this.monitorLists.get(index);
            synchronized (listeners) {
                int insertIndex = listeners.size();
                // With only wrappers added here, each has priority 1342177279 and passes the test,
                // so insertIndex falls to 0 and a new monitor goes to the front of the list.
                for (int i = insertIndex - 1; i >= 0; i--) {
                    MonitorManager$IMonitorWrap wrap = (MonitorManager$IMonitorWrap) listeners.get(i);
                    // The same monitor object is kept once, and the check compares identity, not
                    // equals.
                    if (wrap.iMonitor == iMonitor) {
                        return;
                    }
                    if (1342177279 >= wrap.priority) {
                        insertIndex--;
                    }
                }
                listeners.add(insertIndex, new MonitorManager$IMonitorWrap(iMonitor, 1342177279));
            }
        }
    }

    public final void unregisterMonitor(MonitorManager$IMonitor iMonitor, int index) {
        if (index > -1 && index < listCount) {
            ArrayList listeners = (ArrayList) this.monitorLists.get(index);
            synchronized (listeners) {
                int size = listeners.size();
                // Only the first entry holding the same object is removed; register prevents a
                // second one.
                int i = 0;
                while (true) {
                    if (i >= size) {
                        break;
                    } else if (((MonitorManager$IMonitorWrap) listeners.get(i)).iMonitor == iMonitor) {
                        listeners.remove(i);
                        break;
                    } else {
                        i++;
                    }
                }
            }
        }
    }

    public final void notifyMonitors(int event, Object data) {
        if (event > -1 && event < listCount) {
            ArrayList listeners = (ArrayList) this.monitorLists.get(event);
            synchronized (listeners) {
                if (!listeners.isEmpty()) {
                    // Because new monitors are inserted at the front, counting down from the end
                    // calls the oldest registered monitor first; the third argument is always
                    // null.
                    int lastIndex = listeners.size() - 1;
                    int breakVal = 0;
                    // A monitor returning 2 stops the notification chain
                    while (breakVal != 2 && lastIndex >= 0) {
                        MonitorManager$IMonitorWrap wrapper = (MonitorManager$IMonitorWrap) listeners.get(lastIndex);
                        // Any value other than 2 goes on to the next monitor, and the loop also
                        // ends after index 0.
                        breakVal = wrapper.iMonitor.monitorNotify(event, data, null);
                        lastIndex--;
                    }
                }
            }
        }
    }
}
