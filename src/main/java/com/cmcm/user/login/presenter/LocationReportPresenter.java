/*
 * Requests a location and adds a new LocationReportListener to LocationUtil's shared listener
 * list, after checking that the call is on the main thread.
 */
package com.cmcm.user.login.presenter;

import com.cm.crash.RuntimeCheck;
import com.app.loc.LocationUtil;

public class LocationReportPresenter {
    public static void startReporting() {
        LocationUtil.getInstance().requestLocation();
        LocationReportListener reportListener = new LocationReportListener();
        LocationUtil locationUtil = LocationUtil.getInstance();
        RuntimeCheck.ensureMainThread();
        locationUtil.listeners.add(reportListener);
    }
}
