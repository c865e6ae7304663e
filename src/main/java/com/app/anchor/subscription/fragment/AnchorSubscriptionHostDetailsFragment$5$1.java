/*
 * Turns the save outcome for the announcement editor into dialog callbacks: it shows a network
 * error toast on failure and then reports success only for code 200.
 */
package com.app.anchor.subscription.fragment;

import android.util.Pair;
import android.webkit.ValueCallback;
import android.widget.Toast;

import com.app.anchor.subscription.dialog.editor.EditorContentSaveRequest$Callback;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;

class AnchorSubscriptionHostDetailsFragment$5$1 implements ValueCallback<Pair<Boolean, Integer>> {
    final AnchorSubscriptionHostDetailsFragment$5 this$1;
    final EditorContentSaveRequest$Callback val$callback;

    public AnchorSubscriptionHostDetailsFragment$5$1(final AnchorSubscriptionHostDetailsFragment$5 saver, final EditorContentSaveRequest$Callback callback) {
        this.this$1 = saver;
        this.val$callback = callback;
    }

    @Override
    public void onReceiveValue(final Pair<Boolean, Integer> value) {
        // The toast shows for a null pair or a false flag, but execution continues, so the dialog
        // still hears about the failure below.
        if (value == null || !value.first) {
            ToastUtils.showToastResId(this.this$1.this$0.getContext(), R.string.net_err, Toast.LENGTH_SHORT);
        }
        if (this.val$callback == null) {
            return;
        }
        // Comparing the Integer with an int literal unboxes it, so this is a value comparison. The
        // -1 from a failed request goes to saveFail(-1).
        if (value.second == 200) {
            this.val$callback.saveSuccess();
        } else {
            this.val$callback.saveFail(value.second);
        }
    }
}
