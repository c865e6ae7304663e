/*
 * Keeps a character counter under a text field up to date. After every edit it writes the current
 * length, then a fixed piece from the helper, then the field's maximum into the counter view. So
 * 12 typed characters in a field with a 300 limit show 12, that piece, and then 300.
 */
package com.torrovex.video.chat.fragment;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import app.request4.RequestParamEncoder;

class AIModeBasicFragment$1 implements TextWatcher {
    final AIModeBasicFragment fragment;
    final TextView countView;
    final int maxLength;

    public AIModeBasicFragment$1(AIModeBasicFragment aIModeBasicFragment, TextView textView, int i) {
        this.fragment = aIModeBasicFragment;
        this.countView = textView;
        this.maxLength = i;
    }

    /**
     * Only the final text matters, so the two earlier callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    @SuppressLint({""})
    public void afterTextChanged(Editable editable) {
        TextView textView = this.countView;
        StringBuilder sb = new StringBuilder();
        sb.append(editable.length());
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        RequestParamEncoder.appendIntAndSetText(sb, this.maxLength, textView);
    }
}
