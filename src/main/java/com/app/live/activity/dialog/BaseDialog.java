/*
 * Thin ManagedDialog subclass whose constructors pass the context and theme straight to the
 * parent.
 */
package com.app.live.activity.dialog;

import android.content.Context;

import com.app.security.util.ManagedDialog;

public class BaseDialog extends ManagedDialog {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Hands the parent a null context; callable only from subclasses or this package.
     */
    protected BaseDialog() {
        super(null);
    }

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
