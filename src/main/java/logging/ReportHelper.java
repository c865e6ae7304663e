package logging;

import com.app.util.base.DualTracerImpl;

/**
 * The report queue's helper: the app's reports wait in DualTracerImpl's pending queue until it holds enough
 * to send them together.
 */
public final class ReportHelper {
    private ReportHelper() {
    }

    /** Sends the reports that wait in the queue now and empties it, as the queue does when it is full. */
    public static void clear() {
        DualTracerImpl.flushPending();
    }
}
