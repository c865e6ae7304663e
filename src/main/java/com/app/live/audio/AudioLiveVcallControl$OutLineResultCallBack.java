/*
 * Passes a leave-seat request's raw result code back to its caller, from
 * AudioLiveVcallControl$2$1.
 */
package com.app.live.audio;

public interface AudioLiveVcallControl$OutLineResultCallBack {
    void resultCallBack(int i);
}
