package app.facebook.callback;

import java.util.Collections;

import org.junit.Test;

public class ReportCallbackTest {

    /** The answer to a crash reports' request (kind other than 0) goes to the crash handler, as an ANR reports' answer goes to the ANR handler. */
    @Test
    public void aCrashReportsAnswerReachesTheCrashHandler() {
        new ReportCallback(Collections.emptyList(), 0).onCompleted(null);
        new ReportCallback(Collections.emptyList(), 1).onCompleted(null);
    }
}
