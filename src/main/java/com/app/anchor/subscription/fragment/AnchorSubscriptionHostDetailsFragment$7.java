/*
 * Saves expiration reminder edits by passing the content in saveEditorContent's reminder slot,
 * with the other two left null.
 */
package com.app.anchor.subscription.fragment;

import com.app.anchor.subscription.dialog.editor.EditorContentSaveRequest$Callback;
import com.app.anchor.subscription.dialog.editor.EditorContentSaver;

class AnchorSubscriptionHostDetailsFragment$7 implements EditorContentSaver {
    final AnchorSubscriptionHostDetailsFragment this$0;

    public AnchorSubscriptionHostDetailsFragment$7(final AnchorSubscriptionHostDetailsFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void save(final String content, final EditorContentSaveRequest$Callback callback) {
        // The content goes in the third argument, which saveEditorContent writes to the request's
        // reminder field.
        AnchorSubscriptionHostDetailsFragment.saveEditorContent(this.this$0, null, content, null, new AnchorSubscriptionHostDetailsFragment$7$1(this, callback));
    }
}
