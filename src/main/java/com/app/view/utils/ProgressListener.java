/*
 * Contract for receiving an integer progress value from a loading component.
 */
package com.app.view.utils;

public interface ProgressListener {
    void onProgress(int progress);
}
