/*
 * Centered dialog that shows a single text in a tips view, with a close icon. The caller must
 * assign tips before the dialog is created, because onCreate copies it into the view only once. A
 * touch outside, the back key or the close icon dismisses it; the icon goes through
 * DialogDismissListener tag 0 to dismissFromClick.
 */
package com.torrovex.video.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.app.livesdk.R;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class AiAssistantTipsDialog extends Dialog {
    public LMTextView tipsView;
    public String tips;

    /**
     * Dismisses first, then records the click with the Sensors analytics helper.
     */
    public static void dismissFromClick(AiAssistantTipsDialog dialog, View view) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ai_assistant_tips);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0.6f;
            window.setAttributes(lp);
            // Removes the window background so only the layout draws, over a 60% dim of the screen
            // behind.
            window.setBackgroundDrawable(null);
        }

        tipsView = findViewById(R.id.tips_tv);
        findViewById(R.id.iv_close).setOnClickListener(new DialogDismissListener(this, 0));

        // A null tips value leaves the text view empty.
        tipsView.setText(tips);

    }

    public AiAssistantTipsDialog(Context context, int theme) {
        super(context, theme);
    }

}
