/*
 * ResultCallback with an extra onCancel method that takes a JSONObject.
 */
package com.app.common.common;

import org.json.JSONObject;

public interface CancelableResultCallback extends ResultCallback {

    void onCancel(JSONObject obj);
}
