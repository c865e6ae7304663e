/*
 * Callback that receives a caught ANR as its catch type and JSON payload.
 */
package com.component.monitor.anr;

import org.json.JSONObject;

public interface AnrListener {
    void onAppCatchedAnr(int catchType, JSONObject anrInfo);
}
