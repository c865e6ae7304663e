/*
 * Shows a dialog with a forbid reason that the back key cannot cancel; onCreate lays out its texts
 * and appeal button according to Type and fromSource. One shared click listener dismisses the
 * dialog for every button. For fromSource 2 or 3, the close and OK buttons also finish the
 * Activity that opened it.
 */
package com.app.user.login.view.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.view.BaseImageView;
import com.cmcm.live.R;

import com.app.live.activity.dialog.BaseDialog;

public class NewForbidDialog extends BaseDialog {
    public BaseImageView appealCloseImage;//申诉弹窗的关闭按钮
    public TextView appealNumberText,appealForbidReason, appealButton, okButton;
    public String forbidReason = "";//禁用提示语
    public Type type = Type.FROM_NORMAL;
    /**
     * Origin code from the caller: 3 hides the appeal button, and 2 or 3 make close and OK also
     * finish the activity.
     */
    public int fromSource;
    public Activity activity;

    public enum Type {
        FROM_NORMAL, FROM_APPEALED
    }

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     */
    public NewForbidDialog(@NonNull Context context, String reason, Type type, String appealUrl, int fromSource) {
        super(context, R.style.christmasRewardDialog);
        this.forbidReason = reason;
        this.type = type;
        activity = (Activity) context;
        this.fromSource = fromSource;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_forbid);
        // The back key cannot cancel the dialog, so only its buttons close it.
        setCancelable(false);
        appealCloseImage = (BaseImageView) findViewById(R.id.appeal_close_img);
        appealNumberText = (TextView) findViewById(R.id.appeal_number_text);
        appealForbidReason = (TextView) findViewById(R.id.appeal_forbid_reason);
        appealButton = (TextView) findViewById(R.id.appeal_button);
        okButton = (TextView) findViewById(R.id.ok_button);

        appealCloseImage.setOnClickListener(buttonClickListener);
        appealButton.setOnClickListener(buttonClickListener);
        okButton.setOnClickListener(buttonClickListener);

        appealForbidReason.setText(forbidReason);

        // FROM_NORMAL shows the reason and the appeal button; FROM_APPEALED shows the number text
        // instead and hides both.
        switch (type) {
            case FROM_NORMAL:
                appealNumberText.setVisibility(View.GONE);
                appealForbidReason.setVisibility(View.VISIBLE);
                appealButton.setVisibility(View.VISIBLE);
                break;
            case FROM_APPEALED:
                appealNumberText.setVisibility(View.VISIBLE);
                appealForbidReason.setVisibility(View.GONE);
                appealButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Runs after the switch and overrides its appeal-button choice. Example: with fromSource 3
        // and FROM_NORMAL, the switch first makes the button visible, then this hides it.
        if (fromSource == 3 || type == Type.FROM_APPEALED) {
            appealButton.setVisibility(View.GONE);
        } else {
            appealButton.setVisibility(View.VISIBLE);
        }

    }

    public View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Close and OK behave the same way; the activity is finished after dismiss only if it
            // is not already finishing.
            if (id == R.id.appeal_close_img || id == R.id.ok_button) {
                dismiss();
                if (fromSource == 3 || fromSource == 2) {
                    if(activity != null && !activity.isFinishing()){
                        activity.finish();
                    }
                }
            } else if (id == R.id.appeal_button) {
                // The appeal button only dismisses and never finishes the activity, whatever
                // fromSource is.
                dismiss();
            }
        }
    };
}
