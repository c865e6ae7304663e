/*
 * Receives data loads for the outer fragment and forwards only integer-keyed activity data to
 * handleJsonMessages. Load failures and string-keyed data are dropped.
 */
package com.torrovex.video.chat.activity;

import java.util.HashMap;

import org.json.JSONObject;

import com.torrovex.video.chat.manager.LoadCallback;

class ChatFraAudioUplive$6 implements LoadCallback {
    final ChatFraAudioUplive this$0;

    public ChatFraAudioUplive$6(ChatFraAudioUplive this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onLoadDataFailed(boolean fromCache) {
    }

    @Override
    public void onLoadDataBack(HashMap<String, JSONObject> hashMap, int requestCode) {
    }

    @Override
    public void onLoadActivityDataBack(HashMap<Integer, JSONObject> hashMap, int requestCode) {
        this.this$0.handleJsonMessages(hashMap);
    }
}
