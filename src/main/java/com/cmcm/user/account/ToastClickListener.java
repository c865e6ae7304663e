/*
 * Handles taps on the upload-failure popup: while the fragment still has an activity, it opens a
 * feedback dialog filled with the popup's text.
 */
package com.cmcm.user.account;

import androidx.fragment.app.FragmentActivity;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.cmcm.user.dialog.FeedbackDialog;

/**
 * 点击Toast时打开反馈对话框
 */
public final class ToastClickListener implements View.OnClickListener {
    final MyAttributeFragment fragment;
    final SpannableStringBuilder builder;

    public ToastClickListener(MyAttributeFragment fragment, SpannableStringBuilder builder) {
        this.fragment = fragment;
        this.builder = builder;
    }

    @Override
    public final void onClick(View v) {
        FragmentActivity act = fragment.getActivity();
        if (act != null) {
            FeedbackDialog dialog = new FeedbackDialog(act);
            // toString passes only the plain text, without the builder's spans.
            dialog.initDialog(9, builder.toString());
            dialog.show();
        }
    }
}
