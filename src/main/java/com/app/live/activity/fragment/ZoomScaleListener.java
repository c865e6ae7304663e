/*
 * Pinch-zoom handler for the camera preview. It keeps the running zoom value in the fragment's
 * zoomLevel.
 */
package com.app.live.activity.fragment;

import android.view.ScaleGestureDetector;

import com.obleno.recordlib.service.core.KsyRecordClient;
import com.obleno.recordlib.service.datasource.CameraDataSource;
import com.obleno.recordlib.service.datasource.DataSource2;

class ZoomScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    final BaseVidUIFra fragment;

    public ZoomScaleListener(BaseVidUIFra fra) {
        fragment = fra;
    }

    /**
     * Reads the current camera zoom. If there is no camera data source or camera, zoomLevel
     * becomes -1 and false is returned, so the detector does not start the scale gesture.
     */
    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        int zoom = -1;
        if (fragment.recordCore != null &&
                fragment.recordCore.dataSource instanceof CameraDataSource &&
                ((CameraDataSource) fragment.recordCore.dataSource).camera != null) {
            zoom = ((CameraDataSource) fragment.recordCore.dataSource).camera.getParameters().getZoom();
        }
        fragment.zoomLevel = zoom;
        return fragment.zoomLevel != -1;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        // Zoom moves only when the accumulated factor is at least 1.1 or at most 0.9. Returning
        // false inside that dead zone makes ScaleGestureDetector keep measuring from the previous
        // span, so small pinches add up until they cross a limit.
        if ((scaleFactor < 1.0F || scaleFactor >= 1.1F) && (scaleFactor >= 1.0F || scaleFactor <= 0.9F)) {
            // Each step is 3 zoom units. For example, zoomLevel 10 with a factor of 1.15 asks for
            // 13, and a factor of 0.85 asks for 7.
            int zoom = fragment.zoomLevel + (scaleFactor >= 1.0F ? 3 : -3);
            fragment.zoomLevel = zoom;
            KsyRecordClient controller = fragment.recordCore;
            if (controller != null) {
                DataSource2 dataSource = controller.dataSource;
                if (dataSource instanceof CameraDataSource) {
                    // The value returned by setZoom replaces the requested one. A data source that
                    // is not a camera sets -1, and a null record client keeps the requested value.
                    zoom = ((CameraDataSource) dataSource).setZoom(zoom);
                } else {
                    zoom = -1;
                }
            }
            fragment.zoomLevel = zoom;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }
}
