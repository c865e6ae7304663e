package com.torrovex.video.chat.vcall.sevencontrol;

/**
 * Single-method callback handing two ints, beam and switchNum, to SwitchResult.
 */
public interface NineVcallBaseControl$SwitchJoinResult {

    void SwitchResult(int beam, int switchNum);
}
