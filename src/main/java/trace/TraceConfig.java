package trace;

/** The tracing mode the launch routes read (0: the default reporting). */
public final class TraceConfig {
    public static int mode;

    private TraceConfig() {
    }
}
