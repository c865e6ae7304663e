/*
 * Receives live data loads and, for three fragment node keys only (prepare_beam, bottom_beauty and
 * prepare_audio), saves whether that node's response is ok. Any other key in the map is skipped.
 */
package com.cmcm.cmlive.activity;

import com.torrovex.video.chat.manager.LiveDataManager;
import com.torrovex.video.chat.manager.LoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Only the keyed node loads are used; failures and the activity nodes are ignored.
 */
final class LiveDataListener implements LoadCallback {
    final VideoListActivity activity;

    LiveDataListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadDataFailed(boolean hasDataUpdate) {
    }

    @Override
    public final void onLoadActivityDataBack(HashMap<Integer, JSONObject> nodes, int code) {
    }

    @Override
    public final void onLoadDataBack(HashMap<String, JSONObject> fragmentNodes, int sequence) {
        for (Map.Entry<String, JSONObject> node : fragmentNodes.entrySet()) {
            if (node.getKey().equals("prepare_beam") || node.getKey().equals("bottom_beauty")
                    || node.getKey().equals("prepare_audio")) {
                // A per-key boolean is saved, not the node itself, so a node whose response is not
                // ok is stored as false rather than left out.
                LiveDataManager.saveNode(
                        node.getKey(),
                        LiveDataManager.isResponseOk(node.getValue()));
            }
        }
    }
}
