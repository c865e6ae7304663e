/*
 * Load callback that passes activity data, keyed by integer id, to the fragment's
 * handleJsonMessages; plain data results and load failures are ignored.
 */
package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.manager.LoadCallback;

import java.util.HashMap;

import org.json.JSONObject;

class ChatFraGoldGameWatchLive$6 implements LoadCallback {
  final ChatFraGoldGameWatchLive this$0;

  public ChatFraGoldGameWatchLive$6(ChatFraGoldGameWatchLive live) {
    this$0 = live;
  }

  @Override
  public void onLoadActivityDataBack(
      HashMap<Integer, JSONObject> result, int reqId) {
    // reqId is not consulted, so every activity result map is handled the same way.
    this$0.handleJsonMessages(result);
  }

  @Override
  public void onLoadDataBack(HashMap<String, JSONObject> data, int reqId) {
  }

  @Override
  public void onLoadDataFailed(boolean isDataType) {
  }
}
