/*
 * Plain holder that groups a managed dialog with its anchor view and title view.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.view.View;

import com.app.security.util.ManagedDialog;

public final class DialogViewHolder {
    public ManagedDialog dialog;
    public View anchorView;
    public View titleView;
}
