/*
 * Declares the events an engine reports back: playback progress, remote volume and quality, remote
 * stream URLs, remote video start and end, room link success, disconnects and mix stream success.
 */
package com.obleno.recordlib.livesdk;

public interface LiveSDKDelegate {
   void onPlayerPlayingTick(String streamId, String userId, Double progress);

   void onRemoteAudioVolume(String streamId, int volume, int level);

   void onRemoteQualityReport(int quality, String streamId, String userId, long videoKbps, long audioKbps, long rtt);

   void onRemoteStreamUrl(String streamId, String url);

   boolean onRemoteVideoBegin(String streamId, int width, int height);

   void onRemoteVideoEnd(String streamId);

   void onLinkRoomSuccess();

   void onRoomDisconnect(int errorCode, String reason);

   void onMixStreamSuccess();
}
