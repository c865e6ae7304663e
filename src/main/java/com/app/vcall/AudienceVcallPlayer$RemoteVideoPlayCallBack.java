/*
 * Notified with a string when a remote video arrives.
 */
package com.app.vcall;

public interface AudienceVcallPlayer$RemoteVideoPlayCallBack {

	void onRemoteVideoCome(String str);
}
