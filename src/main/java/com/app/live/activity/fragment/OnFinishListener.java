/*
 * Declares one callback method, onFinish, with no arguments and no result.
 */
package com.app.live.activity.fragment;

public interface OnFinishListener {
    void onFinish();
}
