/*
 * Reports a visitor-guide event and sends the user into the login flow from visitor mode, skipping
 * both when the activity is null or no longer valid; the dialog's own click handler only dismisses
 * it.
 */
package com.app.user.login.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.AppGlobals;
import com.app.live.activity.dialog.BaseDialog;

public class LoginGuideDialog extends BaseDialog implements View.OnClickListener {
    protected LoginGuideDialog() {
        super(null);
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    public static void showGuide(Activity activity, String type) {
        if(activity == null || !BaseDialog.isActivityValid(activity)) {
            return;
        }
        int t = 0;
        try {
            t = Integer.parseInt(type);
        } catch (Exception e) {
            // a missing or non-numeric type is treated as 0
        }
        AppGlobals.commonInfo.reportVisitorGuide(t, 3);
        // An empty or null type is passed on as "0", while a non-numeric one such as "abc" is
        // reported as 0 but passed on unchanged.
        AppGlobals.commonInfo.toLoginFromVisitor(activity, TextUtils.isEmpty(type) ? "0" : type);
    }
}
