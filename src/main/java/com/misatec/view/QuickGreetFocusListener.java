/*
 * Switches the quick-greet dialog's message input background as focus changes: the white rounded
 * drawable while focused, and the eaeaea rounded drawable once focus is lost.
 */
package com.misatec.view;

import android.view.View;

import com.app.common.resource.ResourceManager;
import com.misatec.R;

/**
 * 聚焦时切换输入框背景
 */
public final class QuickGreetFocusListener implements View.OnFocusChangeListener {
    public final QuickGreetDialog dialog;

    public QuickGreetFocusListener(QuickGreetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.dialog.messageInput.setBackground(
                    ResourceManager.getInstance().getDrawable(R.drawable.bg_edit_white_rounded));
            // Returning here keeps the focused background from being overwritten by the unfocused
            // one below.
            return;
        }

        this.dialog.messageInput.setBackground(
                ResourceManager.getInstance().getDrawable(R.drawable.bg_edit_eaeaea_rounded));
    }
}
