/*
 * Saves announcement edits by passing the content in saveEditorContent's announcement slot, with
 * reminder and auto reply left null.
 */
package com.app.anchor.subscription.fragment;

import com.app.anchor.subscription.dialog.editor.EditorContentSaveRequest$Callback;
import com.app.anchor.subscription.dialog.editor.EditorContentSaver;

class AnchorSubscriptionHostDetailsFragment$5 implements EditorContentSaver {
    final AnchorSubscriptionHostDetailsFragment this$0;

    public AnchorSubscriptionHostDetailsFragment$5(final AnchorSubscriptionHostDetailsFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void save(final String content, final EditorContentSaveRequest$Callback callback) {
        // The dialog callback is wrapped so that the server outcome reaches it as saveSuccess or
        // saveFail.
        AnchorSubscriptionHostDetailsFragment.saveEditorContent(this.this$0, content, null, null, new AnchorSubscriptionHostDetailsFragment$5$1(this, callback));
    }
}
