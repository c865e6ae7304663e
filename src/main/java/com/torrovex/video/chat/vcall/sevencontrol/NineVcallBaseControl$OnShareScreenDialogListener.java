package com.torrovex.video.chat.vcall.sevencontrol;

/**
 * Single-method callback with no arguments, called as onChangeLayout by its caller.
 */
public interface NineVcallBaseControl$OnShareScreenDialogListener {

    void onChangeLayout();
}
