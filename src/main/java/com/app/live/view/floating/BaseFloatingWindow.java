/*
 * Abstract base for floating windows, built on SafePopupWindow with one shared zero constant.
 */
package com.app.live.view.floating;

import com.app.view.SafePopupWindow;

public abstract class BaseFloatingWindow extends SafePopupWindow {
    public static final int DEFAULT_VALUE = 0;
}
