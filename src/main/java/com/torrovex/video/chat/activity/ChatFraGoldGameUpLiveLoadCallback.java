/*
 * Forwards only the activity-data result of a load to the fragment's handleJsonMessages, ignoring
 * the failure and plain data callbacks.
 */
package com.torrovex.video.chat.activity;

import java.util.HashMap;

import org.json.JSONObject;

import com.torrovex.video.chat.manager.LoadCallback;

class ChatFraGoldGameUpLiveLoadCallback implements LoadCallback {
    final ChatFraGoldGameUpLive fragment;

    public ChatFraGoldGameUpLiveLoadCallback(ChatFraGoldGameUpLive chatFraGoldGameUpLive) {
        this.fragment = chatFraGoldGameUpLive;
    }

    public void onLoadDataFailed(boolean z) {
    }

    public void onLoadDataBack(HashMap<String, JSONObject> hashMap, int i) {
    }

    public void onLoadActivityDataBack(HashMap<Integer, JSONObject> hashMap, int i) {
        // The int argument is not used; only the map keyed by integer goes on to the fragment.
        this.fragment.handleJsonMessages(hashMap);
    }
}
