/*
 * Runs on the main thread with a test request's result code and data, and turns the dialog's
 * loading state into either a shown answer or a failure toast.
 */
package com.live.lmaimode.dialog;

import android.view.View;

import com.app.common.util.ToastUtils;
import com.live.lmaimode.R;
import com.live.lmaimode.aiiamge.AICustomTestMessage$Result;

class AICustomStyleTestDialog$3 implements Runnable {

    final com.live.lmaimode.dialog.AICustomStyleTestDialog this$0;
    final int val$result;
    final Object val$objParam;

    public AICustomStyleTestDialog$3(AICustomStyleTestDialog this$0, int i, Object obj) {
        this.this$0 = this$0;
        this.val$result = i;
        this.val$objParam = obj;
    }

    @Override
    public void run() {
        // Restoring the loading bar and the button first leaves the dialog usable on both the
        // success path and the failure path.
        this.this$0.loadingBar.setVisibility(View.GONE);
        this.this$0.testButton.setEnabled(true);
        // Success needs code 1 and an AICustomTestMessage$Result payload. Any other code or
        // payload type, null data included, falls through to the toast.
        if (this.val$result == 1 && (this.val$objParam instanceof AICustomTestMessage$Result)) {
            AICustomTestMessage$Result result = (AICustomTestMessage$Result) val$objParam;
            if (this.this$0.resultView.getVisibility() == View.GONE) {
                this.this$0.resultView.setVisibility(View.VISIBLE);
                this.this$0.resultContent.setVisibility(View.VISIBLE);
            }
            this.this$0.resultContent.setText(result.reply);
            // Passing true relabels the button "test again", shows the confirm row and locks the
            // question field.
            AICustomStyleTestDialog.updateTestState(this.this$0, true, true);
            return;
        }
        ToastUtils.showToastResId(this.this$0.context, R.string.upload_failed, 0);
    }
}
