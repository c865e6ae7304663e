/*
 * Hands a finished Graph API response, together with the stored target, to one of two handlers
 * chosen by the type fixed at construction; the target's runtime class must match that type.
 */
package app.instrument;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

public final class InstrumentCallback implements GraphRequest.Callback {
    public final int type;

    public final Object target;

    public InstrumentCallback(Object target, int type) {
        this.type = type;

        this.target = target;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        switch (type) {
            default:
                ErrorReportHandler.a((ArrayList) target, response);
                // Without this break, the default branch would fall into case 0 and also call
                // ExceptionAnalyzer.a with a cast to InstrumentData.
                break;
            case 0:
                ExceptionAnalyzer.a((InstrumentData) target, response);
        }
    }
}
