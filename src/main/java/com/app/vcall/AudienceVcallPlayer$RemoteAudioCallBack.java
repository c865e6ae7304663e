/*
 * Receives a volume report for a remote source: a string, vol and deno.
 */
package com.app.vcall;

public interface AudienceVcallPlayer$RemoteAudioCallBack {

	void onRemoteAudioVolume(String str, int vol, int deno);
}
