package com.lorbenix.lmdialogcomponent;

import android.content.Context;

/**
 * A dialog proxy whose subclass builds the dialog (createDialog, narrowing the type it returns) and binds its views
 * in initView, which runs once the dialog's view has been created (the proxy's onAttached).
 */
public abstract class BaseDialog extends LMDialogProxy {

    public BaseDialog(Context context) {
        super(context);
    }

    /** Looks up and binds the dialog's views; findView works from here on. */
    public void initView() {
    }

    @Override
    public void onAttached() {
        super.onAttached();
        initView();
    }
}
