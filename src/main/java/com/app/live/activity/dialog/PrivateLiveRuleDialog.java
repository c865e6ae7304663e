/*
 * Rule sheet docked at the bottom of the screen, full width and as tall as its content, whose
 * third rule line shows an expiry value. The caller sets privilegeResult before the dialog is
 * shown, because onCreate reads it once to choose that value. The confirm button gets its click
 * handler last.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.PrivateLivePrivilegeResult;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.SdkStringDecoder;
import com.app.security.util.ManagedDialog;

public final class PrivateLiveRuleDialog extends ManagedDialog {

    /**
     * Read only in onCreate; it may be null, in which case the default expiry text is used.
     */
    public PrivateLivePrivilegeResult privilegeResult;
    public TextView confirmTextView ,ruleThreeTextView;

    public PrivateLiveRuleDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R$layout.dialog_private_live_rule);

        Window window = this.getWindow();

        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);

            layoutParams.x = 0;
            layoutParams.y = 0;

            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        confirmTextView = (TextView) findViewById(R$id.tv_btn);
        ruleThreeTextView = (TextView) findViewById(R$id.tv_rule_three);

        // Default text, kept unless the private room supplies a usable expiry value.
        String expireDays = SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (null != privilegeResult) {
            PrivateLivePrivilegeResult.PrivateRoom privateRoom = privilegeResult.privateRoom;
            // The room's value replaces the default only if it is non-empty and differs from a
            // second decoded string; for example, an empty value keeps the default.
            if (null != privateRoom && !TextUtils.isEmpty(privateRoom.getGear_expire_time())) {
                if (!TextUtils.equals(SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), privateRoom.getGear_expire_time())) {
                    expireDays = privateRoom.getGear_expire_time();
                }
            }
        }
        // The chosen value fills the placeholder of the rule-three format string.
        ruleThreeTextView.setText(ResourceManager.getInstance().formatString(R$string.private_live_dialog_rule_three, expireDays));

        confirmTextView.setOnClickListener(new PrivateLiveRuleDialog$1(this));
    }

}
