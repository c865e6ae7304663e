/*
 * Declares, by signature only, what a live streaming engine offers the app: room linking, stream
 * push and playback, encode and mix settings, voice change, background music and reports. Events
 * come back through registered LiveSDKDelegate objects, frame listeners, QoS listeners and a room
 * info callback.
 */
package com.obleno.recordlib.livesdk;

import android.net.Uri;

import info.AudioMixerSource;
import com.app.beam.data.BeamInfo;
import com.app.view.BaseImageView;
import com.obleno.recordlib.service.model.base.FrameProcessor;
import com.obleno.recordlib.service.model.base.Frame;
import com.lanvitor.rtc.internal.base.Processor$InfoListener;
import com.lanvitor.rtc.internal.base.Processor$QosManager;

/**
 * Because this extends Frame.Listener, an implementation is itself a frame listener, apart from
 * any listeners added through addFrameListener.
 */
public interface LiveSDKApi extends Frame.Listener {
   void init();

   boolean onTextureFrameCaptured(int textureId, int width, int height, float[] transformMatrix, long timestamp);

   FrameProcessor asAudioSampler();

   int getSolutionId();

   void parseRecord();

   void setRenderSupportTexture(boolean supported);

   void setAllPlayerMute(boolean mute);

   void setMuteOutput(boolean muteAudio, boolean muteVideo);

   /**
    * Argument order is width, height, fps, three bitrates, then gop, while setMixBitrate takes
    * bitrate before width and height, so arguments cannot be passed across in the same order.
    */
   void setEncodeParams(int width, int height, int fps, int bitrate, int minBitrate, int maxBitrate, int gop);

   void setInfoListener(Processor$InfoListener listener);

   void addQosListener(int interval, Processor$QosManager.StatsInfoListener listener);

   void setPlayerInitTime(long time);

   void setRestartAudioDevice(int deviceType, int delay);

   void setRoomType(int roomType);

   void setOBSPush(boolean obsPush);

   void setRoomInfo(String roomId, String userId);

   void setPullStreamFromServer(boolean fromServer);

   /**
    * LiveRoomInfoStore implements IRoomInfoUpdateCallback, so its shared instance can be
    * registered here to collect one info map per room.
    */
   void setIRoomInfoUpdateCallback(IRoomInfoUpdateCallback callback);

   void setDynamicLayoutData(BeamInfo beamInfo);

   void addFrameListener(Frame.Listener listener);

   void linkRoom(String roomId, String userId, String token, String extra);

   void playOnStreamId(String streamId, String userId);

   void stopOnStreamId(String streamId, String userId);

   void startPlayOneStream(String streamId, String userId);

   void unlinkRoom();

   void unlinkRoomForUser(String roomId, String userId);

   void needMicVolume(boolean need);

   void setStreamTypeParam(int streamType);

   void setViewerMode(boolean viewerMode);

   void setMicrophoneParam(int param);

   void setAudioMixingMode(int mode);

   void setCanSpeake(boolean canSpeak);

   void setPlayMute(String streamId, boolean mute);

   double getPushPushBit();

   void shutdownRemoteVideo(String streamId);

   void startAudioCallback();

   void stopAudioCallback();

   void setRemoteView(BaseImageView view);

   void release();

   void setRemotePreviewId(String streamId);

   boolean isTexture();

   String getStreamID();

   String getHostID();

   boolean isWorking();

   void setMixBitrate(int bitrate, int width, int height);

   /**
    * Overloaded: this form takes an AudioMixerSource and returns nothing, while the no-argument
    * form returns an int.
    */
   void startExternalAudioMixer(AudioMixerSource source);

   int startExternalAudioMixer();

   void stopExternalAudioMixer();

   void startRecordVoiceChange(VoiceAudioDataCallback callback);

   void stopRecordVoiceChange();

   int setPlayerVoiceChangerConfig(float pitch, int mode, int sampleRate, int channels);

   boolean setPlayerVoiceChangerState(boolean enabled);

   long getNewFrameTotalCount();

   void startOrStopVideoRecord(boolean start);

   void startSoundMonitor(int volume);

   void stopSoundMonitor();

   void setOuputMixStreamUrl(String url);

   void sendMixStreamMessage();

   void resumeRecord();

   void startRecordVoiceInfoToUpload();

   void endRecordVoiceInfoToUpload();

   void setRemoteIndex(String streamId, int index);

   void sendReport();

   void startBeam(boolean restart);

   void stopBeam();

   /**
    * Paired with removeLiveSDKDelegate; a LiveSDKDelegate receives playback, volume, quality,
    * remote video, room link and mix stream events.
    */
   void setLiveSDKDelegate(LiveSDKDelegate delegate);

   void removeLiveSDKDelegate(LiveSDKDelegate delegate);

   void removeFrameListener(Frame.Listener listener);

   void sendAudioBufferList(byte[] buffer, int length);

   /**
    * Music is given as a path string or an android Uri, and both overloads plus the pause, resume,
    * stop, position and volume calls below return int codes.
    */
   int setPushLiveMusic(String path);

   int setPushLiveMusic(Uri uri);

   int pausePushLiveMusic();

   int resumePushLiveMusic();

   int stopPushLiveMusic();

   int setPushLiveMusicCurTS(long timestamp);

   /**
    * LiveMusicCallback declares no methods, so nothing can be called back through this type alone.
    */
   void setLiveBackMusicCallBack(LiveMusicCallback callback);

   int setLiveMusicVolume(int volume);

   int getLiveMusicVolume();

   int getSDKtype();
}
