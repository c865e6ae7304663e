/*
 * Changeable dialog whose view type and content bean are stored by newInstance and copied into the
 * base fields mViewType and mDialogBean when applyViewType and applyDialogBean are called.
 */
package com.app.user.dialog;

import android.content.Context;

public class NormalChangeableDialog extends BaseChangeableDialog {

    public DialogViewBean dialogBean;
    public ViewType viewType;

    public static NormalChangeableDialog newInstance(Context activity, DialogViewBean bean, ViewType viewType, String extra) {
        NormalChangeableDialog dialog = new NormalChangeableDialog(activity);
        // WHITE is only a starting value; applyViewType replaces it with the viewType passed here.
        dialog.mViewType = ViewType.WHITE;
        dialog.mExtra = extra;
        dialog.dialogBean = bean;
        dialog.viewType = viewType;

        return dialog;
    }


    @Override
    public final void applyViewType() {
        mViewType = viewType;
    }

    @Override
    public final void applyDialogBean() {
        mDialogBean = dialogBean;
    }

    public NormalChangeableDialog(Context context) {
        super(context);
    }

}
