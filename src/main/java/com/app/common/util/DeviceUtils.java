/*
 * Converts a dp value to pixels through DeviceHardwareUtils and holds the shared application
 * Context that SharedPrefs requires before it opens a store.
 */
package com.app.common.util;

import android.content.Context;

import app.AppGlobals;
import com.app.common.device.DeviceHardwareUtils;

public final class DeviceUtils {
	public static Context appContext;
	public static int getDeviceInfo(int dp){
		AppGlobals.application.getApplicationContext();
		return DeviceHardwareUtils.dpToPx(dp);
	}
}
