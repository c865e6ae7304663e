package logging;

/** Starts the builders of log lines. */
public final class LogMessageBuilder {
    private LogMessageBuilder() {
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder start(Object value) {
        return newBuilder(value);
    }

    public static StringBuilder builderOf(Object value) {
        return newBuilder(value);
    }

    /** Starts a log part with its label. */
    public static StringBuilder label(String label) {
        return newBuilder(label);
    }
}
