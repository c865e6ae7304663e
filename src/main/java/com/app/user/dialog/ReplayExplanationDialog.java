/*
 * Shows a fixed-width explanation popup whose go and close buttons both just dismiss it.
 */
package com.app.user.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.cmcm.live.utils.DimenUtils;
import com.app.live.activity.dialog.BaseDialog;

import com.app.live.uicommon.R;

public class ReplayExplanationDialog extends BaseDialog {

    public ReplayExplanationDialog(@NonNull Context context) {
        super(context, R.style.christmasResultDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and window size are applied in onCreate, so they take effect when the dialog is
        // first shown; the width is 362 dp in pixels and the height wraps the content.
        setContentView(R.layout.dialog_explanation_layout);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = DimenUtils.dp2px(362);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);

        // Each of the two buttons only dismisses; no result is passed back to the caller.
        View goTv = findViewById(R.id.btn_go);
        goTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
