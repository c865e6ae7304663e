package com.app.dynamic.view.activity;

/** The soft keyboard: while it is up the album sheet is put away. */
final class DynamicPublishActivity$11 implements IKeyboardManager$OnKeyboardListener {
    final DynamicPublishActivity activity;

    DynamicPublishActivity$11(DynamicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardHide() {
        activity.keyboardShown = false;
    }

    @Override
    public void onKeyboardShow() {
        activity.keyboardShown = true;
        if (activity.sheetState != 2) {
            activity.setPublishState(2);
        }
    }
}
