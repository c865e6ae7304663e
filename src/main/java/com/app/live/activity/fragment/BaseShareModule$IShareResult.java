/*
 * Callback reporting whether a share succeeded, with an integer result code.
 */
package com.app.live.activity.fragment;

public interface BaseShareModule$IShareResult {
    void onResult(boolean success, int code);
}
