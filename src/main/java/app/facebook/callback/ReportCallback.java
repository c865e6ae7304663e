/*
 * Sends the result of a Facebook SDK Graph request back to the handler that queued the reports.
 * The kind given at construction picks the ANR handler for 0 and the crash handler's companion for
 * any other value. Both receive the same report list along with the response.
 */
package app.facebook.callback;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.List;

public final class ReportCallback implements GraphRequest.Callback {
    public final int kind;             // 0 = ANR, otherwise Crash
    public final List items;

    public ReportCallback(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        if (kind == 0) {
            ANRHandler.b(items, response);
        } else {
            CrashHandler.Companion companion =
                    CrashHandler.Companion;
            companion.a(items, response);
        }
    }
}
