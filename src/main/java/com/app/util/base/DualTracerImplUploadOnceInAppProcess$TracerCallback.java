/*
 * A callback that receives a DualTracerImpl through onReport.
 */
package com.app.util.base;

public interface DualTracerImplUploadOnceInAppProcess$TracerCallback {
    void onReport(DualTracerImpl tracer);
}
