package report;

import com.app.util.base.DualTracerImpl;

/** Sends one-field reports (such as a gift render event) to the report table that is named. */
public class ReportHelper {
    public static final class Holder {
        public static final ReportHelper INSTANCE = new ReportHelper();
    }

    /** Reports key = value (defValue when value is null) to the table tableName. */
    public void send(String tableName, String key, String value, String defValue) {
        DualTracerImpl tracer = DualTracerImpl.create(tableName);
        tracer.put(key, value != null ? value : defValue);
        tracer.report();
    }
}
