package com.app.live.activity.dialog;

import com.app.security.util.ManagedDialog;

public abstract class BaseDialog extends ManagedDialog {
    public static final int DEFAULT_VALUE = 0;

    protected BaseDialog() {
        super(null);
    }
}
