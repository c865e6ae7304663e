// Stand-in for Firebase sessions: a session event; internal type that app code names.
package com.google.firebase.sessions;

public class SessionEvent {
}
