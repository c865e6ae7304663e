// Stand-in for Firebase sessions: the internal hook that encodes a session event; nothing is sent here.
package com.google.firebase.sessions;

public class EventGDTLogger {
    public static Object a(EventGDTLogger logger, SessionEvent event) {
        return String.valueOf(event);
    }
}
