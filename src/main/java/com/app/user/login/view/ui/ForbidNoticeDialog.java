/*
 * Shows a non-cancelable ban notice built from dialog_new_forbid, with the reason text and which
 * views appear chosen by a NewForbidDialog.Type and an int source. The constructor stores reason,
 * type and source and casts the context to Activity. onCreate then binds the views, sends clicks
 * on the close image, appeal and ok buttons to one shared listener, and applies visibility in two
 * passes.
 */
package com.app.user.login.view.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.livesdk.R;
import com.app.security.util.ManagedDialog;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;

public final class ForbidNoticeDialog extends ManagedDialog {

    public final Activity activity;
    public final int source;
    public String reason = "";
    public NewForbidDialog.Type type = NewForbidDialog.Type.FROM_NORMAL;
    public BaseImageView closeImage;
    public LMTextView numberText;
    public LMTextView reasonText;
    public LMTextView appealButton;
    public LMTextView okButton;

    public ForbidNoticeDialog(Context context, String reason, NewForbidDialog.Type type, int source) {
        super(context, R.style.christmasRewardDialog);
        this.reason = reason;
        this.type = type;
        // The cast throws ClassCastException when the context is not an Activity, so callers must
        // pass an Activity.
        this.activity = (Activity) context;
        this.source = source;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_forbid);

        // The back key cannot close the notice; only the click listener's handling of the three
        // views can.
        setCancelable(false);

        closeImage = (BaseImageView) findViewById(R.id.appeal_close_img);
        numberText = (LMTextView) findViewById(R.id.appeal_number_text);
        reasonText = (LMTextView) findViewById(R.id.appeal_forbid_reason);
        appealButton = (LMTextView) findViewById(R.id.appeal_button);
        okButton = (LMTextView) findViewById(R.id.ok_button);

        closeImage.setOnClickListener(clickListener);
        appealButton.setOnClickListener(clickListener);
        okButton.setOnClickListener(clickListener);

        reasonText.setAppText(reason);

        // FROM_NORMAL shows the reason and hides the number text; FROM_APPEALED does the reverse.
        // The appeal visibility set here is replaced by the check below.
        switch (type) {
            case FROM_NORMAL:
                numberText.setVisibility(View.GONE);
                reasonText.setVisibility(View.VISIBLE);
                appealButton.setVisibility(View.VISIBLE);
                break;
            case FROM_APPEALED:
                numberText.setVisibility(View.VISIBLE);
                reasonText.setVisibility(View.GONE);
                appealButton.setVisibility(View.GONE);
                break;
        }

        // Example: source 3 with FROM_NORMAL still hides appeal, while source 1 with FROM_NORMAL
        // shows it; FROM_APPEALED hides it for every source.
        if (source == 3 || type == NewForbidDialog.Type.FROM_APPEALED) {
            appealButton.setVisibility(View.GONE);
        } else {
            appealButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Created as a field initializer, so it exists before onCreate attaches it to the three views.
     */
    public final View.OnClickListener clickListener = new NewForbidDialog$1(this);
}
