/*
 * Notified when camera switching becomes unavailable.
 */
package com.obleno.recordlib.service.core;

public interface KsyRecordClient$SwitchCameraStateListener {
    void onSwitchCameraDisable();
}
