package com.cmcm.cmlive.activity;

import com.torrovex.cmvideo.chat.manager.LiveDataCallBack;
import com.torrovex.video.chat.manager.LiveDataManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Only fragment node loads are used; data and node updates are ignored.
 */
final class LiveDataListener implements LiveDataCallBack {
    final VideoListActivity activity;

    LiveDataListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataUpdate(boolean hasDataUpdate) {
    }

    @Override
    public final void onNodesLoaded(HashMap<Integer, JSONObject> nodes) {
    }

    @Override
    public final void onFragmentNodesLoaded(HashMap<String, JSONObject> fragmentNodes, int sequence) {
        for (Map.Entry<String, JSONObject> node : fragmentNodes.entrySet()) {
            // Only these three keys are parsed and saved; other fragment nodes are dropped.
            if (node.getKey().equals("prepare_beam") || node.getKey().equals("bottom_beauty")
                    || node.getKey().equals("prepare_audio")) {
                LiveDataManager.saveNode(
                        node.getKey(),
                        LiveDataManager.parseNode(node.getValue()));
            }
        }
    }
}
