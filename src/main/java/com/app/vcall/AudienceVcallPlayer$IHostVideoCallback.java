/*
 * Reports that the host video is ready, with its width and height.
 */
package com.app.vcall;

public interface AudienceVcallPlayer$IHostVideoCallback {

	void onHostVideoReady(int width, int height);
}
