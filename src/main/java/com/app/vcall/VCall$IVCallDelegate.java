/*
 * Services a video call asks of its host: error and stop handling, play delay, a pre-start hook
 * and the container view.
 */
package com.app.vcall;

import android.view.ViewGroup;

public interface VCall$IVCallDelegate {

    public void onVCallError(int error, Exception e);

    public void onVCallStop(VCall$StopReason reason);

    public long onGetPlayDelay();

    public void onBeforeStartVCall();

    public ViewGroup getVCallContainer();

}
