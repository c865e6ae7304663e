/*
 * Lets the data manager tell the UI that tabs are ready, or ask it to play or close a video.
 */
package com.torrovex.video.chat.youtube.uplive;

import app.model.json.LiveRoomInfo;

/**
 * UI界面相关回调
 */
public interface YouTubeVideoDataManager$UICallback {
  void readyData();
  void onPlayVideo(LiveRoomInfo video, boolean autoPlay, boolean looping);
  void onCloseVideo();
}
