/*
 * Receives a float scale, which SuperScreenParams.animate posts through MainThreadHandler after
 * each right-side step.
 */
package com.app.superscreen;

public interface ProgressCallback {
    void onProgress(float scale);
}
