/*
 * Callbacks reporting a screen recording error and integer state changes.
 */
package com.obleno.recordlib.service.datasource;

public interface ScreenRecordListener {
	void screenRecordError();

	void screenRecordStateChange(int state);
}
