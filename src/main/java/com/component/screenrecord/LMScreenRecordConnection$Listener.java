/*
 * Receives each LMScreenRecordConnection state change, with the component that caused it.
 */
package com.component.screenrecord;

import android.content.ComponentName;

public interface LMScreenRecordConnection$Listener {
    public void onLMScreenRecordConnectionStateChanged(LMScreenRecordConnection connection, int state, ComponentName component);
}
