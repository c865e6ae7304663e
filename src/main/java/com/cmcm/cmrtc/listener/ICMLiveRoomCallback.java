package com.cmcm.cmrtc.listener;

import com.cmcm.cmrtc.CMBeamConstants;
import com.cmcm.cmrtc.entity.CMAudioFrame;
import com.cmcm.cmrtc.entity.CMAudioVolume;
import com.cmcm.cmrtc.entity.CMBeamVideoStatistic;
import com.cmcm.cmrtc.entity.CMUser;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * 直播内部使用回调
 */
public interface ICMLiveRoomCallback {
  /**
   * 房间重连成功回调
   */
  void onRoomReconnected();

  /**
   * 房间断开连接回调
   *
   * @param reason code
   */
  void onRoomDisconnect(final int reason);

  /**
   * 有成员进入房间回调
   */
  void onAddMember(final CMUser cmUser);

  /**
   * 有成员离开房间回调
   */
  void onRemoveMember(final String uid);

  /**
   * 推流质量变化回调
   */
  void onPublishQualityUpdate(final CMBeamVideoStatistic videoStatistic);

  /**
   * 拉流质量变化回调
   */
  void onPlayQualityUpdate(final CMBeamVideoStatistic videoStatistic,
                           final String streamId);

  /**
   * 推流状态变化回调
   */
  void onPublishStateUpdate(final String streamId, final int stateCode);

  /**
   * 拉流状态变化回调
   */
  void onPlayStateUpdate(final String streamId, final int stateCode);

  /**
   * 返回录制的音频流
   */
  void onAudioRecordMixStream(final byte[] data,
                              final int len,
                              final int channels,
                              final int sampleRate,
                              final int bytesPerSample,
                              final CMBeamConstants.AudioRecordType type);

  /**
   * 返回采集的音频原始数据
   */
  void onRecordAudioFrame(CMAudioFrame cmAudioFrame);

  /**
   * 音量回调
   */
  void onAudioVolume(ArrayList<CMAudioVolume> cmAudioVolumeArrayList);

  /**
   * 渲染视频帧回调
   */
  long onDisplayFrame(ByteBuffer byteBuffer,
                      int width,
                      int height,
                      int timestamp,
                      String uid,
                      String stream_id);

  /**
   * 获取远端的音频数据
   */
  void onAudioData(String uid,
                   String stream_id,
                   ByteBuffer byteBuffer,
                   int channels,
                   int sampleRate,
                   int bytePerSample,
                   int len);

  /**
   * 混流返回回调
   */
  void onMixStreamResult(boolean success);
}
