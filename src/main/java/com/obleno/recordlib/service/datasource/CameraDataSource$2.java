/*
 * Zoom listener for a CameraDataSource camera; it keeps the source but leaves every change
 * unhandled.
 */
package com.obleno.recordlib.service.datasource;

import android.hardware.Camera;

class CameraDataSource$2 implements Camera.OnZoomChangeListener {

    final CameraDataSource dataSource;

    public CameraDataSource$2(CameraDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void onZoomChange(int i, boolean z, Camera camera) {
    }
}
