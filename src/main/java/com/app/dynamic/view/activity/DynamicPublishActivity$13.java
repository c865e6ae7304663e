package com.app.dynamic.view.activity;

import com.app.common.common.ResultCallback;

/** The leave dialog: leaving drops the unpublished moment and closes the page. */
final class DynamicPublishActivity$13 implements ResultCallback {
    final DynamicPublishActivity activity;

    DynamicPublishActivity$13(DynamicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, Object object) {
        if (code == 1) {
            activity.finishPage();
        }
    }
}
