package com.torrovex.video.chat.vcall.sevencontrol;

import android.view.View;

import com.app.security.util.ManagedDialog;

/**
 * The warning the host's seat control shows after half an hour without sound on the call: its
 * dialog and the two buttons that close it.
 */
public final class VcallWarningDialog {
    public ManagedDialog dialog;
    public View okButton;
    public View closeButton;
}
