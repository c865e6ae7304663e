package base.app.util.kit;

public final class TimeUtil {
    /** Wall-clock time in milliseconds, the stamp the live reports carry. */
    public static long getTimestamp() {
        return System.currentTimeMillis();
    }
}
