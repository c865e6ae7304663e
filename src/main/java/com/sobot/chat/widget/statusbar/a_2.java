package com.sobot.chat.widget.statusbar;

import android.view.Window;

/**
 * The project's own status bar tinting contract that a shrinker put under this package name: each
 * way of colouring a window's status bar implements it.
 */
public interface a_2 {
    void setStatusBarColor(Window window, int color);
}
