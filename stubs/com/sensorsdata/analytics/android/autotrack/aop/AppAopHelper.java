// Stand-in for the Sensors Analytics SDK: the app-exit hook sends the events still queued.
package com.sensorsdata.analytics.android.autotrack.aop;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public class AppAopHelper {

    public static void onAppExit() {
        SensorsDataAPI.sharedInstance().flush();
    }
}
