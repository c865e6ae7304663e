/*
 * Holds a popup window, its content view, context, root layout and title view in public fields,
 * with no behavior of its own.
 */
package com.app.user.task;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.app.view.SafePopupWindow;
import com.component.view.textview.LMTextView;

public final class TaskPopupViews {
    public SafePopupWindow popupWindow;
    public View contentView;
    public Context context;
    public LinearLayout rootLayout;
    public LMTextView titleView;
}
