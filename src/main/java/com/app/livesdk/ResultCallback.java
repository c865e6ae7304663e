/*
 * Completion callback with separate success and error signals and no payload.
 */
package com.app.livesdk;

public interface ResultCallback {

	public void onSuccess();

	public void onError();
}
