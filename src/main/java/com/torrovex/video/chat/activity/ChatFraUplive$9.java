/*
 * Receives the loader's three callbacks for the host room. Activity data goes straight to the
 * room's JSON handler. Loaded data and load failures are reposted to the room's main handler as
 * runnables.
 */
package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.manager.LoadCallback;

import java.util.HashMap;

import org.json.JSONObject;

class ChatFraUplive$9 implements LoadCallback {
  final ChatFraUplive this$0;

  public ChatFraUplive$9(ChatFraUplive this$0) {
    super();
    this.this$0 = this$0;
  }

  @Override
  public void onLoadActivityDataBack(HashMap<Integer, JSONObject> jsonObjMap, int flag) {
    // Unlike the other two callbacks, this one is not reposted, so it runs on the loader's calling
    // thread.
    this$0.handleJsonMessages(jsonObjMap);
  }

  @Override
  public void onLoadDataBack(HashMap<String, JSONObject> jsonObjMap, int flag) {
    this$0.mainHandler.post(new ChatFraUplive$9$1(this, jsonObjMap, flag));
  }

  @Override
  public void onLoadDataFailed(boolean needLoadNext) {
    this$0.mainHandler.post(new ChatFraUplive$9$2(this, needLoadNext));
  }
}
