/*
 * Two callbacks, each taking a single int: one for a bitrate change and one for a push state code.
 */
package com.obleno.recordlib.service.core;

/**
* 推流状态接口
*/
public interface KsyRecordClient$PushStreamStateListener {
    void onChangeBitrate(int i);

    void onPushStreamState(int i);
}
