/*
 * Receives a probe's outcome as a success flag and an elapsed time given as a long.
 */
package com.app.util;

public interface NetSpeedProbe$INetSpeedCallback {
    void onFinishProbe(boolean z, long j);
}
