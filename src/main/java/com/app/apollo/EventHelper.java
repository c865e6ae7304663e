/*
 * Posts an event through the shared EventManager with no node-name filter, and drops it silently
 * until EventManager.init has run.
 */
package com.app.apollo;

public final class EventHelper {
    public static void post(String title, String subtitle, ArgsData... argsDataArr) {
        if (LMEventManager$Holder.get().initialized) {
            LMEventManager$Holder.get().post(title, subtitle, null, argsDataArr);
        }
    }
}
