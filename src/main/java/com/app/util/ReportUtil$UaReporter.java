/*
 * Contract for reporting a named event with a parameter map and Bundle extras.
 */
package com.app.util;

import android.os.Bundle;

import java.util.Map;

public interface ReportUtil$UaReporter {
	void report(String event, Map<String, Object> params, Bundle extras);
}
