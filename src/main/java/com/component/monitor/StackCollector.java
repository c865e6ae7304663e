package com.component.monitor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects the stacks of the process's threads (all but the collecting one, AppMonitor.putAllThreadStacks)
 * into a monitor report that ReportSender keeps, under the key the ANR report builder uses for them.
 */
public final class StackCollector {

    /** Puts the threads' stacks into the report, unless it carries them already. */
    public void collect(JSONObject report) {
        if (report == null || report.has("threadInfo")) {
            return;
        }
        JSONArray threads = new JSONArray();
        AppMonitor.putAllThreadStacks(threads);
        try {
            report.put("threadInfo", threads);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
