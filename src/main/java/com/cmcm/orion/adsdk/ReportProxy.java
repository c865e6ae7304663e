/*
 * Receives each event, with its string parameter map, that OrionSdk.reportEvent forwards.
 */
package com.cmcm.orion.adsdk;

import java.util.Map;

public interface ReportProxy {
    void report(Const.Event event, Map<String, String> map);
}
