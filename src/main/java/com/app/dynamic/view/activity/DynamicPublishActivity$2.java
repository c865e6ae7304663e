package com.app.dynamic.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

/** The moment's text: the publish button follows whether there is anything to publish. */
final class DynamicPublishActivity$2 implements TextWatcher {
    final DynamicPublishActivity activity;

    DynamicPublishActivity$2(DynamicPublishActivity activity) {
        this.activity = activity;
    }

    // only afterTextChanged acts
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // only afterTextChanged acts
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateButtons();
    }
}
