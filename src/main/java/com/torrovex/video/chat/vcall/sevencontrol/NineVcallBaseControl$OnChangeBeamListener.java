/*
 * Single-method callback passing one boolean success flag to its implementer.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

public interface NineVcallBaseControl$OnChangeBeamListener {
    void onChangeResult(boolean success);
}
