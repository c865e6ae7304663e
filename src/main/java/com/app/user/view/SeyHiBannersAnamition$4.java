/*
 * Result callback whose onCancel calls onResult with code 5 and no data, so a cancel goes through
 * the same path as a normal result.
 */
package com.app.user.view;

import org.json.JSONObject;

import com.app.common.common.CancelableResultCallback;

class SeyHiBannersAnamition$4 implements CancelableResultCallback {
    SeyHiBannersAnamition this$0;

    public SeyHiBannersAnamition$4(SeyHiBannersAnamition outer) {
    }

    @Override
    public void onResult(final int roomResult, Object data) {
        throw null;
    }

    @Override
    public void onCancel(JSONObject data) {
        onResult(5, null);
    }
}
