/*
 * Handles taps on the test dialog's test button, which also acts as its reset button. When the
 * label is the "test again" string, it hides the previous answer and the confirm row and returns
 * the dialog to editing through updateTestState. Otherwise, outside the rapid-click window, and
 * only when the dialog holds messages and the question is non-empty, it shows the loading bar,
 * disables the button and queues a LegionMultiModeMessage on HttpClient. The request callback
 * hands the result to AICustomStyleTestDialog$3 through the dialog's main-thread handler.
 */
package com.live.lmaimode.dialog;

import android.text.TextUtils;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.legion.message.LegionMultiModeMessage;
import com.app.live.utils.AppHelper;
import com.live.lmaimode.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AICustomStyleTestDialog$1 implements View.OnClickListener {

    final com.live.lmaimode.dialog.AICustomStyleTestDialog this$0;

    public AICustomStyleTestDialog$1(AICustomStyleTestDialog this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        AICustomStyleTestDialog.hideKeyboard(this.this$0);
        // The label works as the state flag. updateTestState sets the "test again" text only after
        // a successful answer, so this branch is the reset path, and it skips the rapid-click
        // check.
        if (TextUtils.equals(this.this$0.testButton.getText(), ResourceManager.getInstance().getString(R.string.ai_custom_test_again))) {
            if (this.this$0.resultView.getVisibility() == View.VISIBLE) {
                this.this$0.resultView.setVisibility(View.GONE);
                this.this$0.resultContent.setVisibility(View.GONE);
            }
            this.this$0.buttonLayout.setVisibility(View.GONE);
            AICustomStyleTestDialog.updateTestState(this.this$0, false, true);
        } else if (!AppHelper.isRapidClick(this.this$0.lastClickTime)) {
            // The time is recorded before the message and question checks, so a tap that is then
            // ignored still starts a new rapid-click window.
            this.this$0.lastClickTime = System.currentTimeMillis();
            AICustomStyleTestDialog dialog = this.this$0;
            if (dialog.messages != null && dialog.messages.size() != 0) {
                String question = this.this$0.questionInput.getText().toString();
                if (!TextUtils.isEmpty(question)) {
                    this.this$0.loadingBar.setVisibility(View.VISIBLE);
                    // Disabling the button blocks a second request until $3 enables it again when
                    // the answer arrives.
                    this.this$0.testButton.setEnabled(false);
                    final AICustomStyleTestDialog testDialog = this.this$0;
                    // the test answer is shown on the main thread by AICustomStyleTestDialog$3 (reply text, or a failure toast)
                    LegionMultiModeMessage legionMultiModeMessage = new LegionMultiModeMessage(question, testDialog.messages, new ResultCallback() {
                        @Override
                        public void onResult(int result, Object data) {
                            testDialog.handler.post(new AICustomStyleTestDialog$3(testDialog, result, data));
                        }
                    });
                    HttpClient.getInstance().addQueue(legionMultiModeMessage);
                }
            }
        } else {
            // A rapid click is tracked here and returns early, so each path records the click
            // once.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
