// Stand-in for WebRTC video classes (no codec, no renderer): only the members the app calls.
package org.webrtc;

public class Logging {
    public static void d(String p0, String p1) {}
    public static void enableLogToDebugOutput(Logging.Severity p0) {}
    public enum Severity {
        LS_ERROR, LS_INFO, LS_NONE, LS_VERBOSE, LS_WARNING
    }
}
