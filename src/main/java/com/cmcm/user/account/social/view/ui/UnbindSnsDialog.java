/*
 * Builds a centered, untitled dialog for unbinding a social account, 288dp wide, with unbind and
 * cancel buttons that share one click listener. The constructor shows the dialog itself, but only
 * when the context is an Activity that is not finishing.
 */
package com.cmcm.user.account.social.view.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.app.user.account.social.view.BO.SnsAccountBO;

public class UnbindSnsDialog extends Dialog {

    Context context = null;

    SnsAccountBO snsAccount = null;
    private Button unbindButton = null;
    private Button cancelButton = null;

    public UnbindSnsDialog(Context context, SnsAccountBO snsAccount) {
        super(context);

        this.context = context;
        this.snsAccount = snsAccount;

        // 无标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置布局内容的View
        this.setContentView(R.layout.dialog_unbind_sns);
        // Touches outside the dialog do not close it.
        this.setCanceledOnTouchOutside(false);

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_alert);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Converts 288 dp to pixels for the current screen density; the height stays as the window
        // attributes already had it.
        lp.width = DimenUtils.dpToPx(288);
        window.setAttributes(lp);

        // 设置事件
        UnbindSnsClickListener listener = new UnbindSnsClickListener(this);

        // Both buttons get the same listener instance, which was built with this dialog as its
        // argument.
        unbindButton = (Button) this.findViewById(R.id.btn_unbind);
        unbindButton.setOnClickListener(listener);
        cancelButton = (Button) this.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(listener);

        // With a non-Activity context or a finishing Activity, nothing is shown, and the dialog
        // stays hidden after construction.
        if (this.context != null) {
            if (this.context instanceof Activity) {
                if (!((Activity) this.context).isFinishing() && !this.isShowing()) {
                    this.show();
                }
            }
        }
    }

}
