/*
 * Shows a dialog assembled in code rather than from a layout: a white vertical panel with a larger
 * congratulation line, two description lines and an OK button, in a window centred on screen and
 * 288dp wide. The caller sets the dismiss callback and then calls showDialog. Dismissal by the
 * button or by a tap outside reaches that callback.
 */
package com.cmcm.user.vip.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;

/**
 * The notice a user gets once the VIP subscription went through: the subscription brings 1000 coins
 * (ChatGiftFragment shows it a second after the subscription succeeded and frees its dialog lock when it is
 * dismissed). The congratulation and the two lines of description, with a button that closes it.
 */
public class Get1000CoinDialog {

    protected final Context context;
    protected final Dialog dialog;

    public Get1000CoinDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.cashDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A tap outside also dismisses the dialog, so the dismiss callback has to handle that as
        // well as the OK button.
        dialog.setCanceledOnTouchOutside(true);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        // 20dp is converted to pixels for the screen density, so the panel's margin looks the same
        // on every density.
        int padding = DimenUtils.dpToPx(20.0f);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(Color.WHITE);
        // setTextSize takes sp by default, so the congratulation is 18sp and the two description
        // lines are 14sp.
        content.addView(createText(R.string.vip_get_1000_dialog_congratulation, 18.0f));
        content.addView(createText(R.string.vip_get_1000_dialog_des1, 14.0f));
        content.addView(createText(R.string.vip_get_1000_dialog_des2, 14.0f));
        Button okButton = new Button(context);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        content.addView(okButton);
        // The panel is set as the content only after all of its children have been added.
        dialog.setContentView(content);

        Window window = dialog.getWindow();
        // getWindow can return null, in which case the dialog keeps the style's default size and
        // position.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // The width is a fixed 288dp converted to pixels, and the height grows to fit the
            // text.
            lp.width = DimenUtils.dpToPx(288.0f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Each line is black, centred, and padded 6dp above and below, so the three lines sit apart
     * without extra spacer views.
     */
    private TextView createText(int textRes, float textSize) {
        TextView textView = new TextView(context);
        textView.setText(textRes);
        textView.setTextSize(textSize);
        textView.setTextColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER);
        int padding = DimenUtils.dpToPx(6.0f);
        textView.setPadding(0, padding, 0, padding);
        return textView;
    }

    /**
     * Replaces any earlier dismiss listener, so only the last one set is told about the dismissal.
     */
    public final void setDismissCallback(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public final void showDialog() {
        dialog.show();
    }
}
