// Stand-in for the Facebook SDK: a Graph API request; Facebook's servers are not reached, so each request answers with an error.
package com.facebook;

import android.os.Bundle;
import java.util.List;
import org.json.JSONObject;

public class GraphRequest {
    public static final Companion Companion = new Companion();
    static final String NOT_REACHABLE = "Facebook Graph API is not reachable";

    final AccessToken accessToken;
    final String graphPath;
    final JSONObject graphObject;
    private final Callback callback;
    private final GraphJSONObjectCallback jsonCallback;
    private Bundle parameters = new Bundle();

    GraphRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, Callback callback, GraphJSONObjectCallback jsonCallback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.graphObject = graphObject;
        this.callback = callback;
        this.jsonCallback = jsonCallback;
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface OnProgressCallback extends Callback {
        void onProgress(long current, long max);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public static class Companion {
        /** Batch hook of the SDK; batches are not sent here. */
        public static void b(List<?> requests, GraphRequestBatch batch) {
        }
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, null, callback);
    }

    public static GraphRequest newPostRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, Callback callback) {
        return new GraphRequest(accessToken, graphPath, graphObject, callback, null);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Callbacks run at once on the calling thread, before this returns, whereas the Facebook SDK
     * calls back later on the main thread.
     */
    public void executeAsync() {
        GraphResponse response = new GraphResponse(null, NOT_REACHABLE);
        if (jsonCallback != null) {
            jsonCallback.onCompleted(null, response);
        }
        if (callback != null) {
            callback.onCompleted(response);
        }
    }
}
