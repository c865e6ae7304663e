/*
 * Declares the callbacks an application implements to receive live-room events: room entry,
 * members joining and leaving, publish and play quality and state, captured, mixed and remote
 * audio, volume levels, rendered video frames, disconnects and reconnects.
 */
package com.cmcm.cmrtc.listener;

import com.cmcm.cmrtc.CMBeamConstants;
import com.cmcm.cmrtc.entity.CMAudioFrame;
import com.cmcm.cmrtc.entity.CMAudioVolume;
import com.cmcm.cmrtc.entity.CMBeamVideoStatistic;
import com.cmcm.cmrtc.entity.CMUser;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * 直播事件回调
 */
public interface CMBeamEventListener {

  /**
   * error_code is the entry result, and member_list holds the users already in the room.
   */
  void onEnterRoomComplete(int error_code, ArrayList<CMUser> member_list);

  void onRecordAudioFrame(CMAudioFrame frame);

  void onPublishQualityUpdate(CMBeamVideoStatistic videoStatistic);

  void onPlayQualityUpdate(CMBeamVideoStatistic videoStatistic, String stream_id);

  void onAddMember(CMUser cmUser);

  /**
   * Removal passes only the member's uid, while onAddMember passes a full CMUser.
   */
  void onRemoveMember(String member_uid);

  /**
   * This is the only method here that returns a value. It takes stream_id before user_id, the
   * reverse of ICMLiveRoomCallback.onDisplayFrame, so arguments passed between the two must be
   * reordered.
   */
  long onDisplayFrame(ByteBuffer byteBuffer, int width, int height, int timestamp, String stream_id, String user_id);

  void onAudioData(String uid, String stream_id, ByteBuffer byteBuffer, int channels, int sampleRate, int bytePerSample, int len);

  void onPublishStateUpdate(String stream_id, int stateCode);

  void onAudioVolume(ArrayList<CMAudioVolume> cmAudioVolumeArrayList);

  void onAudioRecordMixStream(byte[] data, int size, int channels, int sampleRate, int bytePerSample, CMBeamConstants.AudioRecordType type);

  void onRoomDisconnect(int errorCode);

  void onPlayStateUpdate(String stream_id, int stateCode);

  /**
   * 房间重连成功
   */
  void onRoomReconnected();

  /**
   * 房间状态回调
   *
   * @param eventCode 房间状态码
   */
  void onRoomStateChange(int eventCode);

  /**
   * 离开房间回调
   */
  void onLeaveRoom();

  /**
   * 停止推流回调
   */
  void onPublishStopped();

}
