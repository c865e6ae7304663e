/*
 * Groups a handler, a context, a gold amount text view and a ManagedDialog as plain public fields,
 * with no behaviour of its own.
 */
package com.torrovex.tasksystem;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import com.app.security.util.ManagedDialog;

public final class TaskViewState {
    public Handler handler;
    public Context context;
    public TextView goldView;
    public ManagedDialog securityHelper;
}
