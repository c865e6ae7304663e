package com.app.follow.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/** The comment box of the moment detail page: the post button is enabled while the box holds text. */
class MomentDetailActivity$3 implements TextWatcher {
    final MomentDetailActivity this$0;

    MomentDetailActivity$3(MomentDetailActivity activity) {
        this.this$0 = activity;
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
        if (this$0.postButton != null) {
            this$0.postButton.setEnabled(s != null && !TextUtils.isEmpty(s.toString().trim()));
        }
    }
}
