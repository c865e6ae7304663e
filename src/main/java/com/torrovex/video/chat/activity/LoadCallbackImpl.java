/*
 * Load callback for the chat fragment that forwards only activity data, a map keyed by integer, to
 * handleJsonMessages; the list start index is not used.
 */
package com.torrovex.video.chat.activity;

import java.util.HashMap;

import com.torrovex.video.chat.manager.LoadCallback;
import org.json.JSONObject;

class LoadCallbackImpl implements LoadCallback {
    final ChatFraBase chatFragment;

    public LoadCallbackImpl(ChatFraBase chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onLoadActivityDataBack(HashMap<Integer, JSONObject> hMap, int listStart) {
        this.chatFragment.handleJsonMessages(hMap);
    }

    /**
     * String-keyed results are dropped because this body is empty.
     */
    @Override
    public void onLoadDataBack(HashMap<String, JSONObject> map, int listStart) {
    }

    /**
     * Failures are ignored as well, so no retry or error display starts from here.
     */
    @Override
    public void onLoadDataFailed(boolean z) {
    }
}
