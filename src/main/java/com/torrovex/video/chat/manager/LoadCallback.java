/*
 * Receives load results: JSON maps keyed by Integer or String, each with a code, or a failure
 * flag.
 */
package com.torrovex.video.chat.manager;

import org.json.JSONObject;

import java.util.HashMap;

public interface LoadCallback {
    void onLoadActivityDataBack(HashMap<Integer, JSONObject> data, int code);

    void onLoadDataBack(HashMap<String, JSONObject> data, int code);

    void onLoadDataFailed(boolean flag);
}
