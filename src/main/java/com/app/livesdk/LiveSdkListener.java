/*
 * Empty interface; it is the type of LiveSdkManager's listener field.
 */
package com.app.livesdk;

public interface LiveSdkListener {
}
