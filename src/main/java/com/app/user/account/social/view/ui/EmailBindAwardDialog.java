/*
 * Inflates the email-bind award layout and dismisses itself when its button is tapped; it keeps no
 * state.
 */
package com.app.user.account.social.view.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.security.util.ManagedDialog;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;

public final class EmailBindAwardDialog extends ManagedDialog {
    public EmailBindAwardDialog(final Context context) {
        super(context);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        this.setContentView(R.layout.dialog_email_bind_award);
        ((LMTextView)this.findViewById(com.facebook.R.id.button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Only dismisses; no result is passed back to whoever showed the dialog.
                EmailBindAwardDialog.this.dismiss();
            }
        });
    }
}
