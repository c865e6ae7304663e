package com.telriren.android.location.provider;

import android.content.Context;
import android.location.LocationManager;

class RequestTask implements Runnable {
    final LocationManager locationManager;
    final Context appContext;

    public RequestTask(LocationManager manager, Context baseContext) {
        this.locationManager = manager;
        this.appContext = baseContext;
    }

    @Override
    public void run() {
        LocationHelper.requestUpdates(locationManager,appContext);
    }
}
