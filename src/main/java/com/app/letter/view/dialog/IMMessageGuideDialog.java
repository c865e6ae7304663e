/*
 * Shows a guide that invites the user to turn on instant messaging. onCreate builds a 303 dp wide
 * window from dialog_im_guide, wires the go and close buttons, and reports code 1402. onClick
 * closes the dialog on every tap, enabling the guide and opening chat only on the first successful
 * go.
 */
package com.app.letter.view.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import base.app.chat.ChatLauncher;
import base.app.im.manager.LetterManager;
import base.app.live.user.UserManager;
import base.app.prefs.AppPreferences;
import com.app.util.ActionReporter;
import base.app.util.context.AppContextHolder;
import com.cmcm.live.utils.DimenUtils;
import com.app.live.activity.dialog.BaseDialog;

import com.app.livesdk.R;

public class IMMessageGuideDialog extends BaseDialog implements View.OnClickListener {
    public Activity activity;

    public IMMessageGuideDialog(Activity context) {
        super(context, R.style.christmasResultDialog);
        activity = context;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.close_btn) {
            dismiss();
        } else if (view.getId() == R.id.btn_go) {
            // The stored flag makes the enabling steps run at most once: after it is set, later go
            // taps only dismiss. If canShowDialog rejects the activity, the flag stays unset and a
            // later tap can retry.
            if (!AppPreferences.getInstance(AppContextHolder.getContext()).isImGuideEnabled()) {
                if (canShowDialog(activity)) {
                    AppPreferences.getInstance(AppContextHolder.getContext()).setImGuideEnabled(true);
                    UserManager userManager = UserManager.instance;
                    // Opens chat for the current user's uid, then reports 1403 and tells
                    // LetterManager the guide was enabled.
                    ChatLauncher.launch(userManager.getUid(), 1, null, null);
                    ActionReporter.reportCode(1403);
                    LetterManager.getInstance().onImGuideEnabled();
                }
            }
            dismiss();
        } else {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        setContentView(R.layout.dialog_im_guide);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = DimenUtils.dp2px(303.0f);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the layout.
        attributes.height = -2;
        window.setAttributes(attributes);
        findViewById(R.id.btn_go).setOnClickListener(this);
        findViewById(R.id.close_btn).setOnClickListener(this);
        ActionReporter.reportCode(1402);
    }
}
