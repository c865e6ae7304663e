/*
 * Keeps the search result list shown only while the search field holds text, and stores the
 * current focus state in controller.focusSearchLayout, which the delayed keyboard-hide task reads
 * to decide where focus goes.
 */
package com.app.game.pk.rendabex.manager;

import android.text.TextUtils;
import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class PKAddBlackUserManager$1 implements View.OnFocusChangeListener {
    final PKBlackSearchController controller;

    public PKAddBlackUserManager$1(PKBlackSearchController controller) {
        this.controller = controller;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "",
                StringDecryptor.decrypt("", ""), "",
                ""), StringDecryptor.decrypt("", ""));
        // Both focus branches come down to the same rule: the list is VISIBLE when the text is
        // non-empty and GONE otherwise. For example, losing focus with "abc" in the field keeps
        // the list VISIBLE.
        controller.focusSearchLayout = hasFocus;
        if (hasFocus) {
            if (TextUtils.isEmpty(controller.searchEdit.getText().toString())) {
                controller.listView.setVisibility(View.GONE);
            } else {
                controller.listView.setVisibility(View.VISIBLE);
            }
        } else if (controller.searchEdit.getText().length() != 0) {
            controller.listView.setVisibility(View.VISIBLE);
        } else {
            controller.listView.setVisibility(View.GONE);
        }
    }
}
