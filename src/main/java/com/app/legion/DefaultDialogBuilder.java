/*
 * Builds and at once shows a reusable confirm dialog with a message, cancel and confirm buttons,
 * and an optional checkbox that must be ticked before confirm can be pressed. Callers set the
 * public fields and then call build. build inflates layoutRes, sizes the window to full width with
 * side padding, wires the buttons and returns the dialog already on screen.
 */
package com.app.legion;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.common.util.DisplayUtils;
import com.app.dynamic.view.widget.GradientTextView;
import com.app.live.uicommon.R;
import com.app.security.util.ManagedDialog;

/**
 * @Description 公共dialog弹窗
 */
public final class DefaultDialogBuilder {

    public final Context context;

    public String content;
    /**
     * Confirm callback; the confirm button's handler is given this builder, not the listener
     * itself.
     */
    public LegionDefaultBuilder$OnDialogButtonClick confirmListener;
    public boolean showCheckbox = false;
    /**
     * Any replacement layout must hold all four view ids looked up in build, since their results
     * are used without null checks.
     */
    public int layoutRes = R.layout.dialog_legion_default_confirm_layout;

    public DefaultDialogBuilder(Context context) {
        this.context = context;
    }

    public final ManagedDialog build() {

        ManagedDialog dialog = new ManagedDialog(context, R.style.TransparentBgDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(layoutRes);

        Window window = dialog.getWindow();
        // 30 dp of side padding insets the full-width dialog from the screen edges.
        window.getDecorView().setPadding(DisplayUtils.dipToPxRounded(30.0F), 0, DisplayUtils.dipToPxRounded(30.0F), 0);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.horizontalMargin = 0F;
        p.verticalMargin = 0F;
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        AppCompatTextView contentText = dialog.findViewById(R.id.tv_dialog_content);
        GradientTextView cancelButton = dialog.findViewById(R.id.tv_cancel);
        AppCompatTextView confirmButton = dialog.findViewById(R.id.tv_confirm);
        AppCompatCheckBox checkBox = dialog.findViewById(R.id.rb_check_select);

        // With the checkbox shown, confirm starts unselected and unclickable, and
        // CheckChangeListener flips both as the box is toggled.
        if (showCheckbox) {
            checkBox.setVisibility(View.VISIBLE);
            confirmButton.setSelected(false);
            confirmButton.setClickable(false);
            checkBox.setOnCheckedChangeListener(new CheckChangeListener(confirmButton));
        } else {
            checkBox.setVisibility(View.GONE);
            confirmButton.setSelected(true);
            confirmButton.setClickable(true);
        }

        contentText.setText(content);
        cancelButton.setOnClickListener(new DismissClickListener(dialog, 0));
        confirmButton.setOnClickListener(new LegionClickHandler(this, 0, checkBox, dialog));

        // build shows the dialog itself, so callers get a visible dialog and need not call show.
        dialog.show();

        return dialog;
    }


}
