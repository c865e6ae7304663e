/*
 * Listens for live edits in the editor dialog and mirrors them onto the fragment: the content view
 * gets the new text, and the counter view is rebuilt from the text length and the data's
 * maxLength.
 */
package com.app.anchor.subscription.fragment;

import android.widget.TextView;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.dialog.editor.EditorContentChangeListener;
import com.app.anchor.subscription.dialog.editor.EditorContentData;
import com.app.live.StringDecryptor;
import com.component.view.textview.LMTextView;

class AnchorSubscriptionHostDetailsFragment$4 implements EditorContentChangeListener {
    final AnchorSubscriptionHostDetailsFragment this$0;
    /**
     * These views were passed into showEditorDialog, so each dialog updates only the row that
     * opened it.
     */
    final LMTextView val$contentView;
    final LMTextView val$maxMunTextView;
    final EditorContentData val$data;

    public AnchorSubscriptionHostDetailsFragment$4(final AnchorSubscriptionHostDetailsFragment fragment, final LMTextView contentView, final LMTextView maxMunTextView, final EditorContentData data) {
        this.this$0 = fragment;
        this.val$contentView = contentView;
        this.val$maxMunTextView = maxMunTextView;
        this.val$data = data;
    }

    @Override
    public void onChangeContent(final String content) {
        final TextView contentView = this.val$contentView;
        // Either view may be null, and each is skipped independently.
        if (contentView != null) {
            contentView.setText(content);
        }
        if (this.val$maxMunTextView != null) {
            // The counter starts with the current length, then the appended lookup value, then
            // maxLength, so editing to 12 characters with maxLength 200 begins the text with 12
            // and ends it with 200.
            final StringBuilder builder = new StringBuilder();
            builder.append(content.length());
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
            AnchorSubJsonUtils.setTextFromInt(builder, this.val$data.maxLength, this.val$maxMunTextView);
        }
    }
}
