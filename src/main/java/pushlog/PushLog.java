package pushlog;

/** The log tag under which the push path writes what it parses and handles. */
public final class PushLog {
    public static final String TAG = "PushLog";

    private PushLog() {
    }
}
